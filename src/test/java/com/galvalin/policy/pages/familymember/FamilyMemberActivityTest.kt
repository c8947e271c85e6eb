/*
 * Opens a family member's page from a family's page and checks what it shows and does. The tests
 * cover his premiums and calling him, closing on a load error, clearing the new mark of his
 * policies, and setting his relationship. They also remove him from the family, and remove a
 * family's last member, which deletes the family. That last test builds each page from the intent
 * its caller started, so it can hand every page's result back down the chain to the family list.
 */
package com.galvalin.policy.pages.familymember

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.galvalin.policy.R
import com.galvalin.policy.pages.customer.CustomerScreensTest
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.saveFamily
import com.galvalin.policy.pages.customer.savePolicy
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.familylist.FamilyListActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamilyMemberActivityTest : CustomerScreensTest() {
    /** Opens 王小明 from his family with his mother 王芳, who holds the policy he is insured by. */
    private fun openSon(): FamilyMemberActivity {
        val family = openFamily("王芳") {
            val mother = saveCustomer("王芳", sex = 2)
            val son = saveCustomer("王小明", birthday = "2012-09-01", phone = "13700001234")
            savePolicy(mother, son, 800.0, "2023-07-01")
            saveFamily(mother, son)
        }
        // The family is the mother's, but the son's row is tapped, so his page opens.
        rowsWith(family.findViewById(R.id.list), "王小明")[0].performClick()
        val member = opened(FamilyMemberActivity::class.java)
        waitFor("the member's page") { visibleTexts(member.window.decorView).contains("王小明") }
        return member
    }

    @Test
    fun showsTheMembersPoliciesAndCallsHim() {
        val member = openSon()
        // He is insured by the 800 policy and holds none, so his holder total is 0.00.
        assertEquals("800.00" to "0.00", text(member, R.id.tvPrice1) to text(member, R.id.tvPrice2))

        val call = callFrom(member, "13700001234")
        assertEquals(Intent.ACTION_CALL to "tel:13700001234", call.action to call.data.toString())
    }

    @Test
    fun aMemberThatCannotBeLoadedClosesWithItsMessage() {
        val family = openFamily("王芳") { saveFamily(saveCustomer("王芳", sex = 2), saveCustomer("王小明")) }
        // With the server stopped, loading the member fails and the page shows its error dialog,
        // which closes the page on OK.
        server.stop()
        rowsWith(family.findViewById(R.id.list), "王小明")[0].performClick()
        val member = opened(FamilyMemberActivity::class.java)
        shownDialog(member, "err").requireView().findViewById<View>(R.id.popOk).performClick()
        idleFor(100)
        assertTrue(member.isFinishing)
    }

    @Test
    fun openingHisPoliciesClearsTheirNewMark() {
        val member = openSon()
        val mark = member.findViewById<View>(R.id.xin1)
        assertEquals(View.VISIBLE, mark.visibility)
        // the panel of the policies he is insured by, just before their mark
        (mark.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(mark) - 2) }.performClick()
        started(PolicyDetailsActivity::class.java)
        waitFor("the mark to clear") { mark.visibility != View.VISIBLE }
        // The single stored policy is his, and opening it resets isNewAdd to 0 on the server.
        assertEquals(0, server.store().book.policies.values.single().isNewAdd)
    }

    private fun openSonsProfile(): FamilyMemberInfoActivity {
        click(openSon(), R.id.btEdit)
        return opened(FamilyMemberInfoActivity::class.java)
    }

    @Test
    fun setsTheMembersRelationship() {
        val info = openSonsProfile()
        click(info, R.id.btRs)
        // The relationship dialog is tagged "xzgx", and its choose list has a row for 子女.
        rowsWith(shownDialog(info, "xzgx").requireView().findViewById(R.id.chooselist), "子女")[0].performClick()
        click(info, R.id.next)

        waitFor("the member to be saved") { info.isFinishing }
        // The son's membership is found through the customer its insuredId points to.
        val saved = server.store().book.members.values.single { server.store().book.customers[it.insuredId]!!.name == "王小明" }
        assertEquals("子女", saved.relationship)
    }

    @Test
    fun removesTheMemberFromTheFamily() {
        val info = openSonsProfile()
        confirm(info, R.id.btDelete, "delete")

        waitFor("the member to be removed") { info.isFinishing }
        // Removing him leaves just one membership, his mother's.
        assertEquals(listOf("王芳"), server.store().book.members.values.map { server.store().book.customers[it.insuredId]!!.name })
    }

    @Test
    fun removingTheLastMemberRemovesTheFamily() {
        // A family of a single member, so removing that member takes the family with it.
        click(logInFromStart { saveFamily(saveCustomer("陈晨")) }, R.id.ivCard2Bg)
        val families = opened(FamilyListActivity::class.java)
        val list = families.findViewById<IndexableLayout>(R.id.indexableLayout)
        waitFor("the family") { idleFor(100); visibleTexts(list).contains("陈晨") }
        rowsWith(list.recyclerView, "陈晨")[0].performClick()
        val toFamily = started(FamilyDetailsActivity::class.java)
        // Each page is built from the intent its caller started, and the intent is kept so the
        // page's result can later be handed back under it.
        val family = Robolectric.buildActivity(FamilyDetailsActivity::class.java, toFamily).setup().get()
        waitFor("the member") { idleFor(100); visibleTexts(family.findViewById(R.id.list)).contains("陈晨") }
        rowsWith(family.findViewById(R.id.list), "陈晨")[0].performClick()
        val toMember = started(FamilyMemberActivity::class.java)
        val member = Robolectric.buildActivity(FamilyMemberActivity::class.java, toMember).setup().get()
        waitFor("the member's page") { visibleTexts(member.window.decorView).contains("陈晨") }
        click(member, R.id.btEdit)
        val toInfo = started(FamilyMemberInfoActivity::class.java)
        val info = Robolectric.buildActivity(FamilyMemberInfoActivity::class.java, toInfo).setup().get()
        click(info, R.id.btDelete)
        val prompt = shownDialog(info, "delete").requireView()
        // With only one member, the delete prompt warns that the family will be deleted as well.
        assertTrue(visibleTexts(prompt).contains("是否将此成员从该家庭中移除？移除此成员后该家庭也会被删除。"))
        prompt.findViewById<View>(R.id.popOk).performClick()
        waitFor("the member to be removed") { info.isFinishing }

        // each page hands its result back as it closes
        shadowOf(member).receiveResult(toInfo, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // Results pass from the innermost page outwards: profile to member, member to family,
        // family to list, so each page reacts to the removal in turn.
        shadowOf(family).receiveResult(toMember, shadowOf(member).resultCode, shadowOf(member).resultIntent)
        shadowOf(families).receiveResult(toFamily, shadowOf(family).resultCode, shadowOf(family).resultIntent)
        // The list drops the family only after the family page's result reaches it.
        waitFor("the family to go from the list") { idleFor(100); !visibleTexts(list).contains("陈晨") }
        assertTrue(server.store().book.families.isEmpty())
    }
}
