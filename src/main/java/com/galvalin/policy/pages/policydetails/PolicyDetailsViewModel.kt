/*
 * Backs the policy details screen. It fetches one policy or a list of policies from
 * PolicyDetailsApi, choosing the request by sourceType and queryType. It turns each response into
 * a premium label, a position list for PositionAdapter, and a SparseArray of per-policy fragments
 * keyed by list index. loadBdInfos is the central path: refreshPolicy and saveBdInfo call the API
 * and then reload through it, either rebuilding the page or pushing new data into the fragments
 * already present. Results reach the view only through the ViewCallbacks lambdas. An empty list
 * closes the page through finish, and ApiException failures appear as a PromptDialog through
 * showDialog.
 */
package com.galvalin.policy.pages.policydetails

import android.app.Application
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.BdInfoVos
import com.galvalin.policy.pages.customerlist.bean.FamilyBdQuery
import com.galvalin.policy.pages.customerlist.bean.FamilyInfoVos
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.familyip.bean.FamilyShareQuery
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.policydetails.bean.BdShareQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdRsp
import com.galvalin.policy.pages.policydetails.bean.Pos
import com.galvalin.policy.pages.policydetails.carfragment.CarPolicyFragment
import com.galvalin.policy.pages.policydetails.fragment.PolicyFragment
import com.galvalin.policy.utilcode.util.DigitalUtils

class PolicyDetailsViewModel(application: Application) : PolicyBaseViewModel(application) {
    // 1: 普通保单, 其他: 车险
    var sourceType: Int = 1
    // 1: 被保人, 2: 家庭, 3: 单张保单
    var queryType =  1



    override fun onCreate() {
        super.onCreate()
        // PolicyDetailsApi holds a single lifecycleProvider that it uses for its requests, so it
        // is pointed at this model before the first load is sent.
        PolicyDetailsApi.lifecycleProvider = lifecycleProvider
        // The first load reads sourceType, queryType and, depending on them, insuredBdQuery,
        // familyBdQuery, carBdQuery or id. These must be set before onCreate, or the lateinit
        // access throws. Pages left from an earlier screen are dropped so this load builds them
        // for the current one.
        fragments.clear()
        loadBdInfos(true)
    }

    /**
     * Each resume points the shared PolicyDetailsApi.lifecycleProvider back at this model, because
     * any other instance that runs onCreate or onResume assigns the same property. The shared
     * MsTDO instance is also tagged with this page's name and fixed id.
     */
    override fun onResume() {
        super.onResume()
        PolicyDetailsApi.lifecycleProvider = lifecycleProvider
        MsTDO.instance.pageName = "保单详情"
        MsTDO.instance.pageId = "6f90da96-2206-4b0c-9cd0-48438c1d289c"
    }

    /**
     * Only the field that matches sourceType and queryType needs a value: insuredBdQuery for
     * source 1 query 1, familyBdQuery for source 1 query 2, carBdQuery for car queries 1 and 2,
     * and id for query 3 of either source. Loading, sharing or saving with the matching field
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var carBdQuery: CarBdQuery
    lateinit var insuredBdQuery: InsuredBdQuery
    lateinit var familyBdQuery: FamilyBdQuery
    lateinit var id: String

    /**
     * List loads fill the label before checking for an empty result, so it is set even when the
     * page then closes. The single-policy callbacks hide it.
     */
    val premiumText = ObservableField<String>("")
    val premiumVisibility = ObservableInt(View.GONE)

    /**
     * Every full rebuild refills this list: two entries with an empty label, one numbered entry
     * per policy starting at "1" (only the first is created with true), then two more empty-label
     * entries. For three policies that gives seven entries: "", "", "1", "2", "3", "", "".
     */
    val positions = arrayListOf<Pos>()

    val adapter: PositionAdapter by lazy {
        PositionAdapter()
    }

    /**
     * Keyed by each policy's index in the server list, 0 to n-1, so fragment key k lines up with
     * positions entry k + 2. It holds PolicyFragment instances for sourceType 1 and
     * CarPolicyFragment instances otherwise, and in-place refreshes cast every entry to the type
     * for the current source.
     */
    val fragments = SparseArray<Fragment>()

