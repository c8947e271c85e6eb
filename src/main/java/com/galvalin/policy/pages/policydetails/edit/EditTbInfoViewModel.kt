/*
 * Lets the user edit a policy's applicant in the form object pcItem, then writes those fields into
 * the policy record bdInfo and saves it through EditBdInsuredRequest.editBd7. pcItem, bdInfo and
 * insuredQuery must be assigned before onCreate, which snapshots the starting name, birthday and
 * sex and loads every known insured person for the name search. Changing the name, birthday or sex
 * through a search pick, the sex buttons or the birthday picker triggers a server lookup that may
 * overwrite the form and the payer bank fields. The view must fill in the ActionCallbacks lambdas
 * before any command fires.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Application
import android.view.View

import androidx.databinding.ObservableInt

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.backcard.bean.InsuredBankAdd
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import com.galvalin.policy.utilcode.util.VeDate

import common.base.tools.idcard.IdCardUtils
import common.log.util.LogUtils2

class EditTbInfoViewModel(app: Application) : PolicyBaseViewModel(app) {
    /**
     * Filled by loadInsureds from the grouped server response; searchCommand filters this list on
     * each keystroke.
     */
    val allInsureds = ArrayList<InsuredBean>()

    /**
     * Holds the name, birthday and sex of the last lookup, so queryInsuredIfChanged can skip
     * repeated lookups for the same values.
     */
    lateinit var insuredQuery: Insured3Query

    val matchedInsureds = ArrayList<InsuredBean>()

    val searchAdapter = PersonSearchAdapter()
    val showSearch = ObservableInt(View.GONE)

    /**
     * While false, searchCommand ignores all input; nothing in this class sets it.
     */
    var searchEnabled = false

    /**
     * Matching is per character, so the score is how many keyword characters appear in the name.
     * For keyword "ab", "xab" scores 2 and "xb" scores 1, so "xab" is listed first.
     */
    val searchCommand = BindingCommand<String>(BindingConsumer {
        if (searchEnabled) {
            if (it.trim().isNotEmpty()) {
                searchAdapter.searchKeyword = it
                matchedInsureds.clear()
                allInsureds.forEach { fr ->
                    fr.sameCount = 0
                    var isMatch = false
                    // Iterates the characters of the keyword, not the whole string, so a repeated
                    // character in the keyword is counted twice.
                    searchAdapter.searchKeyword.forEach { ts ->
                        if (fr.name.contains(ts)) {
                            fr.sameCount++
                            isMatch = true
                        }
                    }
                    if (isMatch) {
                        matchedInsureds.add(fr)
                    }
                }
                // Sorts in descending order of sameCount.
                if (matchedInsureds.size > 1)
                    matchedInsureds.sortWith(Comparator { n1, n2 ->
                        return@Comparator n2.sameCount - n1.sameCount
                    })
                LogUtils2.log(GsonUtils.toJson(matchedInsureds))
                searchAdapter.setNewData(matchedInsureds)
                // The listener is set again on every search and reads from the adapter's current
                // data, so the picked position maps to the sorted list.
                searchAdapter.setOnItemClickListener { _, _, position ->
                    this@EditTbInfoViewModel.applyInsured(this@EditTbInfoViewModel.searchAdapter.data[position] as InsuredBean)
                    actions.hideKeyboardAction()
                }
                // The list is hidden when nothing matches and is only switched to visible while it
                // is hidden.
                if (matchedInsureds.size == 0)
                    showSearch.set(View.GONE)
                else if (showSearch.get() == View.GONE)
                    showSearch.set(View.VISIBLE)
            } else {
                // Blank or whitespace-only input hides the list but leaves matchedInsureds and the
                // adapter as they were.
                showSearch.set(View.GONE)
            }
        }
    })


    /**
     * Runs only after confirmIfChanged passes true. A cancel passes false and does nothing.
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        confirmIfChanged {
            if (it) {

                // 更新 原保单信息
                bdInfo.tbInsuredDTO.address = pcItem.address
                // The fields are copied into bdInfo before validation, so bdInfo already holds the
                // edited values even when a check below stops the save.
                bdInfo.tbInsuredDTO.birthday = pcItem.birthday

                bdInfo.tbInsuredDTO.idCard = pcItem.idCard

                bdInfo.tbInsuredDTO.name = pcItem.name
                bdInfo.tbInsuredDTO.phone = pcItem.phone
                bdInfo.tbInsuredDTO.sex = pcItem.sex

                // ---------数据校验---------
                if (bdInfo.tbInsuredDTO.name.trim() == "") {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请输入投保人姓名！",
                            "确定"
                        ), "err"
                    )
                    return@confirmIfChanged
                }

                if (bdInfo.tbInsuredDTO.birthday.trim() == "") {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请选择投保人出生日期！",
                            "确定"
                        ), "err"
                    )
                    return@confirmIfChanged
                }

                if (bdInfo.tbInsuredDTO.phone.isNotEmpty() && bdInfo.tbInsuredDTO.phone.length != 11) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请输入正确的11位手机号码！",
                            "确定"
                        ), "err"
                    )
                    return@confirmIfChanged
                }

                if (bdInfo.tbInsuredDTO.idCard.isNotEmpty() && bdInfo.tbInsuredDTO.idCard.length != 18) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请输入正确的18位身份证号码！",
                            "确定"
                        ), "err"
                    )
                    return@confirmIfChanged
                }

                // The loading indicator is hidden again in both callbacks below.
                loadingVisibility.set(View.VISIBLE)
                LogUtils2.log(GsonUtils.toJson(bdInfo))
                EditBdInsuredRequest.editBd7(bdInfo, object : DesCallBack<BdInfoVOSX> {
                    override fun success(any: BdInfoVOSX) {
                        loadingVisibility.set(View.GONE)
                        LogUtils2.log(GsonUtils.toJson(any))
                        // The view's saveAction runs only after the server accepts the edit.
                        actions.saveAction()
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        // Failures that are not ApiException show no dialog here beyond whatever
                        // super.failed does.
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create(
                                    "${e.msg}",
                                    "确定"
                                ), "err"
                            )
                        }
                    }
                })
            }
        }
    })

    /**
     * The editable copy of the applicant that the form binds to. It must be set before onCreate
     * reads it.
     */
    lateinit var pcItem: PCItem4

    lateinit var bdInfo: BdInfoDTO;

    /**
     * This and the next two fields are captured in onCreate and compared in confirmIfChanged.
     */
    private var originalName = ""

    private var originalBirthday = ""

    /**
     * Sex code: sexMaleCommand sets 1 and sexFemaleCommand sets 2.
     */
    private var originalSex = 1

    val sexMaleCommand = BindingCommand<Any>(BindingAction {
        pcItem.sex = 1
        pcItem.notifyChange()
        queryInsuredIfChanged()
    })

    val sexFemaleCommand = BindingCommand<Any>(BindingAction {
        pcItem.sex = 2
        pcItem.notifyChange()
        queryInsuredIfChanged()
    })

    val birthdayCommand = BindingCommand<Any>(BindingAction {
        // Passes the current birthday to the picker. The picked value comes back through
        // onBirthdayPicked.
        actions.birthPickAction(pcItem.birthday)
    })

    val bankCommand = BindingCommand<Any>(BindingAction {
        // The chosen card comes back through applyBankCard or applyBankAddCard.
        actions.bankAction(pcItem.id)
    })

    val actions = ActionCallbacks()

    /**
     * Each lambda is lateinit, so calling one before the view assigns it throws
     * UninitializedPropertyAccessException.
     */
    inner class ActionCallbacks {
        lateinit var birthPickAction: (birth: String) -> Unit

        lateinit var hideKeyboardAction: () -> Unit

        lateinit var bankAction: (id: String) -> Unit

        lateinit var saveAction: () -> Unit
    }


    /**
     * The response is a list of maps whose values are lists of people. Every value is appended in
     * order, after a clear, so a repeated load does not duplicate entries.
     */
    private fun loadInsureds() {
        EditBdInsuredRequest.getInsuredList3(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(any: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(any))
                allInsureds.clear()
                any.forEach {
                    it.forEach {
                        allInsureds.addAll(it.value)
                    }
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(e))
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "${e.msg}",
                            "确定"
                        ), "err"
                    )
                }
            }
        })
    }

    /**
     * Receives the picker result and may start a customer lookup.
     */
    fun onBirthdayPicked(ts: String) {
        pcItem.birthday = ts
        pcItem.notifyChange()
        queryInsuredIfChanged()
    }

    /**
     * Copies only the account and bank name into bdInfo. applyBankAddCard does the same for the
     * other card type.
     */
    fun applyBankCard(item: InsuredBank) {
        bdInfo.jfAccount = item.account
        bdInfo.jfBank = item.bank
        bdInfo.notifyChange()
    }

    fun applyBankAddCard(item: InsuredBankAdd) {
        bdInfo.jfAccount = item.account
        bdInfo.jfBank = item.bank
        bdInfo.notifyChange()
    }

    /**
     * Replaces every form field, including id, with the picked person, then looks them up because
     * name, birthday or sex may have changed.
     */
    fun applyInsured(ins: InsuredBean) {
        pcItem.address = ins.address
        pcItem.birthday = ins.birthday
        pcItem.id = ins.id
        pcItem.idCard = ins.idCard
        pcItem.name = ins.name
        pcItem.phone = ins.phone
        pcItem.sex = ins.sex
        pcItem.notifyChange()
        queryInsuredIfChanged()
    }

    /**
     * The lifecycle provider is handed to the request helper before any request starts. The
     * snapshot is taken before the load, so it reflects the values passed in.
     */
    override fun onCreate() {
        super.onCreate()
        EditBdInsuredRequest.lifecycleProvider = lifecycleProvider
        originalName = pcItem.name
        originalBirthday = pcItem.birthday
        originalSex = pcItem.sex
        loadInsureds()
    }


    override fun onResume() {
        super.onResume()
        // Sets the page name and id on the shared MsTDO instance each time the page resumes.
        MsTDO.instance.pageName = "修改保单投保人信息"
        MsTDO.instance.pageId = "2a54c82d-9ff8-4c01-a557-65d2147f2a1f"

    }

    /**
     * Returns early when name, birthday and sex all equal the last lookup. Pressing the same sex
     * button twice, for example, sends only one request.
     */
    fun queryInsuredIfChanged() {
        if (pcItem.name == insuredQuery.name &&
            pcItem.birthday == insuredQuery.birthday &&
            pcItem.sex == insuredQuery.sex
        )
            return
        // insuredQuery is updated before the request, so a failed lookup is not retried for the
        // same values.
        insuredQuery.name = pcItem.name
        insuredQuery.birthday = pcItem.birthday
        insuredQuery.sex = pcItem.sex
        loadingVisibility.set(View.VISIBLE)
        EditBdInsuredRequest.getDetailsBy32(
            insuredQuery,
            object : DesCallBack<CustomerRsp> {
                override fun success(any: CustomerRsp) {
                    LogUtils2.log(GsonUtils.toJson(any))
                    loadingVisibility.set(View.GONE)
                    // A non-empty id means an existing customer matched. The form is overwritten
                    // with that record, and the payer bank is set to the customer's default card,
                    // or cleared when the customer has none.
                    if (any.id.isNotEmpty()) {
                        pcItem.address = any.address
                        pcItem.birthday = any.birthday
                        pcItem.id = any.id
                        pcItem.idCard = any.idCard
                        pcItem.name = any.name
                        pcItem.phone = any.phone
                        pcItem.sex = any.sex
                        if (any.haveBanks()) {
                            bdInfo.jfBank = any.mrBankName()
                            bdInfo.jfAccount = any.mrBankNum()
                            bdInfo.notifyChange()
                        } else {
                            bdInfo.jfBank = ""
                            bdInfo.jfAccount = ""
                            bdInfo.notifyChange()
                        }
                        pcItem.notifyChange()
                    } else {
                        pcItem.id = ""
                        bdInfo.jfBank = ""
                        bdInfo.jfAccount = ""
                        bdInfo.notifyChange()
                    }
                }

                override fun failed(e: Throwable) {
                    LogUtils2.log(e.localizedMessage)
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(
                                "${e.msg}",
                                "确定"
                            ), "err"
                        )
                    }
                }

            })
    }


    /**
     * Only runs for a valid ID number. For example, an embedded birthday of "19900105" becomes
     * "1990-01-05", and gender code 1 maps to sex 1 while any other code maps to 2. A parse error
     * leaves that field unchanged. Unlike the other setters, it neither notifies the form nor
     * starts a lookup.
     */
    fun syncFromIdCard() {
        if (IdCardUtils.isValid(pcItem.idCard)) {
            try {
                pcItem.birthday = VeDate.getStringDate(
                    VeDate.getDateByString(IdCardUtils.getBirthday(pcItem.idCard), "yyyyMMdd"),
                    "yyyy-MM-dd"
                )
            } catch (ignore: Exception) {
            }

            try {
                pcItem.sex = if (IdCardUtils.getGender(pcItem.idCard) == 1) 1 else 2
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Only name, birthday and sex count as a change, so edits to phone, address or ID card save
     * without a prompt. If showDialog is null when a change exists, choose is never called and the
     * save does not run.
     */
    fun confirmIfChanged(choose: (continues: Boolean) -> Unit) {
        if (originalName == pcItem.name && originalBirthday == pcItem.birthday && originalSex == pcItem.sex) {
            choose(true)
            return
        }

        showDialog?.invoke(
            PromptDialog3
                .create(
                    "确认修改后，该份保单将在新的投保人名下，是否修改？",
                    "确定",
                    "取消"
                )
                .also {
                    it.setFirstAction { choose(true) }
                    it.setSecondAction { choose(false) }
                },
            "err"
        )

    }

}
