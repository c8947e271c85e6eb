/*
 * Collects the insured person's details for a new car policy, with a name search over the saved
 * insured list. onCreate loads that list into allInsureds, and searchChangeCommand ranks it
 * against each keystroke. A picked result (or fillFromInsured) copies its fields into
 * carInfo.tbInsuredDTO and records the ID card in lastIdCard, so autoFillFromIdCard does not then
 * overwrite the copied birthday and sex. The view must assign every ViewActions callback before
 * any command fires, and submitCommand hands the finished carInfo back through actions.next.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import common.base.tools.idcard.IdCardUtils
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.utilcode.util.VeDate

class AddCarPolicyCarInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Edited in place by the commands; after each programmatic change the code calls notifyChange
     * so bound views refresh.
     */
    var carInfo: CarBdInfoDTO = CarBdInfoDTO()
    /**
     * Flattened result of loadInsuredList; the search scans it and mutates each bean's sameCount.
     */
    val allInsureds = arrayListOf<InsuredBean>()
    val searchResults = arrayListOf<InsuredBean>()
    val searchAdapter = PersonSearchAdapter()
    val searchVisibility = ObservableInt(View.GONE)
    /**
     * While false, typing only hides the result list and nothing is searched.
     */
    var searchEnabled: Boolean = false
    val searchChangeCommand: BindingCommand<String> =
        BindingCommand(BindingConsumer<String> {
            searchVisibility.set(View.GONE)
            // The list was hidden just above, so it reappears only if this keyword finds a match.
            if (searchEnabled) {
                if (it.trim().isNotEmpty()) {
                    searchAdapter.searchKeyword = it
                    searchResults.clear()
                    allInsureds.forEach { insured ->
                        insured.sameCount = 0 //设置相同个数为0
                        var acount = false
                        // Every keyword character is checked, repeats included, and the match is
                        // case-sensitive. For example, keyword "ab" against name "abc" gives
                        // sameCount 2, and keyword "aa" against name "a" also gives 2.
                        searchAdapter.searchKeyword.toCharArray().forEach { char ->
                            if (insured.name.contains(char, false)) {
                                insured.sameCount += 1
                                acount = true
                            }
                        }
                        if (acount) {
                            searchResults.add(insured)
                        }
                    }
                    //把他们都相同的排列到最前面
                    if (searchResults.size > 1) {
                        // Negating the count sorts in descending order. sortBy is stable, so names
                        // with equal counts keep their load order.
                        searchResults.sortBy { insured ->
                            -insured.sameCount
                        }
                    }
                    searchAdapter.setNewData(searchResults)
                    // The listener is replaced on every keystroke. It copies the same fields as
                    // fillFromInsured.
                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                        actions.hideKeybord()
                        val bean: InsuredBean = searchAdapter.data[position] as InsuredBean
                        carInfo.tbInsuredDTO.apply {
                            address = bean.address
                            birthday = bean.birthday
                            idCard = bean.idCard
                            name = bean.name
                            phone = bean.phone
                            sex = bean.sex
                        }
                        carInfo.notifyChange()
                        searchVisibility.set(View.GONE)
                        // Marks this ID card as already handled so autoFillFromIdCard leaves the
                        // copied birthday and sex alone.
                        lastIdCard = carInfo.tbInsuredDTO.idCard
                    }
                    if (searchResults.size == 0) {
                        searchVisibility.set(View.GONE)
                    } else {
                        if (searchVisibility.get() == View.GONE) {
                            searchVisibility.set(View.VISIBLE)
                        }
                    }
                } else {
                    searchVisibility.set(View.GONE)
                }
            }
        })
    private fun loadInsuredList() {
        // The response is a list of maps whose values are lists of insured beans.
        InsuredListLoader.fetchInsuredList(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(maps))
                // Cleared first so a repeated load replaces the list instead of appending to it.
                allInsureds.clear()
                maps.forEach { map ->
                    map.forEach { entry ->
                        allInsureds.addAll(entry.value)
                    }
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(e))
                // Only ApiException gets a dialog; any other failure is just logged.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }

    val exitCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        exitOrConfirm()
    })
    val toAddPolicyCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // AddPolicyActivity opens only when a context is available, but this page closes either
        // way.
        context?.let {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, AddPolicyActivity::class.java, emptyArray())
        }
        finish()
    })
    /**
     * Male starts shown as checked; the sex codes are 1 for male and 2 for female, matching
     * autoFillFromIdCard.
     */
    val maleSelected: ObservableInt = ObservableInt(R.drawable.policy_ic_checkbox_s)
    val femaleSelected: ObservableInt = ObservableInt(R.drawable.policy_ic_checkbox_n)
    val maleCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        actions.hideKeybord()
        maleSelected.set(R.drawable.policy_ic_checkbox_s)
        femaleSelected.set(R.drawable.policy_ic_checkbox_n)
        carInfo.tbInsuredDTO.sex = 1
    })
    val femaleCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        actions.hideKeybord()
        maleSelected.set(R.drawable.policy_ic_checkbox_n)
        femaleSelected.set(R.drawable.policy_ic_checkbox_s)
        carInfo.tbInsuredDTO.sex = 2
    })
    val birthdayCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        actions.hideKeybord()
        showDialog?.invoke(
            TimePickerDialog.newInstance(carInfo.tbInsuredDTO.birthday).apply {
                onDateSelected { timeString: String ->
                    carInfo.apply {
                        tbInsuredDTO.birthday = timeString
                        notifyChange()
                    }
                }
            }, "tp"
        )
    })

    private fun exitOrConfirm() {
        actions.hideKeybord()
        // An empty form closes at once; otherwise only the dialog's first action closes the page.
        if (carInfo.isEmpty()) {
            finish()
        } else {
            showDialog?.invoke(
                PromptDialog3.create(
                    "您的保单页存在保单数据，返回将不会保存您编辑的数据，是否退出?",
                    "确认",
                    "取消"
                )
                    .setFirstAction {
                            finish()
                    }, "finish"
            )
        }
    }

    /**
     * Starts empty, so the first non-empty ID card entered counts as new.
     */
    private var lastIdCard: String = ""
    fun fillFromInsured(ins: InsuredBean) {
        carInfo.tbInsuredDTO.apply {
            address = ins.address
            birthday = ins.birthday
            idCard = ins.idCard
            name = ins.name
            phone = ins.phone
            sex = ins.sex
        }
        carInfo.notifyChange()
        searchVisibility.set(View.GONE)
        lastIdCard = carInfo.tbInsuredDTO.idCard
    }

    override fun onCreate() {
        super.onCreate()
        // Set before loadInsuredList so the loader has this page's provider when the fetch starts.
        InsuredListLoader.lifecycleProvider = lifecycleProvider
        loadInsuredList()
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume because MsTDO.instance is shared, and another page may have
        // overwritten these fields.
        MsTDO.instance.pageName = "车险录入-车辆信息"
        MsTDO.instance.pageId = "a9afc1cf-4c0c-4010-97f4-7e577ac9a499"
    }

    val submitCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        Logger.d(GsonUtils.toJson(carInfo))
        if (carInfo.isFinish()) {
            // The ID card is optional. If it is filled in, only its trimmed length is checked, so
            // a 15-character number is rejected here.
            if ((carInfo.tbInsuredDTO.idCard.trim().isNotEmpty())) {
                if (carInfo.tbInsuredDTO.idCard.trim().length != 18) {
                    showDialog?.invoke(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err")
                    return@BindingAction
                }
            }
            actions.next(carInfo)
        } else {
            // Reached when carInfo.isFinish() is false; what counts as finished is decided by
            // CarBdInfoDTO.
            actions.notice()
        }
    })
    /**
     * Declared after the commands that use it; this works because the lambdas run only after
     * construction.
     */
    val actions = ViewActions()

    // Callbacks supplied by the view
    inner class ViewActions {
        // All three are lateinit, so firing a command before the view assigns them throws
        // UninitializedPropertyAccessException.
        lateinit var hideKeybord: () -> Unit;
        lateinit var next: (CarBdInfoDTO) -> Unit;
        lateinit var notice: () -> Unit;
    }

    // Fills birthday and sex from a newly entered valid ID card number
    fun autoFillFromIdCard() {
        if ((lastIdCard != carInfo.tbInsuredDTO.idCard)) {
            if (IdCardUtils.isValid(carInfo.tbInsuredDTO.idCard)) {
                try {
                    // The yyyyMMdd birthday from the ID card is reformatted, for example
                    // "19900101" becomes "1990-01-01".
                    carInfo.tbInsuredDTO.birthday =
                        VeDate.getStringDate(
                            VeDate.getDateByString(
                                IdCardUtils.getBirthday(
                                    carInfo.tbInsuredDTO.idCard
                                ), "yyyyMMdd"
                            ), "yyyy-MM-dd"
                        )
                } catch (_: Exception) {
                }
                try {
                    // Any gender code other than 1 maps to 2.
                    carInfo.tbInsuredDTO.sex = if (IdCardUtils.getGender(carInfo.tbInsuredDTO.idCard) == 1) 1 else 2
                } catch (_: Exception) {
                }
                carInfo.notifyChange()
            }
            // Updated even when the number is invalid, so the same input is not checked again on
            // the next call.
            lastIdCard = carInfo.tbInsuredDTO.idCard
        }
    }
}
