package com.zalmetor.app.activity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * For the tests: a ButterKnife click turns clicks off until the main looper runs the task it posts
 * to turn them on again. Robolectric drops that task when a test ends, so a test that follows one
 * ending with such a click would see its own clicks ignored; it turns them on first.
 */
final class Clicks {
    private Clicks() {
    }

    static void on() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
