/*
 * Opens customer service from home and waits for the question list. It then checks that a question
 * opens QuestionWebActivity with its URL on the test server. It also checks that the third child
 * beside the list, once CALL_PHONE is granted and the call dialog is confirmed, starts ACTION_CALL
 * to the hotline number.
 */
package com.galvalin.policy.pages.cusservice

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CusServiceActivityTest : AppTest() {
    private fun openService(): CusServiceActivity {
        val home = logInFromStart()
        click(home, R.id.btCs)
        val service = opened(CusServiceActivity::class.java)
        // This waits until exactly one row carries the question text.
        waitFor("the questions") { rowsWith(service.findViewById<RecyclerView>(R.id.list), "识别结果不准确怎么办").size == 1 }
        return service
    }

    @Test
    fun m2ReadsAnAnswer() {
        val service = openService()
        rowsWith(service.findViewById<RecyclerView>(R.id.list), "识别结果不准确怎么办")[0].performClick()

        assertEquals(server.baseUrl() + "question/2", started(QuestionWebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun m3CallsTheHotline() {
        val service = openService()
        // The hotline control is child 2 of the list's parent.
        val root = service.findViewById<View>(R.id.list).parent as ViewGroup
        root.getChildAt(2).performClick()
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the dialog is
        // confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        shownDialog(service, "call").requireView().findViewById<View>(R.id.popOk).performClick()

        // The application shadow's nextStartedActivity returns the call intent with its tel: data.
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:4008001234", call.dataString)
    }
}
