/*
 * Holds the edit form for the insured person taken from a scan result: pcItem is the working copy
 * bound to the screen, and scanResult receives the edited values on save. onCreate loads every
 * existing insured person into insureds. Typed names are scored against that list into
 * matchedInsureds, which are shown through searchAdapter, and tapping a match copies its fields
 * into pcItem. saveCommand copies pcItem into scanResult.bdBaseInfoParam, validates the values,
 * then calls callbacks.saveAction. scanResult, pcItem and the callbacks lambdas must be assigned
 * before the commands that read them run.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import common.base.tools.idcard.IdCardUtils
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import com.galvalin.policy.utilcode.util.VeDate
import com.orhanobut.logger.Logger

/**
 * 扫描结果中被保人信息编辑页的ViewModel
 */
class EditBbInfoScanViewModel(application: Application) : PolicyBaseViewModel(application) {

    lateinit var scanResult: ScanRsp
    /**
     * Every edit path writes here and calls notifyChange so bound views refresh, except
     * autoFillFromIdCard, which does not call notifyChange.
     */
    lateinit var pcItem: PCItem5
    /**
     * Flattened pool of insured people that searchTextChange scores. It is refilled only by
     * fetchScanData.
     */
    val insureds = arrayListOf<InsuredBean>()
    val matchedInsureds = arrayListOf<InsuredBean>()
    val searchAdapter = PersonSearchAdapter()
    /**
     * While false, typed text neither searches nor changes searchVisibility.
     */
    var searchEnabled = false
    val searchVisibility = ObservableInt(View.GONE)

