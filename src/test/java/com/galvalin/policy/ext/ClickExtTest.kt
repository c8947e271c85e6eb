/*
 * Checks that clickWithTrigger with a 700 ms interval drops clicks that come sooner than that
 * after the last accepted one, using Robolectric's shadow clock to move time forward.
 */
package com.galvalin.policy.ext

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickExtTest {

    @Test
    fun clicksWithinTheIntervalRunTheBlockOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(activity)
        val seen = mutableListOf<TextView>()
        view.clickWithTrigger(700) { seen.add(it) }

        view.performClick()
        // 699 ms is one short of the interval, so the second click is dropped and the block has
        // seen the view only once.
        ShadowSystemClock.advanceBy(699, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(listOf(view), seen)

        // the interval counts from the last accepted click, not from the ignored one
        ShadowSystemClock.advanceBy(1, TimeUnit.MILLISECONDS)
        // The clock is now exactly 700 ms past the first click, so this click runs the block a
        // second time.
        view.performClick()
        assertEquals(2, seen.size)
    }
}
