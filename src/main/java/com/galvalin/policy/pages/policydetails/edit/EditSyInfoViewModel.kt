/*
 * Backs a screen that edits the list of beneficiary rows (BdSyDTOS) held in bdInfo and then saves
 * bdInfo through EditBdRequestCopy.editBd6. onCreate binds the adapter to bdInfo.bdSyDTOS and
 * wires the footer add button and the adapter's row clicks: choose a customer, pick an order, or
 * delete. Choosing a customer is split in two: a row click stores editingPosition and calls
 * callbacks.choose, and the view later hands the pick back through selectInsured. bdInfo,
 * callbacks.choose and callbacks.smooth must all be set before the calls that use them, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.SyOderDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean

class EditSyInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    val mAdapter by lazy { EditSyInfoAdapter() }

    /**
     * Inflated with the application context and no parent, once per view model, so the same footer
     * view is reused each time onCreate runs.
     */
    val footerView = LayoutInflater.from(application.applicationContext).inflate(R.layout.item_edit_sy_info, null, false)

    /**
     * Must be assigned before onCreate, which reads bdInfo.bdSyDTOS; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var bdInfo: BdInfoDTO

    /**
     * 1 直接保存，其他值先校验受益人信息再保存
     */
    var mode = 1

    /**
     * Both lambdas are lateinit, so the view must assign them before a row click or an adapter
     * scroll request reaches them.
     */
    inner class ViewCallbacks {
        lateinit var choose: () -> Unit
        lateinit var smooth: (y: Int) -> Unit
    }

    val callbacks = ViewCallbacks()
    /**
     * -1 means no row is waiting for a customer. A type 1 click sets it, and selectInsured uses it
     * and then resets it.
     */
    var editingPosition = -1
    override fun onCreate() {
        super.onCreate()
        // Hands the lifecycle to the shared request object before any editBd6 call can be made
        // from save.
        EditBdRequestCopy.lifecycleProvider = lifecycleProvider


        mAdapter.setNewData(bdInfo.bdSyDTOS)
        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        mAdapter.setFooterView(footerView)

        footerView.findViewById<ImageView>(R.id.iv_add).clickWithTrigger {
            // Adding is blocked while any row has an empty syName, including rows flagged optType
            // 3. For example, names ["A", ""] show the toast and add nothing.
            var canAdd = true
            mAdapter.data.forEach {
                if (it.syName.isEmpty()) {
                    canAdd = false
                }
            }
            if (canAdd) {
                mAdapter.addData(
                    BdSyDTOS(optType = 1)
                )
            } else {
                ToastUtils.showShort("请先输入已有受益人姓名！")
            }
        }
        mAdapter.smooth = {
            callbacks.smooth.invoke(it)
        }
        // Type 1 starts a customer choice, 2 opens the order picker and 3 asks to delete. The
        // position is captured when the click happens.
        mAdapter.onViewClick = { position, type ->
            when (type) {
                1 -> {
                    //选中客户
                    editingPosition = position
                    callbacks.choose.invoke()
                }
                2 -> {
                    showDialog?.apply {
                        //选择顺序
                        invoke(SyOderDialog.newInstance().apply {
                            // Stores the picked order as a string on the row that was clicked,
                            // then redraws the list.
                            listener = {
                                mAdapter.data[position].syOrder = it.toString()
                                mAdapter.notifyDataSetChanged()
                            }
                        }, "oder")
                    }
                }
                3 -> {
                    //删除该联系人
                    showDialog?.apply {
                        invoke(PromptDialog3.create("是否删除此受益人？", "确认", "取消").apply {
                            setFirstAction {
                                // A row with no id is removed from the list outright. A row with
                                // an id stays in the list and is flagged optType 3. Either way, if
                                // no rows are left that are not flagged (all() is also true on an
                                // empty list), a blank optType 1 row is appended so one editable
                                // row remains.
                                if (mAdapter.data[position].id.isNullOrEmpty()) {
                                    mAdapter.data.removeAt(position)
                                    //如果已没有未删除的受益人
                                    if (mAdapter.data.all {
                                            it.optType == 3
                                        }) {
                                        mAdapter.addData(
                                            BdSyDTOS(optType = 1)
                                        )
                                    }
                                } else {
                                    mAdapter.data[position].optType = 3
                                    if (mAdapter.data.all {
                                            it.optType == 3
                                        }) {
                                        mAdapter.addData(
                                            BdSyDTOS(optType = 1)
                                        )
                                    }
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        }, "delete")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Writes the page name and id into the shared MsTDO instance on every resume, so it
        // reflects this screen whenever it comes back to the front.
        MsTDO.instance.pageName = "修改保单受益人信息"
        MsTDO.instance.pageId = "860e7a24-85f0-45f6-a73f-c14f33367297"
    }

    /**
     * 保存保单
     */
    fun save(save: () -> Unit) {
        // Mode 1 sends bdInfo without checking the rows.
        if (mode == 1){
            // Loading is shown here and hidden again in both success and failed.
            loadingVisibility.set(View.VISIBLE)

            Logger.d(GsonUtils.toJson(bdInfo))

            EditBdRequestCopy.editBd6(
                bdInfo, object : DesCallBack<BdInfoVOSX> {
                    override fun success(any: BdInfoVOSX) {
                        loadingVisibility.set(View.GONE)
                        Logger.d(GsonUtils.toJson(any))
                        save.invoke()
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        // Only an ApiException shows its message in a dialog. Any other failure
                        // just hides the loading indicator after super.failed.
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create("${e.msg}", "确定"),
                                "err"
                            )
                        }
                    }
                }
            )
        }else{
            Logger.d(mode.toString())
            Logger.d(GsonUtils.toJson(mAdapter.data))
            var removedSize = 0
            var errIdx = -1

            // After the loop, errIdx holds the index of the last row whose trimmed name or share
            // is blank, or -1 if there is none.
            mAdapter.data.forEachIndexed { index, bdSyDTOS ->
                if (bdSyDTOS.optType == 3) {
                    removedSize++
                }
                if (bdSyDTOS.syName.trim().isEmpty()) {
                    errIdx = index
                }
                if (bdSyDTOS.syShare.trim().isEmpty()) {
                    errIdx = index
                }
            }

            Logger.d(removedSize.toString())
            Logger.d(errIdx.toString())

            if (errIdx != -1) {
                showDialog?.invoke(
                    PromptDialog.create("请完善第${errIdx - mAdapter.data.take(errIdx).count { it.optType == 3 } + 1}位受益人的信息！", "确定"),
                    "err"
                )
            } else {
                loadingVisibility.set(View.VISIBLE)

                Logger.d(GsonUtils.toJson(bdInfo))

                EditBdRequestCopy.editBd6(
                    bdInfo, object : DesCallBack<BdInfoVOSX> {
                        override fun success(any: BdInfoVOSX) {
                            loadingVisibility.set(View.GONE)
                            Logger.d(GsonUtils.toJson(any))
                            save.invoke()
                        }

                        override fun failed(e: Throwable) {
                            super.failed(e)
                            loadingVisibility.set(View.GONE)
                            if (e is ApiException) {
                                showDialog?.invoke(
                                    PromptDialog.create("${e.msg}", "确定"),
                                    "err"
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Completes the choose flow. It does nothing when no row is waiting, and it copies only the
     * insured's name into that row.
     */
    fun selectInsured(ins: InsuredBean) {
        Logger.d(GsonUtils.toJson(mAdapter.data))
        Logger.d(editingPosition.toString())
        if (editingPosition != -1) {
            mAdapter.data[editingPosition].syName = ins.name
            mAdapter.notifyDataSetChanged()
            editingPosition = -1
        }
    }
}
