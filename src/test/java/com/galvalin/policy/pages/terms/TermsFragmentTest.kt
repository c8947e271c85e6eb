/*
 * Tests the terms tab: browsing products by insurer, searching by name, showing the empty panel,
 * filtering by insurer, reading a product's interests and clause page, reporting a failed load,
 * asking for a missing product and loading the clause PDF. openTerms opens the tab, rows finds
 * list rows by text, and search types a keyword and refreshes. openClausePage goes from a product
 * to its interests and then to the clause page that the PDF test calls into.
 */
package com.galvalin.policy.pages.terms

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.databinding.FragmentTermsBindingImpl
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class TermsFragmentTest : AppTest() {
    /**
     * Opens the terms tab and expects this product on its first page.
     */
    private fun openTerms() = openTab(R.id.btTerms, "国寿福终身重大疾病保险")

    private fun rows(home: HomeActivity, text: String) = rowsWith(home.findViewById<RecyclerView>(R.id.list), text)

    private fun search(home: HomeActivity, keyword: String) {
        type(home, R.id.searchEt, keyword)
        // Typing alone starts no search, so autoRefresh reloads the list with the keyword.
        home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    @Test
    fun l1BrowsesTheProductLibraryByInsurer() {
        val home = openTerms()
        // The first insurer's row is there at once, while the other insurers' products come with a
        // later load.
        assertEquals(1, rows(home, "中国人寿").size)
        waitFor("the other insurers' products") { rows(home, "平安e生保百万医疗保险").size == 1 && rows(home, "中国平安").size == 1 }
    }

    @Test
    fun l2SearchesProductsByName() {
        val home = openTerms()
        search(home, "医疗")
        waitFor("the matches") {
            // Only products whose names contain the keyword remain, so the first page's product
            // must be gone.
            rows(home, "平安e生保百万医疗保险").size == 1 && rows(home, "泰康健康尊享医疗保险").size == 1 && rows(home, "国寿福").isEmpty()
        }
    }

    /** The empty panel, which has no id: the view the binding shows or hides by the view model's emptyVisible. */
    private fun emptyPanel(home: HomeActivity): View {
        val binding = home.viewModel!!.termsFragment.binding
        // The panel has no id, so it is read by reflection from the generated binding's
        // mboundView6 field, which ties this to the layout's view order.
        return FragmentTermsBindingImpl::class.java.getDeclaredField("mboundView6").apply { isAccessible = true }.get(binding) as View
    }

    @Test
    fun l2ASearchWithoutMatchesShowsTheEmptyPage() {
        val home = openTerms()
        // The panel starts GONE, so the later VISIBLE comes from the empty search.
        assertEquals(View.GONE, emptyPanel(home).visibility)
        search(home, "火星")
        waitFor("the empty page") { emptyPanel(home).visibility == View.VISIBLE }
    }

    @Test
    fun l3FiltersTheLibraryByInsurer() {
        val home = openTerms()
        pickInList(home, R.id.tv_companyname, ChooseCompanySideActivity::class.java, "中国平安") {
            // The insurer picker's rows live in the RecyclerView inside its IndexableLayout.
            it.findViewById<IndexableLayout>(R.id.indexableLayout).recyclerView
        }
        waitFor("the insurer's products") { rows(home, "平安福终身寿险").size == 1 && rows(home, "国寿福").isEmpty() }
        // The chosen insurer's name also replaces the filter label.
        assertEquals("中国平安", text(home, R.id.tv_companyname))
    }

    /** The product's interests, then its clause page. */
    private fun openClausePage(home: HomeActivity): PortraitWebActivity {
        rows(home, "平安e生保百万医疗保险")[0].performClick()
        val details = opened(TermsDetailsActivity::class.java)
        val list = details.findViewById<RecyclerView>(R.id.listView)
        waitFor("the interests") { rowsWith(list, "一般医疗保险金").size == 1 && rowsWith(list, "重大疾病医疗保险金").size == 1 }
        // Row 1 holds the clause tip, and it must be scrolled into view and laid out before its
        // view holder exists.
        list.scrollToPosition(1)
        waitFor("the clause tip") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lose).performClick()
        return opened(PortraitWebActivity::class.java)
    }

    @Test
    fun l4ReadsAProductsInterestsAndOpensItsClausePage() {
        val page = openClausePage(openTerms())
        // The clause page URL carries the product id 4.
        assertEquals(server.baseUrl() + "api/getProductClauseUrl/4", page.intent.getStringExtra("url"))
    }

    @Test
    fun interestsThatCannotBeReadAreReported() {
        val home = openTerms()
        // The server is stopped before the click, so the interests request fails and the pd dialog
        // shows the network error.
        server.stop()
        rows(home, "平安e生保百万医疗保险")[0].performClick()
        val details = opened(TermsDetailsActivity::class.java)
        assertTrue(visibleTexts(shownDialog(details, "pd").requireView()).contains("网络错误，请重试。"))
    }

    @Test
    fun l6AsksForAMissingProduct() {
        val home = openTerms()
        click(home, R.id.addbg)
        started(HelpPlatformActivity::class.java)
    }

    @Test
    fun l5ReadsTheClausePdfTheClausePageHandsOver() {
        val page = openClausePage(openTerms())
        // The bridge object the web view exposes to JavaScript under the name android is fetched
        // and called directly.
        val bridge = shadowOf(page.mAgentWeb.webCreator.webView).getJavascriptInterface("android") as AndroidInterface
        // The PDF URL is passed as JSON, as the page would pass it.
        bridge.view_pdf("{\"url\":\"${server.baseUrl()}api/getProductClausePdf/4\"}")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The permissions and the download service are ready before the file page is taken from
        // opened and its download waited for.
        bindDownloadService()

        val pdf = opened(TermsFileActivity::class.java)
        val file = File(pdf.getExternalFilesDir(null), "terms.pdf")
        // The wait lets time pass until the loading view is gone and the file exists.
        waitWhileTimePasses("the PDF") { pdf.findViewById<View>(R.id.loadingView).visibility == View.GONE && file.exists() }
        // A real PDF file starts with the %PDF header.
        assertTrue(file.readText().startsWith("%PDF"))
    }
}
