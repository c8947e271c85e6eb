/*
 * Follows a customer's bank cards from their details page, through the info page, to the card
 * list. There it adds a card with a bank chosen from the company chooser, checks the card in the
 * list and deletes it, ending with no banks in the test server's store. Results between screens
 * are passed by hand with receiveResult, each built from the resultCode and resultIntent of the
 * screen that finished.
 */
package com.galvalin.policy.pages.backcard

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.pages.chooseinsurancecompany.ui.ChooseInsuranceCompanyActivity
import com.galvalin.policy.pages.customer.CustomerInfoActivity
import com.galvalin.policy.pages.customer.CustomerScreensTest
import com.galvalin.policy.pages.customer.saveCustomer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankCardActivityTest : CustomerScreensTest() {
    @Test
    fun addsACardWithAChosenBankAndDeletesIt() {
        val details = openCustomer("王芳") { saveCustomer("王芳", sex = 2) }
        click(details, R.id.btEdit)
        val info = opened(CustomerInfoActivity::class.java)
        click(info, R.id.clBkName)
        val cards = opened(BankCardActivity::class.java)
        click(cards, R.id.next)
        val add = opened(AddBankCardActivity::class.java)
        click(add, R.id.bank)
        val banks = opened(ChooseInsuranceCompanyActivity::class.java)
        val bankList = banks.findViewById<RecyclerView>(R.id.recyclerView)
        // The condition idles 100 ms by itself before reading the list's texts.
        waitFor("the banks") { idleFor(100); visibleTexts(bankList).contains("中国工商银行") }
        rowsWith(bankList, "中国工商银行")[0].performClick()
        // The chooser's result goes to the add page, matched to the intent the add page started.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        type(add, R.id.bankCardId, "6222020200112233445")
        click(add, R.id.next)

        waitFor("the card to be saved") { add.isFinishing }
        // The card list gets the add page's result the same way, after the add page has finished.
        shadowOf(cards).receiveResult(shadowOf(cards).nextStartedActivityForResult.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // The card list is the only RecyclerView among the children of the binding root's first
        // child.
        val list = ((cards.binding!!.root as ViewGroup).getChildAt(0) as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        waitFor("the card in the list") { idleFor(100); visibleTexts(list).containsAll(listOf("中国工商银行", "6222020200112233445")) }

        // Row 0's delete, confirmed with popOk in the delete dialog, removes the only card.
        list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        shownDialog(cards, "delete").requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the list to empty") { idleFor(100); list.childCount == 0 }
        assertTrue(server.store().book.banks.isEmpty())
    }
}
