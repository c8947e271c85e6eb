/*
 * Shows a searchable, paged list of insurance products in one of two modes set by the "type"
 * extra. In mode 1 the screen is a picker: a tapped product goes back to the caller under "pd"
 * with result code 300, and the company can be swapped through a side chooser. In other modes a
 * tap opens the terms page. The view model drives the screen through callbacks set in
 * initViewObservable. These callbacks swap between the two adapters, end refresh and load-more,
 * and launch other screens.
 */
package com.galvalin.policy.pages.productslist

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityProductListBinding
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.pages.terms.TermsDetailsActivity
import kotlinx.android.synthetic.main.activity_product_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ProductListActivity : BaseActivity<ActivityProductListBinding, ProductListViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_product_list
    }

    override fun initData() {
        super.initData()
        // A missing "type" extra falls back to 1, the picker mode.
        viewModel!!.listType = intent.getIntExtra("type",1)
        if (viewModel!!.listType == 1){
            // In picker mode the "companyId" extra must be present, or the !! throws.
            viewModel!!.productId = intent.getStringExtra("companyId")!!
            viewModel!!.companyName.set(intent.getStringExtra("companyName"))
            viewModel!!.keyword.set(intent.getStringExtra("name"))
            // Only an empty-string keyword selects the plain list. A missing "name" extra gives
            // null, which is not equal to "", so the smart adapter is shown.
            if (viewModel!!.keyword.get() == ""){
                list.adapter = viewModel!!.insuranceAdapter
            }else{
                list.adapter = viewModel!!.smartAdapter
            }
        }else{
            list.adapter = viewModel!!.insuranceAdapter
        }
    }

    override fun initViewModel(): ProductListViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ProductListViewModel::class.java)
    }

    override fun initImmersionBar() {
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // Closing the keyboard is what triggers a search: the field loses focus and the view
            // model applies the current keyword. This happens however the keyboard was closed.
            setOnKeyboardListener { isPopup, _ ->
                if (!isPopup){
                    searchEt.clearFocus()
                    viewModel!!.applySearch()
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initView() {
        super.initView()
        searchEt.setOnEditorActionListener { _, actionId, _ ->
            // 3 is the IME search action
            if (actionId == 3){
                // Consuming the search action and hiding the keyboard hands the search to the
                // keyboard listener in initImmersionBar.
                KeyboardUtils.hideSoftInput(searchEt)
                true
            }else{
                false
            }
        }

        // A tap on a smart result always returns a picked product, whatever listType is.
        viewModel!!.smartAdapter.setOnItemClickListener { _, _, position ->
            Intent().run {
                // Only five fields of the tapped smart row are copied into a new
                // InsuranceNameBean.
                this.putExtra("pd", InsuranceNameBean(
                    usePlan = viewModel!!.smartAdapter.data[position].usePlan,
                    productTypeId = viewModel!!.smartAdapter.data[position].productTypeId,
                    productTypeName = viewModel!!.smartAdapter.data[position].productTypeName,
                    id = viewModel!!.smartAdapter.data[position].id,
                    name = viewModel!!.smartAdapter.data[position].name))
                setResult(300, this)
            }
            finish()
        }

    }

    override fun initViewObservable() {
        viewModel!!.callbacks.smart = {
            list.adapter = viewModel!!.smartAdapter
        }
        viewModel!!.callbacks.normal = {
            list.adapter = viewModel!!.insuranceAdapter
        }
        // it is the tapped bean. In picker mode it goes back to the caller as is; otherwise its id
        // and name open the terms details.
        viewModel!!.callbacks.click = {
            if (viewModel!!.listType == 1){
                Intent().run {
                    this.putExtra("pd", it)
                    setResult(300, this)
                }
                finish()
            }else{
                startActivity<TermsDetailsActivity>("id" to it.id, "name" to it.name)
            }
        }

        // Request code 400 pairs with the branch in onActivityResult that forwards the added
        // product.
        viewModel!!.callbacks.addProduct = {
            startActivityForResult<HelpPlatformActivity>(400)
        }

        viewModel!!.callbacks.chooseCompany = {
            startActivityForResult<ChooseCompanySideActivity>(300, "type" to 0)
        }
        viewModel!!.callbacks.hideKeybord = {
            KeyboardUtils.hideSoftInput(searchEt)
        }
        // Refresh is always ended and any earlier no-more-data state is cleared before the flag
        // decides how load-more ends. A true flag puts the footer into its no-more-data state.
        viewModel!!.callbacks.refreshLoadmoreFinish = { hasMore ->
            refreshLayout.finishRefresh()
            refreshLayout.resetNoMoreData()
            if (hasMore == true){
                refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes must both be 300. The list scrolls to the top before the view
        // model reloads for the chosen company. A null data or a missing extra reaches
        // selectCompany as the text "null".
        if (requestCode == 300 && resultCode == 300){
            list.scrollToPosition(0)
            viewModel!!.selectCompany(data?.getStringExtra("cId").toString(),data?.getStringExtra("cName").toString())
        }else if (requestCode == 400 && resultCode == 400){
            // The product added on the help screen is passed straight through to this screen's
            // caller with code 300, the same code a normal pick uses.
            setResult(300, data)
            finish()
        }
    }

    override fun onDestroy() {
        // Hides the keyboard through both the field and the window before teardown.
        KeyboardUtils.hideSoftInput(searchEt)
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

}
