package app.talvevex.game;

import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.calreto.android.talvevex.PlayActivity;
import com.calreto.android.talvevex.R;

import java.util.Random;

/**
 * Class handling the manipulation of bonus tiles.
 */

public class BonusTiles
{
    /**
     * Each entry is equally likely, so the doubled blank gives a 2 in 13 chance of a blank, and
     * letters missing from this table are never drawn.
     */
    private static char[] LETTERS =
            {
                    ' ',  // Blank tile appears more often
                    ' ',
                    'E',
                    'T',
                    'P',
                    'A',
                    'I',
                    'O',
                    'N',
                    'S',
                    'R',
                    'L',
                    'D'
            };

    private int bonusCount = 0;
    private Random random = new Random();
    private Interpolator interpolator;
    /**
     * Slots fill from index 2 upwards to 0, so slot 2 is the first filled and the one tiles drop
     * towards.
     */
    private BonusTile[] slots = new BonusTile[3];


    public BonusTiles(PlayActivity activity, Board board)
    {
        RelativeLayout view = (RelativeLayout) activity.findViewById(R.id.ChuteRelativeLayout);

        interpolator = new AccelerateInterpolator(view.getContext(), null);
		
        // Set up the three tiles in the slide chute
        for (int n = 0; n < 3; n++)
        {
            slots[n] = new BonusTile(activity, n);
            // Every chute tile gets a touch listener from the board so it can be dragged.
            slots[n].buttonView.setOnTouchListener(board.createTouchListener(slots[n]));
        }

        // Set up the drag listener over the area where we want to be able to drop
        // tiles from the chute
        view = (RelativeLayout) activity.findViewById(R.id.LettersRelativeLayout);

        // Chute tiles can only be dropped on the letters area, because the drag listener is
        // attached there.
        view.setOnDragListener(board.createDragListener());
    }



    /**
     * Add a single bonus tile.
     * @param boardMaxCount Passed on to the random letter choice, which currently ignores it.
     * @param displayBlank If true, add a blank tile. Otherwise, a random letter, according to its likelihood
     * @return True if successfully added, else false
     */

    public boolean addBonusTile(int boardMaxCount, boolean displayBlank)
    {
        Log.i("BonusTiles", "mBonusCount=" + bonusCount);

        // TODO Let likelihood of giving player vowels be proportional to the number they currently hold
        boolean added = false;

        // At most three tiles are held. When full, nothing is added, the first slot holding a
        // letter is turned blank instead, and false is returned.
        if (bonusCount < 3)
        {
            // All good - we have a free slot
            added = true;

            bonusCount++;

            if (displayBlank)
            {
                // The new tile goes in slot 3 - bonusCount: the first tile added goes to slot 2,
                // the second to slot 1 and the third to slot 0.
                slots[3 - bonusCount].setLetterIndex(0);
            }
            else
            {
                // TODO Adjust likelihood based on how many tiles the user already holds
                slots[3 - bonusCount].setLetterIndex(randomLetterIndex(boardMaxCount));
            }

            // Mark the newly filled slot as shown.
            slots[3 - bonusCount].shown = true;

	    	// A new tile in slot 1 or 2 slides in from slot 0's position, and one in slot 0
	    	// appears without animation.
	    	if (bonusCount < 3)
            {
                // There was at least one currently active tile. Copy the letter and slide it
                // to the now-active location.
                slots[0].letterIndex = slots[3 - bonusCount].letterIndex;
                slideTile(slots[0], slots[3 - bonusCount]);
            }
            else
            {
                // Tile is starting in the active position (because there were no other tiles
                // showing) - just display it. No animation necessary.
                slots[3 - bonusCount].show();
            }
        }
        else
        {
            // TODO Play some kind of message like, once per turn: "You already have 3 bonus tiles"
            // But check reaction to this so it doesn't spoil the game.

            // Blank the first slot that currently holds a letter
            for (int n = 0; n < 3; n++)
            {
                // Letter index 0 is a blank, so blank slots are skipped. If all three are blank,
                // nothing changes.
                if (slots[n].letterIndex != 0)
                {
                    slots[n].setLetterIndex(0);
                    break;
                }
            }
	    } 

	    return added;
    }




    /**
     * Play a set of animations to empty out any gaps in the bonus tile chute, i.e. when the user has
     * removed one or more of the tiles, "drop" remaining tiles down the chute to retain consecutive
     * numbering.
     */

    private void dropTiles()
    {
        // Start from the bottom...
        for (int dest = 1; dest >= 0; dest--)
        {
            // ...and iterate up the tiles until we find the first tile with something showing
            for (int n = 2; n > dest; n--)
            {
                // A filled tile moves to the highest-numbered empty slot above it. For example,
                // removing slot 2 from [full, full, full] moves 1 to 2 and then 0 to 1, leaving
                // [empty, full, full].
                if ((slots[dest].shown) && (!slots[n].shown))
                {
                    // 'dest' tile has a letter and 'n' tile is empty. Set n appropriately and slide
                    // the 'dest' tile to 'n'. This is the slot that the empty tile has just vacated
                    slots[n].setLetterIndex(slots[dest].letterIndex);

                    slideTile(slots[dest], slots[n]);

                    // Once dest is marked empty, the rest of the inner loop no longer moves it.
                    slots[dest].shown = false;
                    slots[n].shown = true;
                }
            }
        }
    }


