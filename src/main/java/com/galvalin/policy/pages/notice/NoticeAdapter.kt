/*
 * Renders a notice list holding two row kinds: type 0 rows show a Message and type 1 rows show an
 * OtherMessage. Each layout is inflated through data binding, and the binding is stored as a view
 * tag that the inner view holders read back in convert. convert pushes the item into the binding,
 * then sets icons, text, colours and the unread dot from the item's read or state flag. Every
 * tappable child forwards the tapped view and its row's layout position to onViewClick, so the
 * host must assign that callback before any row is clicked.
 */
package com.galvalin.policy.pages.notice

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.solreza.ltextview.LFlexibleView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.notice.bean.Message
import com.galvalin.policy.pages.notice.bean.OtherMessage
import com.galvalin.policy.utilcode.util.VeDate
import org.jetbrains.anko.imageResource
import java.util.ArrayList
import java.util.Date

class NoticeAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Receives the clicked child view and the holder's layout position at click time; because it
     * is lateinit, a click before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var onViewClick: (View, Int) -> Unit

    /**
     * Mirrors the type-to-layout pairs registered with the base class, so onCreateViewHolder can
     * look up a layout itself.
     */
    private val layoutIds = SparseIntArray()
    init {
        addItemType(0, R.layout.adapter_message_item)
        addItemType(1, R.layout.adapter_othermessage_item)
    }

    /**
     * Records each pair in both maps, since the base class reads its own map while getLayoutId
     * reads only the local one.
     */
    protected override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        layoutIds.put(type, layoutResId)
    }
    private fun getLayoutId(itemType: Int): Int {
        // Gives -404 for an unregistered type; only types 0 and 1 reach here, and init adds both.
        return layoutIds.get(itemType, -404)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // Inflates without attaching to the parent; a non-data-binding layout yields null and
        // falls back to base inflation, otherwise the binding is kept as a tag on the root.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(parent!!.context), layoutResId, parent, false)
        if (binding == null) {
            return super.getItemView(layoutResId, parent!!)
        }
        val view = binding.root
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Holder subclasses let convert tell the two row kinds apart by type check; any other type
        // gets the base holder, which convert leaves untouched.
        return when(viewType) {
            0 -> MessageViewHolder(getItemView(getLayoutId(viewType), parent))
            1 -> OtherMessageViewHolder(getItemView(getLayoutId(viewType), parent))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when(holder) {
            is MessageViewHolder -> {
                val binding = holder.binding
                // data binding variable id of the message item layout
                binding.setVariable(8, item)
                // Applies the variable at once, so bound values are in place before the setters
                // below run.
                binding!!.executePendingBindings()
                val message = item as Message

                /**
                 * 消息icon
                 */
                if(message.iconUrl.isEmpty()) {
                    // setGone with false hides the image when there is no icon URL; with true it
                    // is shown and Glide loads the URL using the application context.
                    holder.setGone(R.id.img, false)
                } else {
                    holder.setGone(R.id.img, true)
                    GlideApp.with(Utils.getApp().applicationContext).load(message.iconUrl).into(holder.getView<ImageView>(R.id.img)!!)
                }

                /**
                 * 消息时间
                 */
                holder.setText(R.id.time, VeDate.getStringDate(Date(message.createTime), "MM月dd日 HH:mm"))

                /**
                 * 消息标题
                 */
                holder.setText(R.id.title2, message.title)
                /**
                 * 消息描述
                 */
                holder.setText(R.id.content2, message.content)
                /**
                 * 消息状态
                 */
                holder.setTextColor(R.id.title2, if(message.isRead == 0) Color.parseColor("#1D4668") else Color.parseColor("#c7c7cd"))
                // When isRead is 0 the title, description and time keep their dark colours and the
                // dot shows; any other value greys all three to #c7c7cd and hides the dot.
                holder.setTextColor(R.id.content2, if(message.isRead == 0) Color.parseColor("#5D7D99") else Color.parseColor("#c7c7cd"))
                holder.setTextColor(R.id.time, if(message.isRead == 0) Color.parseColor("#7B8DAB") else Color.parseColor("#c7c7cd"))
                holder.getView<LFlexibleView>(R.id.point).visibility = if(message.isRead == 0) View.VISIBLE else View.GONE

                // Listeners are set again on each bind and read layoutPosition only when tapped,
                // so the index follows the row's current place.
                holder.getView<RelativeLayout>(R.id.content).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.btnDelete).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
            }
            is OtherMessageViewHolder -> {
                val binding = holder.binding
                // data binding variable id of the other message item layout
                binding.setVariable(9, item)
                binding!!.executePendingBindings()
                val message = item as OtherMessage

                /**
                 * 默认item的所有状态icon都隐藏
                 */
                holder.getView<ImageView>(R.id.bt1).visibility = View.GONE
                holder.getView<ImageView>(R.id.bt2).visibility = View.GONE

                // Both action icons were hidden first so a recycled row keeps no earlier state;
                // type 1 shows bt2 only when busTime, compared as a string with today's yyyy-MM-dd
                // date, sorts equal or later, and every other type shows bt1.
                if(message.type == 1) {
                    if(message.busTime >= VeDate.getStringDate(Date(), "yyyy-MM-dd")) {
                        holder.getView<ImageView>(R.id.bt2).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.bt2).visibility = View.GONE
                    }
                    holder.getView<ImageView>(R.id.iv2).imageResource = R.drawable.item_preservation
                } else {
                    holder.getView<ImageView>(R.id.bt1).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv2).imageResource = R.drawable.item_conformity
                }

                /**
                 * 消息标题
                 */
                holder.setTextColor(R.id.name, if(message.state == 0) Color.parseColor("#030303") else Color.parseColor("#A4AAB3"))
                /**
                 * 消息描述
                 */
                holder.setTextColor(R.id.content, if(message.state == 0) Color.parseColor("#595E6B") else Color.parseColor("#A4AAB3"))
                /**
                 * 未读标志
                 */
                holder.getView<LFlexibleView>(R.id.point).visibility = if(message.state == 0) View.VISIBLE else View.GONE
                /**
                 * 显示状态图标
                 */
                holder.getView<ImageView>(R.id.iv1).imageResource = if(message.state == 0) R.drawable.notice_not_confirmed else R.drawable.notice_confirmed

                // All four children share onViewClick, so the host tells bt1, bt2, the body pv and
                // the delete button apart by the view passed in.
                holder.getView<ImageView>(R.id.bt2).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
                holder.getView<ImageView>(R.id.bt1).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
                holder.getView<ConstraintLayout>(R.id.pv).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.btnDelete).clickWithTrigger {
                    onViewClick(it, holder.layoutPosition)
                }
            }
        }
    }

    inner class MessageViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Read from the tag set in getItemView on each access; the cast expects that tag to be
         * present.
         */
        val binding: ViewDataBinding
            get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

    inner class OtherMessageViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Same tag lookup as MessageViewHolder.
         */
        val binding: ViewDataBinding
            get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
