/*
 * Runs a 6x6 letter-tile word board. It fills the cells with random faces from 36 six-sided letter
 * cubes, lets the player tap adjacent tiles into a chain, scores that chain, and on submit pops
 * the tiles and lets the rest fall down their columns. Before each submit, rotation or
 * bonus-letter drop, it records a copy of the grid, the bonus slots and the move kind in
 * snapshotTiles, bonusTiles and mode, so that undo can reverse that one step. Bonus letters start
 * a drag from their slot and land on an empty cell through the drag listener. GameState carries
 * the grid and slots out and back in.
 */
package app.talvevex.game;

import android.content.ClipData;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calreto.android.talvevex.PlayActivity;
import com.calreto.android.talvevex.R;

import java.util.ArrayList;
import java.util.Random;

public class Board {

	/**
	 * View ids of the 36 board cells in row-major order, so [row][col] here matches
	 * tiles[row][col].
	 */
	private static final int[][] letterButtonIds = {
		{R.id.LetterImageButton_0_0, R.id.LetterImageButton_0_1, R.id.LetterImageButton_0_2, R.id.LetterImageButton_0_3, R.id.LetterImageButton_0_4, R.id.LetterImageButton_0_5},
		{R.id.LetterImageButton_1_0, R.id.LetterImageButton_1_1, R.id.LetterImageButton_1_2, R.id.LetterImageButton_1_3, R.id.LetterImageButton_1_4, R.id.LetterImageButton_1_5},
		{R.id.LetterImageButton_2_0, R.id.LetterImageButton_2_1, R.id.LetterImageButton_2_2, R.id.LetterImageButton_2_3, R.id.LetterImageButton_2_4, R.id.LetterImageButton_2_5},
		{R.id.LetterImageButton_3_0, R.id.LetterImageButton_3_1, R.id.LetterImageButton_3_2, R.id.LetterImageButton_3_3, R.id.LetterImageButton_3_4, R.id.LetterImageButton_3_5},
		{R.id.LetterImageButton_4_0, R.id.LetterImageButton_4_1, R.id.LetterImageButton_4_2, R.id.LetterImageButton_4_3, R.id.LetterImageButton_4_4, R.id.LetterImageButton_4_5},
		{R.id.LetterImageButton_5_0, R.id.LetterImageButton_5_1, R.id.LetterImageButton_5_2, R.id.LetterImageButton_5_3, R.id.LetterImageButton_5_4, R.id.LetterImageButton_5_5},
	};

	/**
	 * Point values indexed by a tile's letterIndex; index 0 scores nothing, and the letter entries
	 * follow from index 1.
	 */
	private static final int[] letterScores =
		{0,

		1,		// A

		4,		// B
		3,		// C
		2,		// D
		1,		// E
		4,		// F
		2,		// G
		4,		// H
		1,		// I
		8,		// J
		5,		// K

		2,		// L
		3,		// M
		1,		// N
		1,		// O
		4,		// P

		9,		// Q
		1,		// R
		1,		// S
		1,		// T
		2,		// U

		6,		// V
		4,		// W
		7,		// X
		4,		// Y

		9,		// Z
	};

	/**
	 * Must equal the number of rows in letterPool, since fillBoard draws cube numbers in
	 * 0..tileCount-1 and sizes the used marks by it.
	 */
	private static int tileCount = 36;

