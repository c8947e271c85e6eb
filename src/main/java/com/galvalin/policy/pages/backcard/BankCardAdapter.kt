/*
 * Binds InsuredBank rows through data binding and forwards row actions to three lateinit lambdas,
 * which the owner must assign before any click. getItemView stores each inflated binding in the
 * root view's tag, and ListViewHolder.binding reads it back. This lets convert bind the item
 * without a generated binding class.
 */
package com.galvalin.policy.pages.backcard

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.customer.bean.InsuredBank

class BankCardAdapter() : BaseQuickAdapter<InsuredBank, BankCardAdapter.ListViewHolder>(R.layout.adapter_bankcard_item, ArrayList()) {
    /**
     * Read on each convert, so setSelectable affects only rows bound afterwards; it does not
     * refresh the list itself.
     */
    private var selectable = false
    lateinit var delete: ((InsuredBank) -> Unit)
    lateinit var onViewClick: ((Int) -> Unit)
    lateinit var setDefault: ((InsuredBank) -> Unit)

    override fun convert(helper: ListViewHolder?, item: InsuredBank?) {
        helper!!.binding.apply {
            setVariable(2, item)
            // Executing the bindings now makes a recycled row show this item at once instead of on
            // the next frame.
            executePendingBindings()
        }

        helper.getView<ImageView>(R.id.delete).clickWithTrigger {

            delete(item!!)


        }
        helper.getView<ImageView>(R.id.setDefault).clickWithTrigger {

            setDefault(item!!)


        }




        // In selectable mode both the row body and the sd2 icon report the row's layout position.
        // Otherwise sd2 is hidden and a body tap reports -100, which no row position can equal.
        if (selectable)
        {
            helper.getView<ImageView>(R.id.sd2).visibility = View.VISIBLE
            helper.getView<ConstraintLayout>(R.id.content).clickWithTrigger {

                onViewClick(helper.layoutPosition)


            }
            helper.getView<ImageView>(R.id.sd2).clickWithTrigger {

                onViewClick(helper.layoutPosition)


            }
        }
        else{
            helper.getView<ImageView>(R.id.sd2).visibility = View.GONE

            helper.getView<ConstraintLayout>(R.id.content).clickWithTrigger {

                onViewClick(-100)


            }

        }



    }


    override fun getItemView(@LayoutRes layoutResId: Int, parent: ViewGroup?): View {

        val binding: ViewDataBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // If the layout has no data binding, the adapter's default inflation is used and no tag is
        // set.
        return if (null == binding) {
            super.getItemView(layoutResId, parent)
        } else {
            binding.root.apply {
                setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
            }
        }


    }

    inner class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ViewDataBinding
            get(){
                return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
            }
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

}
