/*
 * Backs a screen that edits the tb fields of a scanned ScanRsp through a PCItem4 bound to the
 * form. On create it loads insured people into insuredList. The search command filters and ranks
 * them into searchAdapter, and picking one copies its data into pcItem. The gender and birthday
 * commands and updateBirthday also write pcItem, while saveCommand copies pcItem into
 * scanResult.bdBaseInfoParam, validates it and calls callbacks.save. The host must set scanResult,
 * pcItem and the callbacks lambdas before any command fires.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import com.galvalin.policy.utilcode.util.VeDate
import common.base.tools.idcard.IdCardUtils
import com.orhanobut.logger.Logger

class EditTbInfoScanViewModel(application: Application) : PolicyBaseViewModel(application) {
    lateinit var scanResult: ScanRsp
    lateinit var pcItem: PCItem4

    val insuredList = ArrayList<InsuredBean>()
    /**
     * Rebuilt on each non-blank search and handed to the adapter as its data.
     */
    val matchedInsuredList = ArrayList<InsuredBean>()
    val searchAdapter = PersonSearchAdapter()
    val noResultVisibility = ObservableInt(View.GONE)

    var editMode: Boolean = false

    private fun fetchInsuredList() {
        InsuredListFetcher.fetchInsuredList(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)

                val str = GsonUtils.toJson(maps)
                Logger.d(str)

                insuredList.clear()
                // Flattens the values of every map into one list and drops the map keys; clearing
                // first keeps a repeated fetch from duplicating entries.
                maps.forEach {
                    val set = it.entries
                    set.forEach { entry: Map.Entry<String, ArrayList<InsuredBean>> ->
                        insuredList.addAll(entry.value)
                    }
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)

                val str = GsonUtils.toJson(e)
                Logger.d(str)

                // Other errors only reach the log.
                if (e is ApiException) showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
            }
        })
    }


    val searchTextCommand = BindingCommand(object : BindingConsumer<String> {
        override fun call(text: String) {
            // Outside edit mode, typing does not search.
            if (!editMode) return

            // Blank text only changes the hint visibility; the stored keyword is not trimmed, so
            // spaces count as characters when matching.
            if (text.trim().isNotEmpty()) {
                searchAdapter.searchKeyword = text
                matchedInsuredList.clear()

                insuredList.forEach { insured ->
                    var isMatched = false
                    insured.sameCount = 0

                    // The score counts each keyword character found anywhere in the name, repeats
                    // included: keyword "ab" gives 2 against name "abc" and 1 against "xb", and
                    // "xy" is no match.
                    searchAdapter.searchKeyword.toCharArray().forEach { char ->
                        if (insured.name.contains(char)) {
                            isMatched = true
                            insured.sameCount++
                        }
                    }

                    if (isMatched) {
                        matchedInsuredList.add(insured)
                    }
                }

                if (matchedInsuredList.size > 1) {
                    // Highest score comes first; the list sort is stable, so ties keep their fetch
                    // order.
                    matchedInsuredList.sortWith(kotlin.Comparator { o1, o2 -> o2.sameCount.compareTo(o1.sameCount) })
                }

                searchAdapter.setNewData(matchedInsuredList)
                // The listener is reassigned on every search.
                searchAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, v, position ->
                    val item = searchAdapter.data[position] as InsuredBean
                    fillFromInsured(item)
                    callbacks.hideKeyboard()
                }

                // Visibility follows the match count: no matches sets GONE, and any match sets
                // VISIBLE.
                if (matchedInsuredList.size == 0) {
                    noResultVisibility.set(View.GONE)
                } else if (noResultVisibility.get() == View.GONE) {
                    noResultVisibility.set(View.VISIBLE)
                }
            } else {
                noResultVisibility.set(View.GONE)
            }
        }


    })

    /**
     * Copies seven fields and calls notifyChange so the bound form refreshes.
     */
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


    /**
     * 自动按身份证填入生日|和性别
     */
    fun autoFillFromIdCard() {
        // Only a valid number is used; each step swallows its own exceptions and leaves its field
        // unchanged.
        if (IdCardUtils.isValid(pcItem.idCard)) {
            try {
                val birth = IdCardUtils.getBirthday(pcItem.idCard)
                // Reformats the date, e.g. 19900115 becomes 1990-01-15.
                val date = VeDate.getDateByString(birth, "yyyyMMdd")
                val strBirthday = VeDate.getStringDate(date, "yyyy-MM-dd")
                pcItem.birthday = strBirthday
            } catch (e: Exception) {
            }

            try {
                val sex = IdCardUtils.getGender(pcItem.idCard)
                // Any gender value other than 1 maps to 2.
                pcItem.sex = if (sex != 1) 2 else 1
            } catch (e: Exception) {
            }
        }
    }


    val saveCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // These fields are copied before the checks, so scanResult holds the edited values
            // even when a check stops the save.
            scanResult.bdBaseInfoParam.tbAddress = pcItem.address
            scanResult.bdBaseInfoParam.tbBirthDate = pcItem.birthday
            scanResult.bdBaseInfoParam.tbIdCard = pcItem.idCard
            scanResult.bdBaseInfoParam.tbName = pcItem.name
            scanResult.bdBaseInfoParam.tbPhone = pcItem.phone
            // The numeric sex is stored as text, e.g. 1 becomes "1".
            scanResult.bdBaseInfoParam.tbGender = "${pcItem.sex}"

            if (scanResult.bdBaseInfoParam.tbName.trim().toString() == "") {
                showDialog?.invoke(PromptDialog.create("请输入投保人姓名！", "确定"), "err")
                return
            }
            if (scanResult.bdBaseInfoParam.tbBirthDate.trim().toString() == "") {
                showDialog?.invoke(PromptDialog.create("请选择投保人出生日期！", "确定"), "err")
                return
            }
            // An empty phone or ID card passes; a non-empty one needs exactly 11 or 18 characters,
            // and only the length is checked.
            if (scanResult.bdBaseInfoParam.tbPhone.isNotEmpty() && scanResult.bdBaseInfoParam.tbPhone.length != 11) {
                showDialog?.invoke(PromptDialog.create("请输入正确的11位手机号码！", "确定"), "err")
                return
            }
            if (scanResult.bdBaseInfoParam.tbIdCard.isNotEmpty() && scanResult.bdBaseInfoParam.tbIdCard.length != 18) {
                showDialog?.invoke(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err")
                return
            }

            // When the bb name, gender and birth date all equal the tb values, the bb ID card
            // takes the tb one.
            if (scanResult.bdBaseInfoParam.bbName == scanResult.bdBaseInfoParam.tbName
                    && scanResult.bdBaseInfoParam.bbGender == scanResult.bdBaseInfoParam.tbGender
                    && scanResult.bdBaseInfoParam.bbBirthDate == scanResult.bdBaseInfoParam.tbBirthDate) {
                scanResult.bdBaseInfoParam.bbIdCard = scanResult.bdBaseInfoParam.tbIdCard
            }

            callbacks.save()
        }
    })

    val maleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            pcItem.sex = 1
            pcItem.notifyChange()
        }
    })

    val femaleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            pcItem.sex = 2
            pcItem.notifyChange()
        }
    })

    val birthdayCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.birthPick(pcItem.birthday)
        }
    })

    val callbacks = UiCallbacks()

    /**
     * Each lambda is lateinit and must be assigned by the host; invoking one that is unassigned
     * throws.
     */
    inner class UiCallbacks {
        lateinit var save: () -> Unit
        lateinit var hideKeyboard: () -> Unit
        lateinit var birthPick: (tbBirthDate: String) -> Unit
    }

    /**
     * Stores the picker's result exactly as given.
     */
    fun updateBirthday(date: String) {
        pcItem.birthday = date
        pcItem.notifyChange()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before fetching, so the fetcher already has this page's provider when the request
        // starts.
        InsuredListFetcher.lifecycleProvider = lifecycleProvider
        fetchInsuredList()
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the shared MsTDO instance names the page currently shown.
        MsTDO.instance.pageName = "修改保单投保人信息-扫描"
        MsTDO.instance.pageId = "eec5bb72-21e5-4920-9485-ee8fdba8be1e"
    }

}