	/**
	 * Each row is one cube with six faces; fillBoard uses every row exactly once per fill and
	 * shows one random face of it.
	 */
	private static char[][] letterPool = {
		{'T', 'T', 'T', 'O', 'E', 'M',},
		{'G', 'A', 'E', 'M', 'E', 'U',},
		{'P', 'C', 'E', 'I', 'S', 'T',},
		{'O', 'R', 'W', 'V', 'G', 'R',},
		{'S', 'S', 'S', 'N', 'E', 'U',},
		{'I', 'I', 'C', 'E', 'T', 'L',},
		{'T', 'P', 'L', 'E', 'I', 'C',},
		{'H', 'D', 'R', 'O', 'N', 'L',},
		{'H', 'H', 'O', 'T', 'D', 'N',},
		{'C', 'C', 'W', 'N', 'S', 'T',},
		{'E', 'E', 'E', 'E', 'A', 'A',},
		{'R', 'R', 'H', 'Y', 'I', 'P',},
		{'J', 'K', 'B', 'X', 'Z', 'Q',},
		{'H', 'H', 'L', 'R', 'D', 'O',},
		{'I', 'T', 'I', 'T', 'I', 'E',},
		{'A', 'A', 'A', 'F', 'R', 'S',},
		{'O', 'U', 'O', 'T', 'W', 'N',},
		{'N', 'A', 'N', 'D', 'E', 'N',},
		{'A', 'I', 'A', 'F', 'R', 'S',},
		{'D', 'D', 'R', 'O', 'N', 'L',},
		{'Y', 'R', 'F', 'S', 'I', 'P',},
		{'G', 'E', 'A', 'N', 'N', 'M',},
		{'E', 'E', 'E', 'E', 'M', 'A',},
		{'S', 'I', 'R', 'A', 'Y', 'F',},
		{'O', 'O', 'O', 'T', 'T', 'U',},
		{'T', 'T', 'T', 'O', 'E', 'M',},
		{'O', 'O', 'O', 'T', 'T', 'H',},
		{'S', 'S', 'S', 'N', 'E', 'Y',},
		{'G', 'W', 'E', 'W', 'E', 'U',},
		{'O', 'L', 'O', 'A', 'A', 'N',},
		{'P', 'C', 'E', 'I', 'S', 'T',},
		{'A', 'R', 'M', 'V', 'G', 'R',},
		{'I', 'I', 'C', 'E', 'T', 'L',},
		{'U', 'U', 'U', 'U', 'U', 'U',},
		{'H', 'D', 'R', 'O', 'N', 'L',},
		{'D', 'K', 'B', 'X', 'Z', 'G',},
	};

	/**
	 * Digit layouts handed to ScoreDisplay in ones, tens, hundreds order.
	 */
	private static final int[] scoreLayoutIds = {
		R.id.CurrentScoreOnesLinearLayout,
		R.id.CurrentScoreTensLinearLayout,
		R.id.CurrentScoreHundredsLinearLayout,
	};

	/**
	 * Word score needed for one bonus tile at each level, indexed by level, so level must be 0, 1
	 * or 2.
	 */
	private static final int[] wordTargets = {40,50,60};

	private Handler handler = new Handler();  // animation delays

	private LetterTile[][] tiles;
	private float tileSize;
	private int boardLeft;
	private int boardTop;

	private ImageButton submitButton;
	private Interpolator interpolator;
	private Random random = new Random();
	/**
	 * Per-fill marks of which cubes are already placed, reset at the start of fillBoard.
	 */
	private boolean[] used = new boolean[tileCount];

	/**
	 * Entries are copies of the tapped tiles; only their row, column and letter are read, and row
	 * and column are used to reach the live tile in tiles.
	 */
	private ArrayList<LetterTile> selected;
	/**
	 * Grid copy taken just before a submit, rotation or bonus drop; undo copies it back and then
	 * sets it to null.
	 */
	private LetterTile[][] snapshotTiles;
	private BonusTile[] bonusTiles;
	private BonusTiles bonusManager;

	private ScoreDisplay scoreBar;

	/**
	 * Kind of the last undoable move, which picks what undo restores; it stays null until such a
	 * move or a restoreState.
	 */
	private BonusType mode;
	private int level;

	/**
	 * Number of bonus tiles the last submitted word earned.
	 */
	public int wordBonus;


