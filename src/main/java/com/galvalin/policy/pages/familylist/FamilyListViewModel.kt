/*
 * Drives a searchable family list screen: loadData fetches grouped families through
 * FamilyRepository, flattens them into allFamilies and hands a copy to the FamilyListAdapter. It
 * then sets the empty, example and tip visibilities, querying insured customers when there are no
 * families or only one flagged isExample == 1. Text from the search box flows through
 * textChangeCommand, which filters allFamilies by family or member name, marks matches for
 * highlighting and toggles the adapter's search mode. Work the view model cannot do itself goes
 * out through the FamilyListEvents lambdas, which the view has to assign before onCreate runs.
 */
package com.galvalin.policy.pages.familylist

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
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
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.familylist.bean.FamilyBean
import me.yokeyword.indexablerv.IndexableAdapter

class FamilyListViewModel(application: Application) : PolicyBaseViewModel(application) {


    /**
     * Whatever IME action id arrives, the command only asks the view to hide the keyboard;
     * actionId is never inspected.
     */
    val imeOptionsCommand = BindingCommand(object : BindingConsumer<Int> {
        override fun call(actionId: Int) {
            LogUtils.v("onImeOptionsCommand")
            events.hideKeybord()
        }
    })

    /**
     * Search text bound to the input field; clearCommand resets it to an empty string.
     */
    val keyword: ObservableField<String> = ObservableField("")

    val cancelVisibility: ObservableInt = ObservableInt(View.GONE)

    val exampleVisibility: ObservableInt = ObservableInt(View.GONE)

    val tipVisibility: ObservableInt = ObservableInt(View.GONE)

    val addFamilyVisibility: ObservableInt = ObservableInt(View.VISIBLE)


    val textChangeCommand = BindingCommand(object : BindingConsumer<String> {
        override fun call(string: String) {
            // The adapter gets the current keyword on every change, empty or not, before the
            // branch below picks the data.
            list.keyword = string
            if (string.isEmpty()) {
                cancelVisibility.set(View.GONE);//清空内容
                //显示所有内容
                val tempList = ArrayList<FamilyBean>();
                // A new list is passed, so allFamilies itself is never handed to list.setDatas.
                tempList.addAll(allFamilies);
                // The copy holds the same FamilyBean objects as allFamilies, so resetting
                // highlight here also resets it on the beans in allFamilies.
                for (familyBean in tempList) {
                    familyBean.highlight = false; //不高亮
                    familyBean.highlightCus = ""
                }
                list.searchMode = false
                list.setDatas(tempList)
                //处理空数据情况
                if (tempList.size == 0) {
                    emptyVisibility.set(View.VISIBLE);
                } else {
                    emptyVisibility.set(View.GONE);
                }
            } else {
                cancelVisibility.set(View.VISIBLE);//显示清空按钮

                val tempList = ArrayList<FamilyBean>();
                for (familyBean in allFamilies) {
                    familyBean.highlight = false; //不高亮
                    familyBean.highlightCus = ""
                    // Matching is a case-sensitive substring test; a family whose own name matches
                    // is kept even when none of its members match.
                    if (familyBean.name.contains(string)) {
                        familyBean.highlight = true;

                        val tempBuffer = java.lang.StringBuffer()
                        for ((index, member) in familyBean.members.withIndex()) {
                            if (member.name.contains(string)) {
                                tempBuffer.append(member.name).append("、");
                            }
                        }
                        // Drops the trailing separator: members A and B build "A、B、", which
                        // becomes "A、B". With no matching member the buffer is empty, substring(0,
                        // -1) throws, the catch swallows it, and highlightCus keeps the empty
                        // string set above.
                        try {
                            val customString = tempBuffer.toString()
                                .substring(0, tempBuffer.toString().length - 1);
                            familyBean.highlightCus = customString
                        } catch (e: Exception) {
                        }

                        tempList.add(familyBean);
                    } else {
                        // Here the family is kept only if at least one member name contains the
                        // keyword, which flag records.
                        var flag = false;
                        val tempBuffer = java.lang.StringBuffer()
                        for ((index, member) in familyBean.members.withIndex()) {
                            if (member.name.contains(string)) {
                                flag = true;
                                tempBuffer.append(member.name).append("、");
                            }
                        }
                        try {
                            val customString = tempBuffer.toString()
                                .substring(0, tempBuffer.toString().length - 1);
                            familyBean.highlightCus = customString
                        } catch (e: Exception) {
                        }

                        if (flag) {
                            tempList.add(familyBean);
                        }
                    }
                }

                // Search mode is switched on even when nothing matched, and in that case
                // emptyVisibility becomes VISIBLE.
                list.searchMode = true
                list.setDatas(tempList)
                if (tempList.size == 0) {
                    emptyVisibility.set(View.VISIBLE);
                } else {
                    emptyVisibility.set(View.GONE);
                }
            }

        }
    })


