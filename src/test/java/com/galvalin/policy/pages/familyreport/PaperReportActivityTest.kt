/*
 * Checks the printed report's share flow. A shared helper walks from the family screen through the
 * share dialog to the password dialog. One test grants storage permissions, binds the download
 * service and fakes an installed WeChat. It then waits for an encrypted PDF under the app's
 * shareData folder before the share to WeChat is checked. The other test grants no permissions and
 * checks that the loading indicator is hidden afterwards.
 */
package com.galvalin.policy.pages.familyreport

import android.Manifest
import android.view.View
import android.widget.EditText
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PasswordShareDialog
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PaperReportActivityTest : FamilyAppTest() {
    /** Opens the family's report and shares it as a PDF locked with the password 2580. */
    private fun shareLockedWithPassword(family: FamilyDetailsActivity): PaperReportActivity {
        click(family, R.id.btZzbg)
        val report = opened(PaperReportActivity::class.java)
        click(report, R.id.share)
        // b1 on the first dialog swaps the fragment tagged "share" for a PasswordShareDialog, so
        // the wait below must pass before the tag is looked up again.
        shownDialog(report, "share").requireView().findViewById<View>(R.id.b1).performClick()
        waitFor("the password choice") { report.supportFragmentManager.findFragmentByTag("share") is PasswordShareDialog }
        val password = shownDialog(report, "share").requireView()
        // c2, then icv, then b1: the same steps the letter's password share uses.
        password.findViewById<View>(R.id.c2).performClick()
        password.findViewById<EditText>(R.id.icv).setText("2580")
        password.findViewById<View>(R.id.b1).performClick()
        return report
    }

    @Test
    fun downloadsThePdfReportLockedWithThePasswordAndSharesItToWeChat() {
        // Storage permissions are granted here so the PDF can be downloaded and written; the
        // second test grants none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bindDownloadService()
        weChatInstalled()
        val family = familyFromStart(vip = true) {
            // The policy is saved for the first member's insured id, so the report has a policy to
            // print.
            val wang = CustomerRsp(id = family.members[0].insuredId, name = "王芳", sex = 2, birthday = "1985-06-01")
            savePolicy(wang, wang, 8000.0, "2023-03-15")
        }

        val report = shareLockedWithPassword(family)

        // Each call lists the folder afresh; singleOrNull gives null while there is no PDF, or
        // more than one.
        val pdf = { File(report.getExternalFilesDir(null), "shareData").listFiles()?.singleOrNull { it.name.endsWith(".pdf") } }
        waitWhileTimePasses("the PDF") { pdf() != null }
        sharedToWeChat(18)
        // ISO_8859_1 maps every byte to one char, so the binary file reads without failing and its
        // ASCII markers can be searched.
        val text = pdf()!!.readText(Charsets.ISO_8859_1)
        // The %PDF header and a Standard-filter Encrypt dictionary show the saved file is
        // password-encrypted.
        assertTrue(text.startsWith("%PDF") && "/Encrypt << /Filter /Standard" in text)
        // With the content encrypted, this plain word must not show up in the raw bytes.
        assertFalse("policies" in text)
    }

    @Test
    fun withoutStoragePermissionTheLoadingGoesAway() {
        val family = familyFromStart(vip = true)
        val report = shareLockedWithPassword(family)

        // Without storage permissions the "pd" dialog appears, and loadingVisibility must already
        // be GONE.
        shownDialog(report, "pd")
        assertEquals(View.GONE, report.viewModel!!.loadingVisibility.get())
    }
}