	//
	// constructor. set up graphical ui components
	//
	public Board( PlayActivity context, int level) {
		this.level = level;
		RelativeLayout layout = (RelativeLayout) context.findViewById(R.id.LettersRelativeLayout);

    	interpolator = new AccelerateInterpolator(layout.getContext(), null);

    	tiles = new LetterTile[6][6];

		snapshotTiles = null;
		selected = new ArrayList<>();

		int scoreBarHeight = (int) context.getResources().getDimension(R.dimen.play_wordscore_height);

		LinearLayout scoreBarLayout = (LinearLayout) context.findViewById(R.id.CurrentScoreLinearLayout);
    	scoreBar = new ScoreDisplay(scoreBarLayout, scoreLayoutIds, scoreBarHeight);
    	scoreBar.setScoreBonus(0, false);

    	submitButton = (ImageButton) context.findViewById(R.id.ScoreImageButton);
    	submitButton.setEnabled(false);

    	for(int row = 0; row < 6; row++)
		{
			for(int col = 0; col < 6; col++)
			{
				ImageView button = (ImageView) context.findViewById(letterButtonIds[row][col]);

				// The listener captures this cell's row and column, so a click always acts on
				// tiles[row][col] even after letters move between cells.
				button.setOnClickListener(tileClickListener(row, col));
				button.setVisibility(View.INVISIBLE);
				tiles[row][col] = new LetterTile(context, button, row, col);
			}
		}

    	//
    	// clear selection when RelativeLayout is clicked
    	//
    	layout.setOnClickListener(new View.OnClickListener(){
    		// Tapping empty board space drops the whole chain and refreshes the word display.
    		@Override
    		public void onClick(View v) {
    			clearSelection();
    		}
    	});

   		// The bonus manager gets this board so it can work with the grid.
   		bonusManager = new BonusTiles( context, this);

    	//
    	// cache size for drop in target letter
    	//
		tileSize = context.getResources().getDimension(R.dimen.play_tile_size);
	}


	//
	// fill board with random starting letters
	//
	private void fillBoard() {
		// Each fill may use every cube again.
		for(int i = 0; i < tileCount; i++)		// set unused
			used[i] = false;

		// Rows are filled bottom-up; for every row but 0 the top cell briefly carries the letter
		// so the new tile appears to fall from the top row.
		for(int row = 5; row >= 0; row--)
		{
			for(int col = 0; col < 6; col++)
			{
				int cube;

				// Redraws until it gets an unused cube; with 36 cells and 36 cubes the last cell
				// has only one choice left.
				do {
					cube = random.nextInt(tileCount); // pick a random cube
				} while(used[cube]); // don't reuse cubes

				used[cube] = true;					// mark as used

				int side = random.nextInt(6); // pick a random side of dice
				char letter = letterPool[cube][side];

				tiles[row][col].setLetter(letter); // set the letter
				tiles[row][col].setEnabled(true);

				if(row != 0)
				{
					// Row 0's cell is used only as the start point of the fall; its own letter is
					// set again when the loop reaches row 0.
					tiles[0][col].letterIndex = tiles[row][col].letterIndex;
					animateFall(tiles[0][col],tiles[row][col]);
				}
				else
				{
					// Row 0 needs no fall, and showing it here also undoes the hide() that each
					// fall into this column did to it.
					tiles[row][col].show();		// visible on screen
				}
			}
		}
	}

	//
	// backup by taking letters off of the chain up to the one pressed
	//
	private void truncateChain(LetterTile tile) {
		int found = indexInChain(tile); // find this tile

		if(found < 0)
			return;

		// truncate chain
		// hide previously revealed tiles up to this one

		for(int i = selected.size()-1; i >= found; i--) {
			tiles[selected.get(i).row][selected.get(i).column].unreveal(); // hide
			selected.remove(i); // remove from chain
		}
	}

	//
	// copy saved state back into the tiles
	//
	private void restoreTiles(LetterTile[][] oldtiles) {
		for( int row = 0; row < 6; row++) {
			for( int col = 0; col < 6; col++) {
				tiles[row][col].copyFrom( oldtiles[row][col]);
				tiles[row][col].unreveal();
			}
		}
	}

	//
	// set new mode
	//
	private void setMode(BonusType mode) {
		this.mode = mode;
	}

	//
	// drop tiles in columns with holes
	//
	private void dropTiles() {
		// Scans bottom-up from row 4, so tiles below are already settled and each tile moves once
		// to the lowest free cell.
		for(int row = 4; row >= 0; row--) {
			for(int col = 0; col < 6; col++) {

				if(tiles[row][col].isEnabled() && !tiles[row+1][col].isEnabled()) {
					int target = row + 1;

					// Walks down over the run of disabled cells. Example: row 3 enabled with rows
					// 4 and 5 disabled gives target 6, so the tile lands on row 5.
					while(target < 6 && !tiles[target][col].isEnabled())
						target++;

					// The letter moves to the new cell, and the enabled flags swap so the old cell
					// counts as empty.
					tiles[target-1][col].setLetterIndex(tiles[row][col].letterIndex);

					animateFall(tiles[row][col],tiles[target-1][col]);

					tiles[row][col].setEnabled(false);
					tiles[target-1][col].setEnabled(true);
				}
			}
		}
	}