    val clearCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            keyword.set("")
        }
    })

    /**
     * Built lazily on first use from the application context.
     */
    val list by lazy { FamilyListAdapter(Utils.getApp().applicationContext) }

    /**
     * Master list of every loaded family; loadData refills it and textChangeCommand only filters
     * it, though it does change the highlight fields of the shared beans.
     */
    val allFamilies = ArrayList<FamilyBean>()

    override fun onCreate() {
        super.onCreate()
        // Assigned before bindItemClick and loadData; FamilyRepository is a single shared
        // instance, so it holds the provider of whichever view model was created last.
        FamilyRepository.lifecycleProvider = lifecycleProvider
        bindItemClick()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Written into the shared MsTDO instance on every resume, so the page that resumed last is
        // the one recorded.
        MsTDO.instance.pageName = "家庭列表"
        MsTDO.instance.pageId = "5aae90ca-9e5b-4921-90b7-97d3df2b2847"
    }

    private fun bindItemClick() {
        list.setOnItemContentClickListener(object : IndexableAdapter.OnItemContentClickListener<FamilyBean> {
            override fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, entity: FamilyBean?) {
                // entity is forced non-null, so a null entity from the adapter would throw here.
                events.familyDetails(entity!!)
            }

        })
    }

    /**
     * 获取全部家庭数据
     */
    fun loadData() {
        // showIndexBar is called at once, so the view has to assign it before onCreate, or the
        // lateinit access throws.
        events.showIndexBar()
        loadingVisibility.set(View.VISIBLE);
        // The response is a list of maps whose values are groups of families; the keys are ignored
        // when flattening.
        FamilyRepository.loadFamilyList(object : DesCallBack<ArrayList<Map<String, ArrayList<FamilyBean>>>> {
            override fun success(t: ArrayList<Map<String, ArrayList<FamilyBean>>>) {
                loadingVisibility.set(View.GONE);
                Logger.d(GsonUtils.toJson(t))

                // Cleared first so that calling loadData again does not append duplicate families.
                allFamilies.clear()

                for (indexBarMap in t) {
                    for (listMap in indexBarMap.entries) {
                        allFamilies.addAll(listMap.value)
                    }
                }

                //全列表展示
                val tempList = ArrayList<FamilyBean>();
                tempList.addAll(allFamilies);
                list.setDatas(tempList)


                // Branches on the family count after loading: none, exactly one, or more than one.
                if (list.items.size == 0) {
                    loadingVisibility.set(View.VISIBLE);
                    FamilyRepository.loadInsuredList(InsuredQuery(), object :
                        DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
                        override fun success(t: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                            loadingVisibility.set(View.GONE);
                            Logger.d(GsonUtils.toJson(t))

                            // Inside this callback, this local list shadows the adapter property
                            // also named list.
                            val list = ArrayList<InsuredBean>();
                            for (indexBarMap in t) {
                                for (listMap in indexBarMap.entries) {
                                    // Only entries with isExample == 0 count, so example
                                    // customers alone still lead to emptyWithoutCus.
                                    list.addAll(listMap.value.filter { it.isExample == 0 })
                                }
                            }
                            // Customers that are not examples but no families: the empty view is
                            // shown. No such customers: it is hidden and emptyWithoutCus is raised
                            // instead.
                            if (list.size != 0) {
                                events.emptyWithCus()//有客户，无家庭
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                events.emptyWithoutCus()//无客户，无家庭
                                emptyVisibility.set(View.GONE);
                            }

                            // The example view is shown but the tip stays hidden here, unlike the
                            // single-example branch below, which shows it.
                            exampleVisibility.set(View.VISIBLE);
                            tipVisibility.set(View.GONE);
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE);
                            LogUtils.v(GsonUtils.toJson(e))

                            // Only an ApiException produces a prompt dialog with its message; any
                            // other failure is just logged.
                            if (e is ApiException) {
                                showDialog?.invoke(
                                    PromptDialog.create(
                                        e.msg.toString(),
                                        "确定"
                                    ), "err"
                                )
                            }
                        }
                    })
                } else if (list.items.size == 1) {
                    // A single family flagged isExample == 1 is treated like having none: the same
                    // customer lookup runs, but tipVisibility ends up VISIBLE.
                    if (list.items[0].isExample == 1) {
                        loadingVisibility.set(View.VISIBLE);
                        FamilyRepository.loadInsuredList(InsuredQuery(), object :
                            DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
                            override fun success(t: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                                loadingVisibility.set(View.GONE);
                                Logger.d(GsonUtils.toJson(t))

                                val list = ArrayList<InsuredBean>();
                                for (indexBarMap in t) {
                                    for (listMap in indexBarMap.entries) {
                                        list.addAll(listMap.value.filter { it.isExample == 0 })
                                    }
                                }
                                if (list.size != 0) {
                                    events.emptyWithCus()//有客户，无家庭
                                    emptyVisibility.set(View.VISIBLE);
                                } else {
                                    events.emptyWithoutCus()//无客户，无家庭
                                    emptyVisibility.set(View.GONE);
                                }

                                exampleVisibility.set(View.VISIBLE);
                                tipVisibility.set(View.VISIBLE);
                            }

                            override fun failed(e: Throwable) {
                                loadingVisibility.set(View.GONE);
                                LogUtils.v(GsonUtils.toJson(e))

                                if (e is ApiException) {
                                    showDialog?.invoke(
                                        PromptDialog.create(
                                            e.msg.toString(),
                                            "确定"
                                        ), "err"
                                    )
                                }
                            }
                        })
                    } else {
                        // One family that is not an example: the example, tip and empty views are
                        // all hidden.
                        exampleVisibility.set(View.GONE);
                        tipVisibility.set(View.GONE);
                        emptyVisibility.set(View.GONE);
                    }
                } else {
                    //有多个家庭数据
                    exampleVisibility.set(View.GONE);
                    tipVisibility.set(View.GONE);
                    emptyVisibility.set(View.GONE);
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE);
                LogUtils.v(GsonUtils.toJson(e))

                // A failed family load leaves allFamilies and the adapter as they were, since both
                // are only changed in success.
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            e.msg.toString(),
                            "确定"
                        ), "err"
                    )
                }
            }
        })
    }


    /**
     * Callbacks into the view; each lateinit lambda has to be assigned before its first call, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    inner class FamilyListEvents {
        lateinit var showIndexBar: () -> Unit //显示索引栏
        lateinit var emptyWithCus: () -> Unit //有客户，无家庭
        lateinit var emptyWithoutCus: () -> Unit //无客户，无家庭
        lateinit var familyDetails: (FamilyBean) -> Unit //查看家庭详情
        lateinit var hideKeybord: () -> Unit //隐藏键盘
    }

    val events = FamilyListEvents()

}
