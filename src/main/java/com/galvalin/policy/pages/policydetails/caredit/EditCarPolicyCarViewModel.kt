/*
 * Edits the car and insured-person part of an existing car policy, backed by the bound object bd,
 * which must be assigned before onCreate. onCreate records the insured's name, birthday and sex,
 * then loads every known insured person into allInsureds. searchCommand filters that list by the
 * typed name into searchAdapter, and tapping a result copies that person into bd. saveCommand asks
 * for confirmation if the owner changed, converts bd into a CarBdInfoDTO, validates it and submits
 * it. Results go back to the view through showDialog, loadingVisibility and the ViewActions
 * callbacks, which the view must assign before the commands run.
 */
package com.galvalin.policy.pages.policydetails.caredit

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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.utilcode.util.VeDate

class EditCarPolicyCarViewModel(application: Application) : PolicyBaseViewModel(application) {


    /**
     * Gates searchCommand: typing triggers no search unless this is true.
     */
    var isEditing: Boolean
        get() = editing
        set(value) {
            editing = value
        }
    private var editing = false

    /**
     * Read from onCreate onward, so it must be assigned first. notifyChange on it refreshes the
     * bound views after each field change below.
     */
    lateinit var bd: CarBdInfo
    /**
     * Rebuilt from bd on every confirmed save, so any earlier contents are discarded.
     */
    lateinit var carPolicy: CarBdInfoDTO

    /**
     * Flattened result of loadInsuredList; it stays empty if that request fails.
     */
    val allInsureds = ArrayList<InsuredBean>()
    val searchResults = ArrayList<InsuredBean>()
    val searchAdapter = PersonSearchAdapter()

    /**
     * Starts hidden and is shown only when a search has at least one match.
     */
    val searchVisibility: ObservableInt = ObservableInt(View.GONE)

    // Insured data as loaded, used to detect a change of the car owner
    private var originalName = ""
    private var originalBirthday = ""
    private var originalSex = 1

    /**
     * Both members are lateinit, so calling them before the view assigns them throws.
     */
    val actions = ViewActions()

    override fun onCreate() {
        super.onCreate()
        // The repository gets this page's lifecycle before the request below is sent.
        CarBdRepository.lifecycleProvider = lifecycleProvider
        // Snapshot taken before any edit, so confirmChange can tell whether the owner was
        // replaced.
        originalName = bd!!.tbInsuredVO!!.name
        originalBirthday = bd!!.tbInsuredVO!!.birthday
        originalSex = bd!!.tbInsuredVO!!.sex
        loadInsuredList()
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "车险修改-车辆信息"
        MsTDO.instance.pageId = "95c95888-1f66-40a3-a777-9a7de39d0817"
    }

