package com.galvalin.policy.pages.familydetails

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.familylist.FamilyListActivity
import com.galvalin.policy.pages.familyreport.bean.PlanDTOS2
import com.galvalin.policy.pages.familyreport.bean.ReportMemberSaveGapDTOS2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import me.yokeyword.indexablerv.IndexableLayout
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File
import java.net.URL

/**
 * Tests of the screens a family's page opens: the family is saved through the app's API, then reached from home.
 * The screen is tall enough for every row of their lists to be laid out.
 */
@Config(qualifiers = "h8000dp")
abstract class FamilyAppTest : AppTest() {
    /** The family the agent saved, set by [familyFromStart]. */
    protected lateinit var family: FamilyItemVO
    protected val familyId get() = family.id
    protected val memberId get() = family.members[0].id

    /**
     * Logs in, saves a family of one customer, [name] ([more] runs next, e.g. to save its records), and
     * opens it: home → family list → family, its guide already seen. A [vip] agent has a month of VIP on the server.
     */
    protected fun familyFromStart(name: String = "王芳", vip: Boolean = false, more: () -> Unit = {}): FamilyDetailsActivity {
        MMKV.defaultMMKV().encode("guide2", true)
        val home = logInFromStart {
            val api = PolicyApiClient.apiService
            val customer = api.saveInsured2(CustomerRsp(name = name, sex = 2, birthday = "1985-06-01")).blockingFirst().data!!
            family = api.saveFamily(arrayOf(customer.id)).blockingFirst().data!!
            if (vip) server.store().users.values.single { it.token.isNotEmpty() }.vipEndTime = System.currentTimeMillis() + 30 * 86_400_000L
            more()
        }
        click(home, R.id.ivCard2Bg)
        val list = opened(FamilyListActivity::class.java).findViewById<IndexableLayout>(R.id.indexableLayout).recyclerView
        waitFor("the family in the list") { rowsWith(list, name).firstOrNull()?.performClick() == true }
        val details = opened(FamilyDetailsActivity::class.java)
        waitFor("the family's details") { details.viewModel!!.familyItem != null }
        return details
    }

    /** What the page [url] of the server shows: its HTML (a WebView under Robolectric runs no page). */
    protected fun page(url: String): String = URL(url).readText()

    /** Saves the member's gaps: a 20万 income, 100万 of critical illness cover missing. */
    protected fun saveGaps() {
        val gap = ReportMemberSaveGapDTOS2(200000.0, memberId, arrayListOf(PlanDTOS2(gapPrice = 1000000.0, isSelect = 1, productTypeId = "1163681290227552256")))
        PolicyApiClient.apiService.saveGap(familyId, arrayListOf(gap)).blockingFirst()
    }

    /** A photo of the gallery, picked on [activity]: the picker (request 188) answers as the system would on its return. */
    protected fun pickPhoto(activity: Activity, name: String) {
        val photo = File(activity.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        val picked = PictureSelector.putIntentResult(listOf(LocalMedia().apply { path = photo.path; compressPath = photo.path }))
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onActivityResult", from(Int::class.javaPrimitiveType, 188),
            from(Int::class.javaPrimitiveType, Activity.RESULT_OK), from(Intent::class.java, picked))
    }
}
