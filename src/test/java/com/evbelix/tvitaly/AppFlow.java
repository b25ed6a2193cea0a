/*
 * Test helpers that walk the app as a user would: tab gets a tab's ListView, started checks the
 * next started intent, next launches that activity, and await polls a condition.
 */
package com.evbelix.tvitaly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

final class AppFlow {

    static ListView tab(MainActivity main, int tab) {
        // Index 0 is the Home tab and index 1 the Favorite tab, in the fragment manager's order.
        return (ListView) main.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, the intent is null and this throws NullPointerException, which
        // fails the test.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    static void await(BooleanSupplier condition) {
        // Polls every 10 ms for up to 10 s. Each round idles the main looper so that callbacks
        // posted from other threads run; past the limit it fails with "timed out".
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
