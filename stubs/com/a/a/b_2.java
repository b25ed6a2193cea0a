// Stand-in for the analytics SDK's agent (com.a.a.b_2): it keeps the key and context it is started with and sends nothing.
package com.a.a;

import android.content.Context;

public class b_2 {

    public static String apiKey;
    public static Context context;

    /** Whether the agent may still be started: once per process. */
    public static boolean d() {
        return apiKey == null;
    }

    public static void a(final int logLevel, final boolean logEnabled, final boolean c, final long d, final boolean e,
                         final boolean f, final boolean g, final boolean h, final boolean i, final Context context, final String apiKey) {
        b_2.context = context;
        b_2.apiKey = apiKey;
    }

    /** The agent's start settings. */
    public static class a_2 {
        public static int a;
        public boolean b;
        public boolean c;
        public long d;
        public boolean e;
        public boolean f;
        public boolean g;
        public boolean h;
        public boolean i;
    }
}
