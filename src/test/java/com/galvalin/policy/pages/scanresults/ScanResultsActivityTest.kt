/*
 * Tests the results page shown after a policy photo is read. page draws text lines as a grid of
 * black and white cells, and scanned hands that bitmap straight to the presenter's scanBitmap and
 * returns the opened ScanResultsActivity. The tests check the fields shown, correcting the
 * insured, saving into the customer's details, refusing a policy with no start date, the
 * not-satisfied paths to the guide and support, and feedback sent with photos. holder lacks the
 * insured's three lines and full adds them, and the h8000dp qualifier keeps the whole page laid
 * out.
 */
package com.galvalin.policy.pages.scanresults

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.dialog.CheckTheScanInformation
import com.galvalin.policy.dialog.ThreeButtonDialog
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.scanresults.edit.EditBbInfoScanActivity
import com.galvalin.policy.pages.scanresults.ui.FeedBackActivity
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.server.Scans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h8000dp")
class ScanResultsActivityTest : AppTest() {
    private val holder = listOf("保单号：P2024001", "投保日期：2024-03-01", "投保人：王芳", "投保人出生日期：1980-05-01",
        "投保人性别：女", "险种：康宁终身，100000，3000，重疾险，20年，终身")

    /**
     * full differs from holder only by the insured's name, birth date and sex lines.
     */
    private val full = holder + listOf("被保险人：李明", "被保险人出生日期：2010-02-03", "被保险人性别：男")

