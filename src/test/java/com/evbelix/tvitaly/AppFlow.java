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

/** Moves through the app as a user does. */
final class AppFlow {

    /** The list of the main screen's tab: 0 Home, 1 Favorite. */
    static ListView tab(final MainActivity main, final int tab) {
        return (ListView) main.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /** The intent of the screen that the activity started last, of that class. */
    static Intent started(final Activity from, final Class<? extends Activity> expected) {
        final Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Shows the screen that the activity started last. */
    static <T extends Activity> T next(final Activity from, final Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(final BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
