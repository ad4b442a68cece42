/*
 * Runs the title screen: onCreate starts a sign-in chain, wires three buttons that launch
 * PlayActivity at levels 0, 1 and 2, and the options menu routes to other screens, web pages,
 * sharing or sign-in. The sign-in callback sets signedIn, which gates the achievements item, and
 * when it reports failure a one-time dialog offers sign-in. Title music lives in mediaPlayer: it
 * is started or resumed in onResume and after the settings screen returns, paused in onPause and
 * released in onStop. Request codes tell results apart: 0 for settings, 1 for play, 2 for the
 * achievements intent.
 */
package com.calreto.android.talvevex;

import a4.h_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import d3.c_2;
import d3.n_2;
import d3.o_2;

public class MainActivity extends Activity {

    private final String LOG_TAG = "MainActivity";
    /**
     * Null until playTitleMusic creates it, and null again after onStop releases it; every use
     * checks for null first.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * False until onSignInComplete reports success; while false the achievements menu item does
     * nothing.
     */
    private boolean signedIn = false;

    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        o_2.a(this);
        // The callback onSignInComplete looks up SignInButton, so setContentView must run before
        // this chain.
        n_2.b(this).b().b(this::onSignInComplete
        );
        ImageButton imageButton;
        View.OnClickListener listener;

        imageButton = (ImageButton) findViewById(R.id.PlayEasyImageButton);

        listener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PlayActivity.class);
                intent.putExtra("PLAY_LEVEL", 0);
                // Request code 1 marks a game; onActivityResult does not restart music for it,
                // though onResume still does.
                startActivityForResult(intent, 1);
            }
        };

        imageButton.setOnClickListener(listener);

        imageButton = (ImageButton) findViewById(R.id.PlayMediumImageButton);

        listener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PlayActivity.class);
                intent.putExtra("PLAY_LEVEL", 1);
                startActivityForResult(intent, 1);
            }
        };

        imageButton.setOnClickListener(listener);

        imageButton = (ImageButton) findViewById(R.id.PlayHardImageButton);

        listener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PlayActivity.class);
                intent.putExtra("PLAY_LEVEL", 2);
                startActivityForResult(intent, 1);
            }
        };

        imageButton.setOnClickListener(listener);

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the settings screen (request code 0) triggers this, since the SOUND preference may
        // have just changed; playTitleMusic then starts the player if sound is on.
        if (requestCode == 0) {
            playTitleMusic();
        }

        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        return (true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Every branch, and any unknown item id, reports the item as handled by returning true.
        switch (item.getItemId()) {
            case R.id.MainMenuAbout:
                intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
                return (true);

            case R.id.MainMenuAchievements:
                if (signedIn) {
                    // The intent handed back is started through launchForResult with request code
                    // 2.
                    n_2.a(this).a().e(this::launchForResult);
                }
                return (true);

            case R.id.MainMenuHowToPlay:
                Uri uri = Uri.parse("https://games.example/games/talvevex/talvevex-rules/");

                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return (true);

            case R.id.MainMenuSettings:
                intent = new Intent(MainActivity.this, PreferencesActivity.class);
                // Started for a result with code 0 so the music is re-checked when the settings
                // screen closes.
                startActivityForResult(intent, 0);
                return (true);

            case R.id.MainMenuRegister:
                // Reuses the uri variable declared in the how-to-play case, since Java scopes it
                // to the whole switch block.
                uri = Uri.parse("https://games.example/newsletter/");

                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return (true);

            case R.id.MainMenuShare:
                shareGame();
                return (true);

            case R.id.MainMenuSignIn:
                n_2.b(this).a();
                return (true);

            case R.id.MainMenuStats:
                intent = new Intent(MainActivity.this, StatsActivity.class);
                startActivity(intent);
                return (true);
        }

        return (true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing keeps the player, so onResume can continue the loop where it stopped.
        if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        playTitleMusic();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Bundle bundle = new Bundle();

        // Each start is logged as a SELECT_CONTENT event; analytics is assigned in onCreate, which
        // always runs before onStart.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getClass().getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "onStart");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            // Releasing and nulling here means the next playTitleMusic call builds a fresh player
            // from the raw resource.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void launchForResult(Intent intent) {
        startActivityForResult(intent, 2);
    }


    private void playTitleMusic() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Sound defaults to on when the SOUND key has never been saved.
        boolean sound = sharedPreferences.getBoolean("SOUND", true);
        if (sound) {
            if (mediaPlayer != null) {

                // An already playing player is left alone, so repeated calls from onResume and
                // onActivityResult do not restart the track.
                if (mediaPlayer.isPlaying()) {
                    /* nothing to do */;
                } else {
                    mediaPlayer.start();
                }
            } else {
                // MediaPlayer.create returns null when the player cannot be built, hence the check
                // below.
                mediaPlayer = MediaPlayer.create(this, R.raw.titleloop);

                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        }
    }

    private void showSignInDialog() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The flag makes the dialog appear only once: the first call sets it and shows the dialog,
        // and later calls go straight to a game.
        boolean signinDialog = defaultSharedPreferences.getBoolean("SIGNIN_DIALOG", false);
        if (signinDialog) {
            startPlayActivity();
            return;
        }
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putBoolean("SIGNIN_DIALOG", true);
        // commit writes synchronously, so the flag is stored before the dialog appears.
        edit.commit();

        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.sign_in).setMessage(R.string.sign_in_question).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                n_2.b(MainActivity.this).a();
            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }

    private void startPlayActivity() {
        Intent intent = new Intent(this, PlayActivity.class);
        // No PLAY_LEVEL extra is added here, so PlayActivity starts level 0.
        startActivityForResult(intent, 1);
    }


    public void shareGame() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    private void onSignInComplete(final h_2<c_2> signInResult) {
        // Signed in only when both checks on the result hold; for example n() true but k().a()
        // false leaves signedIn false.
        signedIn = signInResult.n() && signInResult.k().a();
        Log.i(LOG_TAG, "onSignInSucceeded()");

        if (signedIn) {
            // Both branches hide SignInButton; they differ only in whether the sign-in dialog
            // follows.
            findViewById(R.id.SignInButton).setVisibility(View.GONE);
        } else {
            findViewById(R.id.SignInButton).setVisibility(View.GONE);
            showSignInDialog();

        }

    }
}
