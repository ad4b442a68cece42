/*
 * Shows a list chosen by a play level and a time-span tab in a ListView. onCreate reads the level
 * from the "PLAY_LEVEL" extra and sets the title. It also starts an asynchronous fetch of the
 * player name, wires the three tab buttons to loadWords with 0, 1 and 2, and loads tab 0.
 * loadWords highlights the tab, picks a list id by level and makes a request whose callback swaps
 * in a new adapter. The adapter reads the name at build time, so it gets "Player" if the name
 * callback has not run yet.
 */
package com.calreto.android.talvevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.talvevex.game.WordListAdapter;

import d3.b_2;
import d3.m_2;
import d3.n_2;
import d3.p_2;

import j3.f_2;

import java.util.concurrent.atomic.AtomicReference;

public class WordListActivity extends Activity
{
    private WordListAdapter        adapter;
    private ListView                wordListView;
    f_2 subscription;
    private int playLevel = 0;
    /**
     * Written by the player callback and read in updateAdapter, which may run in either order; it
     * starts as "Player" so the adapter always gets a name.
     */
    AtomicReference<String> playerName = new AtomicReference<>("Player");

    Button dailyButton;
    Button weeklyButton;
    Button allTimeButton;

    private void updateAdapter(b_2 listResult) {
        // A new adapter replaces the old one on each result instead of updating its rows, so
        // switching tabs discards the previous list.
        adapter = new WordListAdapter(this, ((m_2.a_2) listResult.a()).a(), playerName.get());
        wordListView.setAdapter(adapter);
    }

    private void setPlayerName(p_2 player) {
        playerName.set(player.S0());
    }

    private void loadWords(int timeSpan) {
        String listId;
        // Levels 1 and 2 each have their own id; any other value, 0 included, falls to the default
        // id.
        switch(playLevel) {
            case 1: {
                listId = "CgkI3Ly51dMTEAIQGw";
                break;
            }
            case 2: {
                listId = "CgkI3Ly51dMTEAIQHA";
                break;
            }
            default: {
                listId = "CgkI3Ly51dMTEAIQAg";
                break;
            }
        }
        // Highlighting happens before the request, so the tab changes color even before or without
        // a result.
        highlightTab(timeSpan);
        // Passes the list id, the tab's timeSpan and the values 0, 25 and true; the lambda hands
        // each result to updateAdapter.
        n_2.c(this)
                .d(listId,
                        timeSpan, 0, 25, true)
                .e(listResult -> updateAdapter(listResult));
    }

    /**
     * All three tabs are first reset to gray, then the matching one turns white; a value outside 0
     * to 2 leaves all of them gray.
     */
    private void highlightTab(int tab) {
        dailyButton.setTextColor(Color.GRAY);
        weeklyButton.setTextColor(Color.GRAY);
        allTimeButton.setTextColor(Color.GRAY);
        if(tab == 0) {
            dailyButton.setTextColor(Color.WHITE);
        } else {
            if (tab == 1) {
                weeklyButton.setTextColor(Color.WHITE);
            } else {
                if (tab == 2) {
                    allTimeButton.setTextColor(Color.WHITE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wordlist);

        // Runs without waiting for a result; setPlayerName stores the name once it arrives.
        n_2.d(this).a().e(player -> setPlayerName(player));

        Bundle bundle = getIntent().getExtras();
        // A missing key gives level 0.
        playLevel = bundle.getInt("PLAY_LEVEL", 0);
        // 0 gives the easy title, 1 the medium title and any other value the hard title.
        if(playLevel == 0) {
            this.setTitle(getString(R.string.app_name) + " " + getString(R.string.wordlist_easy));
        } else {
            if(playLevel == 1) {
                this.setTitle(getString(R.string.app_name) + " " + getString(R.string.wordlist_medium));
            } else {
                this.setTitle(getString(R.string.app_name) + " " + getString(R.string.wordlist_hard));
            }
        }

        wordListView = findViewById(R.id.WordListListView);

        // Tabs: 0 = daily, 1 = weekly, 2 = all time
        dailyButton = findViewById(R.id.WordListDailyButton);
        dailyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadWords(0);
            }
        });

        weeklyButton =  findViewById(R.id.WordListWeeklyButton);
        weeklyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadWords(1);
            }
        });

        allTimeButton = findViewById(R.id.WordListAllTimeButton);
        allTimeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadWords(2);
            }
        });

        // Opens on the daily tab, which also sets the initial highlight.
        loadWords(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( subscription != null ) {
            subscription.close();
        }
    }
}
