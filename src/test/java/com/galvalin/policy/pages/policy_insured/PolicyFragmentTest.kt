package com.galvalin.policy.pages.policy_insured

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.savePolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PolicyFragmentTest : AppTest() {
    @Test
    fun d4ListsTheSavedPoliciesAndFindsOneBySearch() {
        val home = logInFromStart {
            savePolicy("张伟", "平安福终身寿险", 3000.0)
            savePolicy("李娜", "国寿福终身重大疾病保险", 5200.0)
        }
        click(home, R.id.ivCard1Bg)
        val tabs = opened(PolicyAndInsuredActivity::class.java)
        click(tabs, R.id.t2)
        val page = tabs.policyFragment.requireView()
        val list = page.findViewById<RecyclerView>(R.id.list)
        waitFor("both policies") { list.adapter?.itemCount == 2 && list.childCount == 2 }

        page.findViewById<EditText>(R.id.etSearch).apply { setText("李娜") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search result") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(listOf("国寿福终身重大疾病保险", "¥500000.00", "合计应交保费: ¥5200.00"), visibleTexts(list.getChildAt(0)))
    }
}
