/*
 * A screen that loads the URL passed in the EXTRA_URL intent extra into a WebView with JavaScript
 * on, below a toolbar with an up arrow. The toolbar title first shows the URL; while a link is
 * being opened it shows the target URL, and once a page finishes it shows the page title with the
 * URL as subtitle. The back key and the up arrow walk back through the WebView history before
 * closing the screen.
 */
package com.belmerix.launcher3.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belmerix.launcher3.R;

public class WebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "extra.url";

    /**
     * Set in onCreate; onBackPressed reads it, so it relies on onCreate having run.
     */
    public WebView mWebView;
    public ActionBar mActionBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);

        setContentView(R.layout.activity_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            // Until the first page finishes, the raw URL is the title.
            mActionBar.setTitle(url);
        }


        WebView webView = findViewById(R.id.web_view);
        mWebView = webView;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mActionBar != null) {
                    mActionBar.setTitle(view.getTitle());
                    mActionBar.setSubtitle(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                if (mActionBar != null) {
                    mActionBar.setTitle(url.getUrl().toString());
                    mActionBar.setSubtitle(null);
                }
                // Returning false lets the WebView load the link itself; the override only updates
                // the toolbar.
                return false;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first and only leaves the activity once there is
        // none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        case android.R.id.home:
            // The up arrow acts like the back key, so it also steps back through the page history.
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

}
