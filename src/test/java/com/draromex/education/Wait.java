/*
 * Gives tests a real-time wait: until re-checks a condition every 20 ms, idling the main looper
 * between checks and failing after ten seconds, and idleFor reuses it with a clock condition.
 */
package com.draromex.education;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the main looper run, in real time, until the condition holds (background threads post to it).
 */
public final class Wait {
    private Wait() {}

    /**
     * The condition is tested before any idling, so if it already holds, nothing queued on the
     * looper runs.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() >= end);
    }
}
