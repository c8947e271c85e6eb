/*
 * Opens the profile editor of a saved customer from her details page and drives it against the
 * test server. The tests change her name, phone and avatar, delete her, and refuse a short phone
 * number. Where the editor closes, its result is handed back to the details page by hand, and the
 * page's reaction is checked.
 */
package com.galvalin.policy.pages.customer

import android.app.Activity
import com.galvalin.policy.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CustomerInfoActivityTest : CustomerScreensTest() {
    /**
     * Setup saves her with no phone, so the stored phone starts as the empty string that the last
     * test relies on.
     */
    private fun openInfo(): Pair<CustomerDetailsActivity, CustomerInfoActivity> {
        val details = openCustomer("王芳") { saveCustomer("王芳", sex = 2) }
        click(details, R.id.btEdit)
        return details to opened(CustomerInfoActivity::class.java)
    }

    @Test
    fun changesTheProfileAndUploadsTheNewAvatar() {
        val (details, info) = openInfo()
        type(info, R.id.etName, "王芳芳")
        type(info, R.id.etPhone, "13800001111")
        // the avatar comes back from the picture selector as a compressed image file
        val photo = File(info.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Request code 188 is the one the editor waits on for the picture selector, and the
        // compressed path is set to the same file as the picked one.
        shadowOf(info).callOnActivityResult(188, Activity.RESULT_OK,
            PictureSelector.putIntentResult(listOf(LocalMedia().apply { path = photo.path; compressPath = photo.path })))
        click(info, R.id.next)

        waitFor("the profile to be saved") { info.isFinishing }
        val saved = server.store().book.customers.values.single()
        assertEquals("王芳芳" to "13800001111", saved.name to saved.phone)
        // The server stores the upload and serves it at headImg, so reading that URL back must
        // give the four bytes written above.
        assertTrue(URL(saved.headImg).readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))

        // Robolectric does not deliver a finished activity's result to its caller, so the editor's
        // code and intent are passed to the details page by hand.
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        waitFor("the new name on the details") { visibleTexts(details.window.decorView).contains("王芳芳") }
    }

    @Test
    fun deletesTheCustomerAfterTheWarning() {
        val (details, info) = openInfo()
        confirm(info, R.id.btDelete2, "delete")

        waitFor("the customer to be deleted") { info.isFinishing }
        assertTrue(server.store().book.customers.isEmpty())
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // Once the customer is deleted, the editor's result makes the details page finish too.
        assertTrue(details.isFinishing)
    }

    @Test
    fun aPhoneNumberNotElevenDigitsLongIsRefused() {
        val (_, info) = openInfo()
        type(info, R.id.etPhone, "1380000")
        click(info, R.id.next)

        assertTrue(visibleTexts(shownDialog(info, "err").requireView()).contains("请输入正确的11位手机号码！"))
        // "1380000" has seven digits, so saving is refused before any request and the stored phone
        // stays empty.
        assertEquals("", server.store().book.customers.values.single().phone)
    }
}
