/*
 * Walks the car-policy flow from home's add dialog to the owner page, then to the insurance page,
 * where a gallery photo is uploaded before the submit. From there it goes on to the owner's page
 * and their car policies, including deleting, sharing and editing them. fillOwner, fillInsurance,
 * fillWithPhoto and submitWithPhoto build on one another, so each test starts from a fresh login
 * and reaches its state by the same steps. Checks read the test server's store, and the class runs
 * with a 2000dp tall screen.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.carfragment.CarPolicyFragment
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarActivity
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyInfoActivity
import com.qiniu.android.common.FixedZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddCarPolicyTest : AppTest() {
    /** Home's centre button, '添加保单', then the car-policy entry; the owner 赵强 (born 1988-04-02) and the plate. */
    private fun fillOwner(): AddCarPolicyInfoActivity {
        val home = logInFromStart()
        click(home, R.id.btAddI)
        // The add dialog's btAdd leads to AddPolicyActivity, whose btCarBd opens the car owner
        // page.
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btAdd).performClick()
        click(opened(AddPolicyActivity::class.java), R.id.btCarBd)
        val owner = opened(AddCarPolicyCarInfoActivity::class.java)
        type(owner, R.id.etName, "赵强")
        pickDate(owner, R.id.btBirth, 1988, 4, 2)
        type(owner, R.id.etCarIdName, "粤B12345")
        click(owner, R.id.next)
        // The insurance page is built from the intent the owner page started, so the test holds
        // the running activity and can reach its viewModel.
        return Robolectric.buildActivity(AddCarPolicyInfoActivity::class.java, started(AddCarPolicyInfoActivity::class.java)).setup().get()
    }

    private fun fillInsurance(info: AddCarPolicyInfoActivity) {
        type(info, R.id.etName, "中国人保")
        pickDate(info, R.id.btBirth, 2027, 3, 1)
        type(info, R.id.etBf, "950")
    }

    @Test
    fun takesTheOwnerAndPlateOnToTheInsurance() {
        val bd = fillOwner().viewModel!!.carPolicy
        // The owner's name, birthday and plate from the first page are carried in the view model's
        // carPolicy, with the birthday as year-month-day.
        assertEquals(listOf("赵强", "1988-04-02", "粤B12345"), listOf(bd.tbInsuredDTO.name, bd.tbInsuredDTO.birthday, bd.plateNumber))
    }

    /** The insurance with one photo picked from the gallery. */
    private fun fillWithPhoto(): AddCarPolicyInfoActivity {
        val info = fillOwner()
        fillInsurance(info)
        // Camera and storage permissions are granted before the add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The image list starts with a single tile, and clicking that tile opens the picker.
        info.findViewById<RecyclerView>(R.id.imgs).let { waitFor("the add tile") { it.childCount == 1 }; it.getChildAt(0).performClick() }
        // The picked file holds three bytes written into the app's files directory.
        val photo = File(info.filesDir, "car.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pickFromGallery(info, listOf(photo))
        return info
    }

    /** The insurance with its photo submitted; the owner's page the screen then starts. */
    private fun submitWithPhoto(): Intent {
        click(fillWithPhoto(), R.id.next)
        return viewSavedCustomer()
    }

    @Test
    fun aPhotoThatFailsToUploadStopsTheSubmit() {
        val info = fillWithPhoto()
        // Pointing the upload zone's endpoint at the nowhere path on the test server makes the
        // photo upload fail, and the assertion below checks that no car policy is stored as a
        // result.
        FixedZone.zone0.upload = server.baseUrl() + "nowhere"
        click(info, R.id.next)
        // The loading indicator returning to GONE marks the end of the failed attempt.
        waitFor("the failure") { info.viewModel!!.loadingVisibility.get() == View.GONE }
        assertTrue(server.store().book.carPolicies.isEmpty())
    }

    /**
     * Opens the customer's policies through the xin3 entry once the customer's carBdCount is 1.
     */
    private fun openCarPolicies(owner: Intent) = openPoliciesOfCustomer(owner, R.id.xin3) { it.carBdCount == 1 }

    private fun carPage(details: PolicyDetailsActivity): View {
        // requireView needs the fragment's view, so this waits for a CarPolicyFragment whose view
        // exists.
        waitFor("the car policy page") { details.supportFragmentManager.fragments.any { it is CarPolicyFragment && it.view != null } }
        return details.supportFragmentManager.fragments.first { it is CarPolicyFragment }.requireView()
    }

    @Test
    fun submitsTheInsuranceWithAPhotoAndOpensTheOwner() {
        val owner = submitWithPhoto()
        val saved = server.store().book.carPolicies.values.single()
        assertEquals(saved.tbInsuredId, owner.getStringExtra("id"))
        assertEquals(listOf("粤B12345", "中国人保", "2027-03-01"), listOf(saved.plateNumber, saved.jqCompanyName, saved.jqEndTime))
        // The URL is also the failure message. It must start with the test server's base URL,
        // which shows the photo was uploaded there.
        assertTrue(saved.imgs.single(), saved.imgs.single().startsWith(server.baseUrl()))
    }

    @Test
    fun showsTheOwnersCarPolicy() {
        val texts = visibleTexts(carPage(openCarPolicies(submitWithPhoto())))
        assertTrue(texts.toString(), texts.containsAll(listOf("赵强", "粤B12345", "中国人保")))
    }

    @Test
    fun deletesTheCarPolicy() {
        val details = openCarPolicies(submitWithPhoto())
        carPage(details)
        click(details, R.id.delete)
        // The delete dialog's popOk confirms the deletion; the details page then finishes and the
        // store holds no car policy.
        shownDialog(details, "delete").requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the page to close") { details.isFinishing }
        assertEquals(0, server.store().book.carPolicies.size)
    }

    @Test
    fun sharesTheOwnersCarPolicies() {
        shareToWeChat(openCarPolicies(submitWithPhoto()))
        // The share saved on the server carries the car-policy title.
        assertEquals("车险保单", server.store().book.shares.values.single().title)
    }

    /** On the saved car policy's page, the edit button [button] of the screen [screen]: [change] there and save; the page gets the result. */
    private fun <T : Activity> editCarPolicy(button: Int, screen: Class<T>, change: (T) -> Unit) {
        val details = openCarPolicies(submitWithPhoto())
        carPage(details).findViewById<View>(button).performClick()
        val editing = started(screen)
        // The edit screen is built from the intent the details page started, so its save runs on a
        // live activity.
        val edit = Robolectric.buildActivity(screen, editing).setup().get()
        change(edit)
        click(edit, R.id.saveButton)
        waitFor("the edit to close") { edit.isFinishing }
        // Robolectric does not deliver results on its own, so RESULT_OK is passed back to the
        // details page by hand.
        shadowOf(details).receiveResult(editing, Activity.RESULT_OK, null)
        // Either new value counts here, because the same helper serves both the plate edit and the
        // insurer edit.
        waitFor("the page to show the change") { visibleTexts(carPage(details)).any { it in listOf("粤B54321", "中国人寿") } }
    }

    @Test
    fun changesTheCarsPlate() {
        editCarPolicy(R.id.btEdit1, EditCarPolicyCarActivity::class.java) { type(it, R.id.etCarIdName, "粤B54321") }
        assertEquals("粤B54321", server.store().book.carPolicies.values.single().plateNumber)
    }

    @Test
    fun changesTheCompulsoryInsurer() {
        // Text typed into btCompany becomes the stored jqCompanyName.
        editCarPolicy(R.id.btEdit2, EditCarPolicyInfoActivity::class.java) { type(it, R.id.btCompany, "中国人寿") }
        assertEquals("中国人寿", server.store().book.carPolicies.values.single().jqCompanyName)
    }

    @Test
    fun withoutAPhotoAsksForOne() {
        val info = fillOwner()
        fillInsurance(info)
        click(info, R.id.next)
        // Without a photo, the err dialog's popContent shows the prompt and no car policy is
        // stored.
        assertEquals("请上传车险图片！", shownDialog(info, "err").requireView().findViewById<android.widget.TextView>(R.id.popContent).text.toString())
        assertEquals(0, server.store().book.carPolicies.size)
    }
}
