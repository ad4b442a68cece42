/*
 * Shows the player's saved statistics on one screen and offers three buttons: clear the statistics
 * after a confirmation, share a fixed message, or close the screen. showStats is the single place
 * that fills the views. It reads a fresh StatsData from StatsStorage on every call, so it can
 * redraw after the statistics are reset. Each value goes to its own TextView by id, and durations
 * go through formatDuration first. The buttons and the dialog only call into showStats,
 * StatsStorage.resetStats or finish, and hold no state of their own.
 */
package com.calreto.android.talvevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.talvevex.game.StatsData;
import app.talvevex.game.StatsStorage;

import java.util.Calendar;

public class StatsActivity extends Activity {

	// ================================================
	// Fields
	// ================================================

	protected int counter = 0;
	

	// ================================================
	// Private methods
	// ================================================
	
	private void showClearConfirmDialog() {
		// The dialog is built and shown in one chain; show() returns at once, so any code after
		// the call runs before the user has chosen an answer.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.stats_clear)
				.setMessage(R.string.stats_clear_confirm)
				.setPositiveButton(R.string.yes,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The reset is done only through the positive button, so
								// cancelling or dismissing the dialog leaves the stored statistics
								// unchanged.
								StatsStorage.resetStats(getBaseContext());
								// Redraws from storage so the reset values appear at once; this
								// runs after the user has answered, unlike code placed after
								// show().
								showStats();
							}
								})
								.setNegativeButton(R.string.no,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Closes the dialog without touching storage or the views.
										dialog.cancel();
									}
								}).show();
	}

	/**
	 * Formats a duration in milliseconds as hh:mm:ss
	 */
	private CharSequence formatDuration(long ts) {
		// Whole seconds are kept by integer division and the rest are carried down. For example,
		// 3,725,000 ms gives 3725 s, then 1 hour with 125 s left, then 2 minutes and 5 seconds, so
		// "01:02:05". Hours are not capped, so more than 99 hours prints more than two digits. A
		// negative input gives negative fields.
		int secs = (int) (ts / 1000);
		int hours = secs / 3600;
		secs = secs % 3600;
		int mins = secs / 60;
		secs = secs % 60;
		return String.format("%02d:%02d:%02d", hours, mins, secs);
	}

	/**
	 * Every value is turned into text by concatenating it with an empty string. Round time is
	 * shown as now minus stats.roundTime, so roundTime is used as a start timestamp in
	 * milliseconds. shortestRound is passed to formatDuration as a length of time.
	 */
	private void showStats() {
		// Loaded anew on each call, so the views always show what storage holds at that moment and
		// nothing is cached in the activity.
		StatsData stats = StatsStorage.loadStats(getBaseContext());

		( (TextView)findViewById(R.id.StatsRoundScore) ).setText(""+stats.roundScore);
		( (TextView)findViewById(R.id.StatsRoundWords) ).setText(""+stats.roundWord);
		( (TextView)findViewById(R.id.StatsRoundBonusTiles) ).setText(""+stats.roundTiles);
		( (TextView)findViewById(R.id.StatsRoundTime) ).setText(""+formatDuration(
				(Calendar.getInstance().getTimeInMillis()-stats.roundTime)));
		
		( (TextView)findViewById(R.id.StatsGameScore) ).setText(""+stats.gameScore);
		( (TextView)findViewById(R.id.StatsGameRounds) ).setText(""+stats.gameRounds);
		( (TextView)findViewById(R.id.StatsGameBonusTiles) ).setText(""+stats.gameTiles);
		( (TextView)findViewById(R.id.StatsGameWords) ).setText(""+stats.gameWords);
		
		( (TextView)findViewById(R.id.StatsMostRoundsPlayed) ).setText(""+stats.roundsPlayed);
		( (TextView)findViewById(R.id.StatsBestGameScore) ).setText(""+stats.bestGame);
		( (TextView)findViewById(R.id.StatsBestWordScore) ).setText(""+stats.bestWordScore+" "+getString(R.string.stats_points));
		( (TextView)findViewById(R.id.StatsBestWord) ).setText(""+stats.bestWord);
		( (TextView)findViewById(R.id.StatsBestRoundScore) ).setText(""+stats.bestRound);
		
		( (TextView)findViewById(R.id.StatsGamesPlayed) ).setText(""+stats.gamesPlayed);
		( (TextView)findViewById(R.id.StatsLongestWord) ).setText(""+stats.longestWord+" "+getString(R.string.stats_letters));
		
		( (TextView)findViewById(R.id.StatsTotalRoundsPlayed) ).setText(""+stats.totalRoundsPlayed);
		( (TextView)findViewById(R.id.StatsTotalWordsPlayed) ).setText(""+stats.totalWordsPlayed);
		( (TextView)findViewById(R.id.StatsTotalBonusTiles) ).setText(""+stats.totalBonusTiles);
		( (TextView)findViewById(R.id.StatsShortestRound) ).setText(""+formatDuration(stats.shortestRound));
	}

	// ================================================
	// Overriden methods
	// ================================================

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only hands the result to the base class; this screen reacts to no result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * On create
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before showStats or any findViewById call below, because those
		// lookups need its views.
		setContentView(R.layout.stats);

		// Title
		this.setTitle(getString(R.string.app_name)
				+ " " +
				getString(R.string.stats)
								);

		// Fills the views once at startup; later refreshes come from the reset path.
		showStats();
		
		// Wire up clear button
		Button clearButton = (Button) findViewById(R.id.StatsClearButton);
		// All three buttons get gray text, set in code rather than in the layout.
		clearButton.setTextColor(Color.GRAY);
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showClearConfirmDialog();
				showStats();
			}
		});
		
		// Wire up brag button
		Button bragButton = (Button) findViewById(R.id.StatsBragButton);
		bragButton.setTextColor(Color.GRAY);
		bragButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A plain-text ACTION_SEND intent with a fixed subject and body taken from string
				// resources; createChooser lets the user pick the receiving app each time.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
				i.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.email_text));
				i.setType("text/plain");
				startActivity(Intent.createChooser(i, getString(R.string.share_via)));
			}
		});

		// Wire up next round button
		Button nextRoundButton = (Button) findViewById(R.id.StatsNextRoundButton);
		nextRoundButton.setTextColor(Color.GRAY);
		nextRoundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen and returns to whichever activity started it.
				finish();
			}
		});

	}

}
