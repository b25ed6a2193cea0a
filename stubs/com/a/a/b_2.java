// Stand-in for the analytics SDK's agent: it keeps the key and sends nothing.
package com.a.a;

import android.content.Context;

public class b_2 {

    public static String apiKey;

    public static boolean d() {
        return apiKey == null;
    }

    public static void a(int logLevel, boolean logEnabled, boolean c, long d, boolean e,
                         boolean f, boolean g, boolean h, boolean i, Context context, String apiKey) {
        b_2.apiKey = apiKey;
    }

    public static class a_2 {
        public static int a;
        public boolean logEnabled;
        public boolean c;
        public long d;
        public boolean e;
        public boolean f;
        public boolean g;
        public boolean h;
        public boolean i;
    }
}
