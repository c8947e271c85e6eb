/*
 * Opens the customer list from home's first card. It checks the letter index, search by name, and
 * the flow that combines chosen customers into a family with set relationships. Customers are
 * saved during login. The lists are read through visibleTexts after short idles, because rows
 * appear only after the server answers.
 */
package com.galvalin.policy.pages.policy_insured

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.setrelationship.SetRelationshipActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a tall screen, so every row of the lists is laid out
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class PolicyAndInsuredActivityTest : AppTest() {
    @Test
    fun listsCustomersByLetterAndSearchesByName() {
        val home = logInFromStart {
            saveCustomer("张伟")
            saveCustomer("李娜", sex = 2)
            saveCustomer("Anna", sex = 2)
        }
        click(home, R.id.ivCard1Bg)
        val page = opened(PolicyAndInsuredActivity::class.java)
        // Each call idles 100 ms and then reads every visible text, so it sees the latest layout.
        val list = { idleFor(100); visibleTexts(page.findViewById(R.id.indexableLayout)) }

        waitFor("the customers") { list().contains("张伟") }
        // Prices and ages are filtered out, leaving the letter headers and names: Anna under A, 李娜
        // under L, 张伟 under Z.
        assertEquals(listOf("A", "Anna", "L", "李娜", "Z", "张伟"), list().filter { !it.startsWith("¥") && !it.endsWith("岁") }.take(6))

        type(page, R.id.etSearch, "李")
        // Only the three names are kept from the texts, so headers and other labels cannot affect
        // the check that the search leaves 李娜 alone.
        assertEquals(listOf("李娜"), list().filter { it == "李娜" || it == "张伟" || it == "Anna" })
    }

    @Test
    fun combinesChosenCustomersIntoAFamilyWithTheirRelationships() {
        val home = logInFromStart {
            saveCustomer("安琪", sex = 2)
            saveCustomer("白雪", sex = 2)
            saveCustomer("陈晨")
        }
        click(home, R.id.ivCard1Bg)
        val page = opened(PolicyAndInsuredActivity::class.java)
        waitFor("the customers") { idleFor(100); visibleTexts(page.findViewById(R.id.indexableLayout)).contains("安琪") }
        click(page, R.id.check)
        val chooser = opened(CustomerListActivity::class.java)
        val list = chooser.findViewById<IndexableLayout>(R.id.indexableLayout)
        waitFor("the customers to choose") { idleFor(100); visibleTexts(list).contains("白雪") }
        // Rows of the index layout's inner recycler view are clicked to choose two of the three
        // customers; 陈晨 is left out.
        rowsWith(list.recyclerView, "安琪")[0].performClick()
        rowsWith(list.recyclerView, "白雪")[0].performClick()
        click(chooser, R.id.btCombination)

        val relations = opened(SetRelationshipActivity::class.java)
        val rows = relations.findViewById<RecyclerView>(R.id.rv)
        idleFor(100)
        // Row i gets relation i, so the first chosen row gets 本人 and the second 配偶. The idles let
        // each relation list open and close between taps.
        listOf("本人", "配偶").forEachIndexed { i, relation ->
            rows.getChildAt(i).findViewById<View>(R.id.btSet).performClick()
            idleFor(400)
            rowsWith(rows.getChildAt(i).findViewById(R.id.list), relation)[0].performClick()
            idleFor(600)
        }
        click(relations, R.id.next)

        // The id extra of the started family page names the family to look up on the server.
        val family = started(FamilyDetailsActivity::class.java).getStringExtra("id")
        val book = server.store().book
        // Members are filtered to that family and keyed by customer name, so the check holds
        // whatever ids the server chose.
        assertEquals(mapOf("安琪" to "本人", "白雪" to "配偶"),
            book.members.values.filter { it.familyId == family }.associate { book.customers[it.insuredId]!!.name to it.relationship })
    }
}
