/*
 * Test set-up shared by the play tests: waits for the word lists, encodes a board and chute from
 * strings into a GameState, and starts PlayActivity with that state restored through the normal
 * instance-state path. BoardRulesTest, LeaderboardsTest and MainActivityTest all build on it.
 */
package com.calreto.android.talvevex;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import app.talvevex.game.BonusType;
import app.talvevex.game.GameState;
import app.talvevex.game.SaveData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared test set-up: the loaded word lists and a play screen on a chosen board. */
final class Fixtures {
    private Fixtures() {
    }

    /** Waits for MainApplication's word load, which runs on AsyncTask's serial executor. */
    static void awaitWordLists() throws InterruptedException {
        CountDownLatch loaded = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this countdown fires only after
        // the word load queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        if (!loaded.await(60, TimeUnit.SECONDS)) {
            throw new AssertionError("word lists did not load");
        }
    }

    /**
     * A board from six rows of six: 'A'-'Z' a letter, '_' a blank tile, '.' an empty cell; bonus
     * holds the chute's letters (slot 0 first), '.' for an empty slot.
     */
    static GameState board(String bonus, String... rows) {
        GameState state = new GameState();
        state.mode = BonusType.NONE;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 6; col++) {
                // Each row needs at least six characters, and bonus at least three, or charAt
                // throws.
                char c = rows[row].charAt(col);
                state.tileUsed[row][col] = c != '.';
                // 'A' to 'Z' store 1 to 26, while '.' and '_' both store 0 and differ only in
                // tileUsed, so a blank is a used cell with code 0.
                state.letters[row][col] = c == '.' || c == '_' ? 0 : c - 'A' + 1;
            }
        }
        for (int slot = 0; slot < 3; slot++) {
            char c = bonus.charAt(slot);
            state.bonusFilled[slot] = c != '.';
            state.bonusLetters[slot] = c == '.' || c == '_' ? 0 : c - 'A' + 1;
            // moves counts the filled chute slots: "_BC" gives 3 and "..." gives 0.
            state.moves += c != '.' ? 1 : 0;
        }
        return state;
    }

    /** Starts PlayActivity at the level and restores the board through the activity's own path. */
    static ActivityController<PlayActivity> play(int level, GameState state) throws InterruptedException {
        awaitWordLists();
        SaveData saveData = new SaveData();
        saveData.level = level;
        saveData.board = state;
        saveData.roundNumber = 1;
        saveData.started = true;
        Bundle bundle = new Bundle();
        // GAME_STATE is the key BoardRulesTest reads back from the saved bundle.
        bundle.putSerializable("GAME_STATE", saveData);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("PLAY_LEVEL", level);
        // The calls run in the order Android uses when recreating an activity, passing the bundle
        // to both restoreInstanceState and postCreate.
        return Robolectric.buildActivity(PlayActivity.class, intent)
                .create().start().restoreInstanceState(bundle).postCreate(bundle).resume().visible()
                .windowFocusChanged(true);
    }
}
