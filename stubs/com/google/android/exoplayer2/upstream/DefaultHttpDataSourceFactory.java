// Stand-in for ExoPlayer 2.9.6's DefaultHttpDataSourceFactory: requests the address over
// HttpURLConnection, with the installed CookieHandler and the given user agent.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class DefaultHttpDataSourceFactory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    public void open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        // Android's CookieManager sends stored cookies that have no path; the JVM's, which runs this
        // stand-in, skips them, so they are added here as on a device.
        if (CookieHandler.getDefault() instanceof CookieManager) {
            StringBuilder cookies = new StringBuilder();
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
