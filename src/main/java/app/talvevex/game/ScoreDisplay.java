package app.talvevex.game;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calreto.android.talvevex.R;

/**
 * Shows the score as a row of single-character TextViews, each of which rolls when its character
 * changes.
 */
public class ScoreDisplay
{
    int digitPadding = 0;
    LinearLayout container;
    ScoreDigit [] digits;

    public ScoreDisplay(LinearLayout container, int [] digitIds, int pixelHeight)
    {
        this.container = container;
        digits = new ScoreDigit[digitIds.length];
        // For example, a height of 40 pixels gives a 10 pixel padding step for the roll effect.
        digitPadding = pixelHeight / 4;

        for (int n=0; n<digitIds.length; n++)
        {
            digits[n] = new ScoreDigit(container, digitIds[n]);
        }
    }

    public void setScore(int score)
    {
        // Six leading spaces keep charAt in range for up to seven digit views. digits[0] is the
        // rightmost character, so a score of 42 on four views gives '2', '4', ' ', ' '.
        String text = "      " + score;

        // This is really a per-character display so you just display the last "digitIds" number
        // of characters from the right-hand side of the score.
        for (int n=digits.length - 1; n>=0; n--)
        {
            // This will update digits in a left-to-right order
            digits[n].setDigit(text.charAt(text.length() - n - 1), n*100 + 50);
        }
    }

    public void setScoreBonus(int score, boolean showBonus)
    {
        setScore(score);

        container.setBackgroundResource(showBonus? R.drawable.gm_wordscore_bonus : R.drawable.gm_wordscore_bg);
    }

    // =================================================================================================================

    private class ScoreDigit
    {
        /**
         * A Handler with no argument uses the creating thread's Looper, so steps run on that
         * thread.
         */
        private Handler handler = new Handler();
        private TextView view;
        private char digit;
        int animStep = 0;

        private ScoreDigit(LinearLayout parent, int digitId)
        {
            view = (TextView)parent.findViewById(digitId);
        }

        // A delay parameter allows the animations to start at slightly different times for each digit
        // for a more attractive visual effect.
        public void setDigit(char value, int stepDelay)
        {
            // digit starts as '\0', so the first setScore animates every view. After that, only
            // characters that changed animate.
            if (digit != value)
            {
                digit = value;
                handler.postDelayed(stepRunnable, stepDelay);
            }
        }

        private Runnable stepRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (animStep == 0)
                {
                    // Blurred background; the text is left unchanged for now.
                    view.setBackgroundResource(R.drawable.gm_textblur_topbottom);
                    view.invalidate();
                }
                else if (animStep == 1)
                {
                    // Switch to middle blur version to emphasize motion slightly.
                    view.setBackgroundResource(R.drawable.gm_textblur_middle);
                    view.invalidate();
                }
                else if (animStep == 2)
                {
                    // Half-way through; update the text to the new digit and shift it up
                    // using a negative top padding.
                    view.setBackgroundResource(R.drawable.gm_textblur_topbottom);
                    view.setText(digit + "");
                    view.setPadding(0, -(digitPadding), 0, 0);
                }
                else if (animStep == 3)
                {
                    // Switch background to empty and shift the digit down.
                    view.setBackgroundResource(0);
                    view.setText(digit + "");
                    view.setPadding(0, (digitPadding), 0, 0);
                }
                else if (animStep >= 4)
                {
                    // From step 4 onwards the top padding shrinks a little on each step.
                    view.setText(digit + "");
                    // The padding shrinks through three quarters, a half and a quarter of
                    // digitPadding. With 10, steps 4 to 7 give 7, 5, 2 and 0.
                    view.setPadding(0, (int)(0.25 * (digitPadding) * (7-animStep)), 0, 0);
                }

                // Schedule the next step every 50ms until the sequence is complete
                if (animStep < 7)
                {
                    animStep++;
                    handler.postDelayed(this, 50L);
                }
                else
                {
                    animStep = 0;
                }
            }
        };

    }
}
