/*
 * Edits the agent's profile page after a full login. The tests cover name, intro, company, city
 * and photo; a blank name; and a phone change through one-tap verification. Each test checks the
 * saved values on the server's user named 审核员, not on the screen. The photo is uploaded, then
 * fetched back over HTTP so its bytes can be compared.
 */
package com.galvalin.policy.pages.personalinfo

import android.app.Activity
import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PersonalInfoActivityTest : AppTest() {
    private fun personalInfo(): PersonalInfoActivity {
        val home = logInFromStart()
        click(home, R.id.btMine)
        // Home's name text filling in is taken as the sign that my page has loaded, and only then
        // is the edit button clicked.
        waitFor("my page") { text(home, R.id.tvName).isNotEmpty() }
        click(home, R.id.btEdit)
        return opened(PersonalInfoActivity::class.java)
    }

    @Test
    fun o2EditsNamePhotoIntroCompanyAndCity() {
        val page = personalInfo()
        // The user object is taken before the edits. The assertions read its fields later, so they
        // rely on the save changing this same object in the store.
        val agent = server.store().users.values.first { it.name == "审核员" }
        type(page, R.id.etName, "李娜")
        type(page, R.id.etHonor, "十年从业经验")
        pickCompanyAndCity(page, R.id.btCompany, R.id.btCity, InsuranceCompanyVOS(id = "3", name = "太平洋保险"), "宁波")
        // the gallery hands back a photo the user picked
        shadowOf(page.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(page, R.id.bt_head)
        // The photo is written into the app's files directory so that its path can be handed back
        // as the picked media's compressPath.
        val photo = File(page.filesDir, "head.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The result is delivered under the picture selector's own request code, as if the gallery
        // had returned it.
        shadowOf(page).callOnActivityResult(PictureSelectionConfig.getInstance().requestCode, Activity.RESULT_OK,
            PictureSelector.putIntentResult(listOf(LocalMedia().apply { compressPath = photo.path })))
        click(page, R.id.next)

        // The page finishing is taken as the end of the save.
        waitFor("the save") { page.isFinishing }
        assertEquals(listOf("李娜", "十年从业经验", "太平洋保险", "330200", "宁波"), listOf(agent.name, agent.descHonor, agent.companyName, agent.cityId, agent.cityName))
        // Passing headImg as the message shows the stored address whenever it does not start with
        // the server's files path.
        assertTrue(agent.headImg, agent.headImg.startsWith(server.baseUrl() + "files/"))
        val avatar = URL(agent.headImg).openConnection()
        // The server must serve the upload back as image/png with exactly the bytes written above.
        assertEquals("image/png", avatar.contentType)
        assertArrayEquals(photo.readBytes(), avatar.getInputStream().use { it.readBytes() })
    }

    @Test
    fun o2ABlankNameCannotBeSaved() {
        val page = personalInfo()
        // Two spaces count as blank, and the save button must turn off.
        type(page, R.id.etName, "  ")
        waitFor("the save button to turn off") { !page.findViewById<View>(R.id.next).isEnabled }
    }

    @Test
    fun o3ChangesThePhoneByOneTap() {
        val page = personalInfo()
        // carrierToken is set to a token the server issued for the new number, so the phone tap
        // changes the phone to that number.
        JVerificationInterface.carrierToken = server.store().issueOneTapToken("13711112222")
        click(page, R.id.btPhone)
        waitFor("the new phone") { text(page, R.id.btPhone) == "13711112222" }
        assertEquals("13711112222", server.store().users.values.first { it.name == "审核员" }.phone)
    }
}