    /**
     * 删除保单并刷新
     */
    fun refreshPolicy(id:String){
        // Deletes through deleteBdInfo for ordinary policies and through deleteCarBd otherwise. On
        // success a single-policy page (queryType 3) closes. A list page does a full reload
        // instead, and that reload itself closes the page if the deletion left the list empty.
        loadingVisibility.set(View.VISIBLE)
        if (sourceType == 1){
            PolicyDetailsApi.deleteBdInfo(id,object :DesCallBack<String>{
                override fun success(any: String) {
                    loadingVisibility.set(View.GONE)
                    if (queryType==3){
                        finish()
                    }else{
                        loadBdInfos(true)
                    }

                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    // Only an ApiException gets a dialog, built from its msg with the confirm
                    // label. Any other throwable shows nothing here beyond what super.failed does.
                    if (e is ApiException){
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                    }
                }

            })

        }else{
            PolicyDetailsApi.deleteCarBd(id,object :DesCallBack<String>{
                override fun success(any: String) {
                    loadingVisibility.set(View.GONE)
                    if (queryType==3){
                        finish()
                    }else{
                        loadBdInfos(true)
                    }
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException){
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                    }
                }

            })
        }
    }

    /**
     * 获取保单
     */
    fun loadBdInfos(freshAll:Boolean) {
        // With freshAll true, positions and fragments are discarded and rebuilt from the response.
        // With false, the page structure stays and fresh data goes only to fragments whose current
        // policy id matches a returned one, so added or removed policies do not show up. For
        // queryType 3 the flag is never read; the single-policy callbacks decide by whether a
        // fragment already exists.
        loadingVisibility.set(View.VISIBLE)
        if (sourceType == 1){
            when(queryType){
                1 ->{
                    Logger.d(GsonUtils.toJson(insuredBdQuery))
                    PolicyDetailsApi.getInsuredBds2(insuredBdQuery, object : DesCallBack<BdInfoVos> {
                        override fun success(any: BdInfoVos) {
                            loadingVisibility.set(View.GONE)
                            // An empty monthStr shows the yearly total. Otherwise monthStr is
                            // parsed as a 1-based month, so "3" shows monthPremium[2]. A
                            // non-numeric value throws NumberFormatException, and a month beyond
                            // the list size throws IndexOutOfBoundsException inside success.
                            if (insuredBdQuery.monthStr == "") {
                                premiumText.set("年交：¥${DigitalUtils.decimalFormat2point(any.totalPremium)}")
                            } else {
                                premiumText.set("${insuredBdQuery.monthStr.toInt()}月：¥${DigitalUtils.decimalFormat2point(any.monthPremium[insuredBdQuery.monthStr.toInt()-1])}")
                            }
                            premiumVisibility.set(View.VISIBLE)
                            // The per-month list and the total reach the view before the empty
                            // check, even when the page is about to finish.
                            callbacks.setTp(any.monthPremium, any.totalPremium)
                            // With no policies left there is nothing to page through, so the
                            // screen closes instead of building an empty pager.
                            if (any.bdInfoVOS.isEmpty()) {
                                finish()
                            }else{
                                if (!freshAll){
                                    // Checks every returned policy against every fragment. A
                                    // returned id with no matching fragment is skipped, and
                                    // positions are left exactly as they were.
                                    any.bdInfoVOS.forEachIndexed { _, bdInfoVOSX ->
                                        fragments.forEach { i, fragment ->
                                            if ((fragment as PolicyFragment).getBd().id==bdInfoVOSX.id){
                                                fragment.setBd(bdInfoVOSX)
                                            }
                                        }
                                    }
                                }else{
//                                    清空fragment 更新数据
                                    positions.clear()
                                    fragments.clear()
                                    Logger.d(GsonUtils.toJson(any))
                                    Logger.d("${any.bdInfoVOS.size}")
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    // 循环添加保单
                                    any.bdInfoVOS.forEachIndexed { index, bdInfoVosx ->
                                        if (index == 0) {
                                            positions.add(Pos("1", true))
                                        } else {
                                            positions.add(Pos((index + 1).toString()))
                                        }
                                        // The key is the list index, not the policy id, which is
                                        // why the in-place branch above matches fragments by id
                                        // rather than by key.
                                        fragments.put(index,PolicyFragment.newInstance(bdInfoVosx))
                                    }
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    // adapter.setNewData and callbacks.set run last, so the view
                                    // is told only after both positions and fragments are complete
                                    // for the new list.
                                    adapter.setNewData(positions)
                                    callbacks.set()
                                }
                            }
                        }
                        override fun failed(e: Throwable) {
                            super.failed(e)
                            loadingVisibility.set(View.GONE)
                            Logger.d(e.localizedMessage)
                            if (e is ApiException){
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                            }
                        }
                    })
                }
                2 ->{
                    Logger.d(GsonUtils.toJson(familyBdQuery))
                    PolicyDetailsApi.getFamilyBds2(familyBdQuery, object : DesCallBack<FamilyInfoVos> {
                        override fun success(any: FamilyInfoVos) {
                            loadingVisibility.set(View.GONE)
                            // The yearly figure here is the sum of monthPremium. For example,
                            // [120.5, 80.0] gives 200.5, which feeds both the label and the total
                            // passed to setTp. The month-label rule is the same as in the insured
                            // branch.
                            val premium = any.monthPremium.sum()
                            if (familyBdQuery.monthStr == "") {
                                premiumText.set("年交：¥${DigitalUtils.decimalFormat2point(premium)}")
                            } else {
                                premiumText.set("${familyBdQuery.monthStr.toInt()}月：¥${DigitalUtils.decimalFormat2point(any.monthPremium[familyBdQuery.monthStr.toInt()-1])}")
                            }
                            premiumVisibility.set(View.VISIBLE)
                            callbacks.setTp(any.monthPremium, premium)
                            if (any.bdInfoVOS.isEmpty()) {
                                finish()
                            }else{
                                // Uses the same in-place or rebuild split as the insured branch,
                                // with fragments cast to PolicyFragment and matched by getBd().id.
                                if (!freshAll){
                                    any.bdInfoVOS.forEachIndexed { _, bdInfoVOSX ->
                                        fragments.forEach { i, fragment ->
                                            if ((fragment as PolicyFragment).getBd().id==bdInfoVOSX.id){
                                                fragment.setBd(bdInfoVOSX)
                                            }
                                        }
                                    }
                                }else{
//                                    清空fragment 更新数据
                                    positions.clear()
                                    fragments.clear()
                                    Logger.d(GsonUtils.toJson(any))
                                    Logger.d("${any.bdInfoVOS.size}")
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    // 循环添加保单
                                    any.bdInfoVOS.forEachIndexed { index, bdInfoVosx ->
                                        if (index == 0) {
                                            positions.add(Pos("1", true))
                                        } else {
                                            positions.add(Pos((index + 1).toString()))
                                        }
                                        fragments.put(index,PolicyFragment.newInstance(bdInfoVosx))
                                    }
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    adapter.setNewData(positions)
                                    callbacks.set()
                                }
                            }
                        }
                        override fun failed(e: Throwable) {
                            super.failed(e)
                            loadingVisibility.set(View.GONE)
                            Logger.d(e.localizedMessage)
                            if (e is ApiException){
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                            }
                        }
                    })

                }
                3 ->{
                    // A single policy goes through BdInfoCallback, which hides the premium label
                    // and either builds or updates only fragment key 0.
                    Logger.d(id)
                    PolicyDetailsApi.getBdDetails2(id,BdInfoCallback())
                }
            }
        }else{
            when(queryType){
                1,
                2 ->{
                    // Car insured (1) and family (2) pages share one carBdQuery request. The label
                    // uses rsp.total and rsp.months with the same monthStr parsing and 1-based
                    // month index as the ordinary branches.
                    Logger.d(GsonUtils.toJson(carBdQuery))
                    PolicyDetailsApi.getCarInsuredBds(carBdQuery,object :DesCallBack<CarBdRsp>{
                        override fun success(rsp: CarBdRsp) {
                            loadingVisibility.set(View.GONE)
                            Logger.d(GsonUtils.toJson(rsp))
                            if (carBdQuery.monthStr == "") {
                                premiumText.set("年交：¥${DigitalUtils.decimalFormat2point(rsp.total)}")
                            } else {
                                premiumText.set("${carBdQuery.monthStr.toInt()}月：¥${ DigitalUtils.decimalFormat2point(rsp.months[carBdQuery.monthStr.toInt()-1]) }")
                            }
                            premiumVisibility.set(View.VISIBLE)
                            callbacks.setTp(rsp.months,rsp.total)
                            if (rsp.carBdInfos.isEmpty()) {
                                finish()
                            }else{
                                if (!freshAll){
                                    rsp.carBdInfos.forEachIndexed { _, carBdInfo ->
                                        fragments.forEach { _, fragment ->
                                            if ((fragment as CarPolicyFragment).getBdInfo().id==carBdInfo.id){
                                                fragment.refreshCarPolicy(carBdInfo)
                                            }
                                        }
                                    }
                                }else{
//                                    清空fragment 更新数据
                                    positions.clear()
                                    fragments.clear()
                                    Logger.d(GsonUtils.toJson(rsp))
                                    Logger.d("${rsp.carBdInfos.size}")
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    // 循环添加保单
                                    rsp.carBdInfos.forEachIndexed { index, carBdInfo ->
                                        if (index == 0) {
                                            positions.add(Pos("1", true))
                                        } else {
                                            positions.add(Pos((index + 1).toString()))
                                        }
                                        fragments.put(index, CarPolicyFragment.newInstance(carBdInfo))
                                    }
                                    positions.addAll(listOf(Pos(""), Pos("")))
                                    adapter.setNewData(positions)
                                    callbacks.set()
                                }
                            }
                        }

                        override fun failed(e: Throwable) {
                            super.failed(e)
                            loadingVisibility.set(View.GONE)
                            Logger.d(e.localizedMessage)
                            if (e is ApiException){
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                            }
                        }

                    })

                }
                3 ->{
                    Logger.d(id)
                    PolicyDetailsApi.getCarBdInfo(id,CarBdInfoCallback())
                }

            }
        }
    }


    /**
     * Handles a single car policy. If a fragment already exists at key 0 it receives the new data;
     * otherwise a one-policy layout is built, giving positions "", "", "1", "", "". On an
     * ApiException with code 506, dismissing the dialog closes the page; other codes leave it
     * open.
     */
    inner class CarBdInfoCallback : DesCallBack<CarBdInfo> {
        override fun success(any: CarBdInfo) {
            loadingVisibility.set(View.GONE)
            premiumVisibility.set(View.GONE)
            // A non-empty array means an earlier load already built the page, so the existing
            // fragment is refreshed instead of being replaced.
            if (fragments.size()!=0){
                (fragments[0] as CarPolicyFragment).refreshCarPolicy(any)
            }else{
                //没数据 清空fragment 更新数据
                positions.clear()
                fragments.clear()
                // 添加保单
                positions.addAll(listOf(Pos(""), Pos("")))
                positions.add(Pos("1", true))
                fragments.put(0 ,CarPolicyFragment.newInstance(any))
                positions.addAll(listOf(Pos(""), Pos("")))
                adapter.setNewData(positions)
                callbacks.set()
            }

        }

        override fun failed(e: Throwable) {
            super.failed(e)
            loadingVisibility.set(View.GONE)
            Logger.d(e.localizedMessage)
            if (e is ApiException){
                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定").apply { setDismissAction {
                    if (e.code==506){
                        finish()
                    }
                } },"err")
            }
        }

    }

    /**
     * Same flow as CarBdInfoCallback for an ordinary policy: it updates key 0 through
     * PolicyFragment.setBd or builds the one-policy layout. The same 506 dismiss rule applies.
     */
    inner class BdInfoCallback : DesCallBack<BdInfoVOSX> {
        override fun success(any: BdInfoVOSX) {
            loadingVisibility.set(View.GONE)
            premiumVisibility.set(View.GONE)
            if (fragments.size()!=0){
                (fragments[0] as PolicyFragment).setBd(any)
            }else{
                //没数据 清空fragment 更新数据
                positions.clear()
                fragments.clear()
                // 添加保单
                positions.addAll(listOf(Pos(""), Pos("")))

                positions.add(Pos("1", true))

                fragments.put(0 ,PolicyFragment.newInstance(any))
                positions.addAll(listOf(Pos(""), Pos("")))
                adapter.setNewData(positions)
                callbacks.set()
            }
        }

        override fun failed(e: Throwable) {
            super.failed(e)
            loadingVisibility.set(View.GONE)
            Logger.d(e.localizedMessage)
            if (e is ApiException){
                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定").apply { setDismissAction {
                    if (e.code==506){
                        finish()
                    }
                }  },"err")
            }
        }
    }

    /**
     *保单信息变更
     */
    fun saveBdInfo(bd: BdInfoDTO,freshAll: Boolean){
        loadingVisibility.set(View.VISIBLE)
        // Only ordinary policies (sourceType 1) are sent to editBd2. The returned policy is only
        // logged, and the page then reloads to pick up the change.
        if (sourceType == 1){
            Logger.d(GsonUtils.toJson(bd))
            PolicyDetailsApi.editBd2(bd, object : DesCallBack<BdInfoVOSX>{
                override fun success(any: BdInfoVOSX) {
                    loadingVisibility.set(View.GONE)
                    Logger.d(GsonUtils.toJson(any))
                    // A full rebuild happens only when freshAll is set and the page is either a
                    // family list (queryType 2) or an insured list whose insuredType is 2. Every
                    // other case refreshes existing fragments in place. Because && short-circuits,
                    // insuredBdQuery is read only when queryType is 1. For example, queryType 1
                    // with insuredType 1 and freshAll true leads to loadBdInfos(false).
                    if (freshAll) {
                        if (queryType==  1 && insuredBdQuery.insuredType == 2) {
                            loadBdInfos(true)
                        } else if (queryType == 2) {
                            loadBdInfos(true)
                        } else {
                            loadBdInfos(false)
                        }
                    } else {
                        loadBdInfos(false)
                    }
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException){
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                    }
                }

            })
        }

    }


    /**
     * Lambdas the view assigns so this model can push results without holding a view: setTp gets
     * the month list and total, set signals that positions and fragments were rebuilt, and share
     * delivers the share payload. All three are lateinit, so a response arriving before the view
     * assigns them throws UninitializedPropertyAccessException.
     */
    class ViewCallbacks {
        lateinit var setTp: (List<Double>, Double) -> Unit
        lateinit var set: () -> Unit

        lateinit var share: (ShareBean) -> Unit
    }

    val callbacks = ViewCallbacks()

    /**
     * 分享
     */
    val loadCommand = BindingCommand<Any?>(object : BindingAction {
        // Picks the share request from the same sourceType and queryType pair. An insured list
        // copies insuredId, insuredType, memberId and monthStr into a BdShareQuery; a family list
        // sends only familyId; car lists send carBdQuery's familyId and tbInsuredId. Single-policy
        // pages (queryType 3) request nothing and just hide the loader again. Unlike the load
        // callbacks, these failure handlers do not call super.failed.
        override fun call() {
            loadingVisibility.set(View.VISIBLE)
            if (sourceType == 1){
                if (queryType==  1){
                    val query = BdShareQuery()
                    query.insuredId = insuredBdQuery.insuredId
                    query.insuredType = insuredBdQuery.insuredType
                    query.memberId = insuredBdQuery.memberId
                    query.monthStr = insuredBdQuery.monthStr

                    Logger.d(GsonUtils.toJson(query))

                    PolicyDetailsApi.getFamilyBdInfoShare2(query, object : DesCallBack<ShareBean> {
                        override fun success(any: ShareBean) {
                            loadingVisibility.set(View.GONE)
                            // The ShareBean is handed to the view unchanged.
                            callbacks.share(any)
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            LogUtils.v(e.localizedMessage)
                            if (e is ApiException) {
                                showDialog?.invoke(
                                    PromptDialog.create(e.msg.toString(), "确定"),
                                    "err"
                                )
                            }
                        }
                    })
                }else if (queryType== 2){
                    PolicyDetailsApi.getFamilyBdShare2(FamilyShareQuery(familyBdQuery.familyId), object : DesCallBack<ShareBean>{
                        override fun success(any: ShareBean) {
                            loadingVisibility.set(View.GONE)
                            callbacks.share(any)
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            LogUtils.v(e.localizedMessage)
                            if (e is ApiException){
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                            }
                        }

                    })
                }else{
                    loadingVisibility.set(View.GONE)
                }
            }else{
                if (queryType== 1 || queryType== 2){
                    // Car insured and family pages share one request, so both send the familyId
                    // and tbInsuredId held in carBdQuery.
                    PolicyDetailsApi.getCarBdInfoShare2(carBdQuery.familyId, carBdQuery.tbInsuredId, object : DesCallBack<ShareBean> {
                        override fun success(any: ShareBean) {
                            Logger.d(GsonUtils.toJson(any))
                            loadingVisibility.set(View.GONE)
                            callbacks.share(any)
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            Logger.d(e.localizedMessage)
                            if (e is ApiException) {
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                            }
                        }
                    })
                }else{
                    loadingVisibility.set(View.GONE)
                }

            }
        }
    })


}
