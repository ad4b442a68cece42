/*
 * Shows one of three fixed web pages inside the help layout's WebView, choosing the page by the
 * integer "URL_EXTRA" passed in the launching intent.
 */
package com.calreto.android.talvevex;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class HelpActivity extends Activity {

    final String mimeType = "text/html";
    final String encoding = "utf-8";
    final String[] urls = new String[]{
            "https://games.example/games/talvevex/talvevex-rules/",
            "https://games.example/newsletter/",
            "https://games.example/blog/"
    };
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);

        Bundle bundle = this.getIntent().getExtras();
        // The value indexes urls, so it must be 0, 1 or 2; Bundle.getInt gives 0 when the key is
        // absent, which selects the rules page.
        int urlIndex = bundle.getInt("URL_EXTRA");

        WebView webView = (WebView) findViewById(R.id.HelpWebView);

        webView.loadUrl(urls[urlIndex]);

    }
}
