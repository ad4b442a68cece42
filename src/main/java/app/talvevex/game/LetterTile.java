/*
 * Models one board tile by wrapping its ImageView: letterIndex picks the background from two
 * parallel 27-entry image tables, using the plain image normally and the selected image once
 * reveal is called. Visibility and the enabled flag are separate states: placeLetter sets both,
 * while playPopAnimation hides the tile, disables it and plays a double-size pop animation in a
 * separate view that the constructor added to the play layout. Copies share the same underlying
 * views, so copyFrom restores saved state onto a live tile and redraws it rather than creating new
 * views.
 */
package app.talvevex.game;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calreto.android.talvevex.PlayActivity;
import com.calreto.android.talvevex.R;

/**
 * Class for a letter tile on the board.
 */

public class LetterTile
{
    /**
     * False after a pop until placeLetter or setEnabled re-enables the tile; copyFrom also uses it
     * to decide whether the tile is visible.
     */
    private boolean enabled;
    /**
     * True while the tile shows its selected image; set by reveal and cleared by unreveal and by
     * the pop.
     */
    private boolean revealed;
    RelativeLayout parentLayout;  // Used for getting the parent layout for allowing correct placement of the pop effect

    /**
     * Index into both image tables: 0 is blank and 1 to 26 are A to Z. The constructor leaves it
     * at -1, so it must be set before reveal, unreveal or getLetter, which all index with it.
     */
    public int letterIndex;
    public int row;
    public int column;
    private ImageView tileView;

    /**
     * Overlay view for the pop effect, created once per tile and added to the play layout so it
     * can extend past the tile's own bounds.
     */
    private ImageView popView = null;
    private AnimationDrawable popAnimation;

    /**
     * Entries must stay in letter order and match TILE_IMAGES_SELECTED entry for entry, since both
     * are indexed by the same letterIndex.
     */
    public static final int[] TILE_IMAGES_PLAIN =
            {
                    R.drawable.tile_000,
                    R.drawable.tile_a00,
                    R.drawable.tile_b00,
                    R.drawable.tile_c00,
                    R.drawable.tile_d00,
                    R.drawable.tile_e00,
                    R.drawable.tile_f00,
                    R.drawable.tile_g00,
                    R.drawable.tile_h00,
                    R.drawable.tile_i00,
                    R.drawable.tile_j00,
                    R.drawable.tile_k00,
                    R.drawable.tile_l00,
                    R.drawable.tile_m00,
                    R.drawable.tile_n00,
                    R.drawable.tile_o00,
                    R.drawable.tile_p00,
                    R.drawable.tile_q00,
                    R.drawable.tile_r00,
                    R.drawable.tile_s00,
                    R.drawable.tile_t00,
                    R.drawable.tile_u00,
                    R.drawable.tile_v00,
                    R.drawable.tile_w00,
                    R.drawable.tile_x00,
                    R.drawable.tile_y00,
                    R.drawable.tile_z00
            };

    public static final int[] TILE_IMAGES_SELECTED =
            {
                    R.drawable.tile_001,
                    R.drawable.tile_a01,
                    R.drawable.tile_b01,
                    R.drawable.tile_c01,
                    R.drawable.tile_d01,
                    R.drawable.tile_e01,
                    R.drawable.tile_f01,
                    R.drawable.tile_g01,
                    R.drawable.tile_h01,
                    R.drawable.tile_i01,
                    R.drawable.tile_j01,
                    R.drawable.tile_k01,
                    R.drawable.tile_l01,
                    R.drawable.tile_m01,
                    R.drawable.tile_n01,
                    R.drawable.tile_o01,
                    R.drawable.tile_p01,
                    R.drawable.tile_q01,
                    R.drawable.tile_r01,
                    R.drawable.tile_s01,
                    R.drawable.tile_t01,
                    R.drawable.tile_u01,
                    R.drawable.tile_v01,
                    R.drawable.tile_w01,
                    R.drawable.tile_x01,
                    R.drawable.tile_y01,
                    R.drawable.tile_z01
            };


    public LetterTile(PlayActivity activity, ImageView tileView, int row, int column)
    {
        this.tileView = tileView;
        letterIndex = -1;
        this.row = row;
        this.column = column;
        revealed = false;
        enabled = true;

        // Each tile adds its own pop view to the play layout here; the view has no image until
        // playPopAnimation sets one.
        popView = new ImageView(activity);
        RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(R.id.PlayRelativeLayout);
        parentLayout.addView(popView);
        this.parentLayout = parentLayout;
    }

