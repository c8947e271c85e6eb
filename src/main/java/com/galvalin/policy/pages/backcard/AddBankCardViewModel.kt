/*
 * Holds the add-card form and saves it. saveCommand checks the bank first, then the account, and
 * stops at the first empty one with a prompt dialog. With no insured id it ends locally by calling
 * saveSuccessNoId. Otherwise it shows the loading view, hands the card to BankCardSaver.saveBank,
 * and on success hides loading and calls saveSuccess. Both callbacks are lateinit and must be set
 * by the activity before a save runs.
 */
package com.galvalin.policy.pages.backcard

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.backcard.bean.InsuredBankAdd

class AddBankCardViewModel constructor( application: Application) : PolicyBaseViewModel(application){
    val insuredBank = InsuredBankAdd()

    override fun onCreate() {
        super.onCreate()
        // BankCardSaver receives this view model's lifecycle provider on create, before any save
        // command can use it.
        BankCardSaver.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "添加银行卡"
        MsTDO.instance.pageId = "a0c7b8c1-95c0-43d8-afda-2602f328fbd6"
    }

    fun updateBank(toString: String){
        insuredBank.bank = toString
        // The change notification lets the bound bank field display the newly chosen name.
        insuredBank?.notifyChange()
    }

    val saveCommand = BindingCommand<Any>(BindingAction {
        Logger.d(GsonUtils.toJson(insuredBank))
        if (insuredBank.bank.isEmpty()){
            showDialog?.invoke(PromptDialog.create("请选择开户银行！", "确定"), "err")

            return@BindingAction
        }
        if (insuredBank.account.isEmpty()){
            showDialog?.invoke(PromptDialog.create("请填写银行账号！", "确定"), "err")

            return@BindingAction
        }

        if (insuredBank.insuredId == ""){
            ToastUtils.showShort("添加成功")
            callbacks!!.saveSuccessNoId!!()
            return@BindingAction
        }

        loadingVisibility.set(View.VISIBLE)
        BankCardSaver.saveBank(insuredBank, object : DesCallBack<String> {
            override fun success(any: String) {
                loadingVisibility.set(View.GONE)

                ToastUtils.showShort("添加成功")

                callbacks!!.saveSuccess!!()


            }

            // Loading is hidden on every failure, but a dialog appears only for an ApiException;
            // other errors are just logged.
            override fun failed(e: Throwable) {
                Logger.d(e.localizedMessage)

                loadingVisibility.set(View.GONE)

                if (e is ApiException){
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")

                }
            }

        })
    })

    val callbacks = SaveCallbacks()
    inner class SaveCallbacks{
        lateinit var saveSuccess: (() -> Unit)
        lateinit var saveSuccessNoId: (() -> Unit)




    }

}
