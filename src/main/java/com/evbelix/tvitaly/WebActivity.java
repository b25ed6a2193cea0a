/*
 * Shows the page given in the url extra inside a WebView under a toolbar titled with the title
 * extra, with JavaScript enabled and with the cache and history cleared before loading. The
 * progress bar is shown at start and hidden when a page finishes; a load error or an SSL error
 * hides the WebView and shows the error view instead. The back key walks back through the WebView
 * history before leaving the screen, and the toolbar's Up button finishes it.
 */
package com.evbelix.tvitaly;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebResourceErrorCompat;

import com.evbelix.tvitaly.databinding.ActivityWebBinding;

public class WebActivity  extends AppCompatActivity {

    ActivityWebBinding binding;
    private String url = "" ;
    private String  title;
    /**
     * The extras "url" and "title" are read back in onCreate; the title is used as the screen
     * title.
     */
    public static void start(final Context context, final String url, final String title) {
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * While the WebView has history, back goes to the previous page; only with no history left
     * does the activity close.
     */
    public void onBackPressed() {
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }


    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding =  DataBindingUtil.setContentView(this, R.layout.activity_web);
        this.url = this.getIntent().getStringExtra("url");
        this.title = this.getIntent().getStringExtra("title");

        this.setSupportActionBar(this.binding.toolbar);
        // The action bar is non-null here because the toolbar was set as the support action bar on
        // the previous line.
        this.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getDelegate().getSupportActionBar().show();
        this.setTitle(this.title);
       this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.webView.setWebChromeClient(new ChromeClient(this));
        this.binding.webView.setWebViewClient(new WebViewClientCompat() {
            // The base result is returned, so links open inside this WebView rather than in
            // another app.
            public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            public void onPageFinished(final WebView webView, final String s) {
                super.onPageFinished(webView, s);
                // Only onCreate makes the bar visible, so after the first page finishes it stays
                // hidden during later navigations within the view.
                binding.progressBar.setVisibility(View.GONE);
            }

            // This overload is also called for failed subresources, so a single failing resource
            // hides the whole page behind the error view.
            public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceErrorCompat webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                binding.webView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
            }

            public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
                // The base WebViewClient cancels the request on an SSL error, so the page is not
                // shown, and the error view takes its place.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                binding.webView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
            }
        });

        // With the cache cleared, including disk files, and the history cleared before the first
        // load, back navigation starts from this page and no earlier cached responses are used.
        this.binding.webView.clearCache(true);
        this.binding.webView.clearHistory();
        this.binding.webView.getSettings().setJavaScriptEnabled( true);
        this.binding.webView.setHorizontalScrollBarEnabled(false);
        this.binding.webView.setVerticalScrollBarEnabled(false);
        this.binding.webView.loadUrl(this.url);
    }

    public boolean onOptionsItemSelected( final MenuItem menuItem) {
        // Up finishes the screen; the super call still runs afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Keeps the context it is given but overrides nothing, so it behaves like a default
     * WebChromeClient.
     */
    final class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(final Context context) {
            super();
            this.context = context;
        }
    }
}
