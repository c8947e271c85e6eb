/*
 * Shows the about page with a white status bar and dark icons. It sets the page title, the app
 * name with its version name, and a back button that closes the activity.
 */
package com.galvalin.policy.pages.aboutus.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.R
import kotlinx.android.synthetic.main.activity_aboutus.*

/**
 * 说明：     关于我们
 */
class AboutusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
        pageTitle.text = "关于我们"
        // Shows the app name followed by "V" and the installed version name.
        tvVersion.text = "${getString(R.string.app_name)} V${AppUtils.getAppVersionName()}"
        finish.setOnClickListener { finish() }
    }
}
