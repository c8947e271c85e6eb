package com.galvalin.policy.pages.addnewcarpolicy

import android.view.View
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.dialogView
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddCarPolicyTest : AppTest() {
    private fun pickDate(screen: AddCarPolicyCarInfoActivity, year: Int, month: Int, day: Int) = pick(dialogView(screen.supportFragmentManager, "tp"), year, month, day)

    private fun pick(dialog: View, year: Int, month: Int, day: Int) {
        dialog.findViewById<NumberPickerView>(R.id.yearPicker).value = year
        dialog.findViewById<NumberPickerView>(R.id.monthPicker).value = month
        dialog.findViewById<NumberPickerView>(R.id.dayPicker).value = day
        dialog.findViewById<View>(R.id.popOk).performClick()
        waitFor("the date") { true }
    }

    /** Home's centre button, '添加保单', then the car-policy entry; the owner 赵强 (born 1988-04-02) and the plate. */
    private fun fillOwner(): AddCarPolicyInfoActivity {
        val home = logInFromStart()
        click(home, R.id.btAddI)
        dialogView(home.supportFragmentManager, "add").findViewById<View>(R.id.btAdd).performClick()
        click(opened(AddPolicyActivity::class.java), R.id.btCarBd)
        val owner = opened(AddCarPolicyCarInfoActivity::class.java)
        type(owner, R.id.etName, "赵强")
        click(owner, R.id.btBirth)
        pickDate(owner, 1988, 4, 2)
        type(owner, R.id.etCarIdName, "粤B12345")
        click(owner, R.id.next)
        return Robolectric.buildActivity(AddCarPolicyInfoActivity::class.java, started(AddCarPolicyInfoActivity::class.java)).setup().get()
    }

    private fun fillInsurance(info: AddCarPolicyInfoActivity) {
        type(info, R.id.etName, "中国人保")
        click(info, R.id.btBirth)
        pick(dialogView(info.supportFragmentManager, "tp"), 2027, 3, 1)
        type(info, R.id.etBf, "950")
    }

    @Test
    fun e1TakesTheOwnerAndPlateOnToTheInsurance() {
        val bd = fillOwner().viewModel!!.carPolicy
        assertEquals(listOf("赵强", "1988-04-02", "粤B12345"), listOf(bd.tbInsuredDTO.name, bd.tbInsuredDTO.birthday, bd.plateNumber))
    }

    @Test
    fun e2WithoutAPhotoAsksForOne() {
        val info = fillOwner()
        fillInsurance(info)
        click(info, R.id.next)
        assertEquals("请上传车险图片！", dialogView(info.supportFragmentManager, "err").findViewById<android.widget.TextView>(R.id.popContent).text.toString())
        assertEquals(0, server.store().book.carPolicies.size)
    }
}
