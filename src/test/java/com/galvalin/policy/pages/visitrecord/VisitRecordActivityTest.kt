/*
 * Exercises one family's visit-record list. Records are saved straight through the API before the
 * list opens. The tests then check paging, adding with location and photo, the empty-content
 * check, editing, deleting and the photo viewer. Robolectric does not launch started activities,
 * so the add page is built from the intent the list started, and its result is passed back to the
 * list. StreetGeocoder shadows Geocoder only in the test that names it, so a simulated GPS fix
 * becomes one fixed street address.
 */
package com.galvalin.policy.pages.visitrecord

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.galvalin.policy.R
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addvisitrecord.AddVisitrecordActivity
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.familydetails.FamilyAppTest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VisitRecordActivityTest : FamilyAppTest() {
    /**
     * Blocks on the first response, so each record is stored before the page is opened.
     */
    private fun saveVisit(time: String, content: String, imgs: String = "", localtion: String = "") {
        PolicyApiClient.apiService.saveOrUpdateVisit2(UpdateVisitBean(familyId = familyId, visitTime = time, content = content, imgs = imgs, localtion = localtion)).blockingFirst()
    }

    /** The family's visit records, reached from its page; [more] saves records first. */
    private fun visitsFromStart(more: () -> Unit = {}): VisitRecordActivity {
        click(familyFromStart(more = more), R.id.btBfjl)
        return opened(VisitRecordActivity::class.java)
    }

    /**
     * Narrows the shared helper to the list view, so only the visit rows are read.
     */
    private fun shownTexts(activity: VisitRecordActivity) = shownTexts(activity.findViewById<View>(R.id.list))

    @Test
    fun listsTheVisitsLatestFirstTenAPage() {
        // Eleven visits, on days 01 to 11 at the same hour, named 拜访01 to 拜访11. With ten to a page
        // and the latest first, the first page holds 11 down to 02.
        val visits = visitsFromStart { for (i in 1..11) saveVisit("2026-03-%02d 10:00".format(i), "拜访%02d".format(i)) }

        waitFor("the first page") { "拜访11" in shownTexts(visits) }
        assertFalse("拜访01" in shownTexts(visits))
        visits.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitWhileTimePasses("the second page") { "拜访01" in shownTexts(visits) }
        // The first shown text is the newest visit's time, which checks the order across both
        // pages.
        assertEquals("2026-03-11 10:00", shownTexts(visits)[0])
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun addsAVisitWithWhatWasSaidAndWhere() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix must be simulated before the page opens. The saved localtion is expected as
        // latitude,longitude, "31.23,121.47".
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(here)
        }
        val visits = visitsFromStart()

        click(visits, R.id.btAdd)
        val request = started(AddVisitrecordActivity::class.java)
        val add = Robolectric.buildActivity(AddVisitrecordActivity::class.java, request).setup().get()
        // Any coordinates go through StreetGeocoder, so the address line is the one it returns.
        waitFor("the location") { text(add, R.id.tv_add) == "上海市黄浦区人民大道200号" }
        pickPhoto(add, "visit.jpg")
        type(add, R.id.ed_jlnr, "讲解了重疾险的保障范围")
        type(add, R.id.ed_xsbz, "重疾险一份")
        click(add, R.id.btSave)
        waitFor("the save") { add.isFinishing }
        // The add page's own result code is passed back, after which the list is expected to show
        // the new visit.
        shadowOf(visits).receiveResult(request, shadowOf(add).resultCode, null)

        waitFor("the new visit") { "讲解了重疾险的保障范围" in shownTexts(visits) }
        assertTrue("重疾险一份" in shownTexts(visits))
        assertTrue("上海市黄浦区人民大道200号" in shownTexts(visits))
        val saved = server.store().reports.visits.values.single()
        assertEquals("31.23,121.47", saved.localtion)
        // The picked photo is expected to be uploaded, with its stored URL under the server's
        // files/ path.
        assertTrue(saved.imgs.single().startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun aVisitWithoutContentIsNotSaved() {
        val visits = visitsFromStart()
        click(visits, R.id.btAdd)
        val add = opened(AddVisitrecordActivity::class.java)

        click(add, R.id.btSave)

        assertEquals("交流内容不能为空！", shownDialog(add, "err").requireView().findViewById<TextView>(R.id.popContent).text.toString())
        assertTrue(server.store().reports.visits.isEmpty())
    }

    @Test
    fun editingAVisitShowsItsTimeAndPlace() {
        // The stored localtion is what the edit page is expected to reflect by showing its
        // location row.
        val visits = visitsFromStart { saveVisit("2025-12-06 09:05", "签了保单", localtion = "31.23,121.47") }
        waitFor("the visit") { "签了保单" in shownTexts(visits) }

        rowsWith(visits.findViewById(R.id.list), "签了保单")[0].performClick()
        val edit = opened(AddVisitrecordActivity::class.java)

        assertEquals("签了保单", text(edit, R.id.ed_jlnr))
        assertEquals("2025-12-06 09:05", text(edit, R.id.tv_time))
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.ll_location).visibility)
    }

    @Test
    fun deletesAVisit() {
        val visits = visitsFromStart { saveVisit("2026-03-01 10:00", "初次拜访"); saveVisit("2026-03-02 10:00", "再次拜访") }
        waitFor("the visits") { "再次拜访" in shownTexts(visits) }

        // The row's btnCheck asks for deletion. Confirming the "delete" dialog removes that visit,
        // and the other visit must stay.
        rowsWith(visits.findViewById(R.id.list), "初次拜访")[0].findViewById<View>(R.id.btnCheck).performClick()
        shownDialog(visits, "delete").requireView().findViewById<TextView>(R.id.popOk).performClick()

        waitFor("the list without it") { "初次拜访" !in shownTexts(visits) }
        assertTrue("再次拜访" in shownTexts(visits))
    }

    @Test
    fun opensAVisitPhotoFullScreen() {
        val photos = listOf(server.baseUrl() + "files/a.jpg", server.baseUrl() + "files/b.jpg")
        val visits = visitsFromStart { saveVisit("2026-03-01 10:00", "看了新房", photos.joinToString(",")) }
        waitFor("the visit") { "看了新房" in shownTexts(visits) }

        // ivImg2 shows the second photo, so the viewer opens at 2 of 2 yet receives the whole
        // list.
        rowsWith(visits.findViewById(R.id.list), "看了新房")[0].findViewById<View>(R.id.ivImg2).performClick()
        val viewer = opened(PhotoViewActivity::class.java)

        assertEquals("2/2", text(viewer, R.id.ym))
        assertEquals(photos, viewer.imgs)
    }
}

/** The geocoding service: any point lies at one street address. */
@Implements(Geocoder::class)
class StreetGeocoder {
    /**
     * Robolectric calls this in place of Geocoder.getFromLocation. The coordinates and maxResults
     * are ignored, so every lookup gives exactly one address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { setAddressLine(0, "上海市黄浦区人民大道200号") })
}