    /** A paper policy reading [lines], printed the way the stand-in server reads pictures: cells a row, dark for a 1 bit. */
    private fun page(lines: List<String>): Bitmap {
        // The text bytes are the UTF-8 encoding of the lines joined by newlines.
        val text = lines.joinToString("\n").toByteArray()
        // A two-byte big-endian length comes before the text: 300 bytes give 0x01 then 0x2C,
        // because toByte keeps only the low 8 bits.
        val bytes = byteArrayOf((text.size shr 8).toByte(), text.size.toByte()) + text
        val cell = 20
        val width = Scans.CELLS * cell
        // Rows of Scans.CELLS bits each; the +1 covers a part-filled last row, and when the bits
        // divide evenly it adds one all-white row.
        val height = (bytes.size * 8 / Scans.CELLS + 1) * cell
        val pixels = IntArray(width * height) { p ->
            val bit = p / width / cell * Scans.CELLS + p % width / cell
            // Bits go most significant first: bit 9 reads byte 1 shifted right by 6, and cells
            // past the last bit stay white.
            if (bit < bytes.size * 8 && bytes[bit / 8].toInt() shr (7 - bit % 8) and 1 == 1) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The policy reading [lines] picked from the gallery and read, up to the page of its results. */
    private fun scanned(lines: List<String>): ScanResultsActivity {
        val photo = page(lines)
        val gallery = pickPolicyPhoto(photo)
        // The read starts only after the default insurer shows, so the results carry that insurer.
        waitFor("the insurer") { text(gallery, R.id.companyName) == "中国人寿" }
        // 开始识别 scans a capture of the crop area, where Robolectric draws nothing, so the photo goes to the scan in its place
        gallery.mPresenter.scanBitmap(photo, "home")
        return opened(ScanResultsActivity::class.java)
    }

    /**
     * Every text shown under the activity's content root, in view order, which is what the
     * takeLast checks depend on.
     */
    private fun rows(results: ScanResultsActivity) = shownTexts(results.findViewById(android.R.id.content))

    @Test
    fun theReadFieldsAreShownAndTheHolderCopiedToTheInsured() {
        val results = scanned(holder)
        // the insured's name was not read, so the page asks to check it
        val check = ShadowDialog.getLatestDialog() as CheckTheScanInformation
        assertEquals(listOf("被保险人姓名"), visibleTexts(check.window!!.decorView).map { it.trim() })
        assertTrue(rows(results).containsAll(listOf("康宁终身", "重疾险", "¥100000.00", "20年", "P2024001", "2024-03-01", "中国人寿")))
        click(results, R.id.tv_cantb)
        // After tv_cantb the last six texts are the holder's name, sex and birth date twice, the
        // second set being the insured's copy.
        assertEquals(listOf("王芳", "女", "1980-05-01", "王芳", "女", "1980-05-01"), rows(results).takeLast(6))
    }

    @Test
    fun theInsuredIsCorrectedOnItsOwnPage() {
        val results = scanned(full)
        click(results, R.id.tv_bbedit)
        val started = started(EditBbInfoScanActivity::class.java)
        val edit = Robolectric.buildActivity(EditBbInfoScanActivity::class.java, started).setup().get()
        assertEquals("李明", text(edit, R.id.name))
        type(edit, R.id.name, "李华")
        click(edit, R.id.saveButton)
        // The edit's own result intent is passed back, so the results page takes the corrected
        // name from it.
        shadowOf(results).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        // The last three rows are the insured's name, sex and birth date.
        assertEquals(listOf("李华", "男", "2010-02-03"), rows(results).takeLast(3))
    }

    @Test
    fun theSavedPolicyIsInTheCustomersDetails() {
        val results = scanned(full)
        click(results, R.id.finishScan)
        (results.supportFragmentManager.findFragmentByTag("ok") as DialogFragment).requireView().findViewById<View>(R.id.c2).performClick()
        waitFor("the next step") { ShadowDialog.getLatestDialog() is ThreeButtonDialog }
        // bt0 in the three-button dialog opens the customer's details.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt0).performClick()
        val customer = opened(CustomerDetailsActivity::class.java)
        // the insured, with the one policy and its premium
        waitFor("the customer") { shownTexts(customer.window.decorView).containsAll(listOf("李明", "1", "3000.00")) }
        assertEquals("P2024001", server.store().book.policies.values.single().bdNo)
    }

    @Test
    fun aPolicyWithoutItsStartDateIsNotSaved() {
        // Only the start-date line is removed, so that one field is what blocks the save.
        val results = scanned(full.filterNot { it.startsWith("投保日期") })
        click(results, R.id.finishScan)
        (results.supportFragmentManager.findFragmentByTag("ok") as DialogFragment).requireView().findViewById<View>(R.id.c2).performClick()
        // Idling lets the err dialog be added before findFragmentByTag looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val err = results.supportFragmentManager.findFragmentByTag("err") as DialogFragment
        assertTrue(visibleTexts(err.requireView()).contains("请选择合同生效日！"))
        // The store stays empty, so the refusal happened before any request to save.
        assertTrue(server.store().book.policies.isEmpty())
    }

    @Test
    fun notSatisfiedLeadsToTheScanningGuideOrToSupportAndTheGuideIsShared() {
        val results = scanned(holder)
        click(results, R.id.notSatisfied)
        (results.supportFragmentManager.findFragmentByTag("ns") as DialogFragment).requireView().findViewById<View>(R.id.zishi).performClick()
        val guide = started(WebPageActivity::class.java)
        // The guide page is chosen by the vNo extra.
        assertEquals("app_yd_1", guide.getStringExtra("vNo"))
        val page = Robolectric.buildActivity(WebPageActivity::class.java, guide).setup().get()
        // WeChat is marked installed before share is clicked, so the share can be handed to its
        // package.
        weChatInstalled()
        click(page, R.id.share)
        waitFor("the share choice") { page.supportFragmentManager.findFragmentByTag("share")?.view != null }
        (page.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView().findViewById<View>(R.id.b1).performClick()
        waitFor("WeChat to be handed the guide") { shadowOf(page.application).nextStartedActivity?.component?.packageName == "com.tencent.mm" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        click(results, R.id.notSatisfied)
        (results.supportFragmentManager.findFragmentByTag("ns") as DialogFragment).requireView().findViewById<View>(R.id.fankui).performClick()
        started(HelpPlatformActivity::class.java)
    }

    @Test
    fun feedbackIsSentWithItsPhotos() {
        val home = logInFromStart()
        // nothing in the app opens the page, so it is started as Android would start it
        val page = Robolectric.buildActivity(FeedBackActivity::class.java, Intent(home, FeedBackActivity::class.java).putExtra("type", 2)).setup().get()
        // Saving with no text shows the pd prompt, and the store check shows that nothing was
        // sent.
        click(page, R.id.saveButton)
        assertTrue(visibleTexts(shownDialog(page, "pd").requireView()).contains("请输入你的意见和建议"))
        assertTrue(server.store().scans.feedbacks.isEmpty())

        type(page, R.id.content, "车险保单的车牌号识别错了")
        type(page, R.id.phone, "13811112222")
        // Two one-byte files whose contents are 1 and 2, written to the cache directory for the
        // gallery pick.
        val photos = (1..2).map { n -> File(page.cacheDir, "photo$n.png").apply { writeBytes(byteArrayOf(n.toByte())) } }
        pickFromGallery(page, photos)
        click(page, R.id.saveButton)

        waitFor("the feedback to be sent") { page.isFinishing }
        val feedback = server.store().scans.feedbacks.single()
        // The list is typed Any so the Int type and the string fields can be compared with the
        // map's values in one assertion.
        assertEquals(listOf<Any>(2, "13811112222", "车险保单的车牌号识别错了"), listOf(feedback["type"]!!, feedback["phone"]!!, feedback["remark"]!!))
        // The photos come back as one comma-joined string of URLs, and each one must answer HTTP
        // 200.
        val urls = feedback["imgs"].toString().split(",")
        assertEquals(2, urls.size)
        urls.forEach { assertEquals(200, (URL(it).openConnection() as HttpURLConnection).responseCode) }
    }
}
