/*
 * Holds the form state for a new insured person and exposes binding commands for sex, birthday,
 * the IME action and the two save buttons. Each command first asks the activity to hide the
 * keyboard through events. The save commands then run submitInsured, which validates the form,
 * shows the loading view and sends the data through InsuredSaver. On success it reports the bean
 * through saveSuccess, optionally opens a policy page, and finishes. onCreate must run before any
 * save, because it hands the lifecycle provider to InsuredSaver's shared field.
 */
package com.galvalin.policy.pages.addcustomer

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.customerlist.bean.InsuredBean

class AddCustomerViewModel(application: Application) :
    PolicyBaseViewModel(application) {
    /**
     * The same instance is read by the activity's check() and by the layout bindings, so every
     * edit lands here.
     */
    val insuredInfo = CusInfo()


    /**
     * The two commands set these icons; sex itself stays at CusInfo's default until one of them is
     * tapped.
     */
    val maleIcon: ObservableInt = ObservableInt(R.mipmap.ic_man)
    val femaleIcon: ObservableInt = ObservableInt(R.mipmap.ic_woman)


    /**
     * Sets sex to 1; femaleCommand below sets it to 2.
     */
    val maleCommand = BindingCommand<Any>(
        object : BindingAction {
            override fun call() {
                events.hideKeybord()
                maleIcon.set(R.mipmap.ic_man)
                femaleIcon.set(R.mipmap.ic_woman)
                insuredInfo.sex = 1
            }
        })

    val femaleCommand = BindingCommand<Any>(
        object : BindingAction {
            override fun call() {
                events.hideKeybord()
                maleIcon.set(R.mipmap.ic_woman)
                femaleIcon.set(R.mipmap.ic_man)
                insuredInfo.sex = 2

            }
        })


    /**
     * Passes the current birthday so the activity's picker opens on the value already chosen.
     */
    val birthdayCommand =
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                events.hideKeybord()
                events.birthPick(insuredInfo.birthday)
            }
        }
        )




    /**
     * Saves, then opens a policy page for the saved person (addPolicy true); saveCommand below
     * saves without it.
     */
    val saveAndAddPolicyCommand =
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                events.hideKeybord()
                submitInsured(true)
            }
        }
        )

    val saveCommand =
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                LogUtils.v(GsonUtils.toJson(insuredInfo))
                events.hideKeybord()
                submitInsured(false)
            }
        }
        )


    /**
     * The IME action only hides the keyboard; the action id passed in is ignored.
     */
    val imeOptionsCommand: BindingCommand<Int> =
        BindingCommand(object : BindingConsumer<Int> {

            override fun call(o: Int) {
                LogUtils.v("onImeOptionsCommand")
                events.hideKeybord()
            }

        })


    /**
     * Checks the trimmed name first, then the birthday. The first failure shows a PromptDialog
     * tagged "err" and returns without any request; if showDialog is null, nothing is shown, but
     * it still returns.
     */
    private fun submitInsured(addPolicy: Boolean){
        if (insuredInfo.name.trim().isEmpty()) {
            showDialog?.invoke(
                PromptDialog.create("请填写被保险人姓名！", "确定"),
                "err"
            )
            return
        }
        if (insuredInfo.birthday.isEmpty()) {
            showDialog?.invoke(
                PromptDialog.create("请选择被保险人生日！", "确定"),
                "err"
            )
            return
        }


        // Both callbacks reset this to GONE, so the loading view clears whether the save succeeds
        // or fails.
        loadingVisibility.set(View.VISIBLE)

        LogUtils.v(GsonUtils.toJson(insuredInfo))

       // The returned Disposable is discarded; the lifecycle binding inside InsuredSaver is what
       // ties the request to its owner.
       InsuredSaver.saveInsured2(
            insuredInfo,
            object : DesCallBack<InsuredBean> {
                override fun success(any: InsuredBean) {
                    loadingVisibility.set(View.GONE)
                    LogUtils.v(GsonUtils.toJson(any))

                    // saveSuccess runs before finish() so the activity's result is set in time,
                    // and addpolicy starts the next page before this one closes.
                    events.saveSuccess(any)
                    if (addPolicy){
                        events.addpolicy(any)
                    }

                   finish()

                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    // Only an ApiException shows its message; any other error just hides the
                    // loading view silently.
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(
                                e.msg.toString(),
                                "确定"
                            ),
                            "err"
                        )
                    }


                }

            }
        )
    }

    fun setBirthday(time: String) {
        insuredInfo.birthday = time
        // notifyChange makes every binding on insuredInfo re-read its fields, so the new birthday
        // appears in the form.
        insuredInfo.notifyChange()
    }


    override fun onCreate() {
        super.onCreate()

        // Overwrites the shared static provider, so the most recently created view model's
        // lifecycle governs every later save.
        InsuredSaver.lifecycleProvider = lifecycleProvider

    }

    override fun onResume() {
        super.onResume()
        // Written on each resume into the shared MsTDO instance, so the page name and id follow
        // whichever page resumed last.
        MsTDO.instance.pageName = "添加客户"
        MsTDO.instance.pageId = "629cfcb1-9107-4b87-88c0-17952b9fc3e3"
    }

    /**
     * Every field is lateinit and assigned by the activity; reading one before that assignment
     * throws.
     */
    inner class ViewModelEvents {
        lateinit var hideKeybord: () -> Unit
        lateinit var birthPick: (String) -> Unit
        lateinit var addpolicy: (InsuredBean) -> Unit
        lateinit var saveSuccess: (InsuredBean) -> Unit
    }

    val events = ViewModelEvents()



}
