/*
 * Drives a bank card list screen: on create it loads the insured person's cards through
 * BankCardRepository into a BankCardAdapter. It wires the adapter's delete, set-default and click
 * hooks to confirm dialogs, network calls and the caller-supplied Callbacks. loadingVisibility is
 * shown before each request and hidden on both outcomes, while emptyVisibility tracks whether the
 * loaded list is empty. insuredId, mode and every Callbacks lambda must be set before onCreate,
 * because onCreate reads them at once and the lambdas are lateinit.
 */
package com.galvalin.policy.pages.backcard

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.InsuredBank

class BankCardViewModel(application: Application) : PolicyBaseViewModel(application)
{
    val mAdapter by lazy { BankCardAdapter() }
    /**
     * Sent as-is to getBankByInsured2 and copied onto a card before it is saved as default; it
     * must be set before onCreate, which loads immediately.
     */
    var insuredId: String = ""

    /**
     * noCard fires on an empty list, setCard when exactly one card loads or a default change
     * succeeds, and chooseCard when a row is clicked; calling one that was never assigned throws.
     */
    inner class Callbacks
    {
        lateinit var noCard: () -> Unit
        lateinit var setCard: (InsuredBank) -> Unit
        lateinit var chooseCard: (InsuredBank) -> Unit
    }

    // 2 makes the cards selectable
    var mode = 1

    val callbacks = Callbacks()

    override fun onResume()
    {
        super.onResume()
        // Records this page's name and id on the shared MsTDO instance each time the screen
        // resumes.
        MsTDO.instance.pageName = "客户银行卡信息"
        MsTDO.instance.pageId = "ec53e0fc-1ccb-443f-b7a9-acc1d88a5d6a"
    }

    override fun onCreate()
    {
        super.onCreate()

        // Must run before loadCards, or the repository's lateinit provider is read while unset.
        BankCardRepository.lifecycleProvider = lifecycleProvider
        loadCards()
        mAdapter.delete = {
            showDialog?.let { showDialog ->
                val deletebank = PromptDialog3.create("是否删除该银行卡？", "确认", "取消")
                // Only the first action is wired, so the delete is sent only when that action is
                // chosen.
                deletebank.setFirstAction {
                    loadingVisibility.set(View.VISIBLE)
                    BankCardRepository.deleteBank2(
                        it.id.toString(),
                        object : DesCallBack<String>
                        {
                            override fun success(any: String)
                            {
                                loadingVisibility.set(View.GONE)
                                ToastUtils.showShort("删除成功")
                                // Reloads from the server instead of removing the row locally, so
                                // noCard or setCard may fire again for the new list.
                                loadCards()
                            }

                            override fun failed(e: Throwable)
                            {
                                Logger.d(e.localizedMessage).let {

                                    loadingVisibility.set(View.GONE)
                                    // Only ApiException errors get a message dialog; any other
                                    // failure is just logged and the spinner hidden, as in the
                                    // other failure handlers.
                                    if (e is ApiException)
                                    {
                                        showDialog?.invoke(
                                            PromptDialog.create(e.msg.toString(), "确定"),
                                            "err"
                                        )
                                    }
                                }
                            }

                        })
                }
                showDialog(deletebank, "delete")
            }
        }

        mAdapter.setDefault = {
            showDialog?.let { showDialog ->

                val setdefaultbank = PromptDialog3.create("是否将该银行卡设为默认银行卡？", "确认", "取消")
                setdefaultbank.setFirstAction {
                    loadingVisibility.set(View.VISIBLE)
                    it.insuredId=insuredId
                    // Flips the flag before sending: a card with defaultBank 0 is sent as 1, and 1
                    // as 0.
                    it.defaultBank = 1 - it.defaultBank
                    BankCardRepository.saveBank(
                        it,
                        object : DesCallBack<String>
                        {
                            override fun success(any: String)
                            {
                                loadingVisibility.set(View.GONE)
                                ToastUtils.showShort("设置成功")
                                // Reports the updated card and closes the screen without reloading
                                // the list.
                                callbacks.setCard(it)
                                finish()
                            }

                            override fun failed(e: Throwable)
                            {
                                // Applying the same flip again undoes the local change, so a card
                                // sent as 1 goes back to 0.
                                it.defaultBank = 1 - it.defaultBank
                                Logger.d(e.localizedMessage).let {

                                    loadingVisibility.set(View.GONE)
                                    if (e is ApiException)
                                    {
                                        showDialog?.invoke(
                                            PromptDialog.create(e.msg.toString(), "确定"),
                                            "err"
                                        )
                                    }
                                }
                            }

                        }
                    )
                }
                showDialog(setdefaultbank, "setdefault")
            }
        }

        // mode is read only here, so changing it after onCreate does not affect selectability.
        if (mode == 2)
        {
            mAdapter.setSelectable(true)
            mAdapter.notifyDataSetChanged()
        }

        // -100 is ignored; any other value indexes the adapter's data, so 0 passes the first card
        // to chooseCard before finishing.
        mAdapter.onViewClick = {
            Logger.d(it.toString())
            when (it)
            {
                -100 ->
                {
                }
                else ->
                {
                    callbacks.chooseCard(mAdapter.data[it])
                    finish()
                }
            }
        }
    }

    /**
     * 加载卡片
     *
     */
    fun loadCards()
    {
        Logger.d(insuredId)
        loadingVisibility.set(View.VISIBLE)
        BankCardRepository.getBankByInsured2(
            insuredId,
            object : DesCallBack<ArrayList<InsuredBank>>
            {
                override fun success(any: ArrayList<InsuredBank>)
                {
                    loadingVisibility.set(View.GONE)
                    Logger.d(GsonUtils.toJson(any))
                    // After the list is replaced, a size of 0 shows the empty view and calls
                    // noCard, 1 hides it and calls setCard with that card, and 3 only hides it.
                    mAdapter.setNewData(any)
                    when {
                        mAdapter.data.size == 0 ->
                        {
                            emptyVisibility.set(View.VISIBLE)
                            callbacks.noCard()
                        }
                        else ->
                        {
                            emptyVisibility.set(View.GONE)
                            if (mAdapter.data.size == 1)
                            {
                                callbacks.setCard(mAdapter.data[0])
                            }
                        }
                    }
                }

                override fun failed(e: Throwable)
                {
                    Logger.d(e.localizedMessage).let {

                        loadingVisibility.set(View.GONE)
                        if (e is ApiException)
                        {
                            showDialog?.invoke(
                                PromptDialog.create(e.msg.toString(), "确定"),
                                "err"
                            )
                        }
                    }
                }

            })

    }

}
