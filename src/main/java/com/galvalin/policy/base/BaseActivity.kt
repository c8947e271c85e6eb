/*
 * Template for the app's MVP pages: onCreate sets the layout first, so the later hooks can find
 * its views, and each subclass fills in every abstract step.
 */
package com.galvalin.policy.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 说明：     MVP 页面的基类：layoutId、initInjector、initImmersionBar、initView、initData、start 依次调用
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initInjector()
        initImmersionBar()
        initView()
        initData()
        start()
    }

    abstract fun layoutId(): Int

    abstract fun initInjector()

    abstract fun initImmersionBar()

    abstract fun initView()

    abstract fun initData()

    abstract fun start()
}
