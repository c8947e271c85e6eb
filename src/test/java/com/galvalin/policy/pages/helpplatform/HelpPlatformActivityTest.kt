/*
 * Checks the help request form reached from the 我的 tab. openHelp fills in product, insurer and
 * phone. A request with one gallery photo is stored with those fields and one attachment, and a
 * "pop" dialog follows. Without a photo an "err" dialog appears and nothing is stored.
 */
package com.galvalin.policy.pages.helpplatform

import android.graphics.Bitmap
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpPlatformActivityTest : AppTest() {
    /** From the 我的 tab, with the product, insurer and phone typed in. */
    private fun openHelp(): HelpPlatformActivity {
        val home = logInFromStart()
        click(home, R.id.btMine)
        click(home, R.id.btZlyj)
        val help = opened(HelpPlatformActivity::class.java)
        type(help, R.id.tvProduct, "小神童少儿重疾险")
        type(help, R.id.tvCompany, "众安保险")
        type(help, R.id.tvPhone, "13800138000")
        return help
    }

    @Test
    fun m1AsksForAProductWithAPolicyPhoto() {
        val help = openHelp()
        click(help, R.id.btAdd)
        val photo = File(help.cacheDir, "policy.png")
        // A blank 8×8 PNG in the cache directory is enough to act as the policy photo.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickFromGallery(help, listOf(photo))

        click(help, R.id.btUpdate)
        // A dialog tagged "pop" appearing marks that the request went through.
        waitFor("the thanks") { help.supportFragmentManager.findFragmentByTag("pop") != null }
        val apply = server.store().helpDesk.applies.single()
        assertEquals(listOf("小神童少儿重疾险", "众安保险", "13800138000"), listOf(apply.productName, apply.companyName, apply.phone))
        // One photo picked gives exactly one attachment on the stored request.
        assertEquals(1, apply.attList.size)
    }

    @Test
    fun m1WithoutAPolicyPhotoTheRequestIsRefused() {
        val help = openHelp()
        click(help, R.id.btUpdate)

        waitFor("the refusal") { help.supportFragmentManager.findFragmentByTag("err") != null }
        assertEquals(listOf("请上传保单照片", "确定"), visibleTexts(help.supportFragmentManager.findFragmentByTag("err")!!.requireView()))
        // The refusal happens before any request reaches the server, so the store stays empty.
        assertEquals(0, server.store().helpDesk.applies.size)
    }
}
