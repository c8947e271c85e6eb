/*
 * Forwards a data-bound add command to an addCus callback that the hosting activity assigns. It
 * also stores lifecycleProvider in PropertyHolder.state when onCreate runs.
 */
package com.galvalin.policy.pages.policy_insured

import android.app.Application

import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand

class PolicyAndInsuredViewModel(application: Application) : BaseViewModel(application) {

    inner class AddCusEvents {
        /**
         * Set by the activity. addCusCommand calls it with no check, so it must be assigned first.
         */
        lateinit var addCus: () -> Unit
    }

    private val addCusCommand = BindingCommand<Any>(BindingAction {
        uiEvents.addCus()
    })

    val uiEvents = AddCusEvents()

    override fun onCreate() {
        super.onCreate()
        PropertyHolder.state = lifecycleProvider
    }

    fun getAddCusCommand(): BindingCommand<Any> {
        return addCusCommand
    }
}
