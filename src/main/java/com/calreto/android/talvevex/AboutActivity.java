/*
 * Displays the about screen by inflating R.layout.about as its content view when created, with no
 * further logic.
 */
package com.calreto.android.talvevex;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows what the game is about; started from the main and play menus.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
