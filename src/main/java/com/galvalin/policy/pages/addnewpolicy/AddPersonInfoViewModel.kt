/*
 * Backs the screen where the policyholder, the insured person and the beneficiaries of a manually
 * entered policy are filled in, using one adapter list as the working copy of that form. onCreate
 * builds the adapter rows from bdInfoDTO, wires the adapter's click lambdas and loads saved
 * persons for picking, so the view must assign bdInfoDTO and every ViewCallbacks lambda first. Row
 * clicks, date and order dialogs, ID-number parsing in syncIdCardInfo and picks through
 * fillFromInsured all write into the adapter's items. saveCommand copies the rows back into
 * bdInfoDTO, validates them and sends them to the repository, while nextCommand returns bdInfoDTO
 * through callbacks.close.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableBoolean
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.SyOderDialog
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.SyFoot
import com.galvalin.policy.pages.addnewpolicy.bean.SyHead
import com.galvalin.policy.pages.addnewpolicy.bean.SyPerson
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.utilcode.util.VeDate
import common.base.tools.idcard.IdCardUtils

class AddPersonInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Must be assigned before onCreate, because setupAdapter reads it at once; its tbInsuredDTO
     * and bdInsuredDTO objects become rows 0 and 1 of the adapter, so edits made through those
     * rows change this object directly.
     */
    lateinit var bdInfoDTO: BdInfoDTO

    /**
     * Holds beneficiary rows while the beneficiary section is folded; icFd moves them here and
     * icZd puts them back, and saveCommand also reads this list, so folding does not drop them
     * from the saved policy.
     */
    val syPersons = ArrayList<SyPerson>()

    /**
     * Last ID numbers that syncIdCardInfo handled for row 0 and row 1; a row's birthday and sex
     * are re-derived only when its current ID number differs from the cached one, and picking a
     * person updates the cache so the picked birthday and sex are not overwritten.
     */
    var tbIdCard = ""
    var bdIdCard = ""

    private val expanded = ObservableBoolean(false)

    val footerView by lazy {
        LayoutInflater.from(application.applicationContext).inflate(R.layout.item_foot_sy, null, false)
    }
    val adapter by lazy { AddPersonInfoAdapter() }
    /**
     * Row index waiting for a pick from the list that chooseBb opens; -1 means no pick is pending,
     * and fillFromInsured ignores picks in that state.
     */
    private var selectedPosition = -1

    val saveCommand =
        BindingCommand<Any>(BindingAction {
            // Row 0 is the policyholder row built in setupAdapter; its fields are copied into
            // tbInsuredDTO before anything is checked.
            bdInfoDTO.tbInsuredDTO.birthday = (adapter.data[0] as TbPerson).birthday
            bdInfoDTO.tbInsuredDTO.name = (adapter.data[0] as TbPerson).name
            bdInfoDTO.tbInsuredDTO.sex = (adapter.data[0] as TbPerson).sex
            bdInfoDTO.tbInsuredDTO.idCard = (adapter.data[0] as TbPerson).idCard

            // When the policyholder is also the insured, the insured's fields are overwritten with
            // the policyholder's so the request carries both.
            if((adapter.data[0] as TbPerson).isSamePerson){
                bdInfoDTO.bdInsuredDTO.birthday = bdInfoDTO.tbInsuredDTO.birthday
                bdInfoDTO.bdInsuredDTO.name = bdInfoDTO.tbInsuredDTO.name
                bdInfoDTO.bdInsuredDTO.sex = bdInfoDTO.tbInsuredDTO.sex
                bdInfoDTO.bdInsuredDTO.idCard = bdInfoDTO.tbInsuredDTO.idCard
            }
            // Rebuilt on each save so repeated saves do not duplicate beneficiaries; visible rows
            // and those parked in syPersons are both included, and rows of other types are
            // skipped.
            bdInfoDTO.bdSyDTOS.clear()
            for (any in adapter.data + syPersons) {
                if (any is SyPerson) {
                    bdInfoDTO.bdSyDTOS.add(BdSyDTOS(syName = any.name, syOrder = any.syOrder, syShare = any.share))
                }
            }
            bdInfoDTO.entryType = 1
            LogUtils2.log(GsonUtils.toJson(bdInfoDTO))

            // flag collects every check instead of returning early, so all fields are examined; an
            // empty beneficiary name, order or share, or a missing name or birthday for either
            // person, fails the save. An ID number may be empty, but once entered it must be
            // exactly 18 characters after trimming, so a 15-character number shows the error
            // dialog.
            var flag = true
            bdInfoDTO.bdSyDTOS.forEachIndexed { _, it ->
                if (it.syName.trim().isEmpty())
                    flag = false
            }
            bdInfoDTO.bdSyDTOS.forEachIndexed { _, it ->
                if (it.syOrder.trim().isEmpty())
                    flag = false
            }
            bdInfoDTO.bdSyDTOS.forEachIndexed { _, it ->
                if (it.syShare.trim().isEmpty())
                    flag = false
            }
            if (bdInfoDTO.tbInsuredDTO.birthday.isNullOrEmpty())
                flag = false
            if (bdInfoDTO.tbInsuredDTO.name.trim().isEmpty())
                flag = false
            if(bdInfoDTO.tbInsuredDTO.idCard.trim().isNotEmpty()){
                if(bdInfoDTO.tbInsuredDTO.idCard.trim().length != 18){
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请输入正确的18位身份证号码！", "确定"
                        ), "err"
                    )
                    flag = false
                }
            }
            if (bdInfoDTO.bdInsuredDTO.birthday.isNullOrEmpty())
                flag = false
            if (bdInfoDTO.bdInsuredDTO.name.trim().isEmpty())
                flag = false
            if(bdInfoDTO.bdInsuredDTO.idCard.trim().isNotEmpty()){
                if(bdInfoDTO.bdInsuredDTO.idCard.trim().length != 18){
                    showDialog?.invoke(
                        PromptDialog.create(
                            "请输入正确的18位身份证号码！", "确定"
                        ), "err"
                    )
                    flag = false
                }
            }
            // On success the insured ID and name from the response go to callbacks.next; for an
            // ApiException its message is shown, and other failures only hide the loading
            // indicator here.
            if (flag) {
                loadingVisibility.set(View.VISIBLE)
                LogUtils2.log(GsonUtils.toJson(bdInfoDTO))
                AddNewPolicyRepository.editBdInfo(bdInfoDTO,
                    object : DesCallBack<BdInfoVOSX> {
                        override fun success(any: BdInfoVOSX) {
                            loadingVisibility.set(View.GONE)
                            LogUtils2.log(GsonUtils.toJson(any))
                            callbacks.next(any.insuredId, any.bdInsuredVO.name)
                        }

                        override fun failed(e: Throwable) {
                            super.failed(e)
                            loadingVisibility.set(View.GONE)
                            if(e is ApiException)
                                showDialog?.invoke(
                                    PromptDialog.create(
                                        "${e.msg}", "确定"
                                    ), "err"
                                )

                        }
                    })
            } else {
                // Marks the adapter highlighted and redraws it, so the rows can show what is
                // missing; nothing is sent.
                adapter.highlighted = true
                adapter.notifyDataSetChanged()
            }

        })

    /**
     * Unlike saveCommand, runs no checks and makes no network call.
     */
    val nextCommand =
        BindingCommand<Any>(BindingAction {
            submit()
        })

    private fun setupAdapter() {
        // Row layout: 0 policyholder, 1 insured, 2 the beneficiary header; beneficiary rows and a
        // closing SyFoot row go after the header while the section is unfolded, and the inflated
        // footer view sits outside the data list.
        val list = mutableListOf<MultiItemEntity>(bdInfoDTO.tbInsuredDTO, bdInfoDTO.bdInsuredDTO)
        adapter.setNewData(list)
        adapter.addData(SyHead())
        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        adapter.setFooterView(footerView)
        // Type 1 fills the policyholder row and type 2 the insured row; any other value only
        // redraws. Updating the cached ID number stops syncIdCardInfo from replacing the chosen
        // person's birthday and sex.
        adapter.onPersonClick = { any, type ->
            callbacks.hideKeybord()
            if (type == 2) {
                (adapter.data[1] as BdInsuredDTO).apply {
                    this.name = any.name
                    this.sex = any.sex
                    this.birthday = any.birthday
                    this.idCard = any.idCard
                    bdIdCard = this.idCard
                }
            } else if (type == 1) {
                (adapter.data[0] as TbPerson).apply {
                    this.name = any.name
                    this.sex = any.sex
                    this.birthday = any.birthday
                    this.idCard = any.idCard
                    tbIdCard = this.idCard
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Toggles whether the policyholder is also the insured. Both ways clear the insured row
        // and reset its sex to 1; turning it off shows the row again and clears the payment bank
        // and account, while turning it on hides the row and looks up the policyholder as a
        // customer.
        adapter.setSame = {
            if ((adapter.data[0] as TbPerson).isSamePerson) {
                (adapter.data[0] as TbPerson).isSamePerson = false
                (adapter.data[1] as BdInsuredDTO).apply {
                    show = true
                    birthday = ""
                    name = ""
                    idCard = ""
                    sex = 1
                }
                adapter.notifyDataSetChanged()
                bdInfoDTO.jfBank = ""
                bdInfoDTO.jfAccount = ""
            } else {
                (adapter.data[0] as TbPerson).isSamePerson = true
                (adapter.data[1] as BdInsuredDTO).apply {
                    show = false
                    name = ""
                    idCard = ""
                    birthday = ""
                    sex = 1
                }
                adapter.notifyDataSetChanged()

                // The query uses the policyholder's current birthday, name and sex; only a
                // response with a non-empty id and at least one bank fills jfBank and jfAccount,
                // and otherwise they keep their values.
                AddNewPolicyRepository.loadInsuredDetails(
                    Insured3Query(
                        bdInfoDTO.tbInsuredDTO.birthday,
                        bdInfoDTO.tbInsuredDTO.name,
                        bdInfoDTO.tbInsuredDTO.sex
                    ),
                    object : DesCallBack<CustomerRsp> {
                        override fun success(any: CustomerRsp) {
                            LogUtils2.log(GsonUtils.toJson(any))
                            loadingVisibility.set(View.GONE)
                            if (any.id.isNotEmpty() && any.haveBanks()) {
                                bdInfoDTO.jfBank = any.mrBankName()
                                bdInfoDTO.jfAccount = any.mrBankNum()
                            }
                        }

                        override fun failed(e: Throwable) {
                            LogUtils2.log(e.localizedMessage)
                            loadingVisibility.set(View.GONE)
                            if(e is ApiException)
                                showDialog?.invoke(
                                    PromptDialog.create(
                                        "${e.msg}", "确定"
                                    ), "err"
                                )
                        }
                    })

            }
        }
        // position is the clicked row's index in adapter.data, and type tells the policyholder (1)
        // from the insured (2) for views both rows share; every branch is followed by the full
        // redraw after the when.
        adapter.onViewClick = { view, position, type ->
            when (view.id) {
                R.id.addsy -> {
                    try {
                        // The last row is SyFoot, so the row before it is the newest beneficiary,
                        // and a blank one is inserted ahead of SyFoot only if that beneficiary has
                        // a name. If that row is not a SyPerson, as when the header is the only
                        // row before SyFoot, the failed cast lands in the catch, which inserts a
                        // blank beneficiary anyway.
                        adapter.data[adapter.data.lastIndex - 1].apply {
                            if ((this as SyPerson).name.isNotEmpty()) {
                                adapter.addData(adapter.data.size - 1, SyPerson())
                            } else {
                                ToastUtils.showShort("请先输入已有受益人姓名！")
                            }
                        }
                    } catch (e: Exception) {
                        adapter.addData(adapter.data.size - 1, SyPerson())
                    }
                }
                // The picker opens on the current birthday of the row chosen by type, and the
                // picked date is written into the row at position.
                R.id.btBirth -> {
                    callbacks.hideKeybord()
                    showDialog?.invoke(
                        TimePickerDialog.newInstance(
                            if (type == 2)
                                bdInfoDTO.bdInsuredDTO.birthday
                            else
                                (adapter.data[0] as TbPerson).birthday
                        ).apply {
                            this.onDateSelected { date ->
                                when (type) {
                                    2 -> {
                                        (adapter.data[position] as BdInsuredDTO).birthday = date
                                    }
                                    1 -> {
                                        (adapter.data[position] as TbPerson).birthday = date
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }, "tp"
                    )

                }
                R.id.tv_zj_type -> {
                    callbacks.hideKeybord()
                    // Remembered so fillFromInsured knows which row the person picked through
                    // chooseBb belongs to.
                    selectedPosition = position
                    callbacks.chooseBb()
                }
                R.id.delete -> {
                    callbacks.hideKeybord()
                        showDialog?.invoke(
                            PromptDialog3.create(
                                "是否删除此受益人？",
                                "确认",
                                "取消"
                            ).apply {
                                // Runs only when the user confirms; the row at position is removed
                                // before the empty-section check below.
                                setFirstAction {
                                    adapter.remove(position)
                                    val filter =
                                        adapter.data.filter {
                                            it.itemType == 4
                                        }
                                    // Once no beneficiary is left, drop the footer and collapse the header
                                    if (filter.isEmpty()) {
                                        adapter.remove(adapter.data.lastIndex)
                                        (adapter.data[2] as SyHead).fd = true
                                        adapter.notifyDataSetChanged()
                                    }

                                }
                            }, "delete"
                        )
                }
                // Folding parks the beneficiary rows in syPersons before the list is replaced by
                // one without itemType 4 and 5 rows, so the entered names, orders and shares
                // survive until the section is unfolded.
                R.id.icFd, R.id.tvFd -> {
                    callbacks.hideKeybord()
                    syPersons.addAll(adapter.data.filterIsInstance<SyPerson>())
                    (adapter.data[position] as SyHead).apply {
                        fd = true
                    }
                    val filter = adapter.data.filter {
                        it.itemType != 4 && it.itemType != 5
                    }
                    adapter.setNewData(filter)
                }
                R.id.icNan, R.id.tvNan -> {
                    callbacks.hideKeybord()
                    if (type == 2) {
                        (adapter.data[position] as BdInsuredDTO).sex = 1
                    } else if (type == 1) {
                        (adapter.data[position] as TbPerson).sex = 1
                    }
                    adapter.notifyDataSetChanged()
                }
                R.id.icNv, R.id.tvNv -> {
                    callbacks.hideKeybord()
                    if (type == 2) {
                        (adapter.data[position] as BdInsuredDTO).sex = 2
                    } else if (type == 1) {
                        (adapter.data[position] as TbPerson).sex = 2
                    }
                    adapter.notifyDataSetChanged()
                }
                // Unfolding restores the parked beneficiaries in their old order and empties the
                // park, or adds one blank beneficiary if none were parked; SyFoot is then
                // appended, which keeps the newest beneficiary just before it for the add button.
                R.id.icZd, R.id.tvZd -> {
                    callbacks.hideKeybord()
                    (adapter.data[position] as SyHead).apply {
                        fd = false
                    }
                    if(syPersons.isEmpty()){
                        adapter.addData(SyPerson())
                    } else {
                        adapter.addData(syPersons)
                        syPersons.clear()
                    }
                    adapter.addData(SyFoot())
                }

                // The chosen order is stored as text in the beneficiary at position, so a listener
                // value of 2 becomes "2".
                R.id.tvSyOder ->{
                    callbacks.hideKeybord()
                    showDialog?.invoke(
                        SyOderDialog.newInstance().apply {
                            listener = {
                                (adapter.data[position] as SyPerson)
                                    .syOrder = "${it}"
                                adapter.notifyDataSetChanged()
                            }
                        }, "syoder"
                    )
                }

            }
            adapter.notifyDataSetChanged()
        }

        adapter.smooth = {
            callbacks.smooth(it)
        }
    }

    /**
     * Flattens every map in every list entry into adapter.persons and replaces its old contents;
     * two maps holding 3 and 2 persons give 5 entries, and the map keys are discarded.
     */
    private fun loadInsuredList() {
        AddNewPolicyRepository.loadInsuredList(object :DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>{
            override fun success(t: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                val str = GsonUtils.toJson(t)
                LogUtils2.log(str)
                adapter.persons.clear()
                t.forEachIndexed { _, it ->
                    it.forEach { entry ->
                        adapter.persons.addAll(entry.value)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(e))
                if(e is ApiException)
                    showDialog?.invoke(
                        PromptDialog.create(
                            "${e.msg}", "确定"
                        ), "err"
                    )
            }

        })
    }

    fun setSelectedPosition(it: Int) {
        selectedPosition = it
    }

    /**
     * Applies a person picked after tv_zj_type to the remembered row. The insured and policyholder
     * rows take address, birthday, ID number, name, phone and sex and refresh their ID cache, a
     * beneficiary row takes only the name, and other rows stay unchanged. The pending position is
     * cleared afterwards, so a later pick without a new selection is ignored.
     */
    fun fillFromInsured(it: InsuredBean) {
        if (selectedPosition != -1) {
            val any = adapter.data[selectedPosition]
            if (any is BdInsuredDTO) {
                any.address = it.address
                any.birthday = it.birthday
                any.idCard = it.idCard
                any.name = it.name
                any.phone = it.phone
                any.sex = it.sex
                bdIdCard = any.idCard
            } else if (any is TbPerson) {
                any.address = it.address
                any.birthday = it.birthday
                any.idCard = it.idCard
                any.name = it.name
                any.phone = it.phone
                any.sex = it.sex
                tbIdCard = any.idCard
            } else if (any is SyPerson) {
                any.name = it.name
            }
            selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The repository gets the lifecycle provider before any request is made here, and the adapter
     * is set up before loadInsuredList fills adapter.persons.
     */
    override fun onCreate() {
        super.onCreate()
        AddNewPolicyRepository.setLifecycleProvider(lifecycleProvider)
        setupAdapter()
        loadInsuredList()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not once, so the shared MsTDO instance names this screen whenever
        // it comes back to the foreground.
        MsTDO.instance.pageName = "手录保单-2"
        MsTDO.instance.pageId = "78736815-d280-4016-850e-6905120b5f00"
    }

    /**
     * Re-derives birthday and sex from an ID number only if it changed since the last call, first
     * for the insured row (1), then for the policyholder row (0). The birthday is the yyyyMMdd
     * string from IdCardUtils reformatted, so 19900315 becomes 1990-03-15; a failed parse or
     * gender lookup is swallowed and the entered value kept.
     */
    fun syncIdCardInfo() {
        val data = adapter.data[1] as BdInsuredDTO
        if(bdIdCard != data.idCard){
            if(IdCardUtils.isValid(data.idCard)){
                try {
                    data.birthday = VeDate.getStringDate(
                        VeDate.getDateByString(IdCardUtils.getBirthday(data.idCard), "yyyyMMdd"),
                        "yyyy-MM-dd")
                } catch (e: Exception) {
                }
                try {
                    // Gender 1 maps to sex 1 (the icNan value); anything else maps to 2
                    // (icNv).
                    data.sex = if(IdCardUtils.getGender(data.idCard) == 1) 1 else 2
                } catch (e: Exception) {
                }
            }
            // Cached even when the number is invalid, so an unchanged entry is not checked again
            // on the next call.
            bdIdCard = data.idCard
        }

        val data2 = adapter.data[0] as TbPerson
        if(tbIdCard != data2.idCard){
            if(IdCardUtils.isValid(data2.idCard)){
                try {
                    data2.birthday = VeDate.getStringDate(
                        VeDate.getDateByString(IdCardUtils.getBirthday(data2.idCard), "yyyyMMdd"),
                        "yyyy-MM-dd")
                } catch (e: Exception) {
                }
                try {
                    data2.sex = if(IdCardUtils.getGender(data2.idCard) == 1) 1 else 2
                } catch (e: Exception) {
                }
            }
            tbIdCard = data2.idCard
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Copies only the beneficiary rows that are visible, passing name and share but not syOrder;
     * rows parked in syPersons are not read, nothing is checked or sent, and the view gets
     * bdInfoDTO through close.
     */
    fun submit() {
        bdInfoDTO.bdSyDTOS.clear()
        for (any in adapter.data) {
            if (any is SyPerson) {
                bdInfoDTO.bdSyDTOS.add(BdSyDTOS(syName = any.name, syShare = any.share))
            }
        }
        bdInfoDTO.entryType = 1
        callbacks.close(bdInfoDTO)
    }

    /**
     * Lambdas supplied by the view; each is lateinit, so calling one before the view assigns it
     * throws UninitializedPropertyAccessException.
     */
    inner class ViewCallbacks {
        lateinit var smooth: (Int) -> Unit
        lateinit var next: (String, String) -> Unit
        lateinit var chooseBb: () -> Unit
        lateinit var hideKeybord: () -> Unit
        lateinit var close: (BdInfoDTO) -> Unit
        fun setPopupCallback(popupCallback: (PopupWindow) -> Unit) {
        }
    }

    val callbacks = ViewCallbacks()
}
