/*
 * Tests the gallery screen that takes a picked policy photo, shows an insurer and reads the
 * picture on picOk. pickPolicyPhoto hands a bitmap in, the tests wait for the insurer name to
 * show, and a read that finds nothing ends in the ScanPostureErrDialog2 that
 * readingShowsNothingFound waits for. Other tests check that a portrait photo is cached byte for
 * byte, that choosing another insurer leads to a CompanyListDialog whose c1 choice replaces it,
 * and that the scanner page takes an insurer picked from its list.
 */
package com.galvalin.policy.pages.scan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.dialog.CompanyListDialog
import com.galvalin.policy.dialog.ScanPostureErrDialog2
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GalleryBackDealActivityTest : AppTest() {
    /**
     * The photo is 640 by 480, so it is landscape, unlike the portrait photo in the cache test.
     */
    private fun pickPhoto() = pickPolicyPhoto(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888))

    private fun readingShowsNothingFound() {
        // The safe cast makes any other latest dialog count as not yet, so the wait goes on until
        // the error dialog is showing.
        waitFor("the reading") { (ShadowDialog.getLatestDialog() as? ScanPostureErrDialog2)?.isShowing == true }
    }

    @Test
    fun aPhotoFromTheGalleryIsUploadedAndRead() {
        val gallery = pickPhoto()
        waitFor("the insurer") { text(gallery, R.id.companyName) == "中国人寿" }
        click(gallery, R.id.picOk)
        // Robolectric draws no pixels, so the captured picture carries no text and reads as nothing
        readingShowsNothingFound()
    }

    @Test
    fun aPortraitPhotoIsLeftInTheGalleryAsItWas() {
        val photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val gallery = pickPolicyPhoto(photo)
        // The bitmap is encoded as PNG at quality 100, so the cached file equals it only if the
        // screen stored this portrait photo unrotated with the same encoding.
        val png = java.io.ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        assertArrayEquals(png, java.io.File(gallery.cacheDir, "policy.png").readBytes())
    }

    @Test
    fun anInsurerThatCannotBeScannedIsAskedFor() {
        val gallery = pickPhoto()
        click(gallery, R.id.ccview)
        val choose = started(ChooseCompanySideActivity::class.java)
        // The insurer list comes from the MMKV cache, and first throws if no entry has the wanted
        // name.
        val insurers = GsonUtil.jsonToArrayList(MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", ""), InsuranceCompanyVOS::class.java)
        // The choice is delivered under result code 600 with the company in the company extra.
        shadowOf(gallery).receiveResult(choose, 600, Intent().putExtra("company", insurers.first { it.name == "友邦保险" }))
        assertEquals("友邦保险", text(gallery, R.id.companyName))

        click(gallery, R.id.picOk)
        waitFor("the insurer question") { ShadowDialog.getLatestDialog() is CompanyListDialog }
        val question = ShadowDialog.getLatestDialog()
        question.findViewById<View>(R.id.c1).performClick()
        // Idling the main looper runs the work the click posted before the insurer name is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("中国人寿", text(gallery, R.id.companyName))
        readingShowsNothingFound()
    }

    @Test
    fun theInsurerPickedOnTheScannerIsTheOneScannedFor() {
        val scanner = openScanner(logInFromStart())
        pickInList(scanner, R.id.btXzcbjg, ChooseCompanyWhenScanActivity::class.java, "泰康人寿") { picker ->
            fun lists(v: View): List<RecyclerView> =
                listOfNotNull(v as? RecyclerView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
            // The picker holds several lists, so the one to use is found by its adapter being the
            // view model's scanAdapter.
            lists(picker.binding.root).first { it.adapter === picker.viewModel!!.scanAdapter }
        }
        assertEquals("泰康人寿", text(scanner, R.id.companyName))
    }
}