    private fun loadInsuredList() {
        // The response is a list of maps, each mapping a key to a list of persons. All lists are
        // concatenated and the keys are ignored, so [{A:[x,y]},{B:[z]}] becomes [x,y,z].
        CarBdRepository.getInsuredList2(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(any: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)

                Logger.d(GsonUtils.toJson(any))

                allInsureds.clear()
                any.forEach { left ->
                    left.forEach { right ->
                        allInsureds.addAll(right.value)
                    }
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(e))
                // Other failures only hide the loading indicator.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }

    // Derives birthday and sex from a valid id card number
    fun fillFromIdCard() {
        // Nothing happens for an invalid number. Each derivation has its own try, so a failure
        // keeps the previous value. Birthday digits 19900101 become "1990-01-01", and gender 1
        // maps to sex 1 while any other value maps to 2. No notifyChange is called here.
        if (IdCardUtils.isValid(bd!!.tbInsuredVO!!.idCard)) {
            try {
                bd!!.tbInsuredVO!!.birthday = VeDate.getStringDate(VeDate.getDateByString(IdCardUtils.getBirthday(bd!!.tbInsuredVO!!.idCard), "yyyyMMdd"), "yyyy-MM-dd")
            } catch (exx: Exception) {
            }

            try {
                bd!!.tbInsuredVO!!.sex = if (IdCardUtils.getGender(bd!!.tbInsuredVO!!.idCard) != 1) 2 else 1
            } catch (exx: Exception) {
            }
        }
    }

    val saveCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Work happens only when the callback gets true; declining the owner-change prompt
            // leaves everything unchanged.
            confirmChange {
                if (it) {

                    // A JSON round trip copies fields with matching names into the DTO. The
                    // insured is converted separately, and the price strings are copied by hand
                    // because their names differ.
                    carPolicy = GsonUtils.fromJson(
                            GsonUtils.toJson(bd),
                            CarBdInfoDTO::class.java)
                    carPolicy!!.tbInsuredDTO = GsonUtils.fromJson(GsonUtils.toJson(bd!!.tbInsuredVO), TbInsuredDTO::class.java)
                    carPolicy!!.jqStandardStr = bd!!.jqPriceStr
                    carPolicy!!.syStandardStr = bd!!.syPriceStr

                    Logger.d(GsonUtils.toJson(carPolicy))
                    // Checks run in order and only the first failure is reported. Phone and id
                    // card may be empty, but otherwise must be exactly 11 and 18 characters, so a
                    // 10-character phone is rejected.
                    if (carPolicy!!.tbInsuredDTO.name.trim().equals("")) {
                        showDialog?.let { it(PromptDialog.create("请输入被保人姓名！", "确定"), "err") }
                        return@confirmChange
                    }
                    if (carPolicy!!.tbInsuredDTO.birthday.trim().equals("")) {
                        showDialog?.let { it(PromptDialog.create("请选择被保人出生日期！", "确定"), "err") }
                        return@confirmChange
                    }
                    if (carPolicy!!.tbInsuredDTO.phone.length > 0 && carPolicy!!.tbInsuredDTO.phone.length != 11) {
                        showDialog?.let { it(PromptDialog.create("请输入正确的11位手机号码！", "确定"), "err") }
                        return@confirmChange
                    }
                    if (carPolicy!!.tbInsuredDTO.idCard.length > 0 && carPolicy!!.tbInsuredDTO.idCard.length != 18) {
                        showDialog?.let { it(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err") }
                        return@confirmChange
                    }
                    if (carPolicy!!.plateNumber.trim().equals("")) {
                        showDialog?.let { it(PromptDialog.create("请输入车牌号！", "确定"), "err") }
                        return@confirmChange
                    }
                    // The loading indicator appears only after every check has passed.
                    loadingVisibility.set(View.VISIBLE)
                    Logger.d(GsonUtils.toJson(bd))

                    CarBdRepository.editCarBd3(carPolicy!!, object : DesCallBack<CarBd> {
                        override fun success(any: CarBd) {
                            loadingVisibility.set(View.GONE)
                            ToastUtils.showShort("修改成功")
                            // Hands control back to the view after a successful edit.
                            actions.save()
                        }

                        override fun failed(e: Throwable) {
                            LogUtils.v(e.localizedMessage)
                            loadingVisibility.set(View.GONE)
                            if (e is ApiException) {
                                showDialog?.let { it(PromptDialog.create(e.msg.toString(), "确定"), "err") }
                            } else {
                                ToastUtils.showShort("网络错误，请重试。")
                            }
                        }
                    })
                }
            }
        }
    })

    inner class ViewActions {
        lateinit var save: () -> Unit

        lateinit var hideKeybord: () -> Unit
    }

    // Asks for confirmation when the insured person was changed
    fun confirmChange(choose: (Boolean) -> Unit) {
        // Only name, birthday and sex are compared, so a changed phone, address or id card alone
        // saves without a prompt.
        if (originalName.equals(bd!!.tbInsuredVO!!.name)&&originalBirthday.equals(bd!!.tbInsuredVO!!.birthday)&&originalSex==bd!!.tbInsuredVO!!.sex) {
            choose(true)
            return
        }
        showDialog?.let {
            it(PromptDialog3.create("确认修改后，该份保单将在新的车主名下，是否修改？", "确定", "取消")
                .setFirstAction { choose(true) }.setSecondAction { choose(false) }, "err")
        }
    }

    /**
     * Copies seven fields from the chosen person. A different name, birthday or sex then makes
     * confirmChange ask before saving.
     */
    fun applyInsured(insured: InsuredBean) {
        bd.tbInsuredVO!!.address = insured.address
        bd.tbInsuredVO!!.birthday = insured.birthday
        bd.tbInsuredVO!!.id = insured.id
        bd.tbInsuredVO!!.idCard = insured.idCard
        bd.tbInsuredVO!!.name = insured.name
        bd.tbInsuredVO!!.phone = insured.phone
        bd.tbInsuredVO!!.sex = insured.sex
        bd.notifyChange()
    }

    // Matches known insured persons by characters shared with the typed name
    val searchCommand = BindingCommand<String>(object : BindingConsumer<String> {
        override fun call(t: String) {
            // Input is ignored while not editing, leaving the previous results in place.
            if (!isEditing) {
                return
            }
            if (t.trim().length > 0) {
                searchAdapter.searchKeyword = t

                searchResults.clear()
                allInsureds.forEach {
                    // Counts every character of the keyword found in the name, repeats included.
                    // Keyword "张张" against name "张四" gives 2, and a name sharing no character is
                    // dropped.
                    it.sameCount = 0
                    var isContains = false
                    searchAdapter.searchKeyword.toCharArray().forEach { search ->
                        if (it.name.contains(search)) {
                            it.sameCount++
                            isContains = true
                        }
                    }
                    if (isContains) {
                        searchResults.add(it)
                    }
                }
                // Best matches come first: descending by sameCount.
                if (searchResults.size > 1) {
                    searchResults.sortWith(Comparator { p0, p1 ->
                        p1!!.sameCount.compareTo(p0!!.sameCount)
                    })
                }
                searchAdapter.setNewData(searchResults)
                // The listener is replaced on every search. It reads the adapter's current data,
                // so the index matches the list shown.
                searchAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                        val bean = (searchAdapter.data.get(i) as InsuredBean)
                        applyInsured(bean)
                        actions.hideKeybord?.let { it() }
                    }
                })
                if (searchResults.size == 0) {
                    searchVisibility.set(View.GONE)
                } else {
                    // The view is set visible only if it is hidden, so a visible list is not set
                    // again.
                    if (searchVisibility.get() == View.GONE) {
                        searchVisibility.set(View.VISIBLE)
                    }
                }

            } else {
                // Blank input hides the results without clearing them.
                searchVisibility.set(View.GONE)
            }
        }
    })


    val maleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Uses the same coding as fillFromIdCard: 1 for male, 2 for female.
            bd.tbInsuredVO!!.sex = 1
            bd.notifyChange()
        }
    })

    val femaleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            bd.tbInsuredVO!!.sex = 2
            bd.notifyChange()
        }
    })

    val birthdayCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            actions.hideKeybord?.let { it() }
            showDialog?.let {
                // The picker opens at the current birthday, and the selected string is stored as
                // returned.
                it(TimePickerDialog.newInstance(bd.tbInsuredVO!!.birthday).onDateSelected {
                                bd.tbInsuredVO!!.birthday = it
                                bd.notifyChange()
                }, "tp")
            }
        }
    })
}
