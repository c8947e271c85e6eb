/*
 * Backs a customer list screen: it loads insured people from InsuredRepository, flattens the
 * grouped response into allList, and feeds a filtered list to CustomerListAdapter. The search
 * command and the reload path both rebuild the adapter data from allList by a substring match on
 * name. While the adapter is editable, item clicks toggle isCheck and mirror it in checkedList, up
 * to pageSize entries, and postFamilyMembers sends the chosen ids and passes the returned family
 * id to actions.goFamily. View work such as hiding the keyboard or opening details goes through
 * the lambdas in actions, which the host must assign before they run.
 */
package com.galvalin.policy.pages.policy_insured

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.CustomerListAdapter
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.orhanobut.logger.Logger

class InsuredViewModel(application: Application):PolicyBaseViewModel(application) {
    /**
     * Not used for paging here; it caps checkedList in the click handler, so with 10 people
     * checked a click on an unchecked row is refused.
     */
    val pageSize = 10

    /**
     * When non-empty, loadCustomers copies it into the InsuredQuery; when empty, the query's
     * familyId is left as is.
     */
    var familyId = ""

    /**
     * title, bottomBarVisibility and selectBarVisibility are only written by resetSelection, which
     * returns them to the single-select state.
     */
    private val title = ObservableField<String>("客户管理")
    /**
     * Shows checkedList.size with the 人 suffix; set on every toggle and reset to 0人 by
     * resetSelection.
     */
    val countText = ObservableField<String>("0人")

    val searchText = ObservableField<String>("")
    val clearVisibility = ObservableInt(View.GONE)     // 清空
    val exampleVisibility = ObservableInt(View.GONE)     // 新增客户按钮
    private val bottomBarVisibility = ObservableInt(View.GONE) // 底部栏
    private val selectBarVisibility = ObservableInt(View.VISIBLE) // 右上角栏
    val listVisibility = ObservableInt(View.VISIBLE)     // 列表


    /**
     * Created on first access with the application context; adapter delegates to this lazy value.
     */
    private val adapterLazy = lazy { CustomerListAdapter(Utils.getApp().applicationContext) }

    val adapter by adapterLazy

    // 选中的人
    private val checkedListLazy = lazy { arrayListOf<InsuredBean>() }
    /**
     * Holds the same InsuredBean objects as allList and the adapter; search restores isCheck by
     * comparing ids against these entries.
     */
    val checkedList by checkedListLazy

    // 全部客户
    val allList = arrayListOf<InsuredBean>()

    /**
     * Each lambda is lateinit, so invoking one before the view assigns it throws
     * UninitializedPropertyAccessException.
     */
    val actions = InsuredActions()

    inner class InsuredActions {
        lateinit var hideKeybord : () -> Unit
        lateinit var cusDetails : (InsuredBean, Int) -> Unit
        lateinit var goFamily : (String) -> Unit
        lateinit var checkPersinInFamily : () -> Unit
        lateinit var showIndexBar : () -> Unit
        lateinit var hideIndexBar : () -> Unit
    }

