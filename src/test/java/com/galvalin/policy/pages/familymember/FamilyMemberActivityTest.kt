package com.galvalin.policy.pages.familymember

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.pages.customer.CustomerScreensTest
import com.galvalin.policy.pages.customer.saveCustomer
import com.galvalin.policy.pages.customer.saveFamily
import com.galvalin.policy.pages.customer.savePolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        clickText(family.findViewById<RecyclerView>(R.id.list), "王小明")
        val member = opened(FamilyMemberActivity::class.java)
        waitFor("the member's page") { visibleTexts(member.window.decorView).contains("王小明") }
        return member
    }

    @Test
    fun c14ShowsTheMembersPoliciesAndCallsHim() {
        val member = openSon()
        assertEquals("800.00" to "0.00", text(member, R.id.tvPrice1) to text(member, R.id.tvPrice2))

        val call = callFrom(member, "13700001234")
        assertEquals(Intent.ACTION_CALL to "tel:13700001234", call.action to call.data.toString())
    }

    private fun openSonsProfile(): FamilyMemberInfoActivity {
        click(openSon(), R.id.btEdit)
        return opened(FamilyMemberInfoActivity::class.java)
    }

    @Test
    fun c15SetsTheMembersRelationship() {
        val info = openSonsProfile()
        click(info, R.id.btRs)
        clickText(shownDialog(info, "xzgx").requireView(), "子女")
        click(info, R.id.next)

        waitFor("the member to be saved") { info.isFinishing }
        val saved = server.store().book.members.values.single { server.store().book.customers[it.insuredId]!!.name == "王小明" }
        assertEquals("子女", saved.relationship)
    }

    @Test
    fun c15RemovesTheMemberFromTheFamily() {
        val info = openSonsProfile()
        confirm(info, R.id.btDelete, "delete")

        waitFor("the member to be removed") { info.isFinishing }
        assertEquals(listOf("王芳"), server.store().book.members.values.map { server.store().book.customers[it.insuredId]!!.name })
    }
}
