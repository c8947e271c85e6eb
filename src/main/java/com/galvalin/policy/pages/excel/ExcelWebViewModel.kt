/*
 * A view model whose only member is closeCommand, which calls the base finish() when the bound
 * view fires it.
 */
package com.galvalin.policy.pages.excel

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand

class ExcelWebViewModel(application: Application) : BaseViewModel(application) {

    val closeCommand = BindingCommand<Any>(BindingAction { finish() })

}