    // 清空
    val clearCommand = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                searchText.set("")
                emptyVisibility.set(View.GONE)
            }
        })

    val checkFamilyCommand = BindingCommand<Any>(object : BindingAction {
            override fun call() = actions.checkPersinInFamily()
        })

    // 多选转单选，清空选中
    fun resetSelection() {
        // Clears checkedList and every isCheck flag in the adapter's current items, so the next
        // multi-select session starts at zero.
        adapter.editable = false
        checkedList.clear()
        adapter.items.forEach {
            it.isCheck = false
        }
        adapter.notifyDataSetChanged()
        selectBarVisibility.set(View.VISIBLE)
        bottomBarVisibility.set(View.GONE)
        // 标题文本恢复
        title.set("客户管理")
        // 选中人数
        countText.set("0人")
    }

    // 按姓名搜索
    val searchCommand = BindingCommand<String>(object : BindingConsumer<String> {
            // Rebuilds the adapter list from allList on each text change: empty text shows
            // everyone, otherwise only names containing the text. Example: with names "abc" and
            // "xbz", text "b" keeps both and "x" keeps one.
            override fun call(text: String) {
                // 输入框为空时显示全部客户
                if (text.isEmpty()) {
                    clearVisibility.set(View.GONE)
                    val list = arrayListOf<InsuredBean>()
                    list.addAll(allList)
                    // 当页面为多选态时
                    if (adapter.editable) {
                        // The beans are shared with allList, so this clears isCheck on the real
                        // objects, then re-checks any whose id matches an entry in checkedList.
                        list.forEach { beanIt ->
                            beanIt.isCheck = false
                            checkedList.forEach { it ->
                                // 若选中列表中已存在当前循环项，则直接选中
                                if (beanIt.id == it.id) {
                                    beanIt.isCheck = true
                                }
                            }
                        }
                    }

                    Logger.d(text)
                    Logger.d(list.size.toString())
                    adapter.setDatas(list)
                    // 列表为空时显示提示
                    if (list.size == 0)
                        emptyVisibility.set(View.VISIBLE)
                    else
                        emptyVisibility.set(View.GONE)
                } else {
                    clearVisibility.set(View.VISIBLE)
                    val list = arrayListOf<InsuredBean>()
                    val tempList = arrayListOf<InsuredBean>()
                    allList.forEach {
                        // contains without ignoreCase is case-sensitive and matches the text at
                        // any position in the name.
                        if (it.name.contains(text))
                            tempList.add(it)
                    }
                    list.addAll(tempList)
                    // 当页面为多选态时
                    if (adapter.editable) {
                        list.forEach { beanIt ->
                            beanIt.isCheck = false
                            checkedList.forEach { it ->
                                // 若选中列表中已存在当前循环项，则直接选中
                                if (beanIt.id == it.id) {
                                    beanIt.isCheck = true
                                }
                            }
                        }
                    }

                    adapter.setDatas(list)
                    // 列表为空时显示提示
                    if (list.size == 0)
                        emptyVisibility.set(View.VISIBLE)
                    else
                        emptyVisibility.set(View.GONE)
                }
            }

        })

    // 键盘搜索事件的监听
    val imeCommand = BindingCommand(object : BindingConsumer<Int> {
            // The action code is ignored; any editor action just asks the view to hide the
            // keyboard.
            override fun call(imeAction: Int) {
                LogUtils.v("onImeOptionsCommand")
                actions.hideKeybord()
            }

        })

    init {
        // 提交选中的成员组合家庭
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                if (checkedList.size==0)
                    showDialog?.invoke(PromptDialog.create("请选择要组合的家庭成员！","确定"),"err")
                else
                    postFamilyMembers(checkedList.map { it.id }.toTypedArray())
            }
        })
        // 取消：退出多选态或关闭页面
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                actions.hideKeybord()
                if (adapter.editable)
                    resetSelection()
                else
                    finish()
            }
        })

    }
    override fun onCreate() {
        super.onCreate()
        loadingVisibility.set(View.GONE)
        loadCustomers()
        // 点击列表
        adapter.setOnItemContentClickListener { view, groupPosition, currentPosition, entity ->
            // 当页面为多选态时
            if (adapter.editable) {
                // 若超过10人则不可新增
                if (checkedList.size == pageSize && !entity.isCheck) {
                    Logger.d("该家庭成员已满10人，无法新增！")
                    showDialog?.invoke(PromptDialog.create("该家庭成员已满10人，无法新增！","确定"),"err")
                    return@setOnItemContentClickListener
                }

                // Toggle first, then keep checkedList in step; remove finds the entry by equals,
                // which matches when the clicked entity is the object that was added.
                entity.isCheck = !entity.isCheck
                if (entity.isCheck)
                    checkedList.add(entity)
                else
                    checkedList.remove(entity)
                adapter.notifyDataSetChanged()
                // 选中人数
                countText.set("${checkedList.size}人")
            } else {
                // Outside multi-select the click opens details, passing 2 when adapter.selectAll
                // is set and 1 otherwise.
                if (adapter.selectAll)
                    actions.cusDetails(entity,2)
                else {
                    LogUtils.v(GsonUtils.toJson(entity))
                    actions.cusDetails(entity,1)
                }
            }
        }
    }

    // 确认选中好的成员，查询对应家庭
    private fun postFamilyMembers(arr: Array<String>) {
        // Loading stays visible until a callback runs; both paths hide it.
        loadingVisibility.set(View.VISIBLE)
        addDisposable(InsuredRepository.saveFamilyMembers(arr,object : DesCallBack<FamilyItemVO> {
            override fun success(rsp: FamilyItemVO) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(rsp)
                // The selection is reset before navigating, so the list is back in single-select
                // state when the user returns.
                resetSelection()
                actions.goFamily(rsp.id)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(GsonUtils.toJson(e))
                // Only ApiException shows a prompt with its msg; other failures are only logged.
                if (e is ApiException)
                    showDialog?.invoke(PromptDialog.create("${e.msg}","确定"),"err")
            }

        }))
    }

    /**
     * 加载客户列表
     */
    fun loadCustomers(){
        try {
            // If showIndexBar has not been assigned yet, the lateinit access throws and the empty
            // catch lets loading continue.
            actions.showIndexBar()
        }catch (e:Exception){
        }
        loadingVisibility.set(View.VISIBLE)
        val query = InsuredQuery()
        if (familyId.isNotEmpty()) query.familyId = familyId
        addDisposable(InsuredRepository.queryInsuredList(query,object: DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>>{
            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(maps))

                // 将map集合转成Indexable所需集合
                allList.clear()
                // Each element maps group keys to people; the keys are dropped and all values are
                // appended in iteration order into allList, which was cleared first so a reload
                // does not duplicate entries.
                maps.forEach {
                    for (entry in it.entries) {
                        allList.addAll(entry.value)
                    }
                }

                val list = arrayListOf<InsuredBean>()
                // 条件过滤总数据集
                val searchStr = searchText.get()
                // Reapplies the current search text so a reload keeps the filter; unlike
                // searchCommand, it does not restore isCheck from checkedList.
                if (searchStr.isNullOrEmpty())
                    list.addAll(allList)
                else{
                    val temp = arrayListOf<InsuredBean>()
                    allList.forEach {
                        if (it.name.contains(searchText.get().toString()))
                            temp.add(it)
                    }
                    list.addAll(temp)
                }

                adapter.setDatas(list)
                emptyVisibility.set(View.GONE)
                emptyVisibility.set(View.GONE)
                list.let {
                    // Zero results hide the index bar and the list and show only the empty hint.
                    if (it.size == 0) {
                        try {
                            actions.hideIndexBar()
                        }catch (e:Exception){
                        }
                        // 暂无客户提示
                        emptyVisibility.set(View.VISIBLE)
                        exampleVisibility.set(View.GONE)
                        listVisibility.set(View.GONE)
                    } else {
                        // A single row with isExample == 1 counts as the sample entry: the index
                        // bar is hidden and both the empty hint and the example button show while
                        // the list stays visible. With one ordinary row or two or more rows, both
                        // hints are hidden.
                        if (list.size==1){
                            if (list[0].isExample == 1){
                                try {
                                    actions.hideIndexBar()
                                }catch (e:Exception){
                                }
                                emptyVisibility.set(View.VISIBLE)
                                exampleVisibility.set(View.VISIBLE)
                            }else{
                                emptyVisibility.set(View.GONE)
                                exampleVisibility.set(View.GONE)
                            }
                        }else{
                            emptyVisibility.set(View.GONE)
                            exampleVisibility.set(View.GONE)
                        }
                        listVisibility.set(View.VISIBLE)
                    }
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(GsonUtils.toJson(e))
                if (e is ApiException)
                    showDialog?.invoke(PromptDialog.create("${e.msg}","确定"),"err")
            }

        }))
    }


    // 记录页面信息
    override fun onResume() {
        super.onResume()
        // Writes this page's name and id to the shared MsTDO instance each time the page resumes.
        MsTDO.instance.pageName = "客户列表"
        MsTDO.instance.pageId = "19319bde-20a3-4ebd-9658-e69f8c9269bd"
    }
}
