package com.calreto.android.talvevex;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainApplication extends Application {

    // One word list per word length, each sorted after loading.

    public static List<String> wordLists[];

    /**
     * The load runs in doInBackground, off the main thread.
     */
    private class WordLoadTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object... words) {
            loadWordLists();
            return null;
        }


    }

    @SuppressWarnings("unchecked")
    private void loadWordLists() {
        // Indexed by word length, 0 to 16
        wordLists = new ArrayList[17];

        for (int inx = 0; inx < 17; inx++) {
            wordLists[inx] = new ArrayList();
        }

        long maxMem = Runtime.getRuntime().maxMemory()/1024/1024;

        // v( ) corresponds to Log Style Verbose
        Log.v("MainApplication", "Max Mem in MB:" + maxMem);

        try {
            // The file comes in as an input stream
            InputStream inputStream = getResources().openRawResource(R.raw.wordlist);
            //The InputStreamReader "wraps the stream in a reader", and the
            //BufferedReader "buffers the reads"
            Reader isr = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(isr);
            String word;
            while ( (word = br.readLine() ) != null) {
                // Each line's length is its index, so lines must be 0 to 16 characters long.
                wordLists[word.length()].add(word);
            }
            br.close();
            isr.close();
            inputStream.close();
        } catch (IOException | OutOfMemoryError theException) {
            // On a read error or out of memory, the lists keep the words read so far and are still
            // sorted below.
            Log.e("MainApplication", "" + theException.getMessage());
        }

        for (int inx = 0; inx < 17; inx++) {
            Log.i("TalveVex", "words loaded = " + inx + " " + wordLists[inx].size());
            // Natural String order, compared by UTF-16 code units.
            Collections.sort(wordLists[inx]);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Load the word lists off the main thread.
        new WordLoadTask().execute();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
