/*
 * Fullscreen variant of BaseActivity.
 */
package com.galvalin.policy.base

import android.os.Bundle
import android.view.WindowManager

/**
 * 说明：     全屏（无状态栏）的 MVP 页面基类
 */
abstract class FullscreenBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so it is already in place when BaseActivity calls
        // setContentView.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }
}
