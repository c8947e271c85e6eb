/*
 * Backs a product list screen that works in two modes: a paged, company-grouped list shown through
 * insuranceAdapter, and a keyword search shown through smartAdapter. The paged list runs through
 * loadProducts, which is guarded by the loading flag and driven by pageNum, reload and
 * loadMoreCommand. The search runs through searchCommand or applySearch. Each mode, when it
 * finishes, puts a freshly inflated footer with an add-product link under its list. The hosting
 * view must assign every lambda in callbacks before commands or network results fire, because most
 * calls to them are not guarded.
 */
package com.galvalin.policy.pages.productslist

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.productslist.adapter.InsuranceNameAdapter
import com.galvalin.policy.pages.productslist.adapter.ProductSmartAdapter
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.pages.productslist.bean.InsuranceSection
import com.galvalin.policy.pages.productslist.bean.ProductsPageBean
import com.galvalin.policy.pages.productslist.bean.SmartRsp
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.Utils
import kotlinx.android.synthetic.main.item_insurance_foot.view.tv_goto_add

class ProductListViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Only the value 2 turns on the company chooser and the bottom bar; the default 1 leaves both
     * off.
     */
    var listType = 1
    /**
     * One-based page that the next loadProducts call requests. reload resets it to 1,
     * loadMoreCommand raises it, and a failed or rejected load lowers it again.
     */
    var pageNum = 1
    /**
     * Set while a paged request is in flight so that loadProducts and loadMoreCommand cannot start
     * a second one or skip a page.
     */
    var loading = false

    //搜索框
    val keyword = ObservableField<String>("")
    /**
     * Filter id set by selectCompany and sent with every paged and search request; empty until a
     * company is chosen.
     */
    var productId = ""

    val insuranceAdapter by lazy {
        InsuranceNameAdapter(
                R.layout.item_header_list,
                R.layout.item_insurance_list,
                mutableListOf()
        )
    }

    val smartAdapter by lazy {
        ProductSmartAdapter()
    }

    val companyName = ObservableField<String>("全部公司")

    val icon = ObservableInt(R.drawable.triangle)

    /**
     * Inflated once here with the application context and wired in onCreate; each later footer
     * replaces this reference with a new inflation.
     */
    var footView = LayoutInflater.from(application.applicationContext)
            .inflate(R.layout.item_insurance_foot, null, false)

    val clearVisible = ObservableInt(View.GONE)

    val emptyVisible = ObservableInt(View.GONE)

    val bottomVisible = ObservableInt(View.GONE)

    /**
     * Shows the clear button only while the search text is non-empty.
     */
    val textChangeCommand = BindingCommand<String>(BindingConsumer { text->
        if (text.isNotEmpty()) clearVisible.set(View.VISIBLE) else clearVisible.set(View.GONE)
    })
    /**
     * Shared by the add-product button and by every footer link, so the keyboard is hidden before
     * the add-product flow opens.
     */
    private fun hideKeyboardAndAddProduct() {
        callbacks.hideKeybord()
        callbacks.addProduct()
    }

    /**
     * Sets companyHeaderPending again so the first row of the new page 1 always gets a company
     * header, even when it matches lastCompanyName from the old list.
     */
    fun reload() {
        pageNum = 1
        companyHeaderPending = true
        loadProducts()
    }

    /**
     * Shows the spinner, then reloads; loadProducts hides it again in both success and failure.
     */
    fun refresh() {
        loadingVisibility.set(View.VISIBLE)
        reload()
    }

    val addProductCommand = BindingCommand<Any>(BindingAction {
        hideKeyboardAndAddProduct()
    })

    /**
     * Ignored unless listType is 2, which matches the bottom bar that is only shown in that mode.
     */
    val chooseCompanyCommand = BindingCommand<Any>(BindingAction {
        if (listType == 2) {
            callbacks.hideKeybord()
            callbacks.chooseCompany()
        }
    })

    /**
     * Clears the keyword, so refresh loads the paged list filtered by the new id rather than a
     * search, and callbacks.normal switches the view back to that list.
     */
    fun selectCompany(id: String, name: String) {
        LogUtils2.log(id)
        LogUtils2.log(name)
        productId = id
        companyName.set(name)
        keyword.set("")
        clearVisible.set(View.GONE)
        refresh()
        callbacks.normal()
    }

    /**
     * Keeps productId, so a reset returns to the paged list of the chosen company, not to all
     * companies.
     */
    val resetCommand = BindingCommand<Any>(BindingAction {
        keyword.set("")
        //重置要加载正常界面
        callbacks.hideKeybord()
        refresh()
        callbacks.normal()
    })

    /**
     * With an empty keyword this falls back to reload without showing the spinner or calling
     * callbacks.normal, unlike applySearch.
     */
    val searchCommand = BindingCommand<Any>(BindingAction {
        if (keyword.get() == "") {
            reload()
        } else {
            loadingVisibility.set(View.VISIBLE)
            val disposable = ProductSearchRepository.searchProducts(
                    productId,
                    keyword.get().toString(),
                    object : DesCallBack<ArrayList<SmartRsp>> {
                // Replaces the search results as a whole; search results are not paged, so
                // load-more is always reported as finished below.
                override fun success(it: ArrayList<SmartRsp>) {
                    loadingVisibility.set(View.GONE)
                    LogUtils2.log(GsonUtils.toJson(it))
                    smartAdapter.removeAllFooterView()
                    smartAdapter.setNewData(it)
                    // The footer is added only for a non-empty result, so an empty search shows
                    // just the empty view.
                    if (smartAdapter.data.size == 0) {
                        emptyVisible.set(View.VISIBLE)
                    } else {
                        emptyVisible.set(View.GONE)

                        footView = LayoutInflater.from(Utils.getContext())
                                .inflate(R.layout.item_insurance_foot, null, false)
                        smartAdapter.addFooterView(footView)
                        
                        val tv = footView.tv_goto_add
                        tv.clickWithTrigger {
                            hideKeyboardAndAddProduct()
                        }
                    }
                    // Passing true tells the view that no further pages exist for the search
                    // results.
                    callbacks.refreshLoadmoreFinish(true)
                    // Any exception from the view's handler, including an unassigned lateinit
                    // property, is swallowed here.
                    try {
                        callbacks.smart()
                    } catch (e: Exception) {
                    }

                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    LogUtils2.log(GsonUtils.toJson(e))
                    // Only ApiException errors get a prompt; other failures are only logged.
                    if (e is ApiException) showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            })
            addDisposable(disposable)
        }
    })

    // 首页数据的第一个公司标题是否还需添加
    var companyHeaderPending = true

    /**
     * Company of the last row added by the previous page, so the first row of the next page gets a
     * header only when the company changes across the page boundary.
     */
    private var lastCompanyName: String? = null

    /**
     * Called from onCreate; with the initial empty keyword it goes through refresh, so the first
     * screen shows the paged list starting at page 1.
     */
    fun applySearch () {
        if (keyword.get().toString() == "") {
            refresh()
            try {
                callbacks.normal()
            } catch (e: Exception) {
            }
        } else {
            loadingVisibility.set(View.VISIBLE)
            val disposable = ProductSearchRepository.searchProducts(
                    productId,
                    keyword.get().toString(),
                    object : DesCallBack<ArrayList<SmartRsp>> {
                        override fun success(it: ArrayList<SmartRsp>) {
                            loadingVisibility.set(View.GONE)
                            LogUtils2.log(GsonUtils.toJson(it))
                            smartAdapter.removeAllFooterView()
                            smartAdapter.setNewData(it)
                            if (smartAdapter.data.size == 0) {
                                emptyVisible.set(View.VISIBLE)
                            } else {
                                emptyVisible.set(View.GONE)

                                footView = LayoutInflater.from(Utils.getContext())
                                        .inflate(R.layout.item_insurance_foot, null, false)
                                smartAdapter.addFooterView(footView)
                                
                                val tv = footView.tv_goto_add
                                tv.clickWithTrigger {
                                    hideKeyboardAndAddProduct()
                                }
                            }
                            try {
                                callbacks.smart()
                            } catch (e: Exception) {
                            }
                        }

                        override fun failed(e: Throwable) {
                            super.failed(e)
                            // Clears the paged-load guard even though this search path does not
                            // set it.
                            loading = false
                            loadingVisibility.set(View.GONE)
                            LogUtils2.log(GsonUtils.toJson(e))
                            if (e is ApiException) showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                        }
                    }
            )
            addDisposable(disposable)
        }

    }


    /**
     * Builds the rows for one page and either replaces the list or appends to it. Success and
     * failure both clear loading.
     */
    fun loadProducts() {

        // The early return keeps overlapping scroll events from sending the same page twice.
        if (loading) {
            return
        }

        loading = true

        val disposable =
            ProductSearchRepository.searchProductsPage(
            productId,
            keyword.get().toString(),
            pageNum,
            object : DesCallBack<String> {
                override fun success(t: String) {
                    loading = false
                    LogUtils2.log(t)
                    loadingVisibility.set(View.GONE)

                    val list: MutableList<InsuranceSection> = ArrayList()

                    // The body arrives as a raw string; JSONUtils decides whether the result
                    // counts as success, and only the data field is parsed into ProductsPageBean.
                    if (JSONUtils.netResult(t)) {
                        val bean = GsonUtil.parseJsonWithGson(
                                JSONUtils.getString(t, "data"),
                                ProductsPageBean::class.java
                        )
                        if (bean.list.size != 0) {

                            bean.list?.let {

                                // A header row goes in front of each product whose company differs
                                // from the row before it. Example: page 1 holds A, A, B and page 2
                                // holds B, C; page 1 yields header A, A, A, header B, B, and page
                                // 2 yields B, header C, C, because lastCompanyName is still B.
                                it.forEachIndexed { index, lbean ->

                                    if (index != 0) {
                                        if (lbean.companyName != bean.list?.get(index - 1)?.companyName.toString()) {
                                            list.add(
                                                    InsuranceSection(true, bean.list?.get(index)?.companyName.toString())
                                            )
                                        }
                                    } else if (companyHeaderPending || lbean.companyName != lastCompanyName) {
                                        // The first row of the list gets its header once per
                                        // reload; after that, the flag stays off until the next
                                        // reload.
                                        list.add(
                                                InsuranceSection(true, bean.list?.get(0)?.companyName.toString())
                                        )
                                        companyHeaderPending = false
                                    }
                                    list.add(
                                            InsuranceSection(lbean)
                                    )
                                    lastCompanyName = lbean.companyName
                                }

                            }
                        }


                        // Removes the old footer before new rows go in, so at most one footer
                        // follows the list.
                        insuranceAdapter.removeAllFooterView()

                        callbacks.refreshLoadmoreFinish(bean.isLastPage)

                        // Uses the page number sent back by the server, not pageNum, to decide
                        // between replacing the rows and appending them.
                        if (bean.pageNum == 1) {
                            insuranceAdapter.setNewData(list)
                        } else {
                            insuranceAdapter.addData(list)
                        }
                        // The add-product footer is shown only once the last page has loaded, so
                        // it sits at the true end of the list.
                        if (bean.isLastPage) {
                            // 显示加我产品
                            try {
                                footView = LayoutInflater.from(Utils.getContext())
                                        .inflate(R.layout.item_insurance_foot, null, false)
                                insuranceAdapter.addFooterView(footView)
                                
                                val tv = footView.tv_goto_add
                                tv.clickWithTrigger {
                                    hideKeyboardAndAddProduct()
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Checks the adapter's whole data set, so a later page that brings no rows
                        // does not hide rows already shown.
                        if (insuranceAdapter.data.size == 0) {
                            emptyVisible.set(View.VISIBLE)
                        } else {
                            emptyVisible.set(View.GONE)
                        }
                    } else {
                        // Rolls back the increment from loadMoreCommand so that the next load-more
                        // asks for the same page again; page 1 is never lowered.
                        if (pageNum > 1) pageNum--
                        showDialog?.invoke(
                                PromptDialog.create(
                                        JSONUtils.netResultString(t), "确定"
                                ), "err"
                        )
                    }
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loading = false
                    if (pageNum > 1) pageNum--
                    loadingVisibility.set(View.GONE)
                    LogUtils2.log(GsonUtils.toJson(e))
                    if (e is ApiException) showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        )
        addDisposable(
                disposable
        )
    }

    /**
     * Raises pageNum only when no request is running, which keeps the counter in step with the
     * pages that have actually been requested.
     */
    val loadMoreCommand = BindingCommand<Any>(BindingAction {
        if (!loading) {
            pageNum++
            loadProducts()
        }
    })

    val callbacks = ProductListCallbacks()

    /**
     * Lambdas that the view must assign; most calls to them have no guard, so reading one before
     * it is assigned throws.
     */
    inner class ProductListCallbacks {

        // Receives the product for both lists; search results are converted to this type in
        // onCreate.
        lateinit var click: (InsuranceNameBean) -> Unit

        lateinit var addProduct: () -> Unit

        lateinit var normal: () -> Unit

        lateinit var smart: () -> Unit

        lateinit var chooseCompany: () -> Unit

        lateinit var hideKeybord: () -> Unit

        // The argument is true when no more pages can be loaded.
        lateinit var refreshLoadmoreFinish:(Boolean) -> Unit
    }

    /**
     * Records this screen's name and id on the shared error-reporting instance each time the
     * screen resumes.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "产品列表"
        MsTDO.instance.pageId = "723c3bb0-b8d6-44ca-9e21-8c298ec65a20"
    }

    /**
     * Wires the footer, shows the bottom bar in mode 2, starts the first load and attaches the
     * item click handlers.
     */
    override fun onCreate() {
        super.onCreate()
        // A kept view model's request was dropped with its previous screen, so none is in flight.
        loading = false
        loadingVisibility.set(View.VISIBLE)

        // Only the first footer is wired here; every later footer is wired where it is inflated.
        val tv = footView.tv_goto_add
        tv.clickWithTrigger {
            hideKeyboardAndAddProduct()
        }


        if (listType == 2) {
            bottomVisible.set(View.VISIBLE)
        }
        applySearch()
        // Header rows carry no product, so clicks on them are ignored.
        insuranceAdapter.setOnItemClickListener { _, _, position: Int ->
            if (!(insuranceAdapter.data[position] as InsuranceSection).isHeader) callbacks.click((insuranceAdapter.data[position] as InsuranceSection).t as InsuranceNameBean)
        }

        smartAdapter.setOnItemClickListener { _, _, position ->
            val bean = InsuranceNameBean()
            bean.codeNum = smartAdapter.data[position].codeNum
            bean.companyId = smartAdapter.data[position].companyId
            bean.companyName = smartAdapter.data[position].companyName
            bean.id = smartAdapter.data[position].id
            bean.name = smartAdapter.data[position].name
            bean.productTypeId = smartAdapter.data[position].productTypeId
            bean.productTypeName = smartAdapter.data[position].productTypeName
            bean.showOrder = smartAdapter.data[position].showOrder
            bean.several = smartAdapter.data[position].several
            bean.usePlan = smartAdapter.data[position].usePlan
            callbacks.click(bean)
        }
    }
}