    /**
     * Hide the start tile and animate the destination tile in from the start tile's position.
     * Once the animation ends, show the destination tile.
     *
     * @param from The tile we are moving
     * @param to The tile we want to slide to exactly the same location
     */

    private void slideTile(final BonusTile from, final BonusTile to)
    {
        // Hide the initial tile. We wouldn't want to see it starting in mid-air like this
        from.hide();

        // The destination tile starts at the start tile's position and slides into its own place
        final float offset = from.getRightEdge() - to.getRightEdge();

        TranslateAnimation anim = new TranslateAnimation(offset,
                                                         0,
                                                         0,
                                                         0);

        // The slide waits 150ms, then runs 500ms with acceleration. Fill-after holds the end
        // position until the animation is cleared.
        anim.setStartOffset(150L);
        anim.setDuration(500L);
        anim.setInterpolator(interpolator);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Show the destination tile and clear the animation so the user can drag the
                // tile immediately.
                to.show();
                // The animation is cleared so the view loses the fill-after transform and is no
                // longer animating when dragged.
                to.stopAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });

        // The animation runs on the destination view. The source view stays hidden.
        to.startAnimation(anim);
    }

    /**
     * Get a random letter according to its weighting in the letter table.
     *
     * @param maxCount Currently unused.
     * @return Letter index (0 = blank, 1 = 'A', 26 = 'Z').
     */

    private int randomLetterIndex(int maxCount)
    {
        // TODO Bias this further towards the vowels if the user has been storing consonants
        char letter = LETTERS[random.nextInt(LETTERS.length)];

        int letterIndex = 0;
        if (letter != ' ')
        {
            // For example, 'E' gives 5 and a blank gives 0, matching the tile image tables.
            letterIndex = (letter - 'A') + 1;
        }

        return letterIndex;
    }


    /**
     * Add multiple bonus tiles at once.
     *
     * @param num   Number of tiles to add.
     * @param boardMaxCount
     * @param startWithBlank
     */

    public void addBonusTiles(int num, int boardMaxCount, boolean startWithBlank)
    {
        // startWithBlank applies to every tile added. Past three tiles, each extra call blanks a
        // letter instead, and the return values are dropped.
        for (int n=0; n<num; n++)
        {
            addBonusTile(boardMaxCount, startWithBlank);
        }
    }


    /**
     * Return a deep copy of the current tiles slots.
     * Note: this is a deep copy; i.e. the returned value is not just an alias for the slots.
     * @return Array of bonus tiles.
     */

    public BonusTile[] copySlots()
    {
        // The copy has exactly three entries, the same as slots.
        BonusTile[] copy = new BonusTile[3];
        for (int n=0; n<slots.length; n++)
        {
            copy[n] = new BonusTile(slots[n]);
        }
        return copy;
    }


    /**
     * Return number of bonus tiles the user currently holds.
     * @return Integer.
     */

    public int getBonusCount() { return bonusCount; }


    /**
     * Return the letter stored in the given slot.
     * @param slot Slot to check (0, 1 or 2)
     * @return Letter index (0 = blank, 1 = 'A', 26 = 'Z')
     */

    public int getSlotLetter(int slot) { return slots[slot].letterIndex; }


    /**
     * Return true if there is currently a letter stored in the given slot.
     * @param slot Slot to check (0, 1 or 2)
     * @return Boolean
     */

    public boolean isSlotFilled(int slot)
    {
        return slots[slot].shown;
    } 


    /**
     * Remove the tile from the given slot. This will shift other tiles down as required.
     * @param slot Slot to remove (0, 1 or 2)
     */

    public void removeSlot(int slot)
    {
        slots[slot].hide();
        slots[slot].shown = false;

        // The count goes down whether or not the slot was filled.
        bonusCount--;

        // This must come after shown is cleared, so the removed slot counts as a gap to drop tiles
        // into.
        dropTiles();
    }


    /**
     * Restore the set of bonus tiles to the state that they were when previously stored.
     * @param bonusTiles Array of 3 BonusTiles objects
     */

    public void restoreSlots(BonusTile[] bonusTiles)
    {
        // Update the slots individually without re-assigning the array itself
        bonusCount = 0;
        // bonusCount is rebuilt from the shown flags. The source array needs at least three
        // entries.
        for (int n=0; n<slots.length; n++)
        {
            slots[n].copyFrom(bonusTiles[n]);
            if (slots[n].shown)
            {
                bonusCount++;
            }
        }
    }


    /**
     * Set the current bonus count. Generally called after restoring tiles from a saved state.
     * @param count Integer
     */

    public void setBonusCount(int count)
    {
        // This overrides the count without checking it against the slots' shown flags.
        bonusCount = count;
    }


    /**
     * Set the letter for a bonus tile.
     * @param slot Slot to set (0, 1 or 2)
     * @param letterIndex 0 = blank, 1 = 'A', 26 = 'Z'
     */

    public void setSlotLetter(int slot, int letterIndex)
    {
        slots[slot].setLetterIndex(letterIndex);
    }


    /**
     * Set a tile to 'filled'.
     * @param slot Tile to fill (0, 1 or 2)
     * @param filled Set filled if true, empty if false
     */

    public void setSlotFilled(int slot, boolean filled)
    {
        // Only the flag changes. The tile's view is left as it is.
        slots[slot].shown = filled;
    }


    /**
     * Set a bonus tile to either active or inactive.
     * @param slot Tile to set active
     * @param active True or false
     */

    public void setSlotActive(int slot, boolean active)
    {
        slots[slot].setShown(active);
    }

}
