/*
 * Lists the saved families from home, filters them by a member's name, and opens one, checking
 * that the id the list starts the details page with is the saved family's. It also checks that the
 * empty state stays hidden once a family is listed.
 */
package com.galvalin.policy.pages.familylist

import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.pages.customer.CustomerScreensTest
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.saveFamily
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest : CustomerScreensTest() {
    @Test
    fun listsTheFamiliesAndFindsOneByAMembersName() {
        // Filled in inside the setup lambda, which runs before home opens, so it holds the Wang
        // family's id by the time the list is tapped.
        var wangs = ""
        val home = logInFromStart {
            val mother = saveCustomer("王芳", sex = 2)
            val son = saveCustomer("王小明", birthday = "2012-09-01")
            // Only the son's 800 policy is saved, so the Wang family's row shows ¥800.00.
            savePolicy(mother, son, 800.0, "2023-07-01")
            wangs = saveFamily(mother, son)
            // A second family, of 陈晨 alone, gives the search something to hide.
            saveFamily(saveCustomer("陈晨"))
        }
        click(home, R.id.ivCard2Bg)
        val page = opened(FamilyListActivity::class.java)
        val list = page.findViewById<IndexableLayout>(R.id.indexableLayout)
        waitFor("the families") { idleFor(100); visibleTexts(list).containsAll(listOf("陈晨", "王芳", "¥800.00")) }

        // The search matches a member's name, not only the contact's: "小明" keeps the family listed
        // under 王芳 and hides 陈晨's.
        type(page, R.id.etSearch, "小明")
        idleFor(100)
        val found = visibleTexts(list)
        assertTrue(found.contains("成员：王小明") && !found.contains("陈晨"))
        rowsWith(list.recyclerView, "王芳")[0].performClick()
        assertEquals(wangs, started(FamilyDetailsActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun showsNoEmptyStateOverTheFamilies() {
        val home = logInFromStart { saveFamily(saveCustomer("陈晨")) }
        click(home, R.id.ivCard2Bg)
        val page = opened(FamilyListActivity::class.java)
        waitFor("the family") { idleFor(100); visibleTexts(page.findViewById<IndexableLayout>(R.id.indexableLayout)).contains("陈晨") }
        // The list's view model keeps the empty state GONE while a family is listed.
        assertEquals(View.GONE, page.viewModel!!.emptyVisibility.get())
    }
}