	private void animateFall(final LetterTile subTile, final LetterTile tile) {

		// The source cell is hidden at once so the letter is not seen twice while it falls.
		subTile.hide();

		// The y start is the source's offset from the destination; for a source above, this is
		// negative, so the tile slides down from where the letter was.
		TranslateAnimation anim = new TranslateAnimation(0, 0, subTile.getTop()-tile.getTop(), 0);
		// A random 150 to 349 ms delay so tiles in one drop do not all move together.
		anim.setStartOffset(random.nextInt(200) + 150); // stagger drop tile
		anim.setDuration(500);  	// tiles drop fast
		anim.setInterpolator(interpolator);
		anim.setFillAfter(true);  // keep final position after animation
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Shows the tile at its own position and clears the finished animation from the
				// view.
				tile.show();   // show back at normal position
				tile.stopAnimation();
			}
		});

		tile.startAnimation(anim); // start drop animation
	}

	//
	// add letter tile to current selection
	//
	private void selectTile(LetterTile target) {

		// A tap that is not next to the last chained tile drops the old chain, so the tapped tile
		// starts a new one.
		if(selected.size() != 0) {
			if(!isAdjacent(target)) {
				clearSelection();
			}
		}

		selected.add(new LetterTile(target));
		target.reveal();
	}

	//
	// returns true if letter tile is adjacent to current selection
	//
	private boolean isAdjacent(LetterTile tile) {
		if(selected.size() == 0)
			return false;

		// Adjacency is tested only against the last tile of the chain, in all eight directions.
		LetterTile last = selected.get(selected.size()-1);

		// A tile with the same row and column as the last one falls through both checks and
		// returns false.
		if(tile.row == last.row) {
			if(tile.column == last.column + 1 ||
					tile.column == last.column - 1)
				return true;
		} else
		if(tile.column == last.column) {
			if(tile.row == last.row + 1 ||
					tile.row == last.row - 1)
			return true;
		} else
		if(Math.abs(tile.row - last.row) == 1) {
			if(Math.abs(tile.column - last.column) == 1)
				return true;
		}

		return false;
	}

	//
	// treat chain of tiles as word and return numeric value for it
	//
	private int scoreWord(ArrayList<LetterTile> chain) {
		int score = 0;

		// Sums letter values by letterIndex, then multiplies by the chain length, with each letter
		// past the sixth adding 2 more to the multiplier. Example: 7 letters worth 10 in total
		// give 10 × (7 + 2) = 90; 4 letters worth 6 give 24; an empty chain gives 0.
		for(int i = 0; i < chain.size(); i++)
			score += letterScores[chain.get(i).letterIndex];

		// multiply by word length, letters past 6 count three times
		score *= chain.size() + (chain.size() > 6 ? 2 * (chain.size() - 6) : 0);

		return score;
	}

	//
	// return copy of 6x6 array of letterTiles
	//
	private LetterTile[][] copyTiles(LetterTile[][] orig) {
		// Each cell gets a new LetterTile built from the original, so later changes to tiles leave
		// this copy as it was.
		LetterTile[][] backup = new LetterTile[6][6];

		for(int row = 0; row < 6; row++)
			for(int col = 0; col < 6; col++) {
				backup[row][col] = new LetterTile(orig[row][col]);
			}

		return backup;
	}

	private View.OnClickListener tileClickListener(final int row, final int col) {

		return new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {

				// Tapping a tile already in the chain cuts the chain back to just before it;
				// otherwise the tile is added only while the chain has fewer than 16 tiles.
				if(tiles[row][col].isRevealed()) { // clicked on revealed
					truncateChain(tiles[row][col]);
				} else
				if(selected.size() < 16) {
					selectTile(tiles[row][col]);
				}

				// Refreshed after every tap so the word, score bar, submit button and sound follow
				// the chain.
				updateWordDisplay();
			}
		};
	}

	//
	// find tile in selected chain
	//
	private int indexInChain(LetterTile tile) {
		// Matches by position, not by object, because selected holds copies of the tiles.
		for(int c = 0; c < selected.size(); c++)
			if(	selected.get(c).row == tile.row &&
				selected.get(c).column == tile.column)
					return c;	// found

		return -1; 	// not found
	}

	//
	// true if all LetterTiles disabled. gameover
	//
	public boolean isBoardEmpty() {
		// Cells that are null are skipped, so a partly built grid can still count as empty.
		for(int row =0; row < 6; row++) {
			for(int col = 0; col < 6; col++) {
				LetterTile tile = tiles[row][col];
				if(tile != null && tile.isEnabled()) {
					return false; // tile found
				}
			}
		}
		return true; // no tiles found
	}

	//
	// fill board and place 1 bonus tile in play
	//
	public void startNewGame() {
		fillBoard();

		// Level 0 adds one bonus tile with the flag true, level 1 adds one with it false, and
		// level 2 adds none.
		switch(level) {
		case 0: bonusManager.addBonusTile( level, true); break;
		case 1: bonusManager.addBonusTile( level, false); break;
		case 2: break;
		}
	}

	//
	// take current selection and calculate score for it
	//
	public int submitWord() {
		// The copy is taken before anything changes, so undo can bring back the tiles about to
		// pop.
		snapshotTiles = copyTiles(tiles);

		mode = BonusType.POPWORD;

		int wordScore = scoreWord(selected);
		// Whole multiples of the level target. Example: a score of 90 at level 0 (target 40) gives
		// 2 bonus tiles; 39 gives none.
		int bonusCount = wordScore / wordTargets[level];

		// Slots are copied before new bonus tiles are added, so undo can remove them.
		bonusTiles = bonusManager.copySlots();

		bonusManager.addBonusTiles( bonusCount, level, false);

    	wordBonus = bonusCount;

    	// play pop animation on the played tiles

    	for(int i = 0; i < selected.size(); i++) {
			tiles[selected.get(i).row][selected.get(i).column].playPopAnimation();
		}

		selected.clear();		 			// clear selection

		scoreBar.setScoreBonus(0,false);  	// update word score
		PlayActivity.setCurrentWordText("");	// update word displayed

		// Tiles fall only after this 750 ms delay, so the pops are seen first.
		handler.postDelayed(settleTask, 750);	// drop tiles after delay

		return wordScore;
	}

	// task for dropping tiles after pop tiles
	private Runnable settleTask = new Runnable() {
		public void run() {
			dropTiles(); 	// drop tiles
		}
	};

	//
	// cache measured view dimensions for drag and drop
	//
	public void measureBoard( PlayActivity context) {
		// These values are read by the drop handler, so this must run after layout and before any
		// bonus tile is dropped.
		RelativeLayout layout = (RelativeLayout) context.findViewById( R.id.LettersRelativeLayout);

		boardTop = layout.getTop();
		boardLeft = layout.getLeft();
	}

	//
	// rotate board tiles
	//
	public void rotateBoard() {
		clearSelection();

		// Reads in the loop come from this copy, so cells already overwritten cannot feed wrong
		// letters to later cells; the same copy serves undo.
		snapshotTiles = copyTiles(tiles);

		mode = BonusType.ROTATE;

		for(int row = 0; row < 6; row++) {
			for(int col = 0; col < 6; col++) {
				// Cell (row, col) moves to (col, 5-row), a clockwise turn: (0,0) goes to (0,5) and
				// (0,5) goes to (5,5).
				tiles[col][5-row].setLetterIndex(snapshotTiles[row][col].letterIndex);
				tiles[col][5-row].setEnabled(snapshotTiles[row][col].isEnabled());
				tiles[col][5-row].setVisible(snapshotTiles[row][col].isEnabled());
			}
		}

		// After the turn, gaps that are now under tiles get filled by letting the tiles fall.
		dropTiles();
	}

	//
	// restore tiles saved copied out of game state
	//
	public void restoreState(GameState state) {

		for(int row = 0; row < 6; row++) {
			for(int col = 0; col < 6; col++) {
				tiles[row][col].setLetterIndex(state.letters[row][col]);
				tiles[row][col].setEnabled( state.tileUsed[row][col]);
				// Visibility follows the enabled flag, so empty cells load hidden.
				tiles[row][col].setVisible( state.tileUsed[row][col]);
			}
		}

		setMode(state.mode);

		updateWordDisplay();

		// Refills the three bonus slots, and a slot is made active exactly when it is filled.
		bonusManager.setBonusCount( state.moves);

		for(int bonusIndex = 0; bonusIndex < 3; bonusIndex++) {
			bonusManager.setSlotLetter( bonusIndex, state.bonusLetters[bonusIndex]);
			bonusManager.setSlotFilled( bonusIndex, state.bonusFilled[bonusIndex]);
			bonusManager.setSlotActive( bonusIndex, state.bonusFilled[bonusIndex]);
		}
	}

	//
	// refresh word display, score in bars and buttons
	//
	public void updateWordDisplay() {

		PlayActivity.setCurrentWordText(getWord());

		int currentScore = scoreWord(selected);
		// The bar is highlighted once the chain reaches the level target, whether or not it spells
		// an accepted word.
		scoreBar.setScoreBonus(currentScore, currentScore >= wordTargets[level]);

		// Submit is enabled only for a word PlayActivity accepts, and the sound played tells a
		// plain word from one worth a bonus.
		if(PlayActivity.checkWord(getWord())) {
			submitButton.setEnabled(true);
			if(currentScore >= wordTargets[level]) {
				PlayActivity.setCurrentWordBold(true);
				PlayActivity.playTileBonusSound();
			} else {
				PlayActivity.setCurrentWordBold(false);
				PlayActivity.playTileWordSound();
			}
		} else {
			submitButton.setEnabled(false);
			PlayActivity.playTileSound();
			PlayActivity.setCurrentWordBold(false);
		}
	}

	//
	// revert to previous state
	//
	public void undo() {
		clearSelection();

		// A submit restores the bonus slots and falls through to restore the grid; a rotation
		// restores only the grid; a bonus drop restores both. Since the copy is dropped
		// afterwards, only the last move can be undone.
		switch(mode) {
			case POPWORD:
				bonusManager.restoreSlots(bonusTiles);
				// falls through to restore the tiles
			case ROTATE:
				restoreTiles( snapshotTiles);
				snapshotTiles = null;
				break;
			case DRAGTILE:
				restoreTiles( snapshotTiles);
				snapshotTiles = null;

				bonusManager.restoreSlots(bonusTiles);
				break;
			default:
				break;
		}
	}

	//
	// unpress all letter tiles
	//
	// clear current selection chain used for pop / swap
	//
	public void clearSelection() {
		// Selected holds copies, so each live tile is reached by row and column to unreveal it.
		for(int i = 0; i < selected.size(); i++) {
			tiles[selected.get(i).row][selected.get(i).column].unreveal();
 		}

		selected.clear();

		updateWordDisplay();
	}


	//
	// create listener for drag and drop letter to board
	//
	public View.OnDragListener createDragListener() {
		return new View.OnDragListener() {
			int dragIndex = 0;

			@Override
			public boolean onDrag(View v, DragEvent e) {

				int action = e.getAction();
				// The local state is the BonusTile passed to startDrag in createTouchListener.
				BonusTile bonustile = (BonusTile) e.getLocalState();

				switch(action) {

				case DragEvent.ACTION_DRAG_STARTED: {
						Log.i("Board", "drag started");

						dragIndex = bonustile.letterIndex;
						bonustile.hide();
					}
					return true;

				case DragEvent.ACTION_DRAG_ENTERED:
					Log.i("Board", "drag entered");
					return true;

				case DragEvent.ACTION_DRAG_LOCATION:
					return true;

				case DragEvent.ACTION_DRAG_EXITED:
					Log.i("Board", "drag exited");
					return true;

				case DragEvent.ACTION_DROP: {
						Log.i("Board", "drag drop");

						Log.i("Board", "event Y="+e.getY()+" X="+e.getX());

						// xy of event in board
						int rowOffset = (int) e.getY() - boardTop;
						int colOffset = (int) e.getX() - boardLeft;

						Log.i("Board", "letters top "+boardTop);
						Log.i("Board", "letters left "+boardLeft);

						// converted into row, col tile position

						int row = (int)Math.floor(rowOffset / tileSize);
						int col = (int)Math.floor(colOffset / tileSize);

						Log.i("Board", "tileSize="+tileSize);
						Log.i("Board", "top="+rowOffset+" left="+colOffset);
						Log.i("Board", "row="+row+" col="+col);

						// A letter can land only inside the grid on an empty cell; the copy is
						// taken before the letter is placed so undo can remove it.
						if(row >= 0 && row < 6 && col >= 0 && col < 6 && !tiles[row][col].isEnabled()) {
							snapshotTiles = copyTiles(tiles);

							mode = BonusType.DRAGTILE;
							tiles[row][col].placeLetter(bonustile.letterIndex);
							// The placed letter falls like any other tile if the cells below it
							// are empty.
							dropTiles();
							PlayActivity.setUndoEnabled( true);
							// Slots are copied before the used slot is removed, so undo puts the
							// letter back in its slot.
							bonusTiles = bonusManager.copySlots();

							bonusManager.removeSlot(bonustile.index);
						} else {
							// A rejected drop still returns true, so the tile is shown again here
							// rather than by the drag-ended check.
							bonustile.show();
						}
					}
					return true;

				case DragEvent.ACTION_DRAG_ENDED:
					Log.i("Board", "drag ended");
					// A false result means no listener handled the drop, for example when the drag
					// ends outside the board.
					if (!e.getResult()) {
						bonustile.show();	// not dropped, show it again
					}
					return true;

				default:
					Log.i("Board", "drag default");
					return true;
				}
			}
		};
	}

	//
	// create listener for dragging letter out of bonus slots
	//
	public View.OnTouchListener createTouchListener( final BonusTile tile) {
		   return new View.OnTouchListener() {

			    @Override
			    public boolean onTouch(View v, MotionEvent e) {
			        if (e.getAction() == MotionEvent.ACTION_DOWN) {
			            // The clip data is empty; the dragged letter travels only as local state,
			            // the tile object.
			            ClipData nullData = ClipData.newPlainText("", "");
			            View.DragShadowBuilder dragShadow = new View.DragShadowBuilder(v);
			            // Passing the tile as local state lets the drag listener know which slot
			            // to clear and which letter to place.
			            v.startDrag(nullData, dragShadow, tile, 0);
			            tile.hide();
			            return true;
			        } else {
			            return false;
			        }
			    }
		   };
	}

	//
	// snapshot current board for saving
	//
	public GameState saveState() {
		GameState gameState = new GameState();

		gameState.mode = mode;

		for(int row = 0; row < 6; row++) {
			for(int col = 0; col < 6; col++) {
				// Saves each cell's letter and enabled flag; visibility is not saved, because
				// restoreState rebuilds it from the enabled flag.
				gameState.letters[row][col] = tiles[row][col].letterIndex;
				gameState.tileUsed[row][col] = tiles[row][col].isEnabled();
			}
		}

		gameState.moves = bonusManager.getBonusCount();

		// The three bonus slots are saved by letter and filled flag only.
		for(int bonusIndex = 0; bonusIndex < 3; bonusIndex++) {
			gameState.bonusLetters[bonusIndex] = bonusManager.getSlotLetter(bonusIndex);
			gameState.bonusFilled[bonusIndex] = bonusManager.isSlotFilled(bonusIndex);
		}


		return gameState;
	}

	//
	// return current word formed by selection
	//
	public String getWord() {
		StringBuilder sb = new StringBuilder(256);

		// Letters come in tap order, so the word follows the path of the chain.
		for(int i = 0; i < selected.size(); i++) {
			sb.append( selected.get(i).getLetter());
		}

		return sb.toString();
	}

	//
	// return current board mode
	//
	public BonusType getMode() {
		return this.mode;
	}

	public void startBonusGame() {
		fillBoard();

		// Like startNewGame but with more bonus tiles: three at level 0, one at level 1 and none
		// at level 2, all with the flag true.
		switch(level) {
		case 0: bonusManager.addBonusTiles( 3, level, true); break;
		case 1: bonusManager.addBonusTiles( 1, level, true); break;
		case 2: break;
		}
	}

}
