// Stand-in for ExoPlayer 2.9.6's DefaultHttpDataSourceFactory (l.q): requests an address with
// HttpURLConnection, so the installed CookieHandler takes part, and with the given user agent.
package com.google.android.exoplayer2.l;

import android.net.Uri;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class q {

    private final String userAgent;

    public q(final String userAgent, final m listener) {
        this.userAgent = userAgent;
    }

    /** Requests the address; a status of 400 or more is an error. */
    public void a(final Uri uri) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        // Android's CookieManager sends stored cookies that have no path; the JVM's, which runs this
        // stand-in, skips them, so they are added here as on a device.
        if (CookieHandler.getDefault() instanceof CookieManager) {
            final StringBuilder cookies = new StringBuilder();
            for (HttpCookie cookie : ((CookieManager) CookieHandler.getDefault()).getCookieStore().get(URI.create(uri.toString()))) {
                if (cookie.getPath() == null) {
                    cookies.append(cookies.length() == 0 ? "" : "; ").append(cookie.getName()).append('=').append(cookie.getValue());
                }
            }
            if (cookies.length() > 0) {
                connection.setRequestProperty("Cookie", cookies.toString());
            }
        }
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("Response code: " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }
}
