/*
 * Drives the relationship and contact screen. loadInsureds converts the passed insureds, marks the
 * first one as contact and fills the adapter. The adapter's select, expand and collapse callbacks,
 * wired in onCreate, then edit the Insured items directly. expandedPosition and contactIndex track
 * the one open row and the one contact row across callbacks. submitCommand checks that every row
 * has a relationship, saves through FamilySaver and hands the new family id to navigator.goFamily,
 * which the activity must set.
 */
package com.galvalin.policy.pages.setrelationship

import android.app.Application
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.orhanobut.logger.Logger
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.setrelationship.bean.Insured
import com.galvalin.policy.utilcode.util.GsonUtil

class SetRelationshipViewModel(application: Application) : PolicyBaseViewModel(application) {
    val adapter: SetRelationshipAdapter by lazy {
        SetRelationshipAdapter()
    }
    /**
     * Inflated once with no parent; loadInsureds reuses it as the adapter footer.
     */
    val footerView: View by lazy {
        LayoutInflater.from(application.applicationContext)
            .inflate(R.layout.item_set_relationship_bottom, null, false)

    }
    val loading = ObservableBoolean(true)
    /**
     * Index of the row whose relationship picker is open, or -1 when none is.
     */
    var expandedPosition = -1
    /**
     * Cleared on each accepted collapse tap and set back by a Handler post 500 ms later.
     */
    var clickable=true
    override fun onCreate() {
        super.onCreate()
        // Gives FamilySaver the lifecycle that its request is bound to. This must happen before
        // submitCommand can call saveFamily2.
        FamilySaver.lifecycleProvider=lifecycleProvider
        // Stores the picked relationship on the row at position, then redraws all rows.
        adapter.setSelectCallback { position, relationship ->
            (adapter.data[position] as Insured).relationship = relationship
            adapter.notifyDataSetChanged()
        }
        // Moves the single contact flag. With contactIndex 0 and a tap on row 2, row 0 gets
        // isContact 0, row 2 gets 1, and contactIndex becomes 2.
        adapter.setExpandCallback {
            (adapter.data[contactIndex] as Insured).isContact = 0
            (adapter.data[it] as Insured).isContact = 1
            adapter.notifyDataSetChanged()
            contactIndex = it
        }
        adapter.setCollapseCallback {
            adapter.setDelayedStart(false)
            try {
                // Taps within 500 ms of the previous one are ignored
                if (clickable){
                    clickable=false
                    Handler().postDelayed({
                        clickable=true
                    },500)
                    // An index of -1 closes the open row without opening another.
                    if (it == -1) {
                        (adapter.data[expandedPosition] as Insured).showGx = false
                        expandedPosition = -1
                    } else {
                        // Opening a different row first closes the row that is showing. It sets
                        // the adapter's delayed-start flag and refreshes only that old row.
                        if (it != expandedPosition && expandedPosition != -1) {
                            if ((adapter.data[expandedPosition] as Insured).showGx) {
                                adapter.setDelayedStart(true)
                                (adapter.data[expandedPosition] as Insured).showGx = false
                                adapter.notifyItemChanged(expandedPosition)
                            }

                        }
                        (adapter.data[it] as Insured).showGx = true
                        // The tapped row becomes the open one, even if it was already open.
                        expandedPosition = it

                    }
                }
            }catch (e:Exception){}
        }
    }
    override fun onResume() {
        super.onResume()
        // Each resume writes this screen's page name and id into the shared MsTDO instance.
        val msTDO = MsTDO.instance
        msTDO.pageName="组件家庭-选择关系和联络人"
        msTDO.pageId="ed8b942b-520a-425b-a44d-eee0df1ec425"
    }

    fun loadInsureds(parcelableArrayListExtra:ArrayList<InsuredBean>) {
        // Round-trips the InsuredBean list through JSON to get Insured objects with matching field
        // names. The list must hold at least one item, since the first row becomes the initial
        // contact.
        val insureds = GsonUtil.jsonToArrayList(GsonUtils.toJson(parcelableArrayListExtra), Insured::class.java)
        insureds[0].isContact=1
        // A recreated screen loads again into this kept view model, so the index and the footer
        // are reset rather than carried over or added twice.
        contactIndex = 0
        adapter.setNewData(insureds)
        adapter.setFooterView(footerView)

    }

    /**
     * Index of the row that currently has isContact 1; loadInsureds starts it at 0.
     */
    var contactIndex = 0

    val navigator = GoFamilyHolder()
    val submitCommand = BindingCommand<Any>(BindingAction {
        // Every row with an empty relationship is flagged red, not just the first, so all missing
        // choices show at once.
        var pass = true
        adapter.data.forEach {
            if (it.relationship.isEmpty()) {
                pass = false
                it.red = true
            }
        }
        if (pass) {
            loadingVisibility.set(View.VISIBLE)
            adapter.data.forEach {
                // insuredId is copied from id on every row before the array is sent to
                // saveFamily2.
                it.insuredId = it.id
            }
            Logger.d(GsonUtils.toJson(adapter.data))
            FamilySaver.saveFamily2(adapter.data.toTypedArray(),object:DesCallBack<FamilyItemVO>{
                override fun success(rsp: FamilyItemVO) {
                    loadingVisibility.set(View.GONE)
                    // The saved family's id goes to the goFamily lambda that the activity set.
                    navigator.goFamily.invoke(rsp.id)
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    Logger.d(GsonUtils.toJson(e))
                    // Only an ApiException shows a prompt with the server message. Other errors
                    // are only logged after the loader is hidden.
                    if (e is ApiException){
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                    }
                }

            })
        } else {
            // Redraws the rows so the newly red-flagged ones show.
            adapter.notifyDataSetChanged()
        }
    })

    /**
     * Holds the navigation lambda that the activity assigns.
     */
    inner class GoFamilyHolder {
        lateinit var goFamily: (String) -> Unit
    }
}
