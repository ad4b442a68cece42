package app.talvevex.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calreto.android.talvevex.R;

import data.Subscription;
import data.Word;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This is the adapter that contains the words that the user popped.  It handles the results listview.
 */

public class WordListAdapter extends BaseAdapter
{
    Context context;
    /**
     * This is a snapshot copied at construction, so later changes to the subscription do not show
     * up.
     */
    ArrayList<Word> words;
    private String currentPlayer;
    private Typeface typeface;
    
        
    public WordListAdapter(Context context, Subscription wordSubscription, String thisPlayer)
    {
        this.context = context;

        // Copy the words from the subscription
        words = new ArrayList<>();
        for (int n = 0; n < wordSubscription.getCount(); n++)
            words.add(wordSubscription.get(n));

        // The font is loaded once per adapter rather than once per row.
        typeface = Typeface.createFromAsset(context.getAssets(), "Itim-Regular.ttf");

        // The local player's ID so we know when to highlight words in blue
        currentPlayer = thisPlayer;
    }


    @Override
    public int getCount()
    {
        return words.size();    // Size of the words list
    }


    @Override
    public Object getItem(int position)
    {
        return words.get(position);
    }


    @Override
    public long getItemId(int position)
    {
        // IDs are list positions, so they change if the list order changes.
        return position;  // Use the list position as the unique ID
    }


    /**
     * convertView is ignored, so every call inflates a new row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Get the object for the current Position in the List
        Word currentItem = words.get(position);

        TextView wordTextView, playerTextView, displayTextTextView;
        String playerName;

        // Find out whether the word was submitted by the local player
        boolean currentPlayerWord = currentPlayer.equals(currentItem.getPlayer().getId());

        // Create the row view
        View wordRow = View.inflate(context, R.layout.wordrow, null);

        // Bind the word to the word TextView, and also make sure you're getting the new font
        wordTextView = (TextView) wordRow.findViewById(R.id.WordListWord);
        wordTextView.setTypeface(typeface);
        wordTextView.setText(currentItem.getWord());

        // Highlight the local player's words
        if (currentPlayerWord)
            wordTextView.setTextColor(Color.parseColor("#bddeff"));

        // Bind the DisplayText to the DisplayTextView
        displayTextTextView = (TextView) wordRow.findViewById(R.id.WordListDisplayScore);
        displayTextTextView.setTypeface(typeface);
        displayTextTextView.setText(currentItem.getDisplayScore());

        if (currentPlayerWord)
            displayTextTextView.setTextColor(Color.parseColor("#bddeff"));

        // Bind the player name to the PlayerName TextView
        playerTextView = (TextView) wordRow.findViewById(R.id.WordListPlayerName);
        playerTextView.setTypeface(typeface);

        // Uses the device's default locale. getTimestamp is taken as milliseconds since the epoch,
        // as Date expects.
        DateFormat dateFormat = DateFormat.getDateInstance();
        playerName = currentItem.getPlayerName() + " " + currentItem.getPlayerDetail() + " on " + dateFormat.format(new Date(currentItem.getTimestamp()));

        playerTextView.setText(playerName);
        if (currentPlayerWord)
            playerTextView.setTextColor(Color.parseColor("#bddeff"));

        return wordRow;
    }
}
