/*
 * Checks the 我的 tab after login: the user's name and remaining VIP days, the screens each entry
 * button starts, and the About page's app name and version. mine() runs optional store setup
 * before login, switches to the tab and waits for the name to show.
 */
package com.galvalin.policy.pages.home.minefragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.AppTest
import com.galvalin.policy.R
import com.galvalin.policy.pages.aboutus.ui.AboutusActivity
import com.galvalin.policy.pages.cusservice.CusServiceActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.share.ShareActivity
import com.galvalin.policy.pages.statistics.StatisticsActivity
import com.galvalin.policy.pages.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : AppTest() {
    private fun mine(beforeHome: () -> Unit = {}): HomeActivity {
        val home = logInFromStart(beforeHome)
        click(home, R.id.btMine)
        // tvName is checked for null first, since it only exists once the mine fragment's view is
        // created.
        waitFor("my page") { home.findViewById<View>(R.id.tvName) != null && text(home, R.id.tvName).isNotEmpty() }
        return home
    }

    @Test
    fun o1ShowsMyNameAndTheDaysLeftOfMyVip() {
        // The end time is one minute short of 30 days away, yet the text must say 30 days left. So
        // a part day still counts as a whole day here.
        val end = System.currentTimeMillis() + 30L * 86_400_000L - 60_000L
        // The VIP end time is changed in the store before login, so the page reads it from the
        // server.
        val home = mine { server.store().users.values.first { it.name == "审核员" }.vipEndTime = end }

        assertEquals("审核员", text(home, R.id.tvName))
        // The expected text is built from the same end time, formatted as yyyy.MM.dd.
        val days = "剩余30天，" + SimpleDateFormat("yyyy.MM.dd").format(Date(end)) + "到期"
        assertTrue(visibleTexts(home.window.decorView).toString(), visibleTexts(home.window.decorView).contains(days))
    }

    @Test
    fun o4OpensVipIncomeStatisticsHelpServiceAndInvite() {
        val home = mine()
        val targets = listOf(R.id.btVip2 to VipActivity::class.java, R.id.btQb to IncomeActivity::class.java,
            R.id.btSjtj to StatisticsActivity::class.java, R.id.btZlyj to HelpPlatformActivity::class.java,
            R.id.btWdkf to CusServiceActivity::class.java, R.id.btTjyl to ShareActivity::class.java)
        // Each button must start its screen. The cast is needed because the list's inferred
        // element type is too general for started.
        for ((button, screen) in targets) {
            click(home, button)
            started(screen as Class<out Activity>)
        }
    }

    @Test
    fun o5AboutUsNamesTheAppAndItsVersion() {
        val home = mine()
        click(home, R.id.btGywm)
        val about = opened(AboutusActivity::class.java)
        assertEquals("关于我们", text(about, R.id.pageTitle))
        // The version line is the app name, then V, then the version name.
        assertEquals("${about.getString(R.string.app_name)} V${AppUtils.getAppVersionName()}", text(about, R.id.tvVersion))
    }
}