    /**
     * 加载已有被保人列表，供姓名搜索匹配使用
     */
    private fun fetchScanData() {
        // The response is a list of maps whose values are lists. The nested loops append every
        // value list, so all people from all maps end up in one list.
        InsuredRepository.requestInsuredList(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(maps))
                // Clearing first means a repeated load replaces the pool rather than duplicating
                // it.
                insureds.clear()
                for (dt in maps)
                    for (dt2 in dt.entries)
                        insureds.addAll(dt2.value)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(e))
                // Only ApiException shows a dialog. Other failures are logged and only hide the
                // loading indicator.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.getMsg()}", "\u786e\u5b9a"), "err")
                }
            }
        })
    }

    fun updateBirthday(date: String) {
        pcItem.birthday = date
        pcItem.notifyChange()
    }

    fun fillFromInsured(ins: InsuredBean) {
        pcItem.address = ins.address
        pcItem.birthday = ins.birthday
        pcItem.id = ins.id
        pcItem.idCard = ins.idCard
        pcItem.name = ins.name
        pcItem.phone = ins.phone
        pcItem.sex = ins.sex
        pcItem.notifyChange()
    }

    override fun onCreate() {
        super.onCreate()
        // The lifecycle provider is handed to the repository before the request starts.
        InsuredRepository.lifecycleProvider = lifecycleProvider
        fetchScanData()
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "\u4fee\u6539\u4fdd\u5355\u88ab\u4fdd\u4eba\u4fe1\u606f-\u626b\u63cf"
        MsTDO.instance.pageId = "2f1e685a-0c18-4b22-bf58-1037c253cb4c"
    }

    //回调
    val callbacks = PickerCallbacks()

    inner class PickerCallbacks {
        lateinit var birthPickAction: (birthday: String) -> Unit
        lateinit var hideKeyboardAction: () -> Unit
        lateinit var saveAction: () -> Unit
    }

    /**
     * Runs only when IdCardUtils.isValid accepts the number. The birthday is reformatted from
     * yyyyMMdd to yyyy-MM-dd, so 19900102 becomes 1990-01-02. Gender 1 maps to sex 1 and any other
     * value maps to 2. Each step has its own try, so one failure keeps the other result.
     */
    fun autoFillFromIdCard() {
        if (IdCardUtils.isValid(pcItem.idCard)) {
            try {
                pcItem.birthday = VeDate.getStringDate(
                    VeDate.getDateByString(IdCardUtils.getBirthday(pcItem.idCard), "yyyyMMdd"),
                    "yyyy-MM-dd"
                )
            } catch (e: Exception) {
            }
            try {
                pcItem.sex = if (IdCardUtils.getGender(pcItem.idCard) == 1) 1 else 2
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 按输入的姓名搜索已有被保人，按匹配的字数排序
     */
    val searchTextChange = BindingCommand(BindingConsumer<String> {
        if (searchEnabled) {
            // Blank input only hides the list. The previous matchedInsureds stay in the adapter.
            if (it.trim().isNotEmpty()) {
                searchAdapter.searchKeyword = it
                matchedInsureds.clear()
                for (dt in insureds) {
                    // The score is reset on every search because the same InsuredBean objects are
                    // reused. Each keyword character found anywhere in the name adds one, and
                    // repeated characters count again: keyword "ab" scores 2 against "bad", and 0
                    // against "cd", which is left out.
                    dt.sameCount = 0
                    var had = false
                    for (em in searchAdapter.searchKeyword) {
                        if (dt.name.contains(em)) {
                            had = true
                            dt.sameCount = dt.sameCount!! + 1
                        }
                    }
                    if (had) {
                        matchedInsureds.add(dt)
                    }
                }
                //按匹配字数从多到少排序
                if (matchedInsureds.size > 1)
                    // Highest score first. The sort is stable, so tied entries keep their order
                    // from insureds.
                    matchedInsureds.sortWith(compareByDescending { it.sameCount })
                searchAdapter.setNewData(matchedInsureds)
                // The listener is attached again on each search. A tap fills the form from the
                // adapter row at that position, then hides the keyboard.
                searchAdapter.setOnItemClickListener { adapter, view, position ->
                    fillFromInsured(searchAdapter.data[position] as InsuredBean)
                    callbacks.hideKeyboardAction?.invoke()
                }
                if (matchedInsureds.size == 0)
                    searchVisibility.set(View.GONE)
                else {
                    // Visibility is set only when it is currently GONE, so an already visible list
                    // is not set again.
                    if (searchVisibility.get() == View.GONE) {
                        searchVisibility.set(View.VISIBLE)
                    }
                }
            } else {
                searchVisibility.set(View.GONE)
            }
        }
    })
    /**
     * 编辑受保人信息的方法
     * 1.修改受保人姓名bdBaseInfoParam.bbName(受保人)
     * 2.修改受保人性别bdBaseInfoParam.bbGender(受保人)
     * 3.修改受保人地址bdBaseInfoParam.bbAddress(受保人)
     * 4.修改受保人电话bdBaseInfoParam.bbPhone(受保人)
     * 5.修改受保人生日bdBaseInfoParam.bbBirthDate(受保人)
     * 6.修改身份证bdBaseInfoParam.bbIdCard(受保人)
     * */
    /**
     * 保存修改被保人的信息（bb=受保人）
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        //修改受保人地址
        scanResult.bdBaseInfoParam.bbAddress = pcItem.address
        //修改受保人生日
        scanResult.bdBaseInfoParam.bbBirthDate = pcItem.birthday
        //修改受保人身份证号码
        scanResult.bdBaseInfoParam.bbIdCard = pcItem.idCard
        //修改受保人姓名
        scanResult.bdBaseInfoParam.bbName = pcItem.name
        //修改受保人电话
        scanResult.bdBaseInfoParam.bbPhone = pcItem.phone
        //修改受保人性别
        scanResult.bdBaseInfoParam.bbGender = pcItem.sex.toString()

        // The fields were already copied into bdBaseInfoParam above, so they stay there even when
        // a check rejects the save. The checks run in order, and the first failure shows its
        // dialog and stops.
        if (scanResult.bdBaseInfoParam.bbName.trim() == "") {
            showDialog?.invoke(PromptDialog.create("\u8bf7\u8f93\u5165\u88ab\u4fdd\u4eba\u59d3\u540d\uff01", "\u786e\u5b9a"), "err")
            return@BindingAction
        }
        if (scanResult.bdBaseInfoParam.bbBirthDate.trim() == "") {
            showDialog?.invoke(PromptDialog.create("\u8bf7\u9009\u62e9\u88ab\u4fdd\u4eba\u51fa\u751f\u65e5\u671f\uff01", "\u786e\u5b9a"), "err")
            return@BindingAction
        }
        // An empty phone passes. Any other length than 11 is rejected; for example, 10 digits
        // fail.
        if (scanResult.bdBaseInfoParam.bbPhone?.length!! > 0 && scanResult.bdBaseInfoParam.bbPhone?.length != 11) {
            showDialog?.invoke(PromptDialog.create("\u8bf7\u8f93\u5165\u6b63\u786e\u768411\u4f4d\u624b\u673a\u53f7\u7801\uff01", "\u786e\u5b9a"), "err")
            return@BindingAction
        }
        // Same rule as the phone: an empty value passes, otherwise exactly 18 characters are
        // required.
        if (scanResult.bdBaseInfoParam.bbIdCard.length > 0 && scanResult.bdBaseInfoParam.bbIdCard.length != 18) {
            showDialog?.invoke(PromptDialog.create("\u8bf7\u8f93\u5165\u6b63\u786e\u768418\u4f4d\u8eab\u4efd\u8bc1\u53f7\u7801\uff01", "\u786e\u5b9a"), "err")
            return@BindingAction
        }
        // tbIdCard is overwritten with the insured ID card only when name, gender and birth date
        // all equal their tb counterparts.
        if (scanResult.bdBaseInfoParam.bbName == scanResult.bdBaseInfoParam.tbName
            && scanResult.bdBaseInfoParam.bbGender == scanResult.bdBaseInfoParam.tbGender
            && scanResult.bdBaseInfoParam.bbBirthDate == scanResult.bdBaseInfoParam.tbBirthDate
        )
            scanResult.bdBaseInfoParam.tbIdCard = scanResult.bdBaseInfoParam.bbIdCard
        // Reached only when every check above passes.
        callbacks.saveAction?.invoke()
    })

    //选择男性
    val maleCommand = BindingCommand<Any>(BindingAction {
        // The sex codes 1 and 2 match the mapping in autoFillFromIdCard.
        pcItem.sex = 1
        pcItem.notifyChange()
    })
    //选择女性
    val femaleCommand = BindingCommand<Any>(BindingAction {
        pcItem.sex = 2
        pcItem.notifyChange()
    })
    //选择出生日期
    val birthPickCommand = BindingCommand<Any>(BindingAction {
        // The current birthday is handed to the view so the picker can start from it.
        callbacks.birthPickAction?.invoke(pcItem.birthday)
    })
}
