/*
 * Finds a stream address by loading the item's web page in a JavaScript-enabled WebView and,
 * whenever a page finishes, injecting a script that passes the page's HTML to the HTMLOUT bridge.
 * The bridge starts a background task on the main thread that parses the HTML with Jsoup and takes
 * the onclick text of the fourth child of the element with id playerContainer. On success, the
 * text between the first and last single quote becomes the item's only stream, and DetailActivity
 * opens; on failure, the script is injected again, so the check repeats until it succeeds or a
 * 30-second timer finishes the screen. Back presses and touches outside the window are ignored, so
 * the screen ends only through success or timeout.
 */
package com.evbelix.tvitaly;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evbelix.tvitaly.databinding.ActivityScriptedBinding;
import com.evbelix.tvitaly.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ScriptedActivity extends AppCompatActivity {

    private WebView webView;
    private AsyncTask<String, Void, String> streamTask;
    private VideoItem videoData;
    private ActivityScriptedBinding binding;
    private CountDownTimer timeoutTimer;
    /**
     * Counts timer ticks and drives the progress bar value.
     */
    private int tickCount;
    /**
     * Set by the timer's onFinish and read in onPostExecute, so a result that arrives after the
     * timeout does not open the detail screen.
     */
    private boolean timedOut = false;

    public static void start(final Context context, final VideoItem videoData) {
        final Intent intent = new Intent(context, ScriptedActivity.class);
        intent.putExtra("data",videoData);
        context.startActivity(intent);
    }

    @SuppressLint({"JavascriptInterface"})
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView on the next line, since window features cannot
        // be changed once content is set.
        this.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_scripted);
        this.webView = this.findViewById(R.id.webview);
        this.setFinishOnTouchOutside(false);
        this.videoData = (VideoItem)this.getIntent().getSerializableExtra("data");
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The name HTMLOUT must match window.HTMLOUT in the injected script, or the script's call
        // finds no object.
        this.webView.addJavascriptInterface(new JsBridge(), "HTMLOUT");
        this.webView.setWebViewClient(new WebViewClient() {
            public final void onPageFinished(final WebView webView, final String s) {
                // Hand the loaded page's HTML to the JavaScript bridge
                ScriptedActivity.this.webView.loadUrl("javascript:window.HTMLOUT.checkIfCanPlay('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        });
        this.webView.loadUrl(this.videoData.url);

        this.binding.progressBar.setMax(100);
        this.binding.progressBar.setProgress(0);
        // Runs for 30 seconds, ticking once a second.
        this.timeoutTimer = new CountDownTimer(30000L, 1000L) {
            public final void onFinish() {
                // timedOut is set before finish, so a task that completes later shows the toast
                // instead of starting DetailActivity.
                timedOut = true;
                finish();
            }

            public final void onTick(final long millisUntilFinished) {
                ++tickCount;
                // The cast truncates; for example, 15 ticks give 49.95, which is shown as 49. The
                // bar only reaches 100 when a stream is found.
                final int progress = (int)(tickCount * 3.33);
                binding.progressBar.setProgress(progress);
                binding.loadingText.setText(getString(R.string.loading_text, progress) + "%");
            }
        };

        this.timeoutTimer.start();
    }

    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so onFinish cannot run after destroy; an unfinished task is
        // cancelled so its onPostExecute is not called.
        this.timeoutTimer.cancel();
        if (this.streamTask != null && this.streamTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.streamTask.cancel(true);
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    public void onBackPressed() {
    }

    @SuppressLint({"StaticFieldLeak"})
    final class StreamUrlTask extends AsyncTask<String, Void, String> {

        protected final void onPostExecute(final String s) {
            // After a timeout, the task only shows a toast and injects the script no further.
            if (ScriptedActivity.this.timedOut) {
                Toast.makeText(App.getContext(), "Unable to find live streaming", Toast.LENGTH_SHORT).show();

            }
            else if (s != null) {
                final List<String> stream = new ArrayList<>();
                try {
                    // Example: for s = "f('abc')", indexOf gives 2 and lastIndexOf gives 6, so
                    // substring(3, 6) yields abc. With no quote, both give -1, and substring(0,
                    // -1) throws; with a single quote, start exceeds end and it also throws. In
                    // both cases, the catch stores the whole string instead.
                    final int indexOf = s.indexOf('\'');
                    final int lastIndex = s.lastIndexOf('\'');
                    stream.add(s.substring(indexOf + 1, lastIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                    stream.add(s);
                }
                // Any earlier stream list is replaced by a single-entry list, and the flag records
                // that the address was resolved here.
                videoData.stream = stream;
                videoData.streamResolved = true;

                ScriptedActivity.this.binding.progressBar.setProgress(100);
                ScriptedActivity.this.binding.loadingText.setText(ScriptedActivity.this.getString(R.string.loading_text, 100) + "%");

                // Only the first result found opens the detail screen.
                if (!ScriptedActivity.this.isFinishing()) {
                    DetailActivity.start( ScriptedActivity.this, ScriptedActivity.this.videoData);
                }
                ScriptedActivity.this.finish();
            }
            else {
                // A null result means the page didn't yet have the expected structure, so the HTML
                // is sent through the bridge again; this loop continues until a result or the
                // timeout.
                ScriptedActivity.this.webView.loadUrl("javascript:window.HTMLOUT.checkIfCanPlay('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        }

        protected final void onPreExecute() {
            super.onPreExecute();
        }

        // Reads the onclick handler of the player container's fourth child
        protected final String doInBackground(final String... array) {

            try {

                final String s = array[0];
                final Document document = Jsoup.parse(s);
                final Element container = document.getElementById("playerContainer");
                // A missing playerContainer throws NullPointerException, and fewer than four
                // children throws IndexOutOfBoundsException; both are caught below, so the task
                // returns null and a retry follows.
                final String onclick = container.children().get(3).attributes().get("onclick");
                Log.d(".m3u3", onclick);
                return onclick;
            }
            catch (Exception e) {

                e.printStackTrace();
                return null;
            }
        }
    }

    final class JsBridge {
        @JavascriptInterface
        public final void checkIfCanPlay(final String s) {
            // The bridge calls this on a WebView background thread, so the task starts on the main
            // thread. Each call replaces streamTask, so onDestroy cancels only the latest task.
            runOnUiThread(() -> streamTask = new StreamUrlTask().execute(s));
        }
    }
}