    // Copy constructor.
    public LetterTile(LetterTile original)
    {
        tileView = original.tileView;
        letterIndex = original.letterIndex;
        row = original.row;
        column = original.column;
        revealed = original.revealed;
        enabled = original.enabled;
        // The tile and pop views are shared with the original, not duplicated, so showing or
        // hiding either copy changes the same views.
        popView = original.popView;
    }


    public void stopAnimation()
    {
        tileView.clearAnimation();
    }


    public char getLetter()
    {
        // Position 0 is an underscore, so a blank tile reads as '_', and index 3 gives 'C'.
        return("_ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letterIndex));
    }


    public float getTop()
    {
        return(tileView.getTop());
    }


    public void hide()
    {
        // INVISIBLE keeps the tile's layout space, so neighbouring tiles do not shift.
        tileView.setVisibility(View.INVISIBLE);
    }


    public boolean isRevealed()
    {
        return(revealed);
    }
    
    
    public boolean isEnabled()
    {
        return enabled;
    }


    public void playPopAnimation()
    {
        // We hide the actual tile view and then replace it with an animated pop effect
        hide();
        enabled = false;
        revealed = false;

        popView.setBackgroundResource(R.drawable.tile_pop);
        // The pop view is twice the tile's width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(2 * tileView.getWidth(), 2 * tileView.getHeight());

        // Position the pop view relative to the parent layout, centred on the tile.
        int[] parentCoords = new int[2];
        parentLayout.getLocationOnScreen(parentCoords);

        int[] childCoords = new int[2];
        tileView.getLocationOnScreen(childCoords);

        // Screen positions are made relative to the parent and moved up and left by half a tile,
        // so the double-size pop is centred on the tile; e.g. a 100-pixel tile at screen x 300 in
        // a parent at x 20 gets a left margin of 230, spanning 230 to 430 around the tile's 280 to
        // 380.
        params.setMargins((int) (childCoords[0] - 0.5 * tileView.getWidth() - parentCoords[0]), (int) (childCoords[1] - 0.5 * tileView.getHeight() - parentCoords[1]), 0, 0);

        popView.setLayoutParams(params);

        // The cast relies on tile_pop being a frame animation; setVisible with restart true makes
        // it play from its first frame each time.
        popAnimation = (AnimationDrawable) popView.getBackground();        
        popAnimation.setVisible(true, true);
        popAnimation.start();
    }


    public void reveal()
    {
        tileView.setBackgroundResource(TILE_IMAGES_SELECTED[letterIndex]);
        revealed = true;
    }


    public void copyFrom(LetterTile src)
    {
        this.tileView = src.tileView;
        this.letterIndex = src.letterIndex;
        this.row = src.row;
        this.column = src.column;
        this.revealed = src.revealed;
        this.enabled = src.enabled;

        // Restore the actual image for the current letter.
        setLetterIndex(letterIndex);
        // Visibility follows the enabled flag, so a popped tile is restored hidden.
        setVisible(src.enabled);
    }


    /**
     * Set the letter on the tile. 
     * 
     * @param c Character to set. Can be blank (use a space character here)
     */
    
    public void setLetter(char c)
    {
        int letterIndex = 0;
        if (c != ' ')
        {
            // Expects an uppercase letter: 'A' gives 1 and 'Z' gives 26.
            letterIndex = (c - 'A') + 1;
        }

        setLetterIndex(letterIndex);
    }


    public void setLetterIndex(int letterIndex)
    {
        // Only changes the image; visibility and the enabled flag are left as they are, which
        // placeLetter adds on top.
        tileView.setBackgroundResource(TILE_IMAGES_PLAIN[letterIndex]);
        this.letterIndex = letterIndex;
    }


    public void placeLetter(int letterIndex)
    {
        setLetterIndex(letterIndex);
        show();
        // Re-enables a tile disabled by a pop, so a newly placed letter can be played again.
        enabled = true;
    }


    public void setEnabled(boolean enabled)
    {
        // Changes only the flag; the tile's visibility is untouched.
        this.enabled = enabled;
    }


    public void show()
    {
        tileView.setVisibility(View.VISIBLE);
    }


    public void setVisible(boolean visible)
    {
        if (visible)
        {
            show();
        }
        else
        {
            hide();
        }
    }


    public void startAnimation(Animation animation)
    {
        tileView.startAnimation(animation);
    }

    /**
     * Put the tile back to an unselected state.
     */

    public void unreveal()
    {
        // Restores the plain image for the same letter.
        tileView.setBackgroundResource(TILE_IMAGES_PLAIN[letterIndex]);        
        revealed = false;
    }

}
