/*
 * Checks that an agent without a bound phone is prompted after login and binds a number by SMS
 * code on BindingPhoneActivity, which updates that user in the test server's store.
 */
package com.galvalin.policy.pages.bindphone

import android.view.View
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingPhoneActivityTest : AppTest() {
    @Test
    fun agentWithoutAPhoneIsAskedToBindOneAndBindsItBySmsCode() {
        val agent = server.store().users.values.first { it.name == "审核员" }
        // The block clears the agent's bind flag and phone before home opens, so the prompt is
        // due.
        val home = logInFromStart { agent.isBindPhone = 0; agent.phone = "" }

        var prompt: DialogFragment? = null
        waitFor("the prompt to bind a phone") {
            // The prompt is the dialog tagged p, and a non-null view means it is on screen.
            prompt = home.supportFragmentManager.findFragmentByTag("p") as DialogFragment?
            prompt?.view != null
        }
        prompt!!.requireView().findViewById<View>(R.id.popOk).performClick()
        // one-tap is not available here, so the SMS page opens
        val bind = opened(BindingPhoneActivity::class.java)
        enterPhoneAndCodes(bind, "13655556666")

        waitFor("the page to close") { bind.isFinishing }
        // The stored user now has the new number and isBindPhone set to 1.
        assertEquals(listOf("13655556666", 1), listOf(agent.phone, agent.isBindPhone))
    }
}
