package app.talvevex.game;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.calreto.android.talvevex.R;

//
// a bonus tile holds a letter that the player can drag out of a bonus slot
// onto an empty spot on the board.
//
public class BonusTile {

	/**
	 * Indexed by slot position, so index must be 0 to 2.
	 */
	private static final int[] bonusButtonIds = {
		R.id.BonusTile_0_ImageButton,
		R.id.BonusTile_1_ImageButton,
		R.id.BonusTile_2_ImageButton,
	};

	public int index;			// bonus slot position
	public int letterIndex;		// letter shown on the tile
	public ImageView buttonView;	// bonus button to drag out
	public boolean shown;

	//
	// setup variables
	//
	public BonusTile( Activity context, int index) {
		this.index = index;
		// Starts on image 0 and hidden until filled.
		this.letterIndex = 0;

		buttonView = (ImageButton)context.findViewById(bonusButtonIds[index]);
		buttonView.setBackgroundResource(LetterTile.TILE_IMAGES_PLAIN[letterIndex]);
		shown = false;
		buttonView.setVisibility(View.INVISIBLE);
	}

	//
	// copy constructor
	//
	public BonusTile( BonusTile src) {
		this.index = src.index;
		this.shown = src.shown;
		this.letterIndex = src.letterIndex;
		// The view is shared rather than copied, so a snapshot and the live tile drive the same
		// button.
		this.buttonView = src.buttonView;
	}

	//
	// copy letter and visibility from another bonus tile
	//
	public void copyFrom( BonusTile src) {
		// Takes letter and visibility only. This tile keeps its own slot index and view, and the
		// view is updated to match.
		this.letterIndex = src.letterIndex;

		buttonView.setBackgroundResource(LetterTile.TILE_IMAGES_PLAIN[this.letterIndex]);

		this.shown = src.shown;
		setShown(this.shown);
	}

	//
	// set tile letter field and button background
	//
	public void setLetterIndex(int letterIndex) {
		buttonView.setBackgroundResource(LetterTile.TILE_IMAGES_PLAIN[letterIndex]);
		this.letterIndex = letterIndex;
	}

	public void setShown(boolean visible) {
		if(visible)
			show();
		else
			hide();
	}
	//
	// set button to be visible
	//
	public void show() {
		buttonView.setVisibility(View.VISIBLE);
	}

	//
	// get right side of button
	//
	public int getRightEdge() {
		return buttonView.getRight();
	}

	//
	// set button to be invisible
	//
	public void hide() {
		buttonView.setVisibility(View.INVISIBLE);
	}

	//
	// start an animation on the button
	//
	public void startAnimation(Animation anim) {
		buttonView.startAnimation(anim);
	}

	//
	// clear the button view animation settings
	//
	public void stopAnimation() {
		buttonView.clearAnimation();
	}

}
