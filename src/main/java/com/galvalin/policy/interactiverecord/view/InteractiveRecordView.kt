/*
 * Screen contract that receives the browse log list on top of the base view operations.
 */
package com.galvalin.policy.interactiverecord.view

import com.galvalin.policy.base.BaseView
import com.galvalin.policy.pages.interactiverecord.bean.InteractiveBean

interface InteractiveRecordView : BaseView {
    fun setData(list: ArrayList<InteractiveBean>)
}
