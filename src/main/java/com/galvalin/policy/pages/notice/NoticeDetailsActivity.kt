/*
 * Shows one notice's title and content, passed as intent extras, under a white status bar with
 * dark icons; tapping finish closes the screen.
 */
package com.galvalin.policy.pages.notice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.activity_notice_details.*

class NoticeDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_details)

        ImmersionBar.with(this).run {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true,0.2f)
            fitsSystemWindows(true)
            init()
        }

        finish.clickWithTrigger {
            finish()
        }

        // A missing extra gives null, which leaves the TextView empty.
        pageTitle.text = intent.getStringExtra("title")
        content.text = intent.getStringExtra("content")
    }
}
