/*
 * Holds the displayed record and the image adapter for CarPolicyFragment and turns UI events into
 * calls on callbacks. The fragment must assign imgClick and deleteBd before any tap or
 * confirmation, since reading an unset lateinit lambda throws. Taps map to two cases: the "add"
 * tile reports type 0, and a photo reports type 1 with its position. The delete confirmation
 * passes bd.id to deleteBd.
 */
package com.galvalin.policy.pages.policydetails.carfragment

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.base.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.pages.addnewcarpolicy.CarPolicyImgAdapter
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo

class CarPolicyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by the fragment from its arguments or by refreshCarPolicy.
     */
    lateinit var bd:CarBdInfo

    val imgAdapter by lazy {
        CarPolicyImgAdapter()
    }
    val callbacks = CarPolicyViewModelCallbacks()


    override fun onCreate() {
        super.onCreate()
        imgAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item's string value, not its position, decides the case, so an "add" entry
                // anywhere in the list reports type 0.
                if(imgAdapter.data[position] == "add") {
                    callbacks.imgClick(0,0)
                } else {
                    callbacks.imgClick(1,position)
                }
            }

        })
    }
    inner class CarPolicyViewModelCallbacks {
        lateinit var imgClick:(type:Int,index:Int)->Unit
        lateinit var deleteBd:(id:String)->Unit
    }
    fun showDeleteDialog() {
        // When showDialog is null nothing is shown, so deleteBd is never called.
        showDialog?.let { show ->
            val dialog = PromptDialog3.create("是否删除该保单？", "确认", "取消")
            dialog.setFirstAction{
                callbacks.deleteBd(bd.id)
            }
            show.invoke(dialog,"delete")
        }
    }
}
