/*
 * Drives a customer list screen that can browse customers, pick family members or return a
 * selection, depending on the integer `mode`. `loadInsuredList` configures the screen for the
 * mode, fetches grouped customers through `InsuredRepository`, flattens them into `members`,
 * restores earlier selections and, when `selectedId` is set, computes a scroll offset to that
 * customer. Search, item clicks and the confirm and back commands all read or change `members`,
 * `selectedMembers` and the adapter's `editable` and `selectAll` flags. The hosting view must
 * assign the `ActionCallbacks` lambdas it needs, such as opening details, hiding the keyboard,
 * scrolling or receiving the chosen members.
 */
package com.galvalin.policy.pages.customerlist

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.setrelationship.SetRelationshipActivity
import me.yokeyword.indexablerv.IndexableAdapter
import org.jetbrains.anko.startActivity

/**
 * Holds the list state behind data-bound observable fields; the view binds the commands below and
 * reads the visibility and text fields.
 */
class CustomerListViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Cap on `selectedMembers` size; the item click handler refuses a new check once the count
     * equals this value.
     */
    var maxFamilyMembers = 10
    /**
     * Sent as the query's familyId only when non-empty; otherwise the query is sent without it.
     */
    var familyId = ""
    /**
     * 1 is plain management; 2 opens details in view-only form; 3 and 4 start in select mode, and
     * 4 hands the selection back through `returnMembers` instead of opening the relationship
     * screen.
     */
    var mode = 1
    /**
     * Id of a customer that is checked, locked against unchecking (canEdit = 0) and scrolled to
     * after loading; an empty string disables both.
     */
    var selectedId = ""

    val title = ObservableField("客户管理")
    /**
     * Shows the number of selected members followed by a unit suffix, updated after each toggle,
     * load and reset.
     */
    val countText = ObservableField("0人")
    val searchText = ObservableField("")

    val clearButtonVisibility = ObservableInt(View.GONE)
    val noCustomerVisibility = ObservableInt(View.GONE)
    val selectBarVisibility = ObservableInt(View.GONE)
    val bottomBarVisibility = ObservableInt(View.VISIBLE)
    val hintVisibility = ObservableInt(View.VISIBLE)


    /**
     * Created on first access with the application context, so it outlives any single view.
     */
    val adapter: CustomerListAdapter by lazy { CustomerListAdapter(Utils.getApp().applicationContext) }

    // 清除按钮
    val clearSearchCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            searchText.set("")
            // Only hides the empty view; the list itself is refilled when the search text change
            // command fires with the empty string.
            emptyVisibility.set(View.GONE)
        }
    })

    // 完成组合
    val confirmCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // An empty selection shows an error prompt and goes no further.
            if (selectedMembers.size == 0) {
                showDialog?.invoke(PromptDialog.create("请选择要组合的家庭成员！", "确定"), "err")
                return
            }
            // In mode 4 the list goes back to the caller; every other mode opens the relationship
            // screen with the selected members as an extra.
            if (mode == 4) {
                callbacks.returnMembers?.invoke(selectedMembers)
            } else {
                context?.startActivity<SetRelationshipActivity>("list" to selectedMembers)
            }
        }
    })

    // 进入选中状态
    val enterSelectModeCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            enterSelectMode()
            title.set("选择客户")
        }
    })
    // 添加客户
    val addFamilyCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            callbacks.addCus?.invoke()

        }
    })
    // 返回
    val backCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            //收起软键盘
            callbacks.hideKeybord?.invoke()
            // In select mode, modes 3 and 4 were opened only for choosing and close the screen,
            // while other modes just leave select mode and keep the screen.
            if (adapter.editable) {
                if (mode == 3 || mode == 4) {
                    finish()
                } else {
                    resetSelection()
                }
            } else {
                finish()
            }
        }
    })

    /**
     * Rebuilds the adapter data from `members` on every text change, so filtering always starts
     * from the full loaded list rather than from the previous result.
     */
    val searchTextChangedCommand: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(text: String) {
            val catchedInsureds: ArrayList<InsuredBean>
            // Empty text shows every member and hides the clear button.
            if (text.isNullOrEmpty()) {
                clearButtonVisibility.set(View.GONE)
                catchedInsureds = ArrayList()
                catchedInsureds.addAll(members)
                // 如果是选择模式，商处已选
                if (adapter.editable) {
                    // Re-derives each check mark from `selectedMembers` by id, because the beans
                    // are the same objects held in `members` and may carry stale flags.
                    catchedInsureds.forEach { ins ->
                        ins.isCheck = false
                        selectedMembers.forEach {
                            if (ins.id == it.id) {
                                ins.isCheck = true
                            }
                        }
                    }
                }
                Logger.d(text)
                Logger.d(catchedInsureds.size.toString())
                adapter.setDatas(catchedInsureds)
                if (catchedInsureds.size == 0) {
                    emptyVisibility.set(View.VISIBLE)
                } else {
                    emptyVisibility.set(View.GONE)
                }
            } else {
                clearButtonVisibility.set(View.VISIBLE)
                catchedInsureds = ArrayList()
                // Case-sensitive substring match on the name; for example, text "王" keeps every
                // member whose name contains that character.
                catchedInsureds.addAll(members.filter { it.name.contains(text.toString()) })
                // 如果是选择模式，商处已选
                if (adapter.editable) {
                    catchedInsureds.forEach { ins ->
                        ins.isCheck = false
                        selectedMembers.forEach {
                            if (ins.id == it.id) {
                                ins.isCheck = true
                            }
                        }
                    }
                }
                adapter.setDatas(catchedInsureds)
                if (catchedInsureds.size == 0) {
                    emptyVisibility.set(View.VISIBLE)
                } else {
                    emptyVisibility.set(View.GONE)
                }
            }
        }
    })

    val imeActionCommand: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int> {
        override fun call(actionId: Int) {
            Logger.d("onImeOptionsCommand")
            callbacks.hideKeybord?.invoke()
        }
    })
    // 初始化已选联系人
    val selectedMembers by lazy { ArrayList<InsuredBean>() }
    // 获取的联系人
    val members: ArrayList<InsuredBean> = ArrayList()

    /**
     * Lambdas assigned by the view; each is invoked only after it has been set.
     */
    val callbacks = ActionCallbacks()

    override fun onCreate() {
        super.onCreate()
        Log.v("AAAAAAA", "CustomerListViewModel onCreate")
        // Hands the lifecycle provider to the repository before the load below issues its request.
        InsuredRepository.lifecycleProvider = lifecycleProvider
        loadingVisibility.set(View.GONE)

        loadInsuredList()

        // Item clicks toggle selection in select mode and open details otherwise.
        adapter.setOnItemContentClickListener(object : IndexableAdapter.OnItemContentClickListener<InsuredBean> {
            override fun onItemClick(view: View?, eTag: Int, groupPosition: Int, entity: InsuredBean) {
                if (adapter.editable) {
                    if (entity.canEdit == 1) {
                        // Unchecking is always allowed; only a new check is refused at the cap,
                        // e.g. with a cap of 10 and 10 selected, tapping a checked row drops the
                        // count to 9.
                        if (selectedMembers.size == maxFamilyMembers && !entity.isCheck) {
                            Logger.d("该家庭成员已满10人，无法新增！")
                            showDialog?.invoke(PromptDialog.create("该家庭成员已满10人，无法新增！", "确定"), "err")
                            return
                        }
                        // Rows with canEdit other than 1, such as the locked `selectedId` row,
                        // ignore taps in select mode.
                        entity.isCheck = !entity.isCheck
                        if (entity.isCheck) {
                            selectedMembers.add(entity)
                        } else {
                            selectedMembers.remove(entity)
                        }
                        adapter.notifyDataSetChanged()
                        countText.set("${selectedMembers.size}人")
                    }
                } else {
                    // With `selectAll` set (mode 2) details open as type 2, otherwise as type 1.
                    if (adapter.selectAll) {
                        // type = 2 纯查看
                        callbacks.cusDetails?.invoke(entity, 2)
                    } else {
                        Logger.d(GsonUtils.toJson(entity))
                        // 正常查看
                        callbacks.cusDetails?.invoke(entity, 1)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Records the page name and id on the shared error-reporting instance each time the screen
        // resumes.
        MsTDO.instance.pageName = "客户列表"
        MsTDO.instance.pageId = "c6b3c2f1-9cea-4fc6-b782-3170f1b51636"
    }

    /**
     * Function :数据获取
     */
    fun loadInsuredList() {
        Logger.d("getData()")
        Logger.d(selectedId)
        Logger.d(mode.toString())

        loadingVisibility.set(View.VISIBLE)
        // Mode 1 keeps the default layout; modes 3 and 4 switch the adapter to select mode before
        // data arrives.
        when (mode) {
            2 -> {
                bottomBarVisibility.set(View.GONE)
                selectBarVisibility.set(View.GONE)
                hintVisibility.set(View.GONE)
                hintVisibility.set(View.GONE)
                title.set("选择客户")
                // 设置查看按钮仅为详情类型
                adapter.selectAll = true
            }
            3 -> {
                enterSelectMode()
                title.set("新建家庭")
            }
            4 -> {
                enterSelectMode()
                title.set("选择客户")
            }
        }

        Logger.d("getInsuredList")
        Logger.d(familyId)

        // A fresh query per load; the family filter is added only when `familyId` is set.
        val query = InsuredQuery()
        if (familyId.isNotEmpty()) {
            query.familyId = familyId
        }
        Logger.d(GsonUtils.toJson(query))

        InsuredRepository.loadInsuredList(query, object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {

            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(maps))
                // Replaces `members` entirely, while saving the ids of the current selection so it
                // survives a reload as fresh bean objects.
                members.clear()
                val selectedIds = selectedMembers.map { it.id }
                selectedMembers.clear()
                maps.forEach { map ->
                    map.forEach { entrySet ->
                        entrySet.value.forEach { ins ->
                            if (ins.id == selectedId) {
                                // The preset customer is checked and locked so its row cannot be
                                // unchecked by a tap.
                                ins.isCheck = true
                                ins.canEdit = 0
                                selectedMembers.add(ins)
                            } else if (ins.id in selectedIds) {
                                ins.isCheck = true
                                selectedMembers.add(ins)
                            }
                        }
                        // Members are flattened in response order: each list in order, each map
                        // entry in iteration order.
                        members.addAll(entrySet.value)
                    }
                }
                countText.set("${selectedMembers.size}人")

                // The adapter gets a copy, so later searches that refill the adapter do not touch
                // `members`.
                val catchedInsureds = ArrayList<InsuredBean>()
                catchedInsureds.addAll(members)

                adapter.setDatas(catchedInsureds)
                // Scrolling is only computed when a preset customer exists; if its id is absent
                // from the response, pos and nextpos stay 0 and the distance is 0.
                if (selectedId != "") {
                    var pos = 0
                    var nextpos = 0
                    // pos is the index in the outer list and nextpos the index within that map
                    // entry's list where the preset id was last seen.
                    maps.forEachIndexed { index, map ->
                        map.forEach { entrySet ->
                            entrySet.value.forEachIndexed { index1, insuredBean ->
                                if (insuredBean.id == selectedId) {
                                    pos = index
                                    nextpos = index1
                                }
                            }
                        }
                    }
                    Logger.d("$pos/$nextpos")
                    var distance = 0
                    // Sums one row height for each item in earlier groups and for each item before
                    // nextpos in the matching group; with groups of 3 and 2 items and the target
                    // at pos 1, nextpos 1, rows give (3 + 1) × row height.
                    maps.forEachIndexed { index, map ->
                        if (index < pos) {
                            map.forEach { entrySet ->
                                entrySet.value.forEach { insuredBean ->
                                    distance += context!!.resources.getDimensionPixelSize((R.dimen.textView_height))
                                }
                            }
                        } else if (index == pos) {
                            map.forEach { entrySet ->
                                entrySet.value.forEachIndexed { index1, insuredBean ->
                                    if (index1 < nextpos) {
                                        distance += context!!.resources.getDimensionPixelSize((R.dimen.textView_height))
                                    }
                                }
                            }
                        }
                    }
                    // Adds one header height per earlier group, giving 4 rows plus 1 header in
                    // that example.
                    distance += context!!.resources.getDimensionPixelSize(R.dimen.textView_header_height) * pos

                    // The view receives the pixel distance along with both indices and chooses how
                    // to scroll.
                    callbacks.scroll?.invoke(distance, pos, nextpos)
                }
                // An empty result shows the no-customer view in mode 1 and the generic empty view
                // in other modes.
                noCustomerVisibility.set(View.GONE)
                emptyVisibility.set(View.GONE)
                if (catchedInsureds.size == 0) {
                    if (mode == 1) noCustomerVisibility.set(View.VISIBLE) else emptyVisibility.set(View.VISIBLE)
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(e))
                // Only API errors show a prompt with their message; other failures just hide the
                // loading view.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })

        Logger.d(GsonUtils.toJson(query) + "2")
    }

    // 重置选择状态
    fun resetSelection() {
        // Leaves select mode and unchecks every adapter item, restoring the management title and a
        // zero count.
        adapter.editable = false
        selectedMembers.clear()
        // Clears the flag on every bean the adapter holds so re-entering select mode starts with
        // nothing checked.
        adapter.items.forEach { insuredBean ->
            insuredBean.isCheck = false
        }
        adapter.notifyDataSetChanged()
        bottomBarVisibility.set(View.VISIBLE)
        selectBarVisibility.set(View.GONE)
        title.set("客户管理")
        countText.set("0人")
    }

    // 进入选择模式
    fun enterSelectMode() {
        //收起软键盘
        callbacks.hideKeybord?.invoke()
        // Redraws the list so the rows pick up the editable state, then swaps the bottom bar for
        // the selection bar.
        adapter.editable = true
        adapter.notifyDataSetChanged()
        bottomBarVisibility.set(View.GONE)
        selectBarVisibility.set(View.VISIBLE)
    }

    // 定义回调事件
    inner class ActionCallbacks {
        /**
         * Each lambda is set by the view; `scroll` receives distance, group index and item index,
         * and `cusDetails` receives the bean plus 1 for normal or 2 for view-only details.
         */
        lateinit var addCus: () -> Unit
        lateinit var hideKeybord: () -> Unit
        lateinit var cusDetails: (InsuredBean, Int) -> Unit
        lateinit var scroll: (Int, Int, Int) -> Unit
        lateinit var returnMembers: (ArrayList<InsuredBean>) -> Unit
        lateinit var goFamily: (String) -> Unit
        lateinit var listChanged: () -> Unit
        fun setTextChangedListener(textChangedCallback: (String) -> Unit) {}
        fun setDismissListener(dismissCallback: () -> Unit) {}
    }
}
