package com.galvalin.policy.pages.xmind

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand

class XMaindViewModel(application: Application) : BaseViewModel(application) {

    // the family's members; the checked one is the member whose mind map is shown
    val adapter = XmindPersonsAdapter()

    // bound to the page's back button
    val selectPersonBean = BindingCommand<Any>(BindingAction { finish() })

}
