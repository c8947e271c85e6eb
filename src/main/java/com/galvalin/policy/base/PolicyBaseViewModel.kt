package com.galvalin.policy.base

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel

/**
 * 说明：     app 内页面 ViewModel 的基类
 */
open class PolicyBaseViewModel(application: Application) : BaseViewModel(application)
