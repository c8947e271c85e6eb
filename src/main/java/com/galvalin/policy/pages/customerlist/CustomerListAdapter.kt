/*
 * Binds InsuredBean records to an alphabetical index list built on IndexableAdapter, which calls
 * the title and content create/bind methods for index headers and customer rows. Each content row
 * shows the name, premium, avatar, sex icon and age, and also a check box when editable is set.
 * Every visibility and image is assigned in both branches because recycled row views keep whatever
 * an earlier row left on them.
 */
package com.galvalin.policy.pages.customerlist

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.galvalin.policy.R
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.utilcode.util.DigitalUtils
import me.yokeyword.indexablerv.IndexableAdapter
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * The context is used both to inflate the row layouts and as the Glide request scope for avatars.
 */
class CustomerListAdapter(private val context: Context) : IndexableAdapter<InsuredBean>() {

    /**
     * This is read only during binding, so a change reaches each row when that row is next bound.
     */
    var editable = false
    var selectAll = false

    /**
     * The header view is inflated with attachToRoot false so that the RecyclerView can attach it
     * itself.
     */
    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_customer_title,
            parent, false
        )
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false)
        return ContentVH(view)
    }

    /**
     * The holder must be one made by onCreateTitleViewHolder, or the cast throws
     * ClassCastException.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        val indexViewHolder = holder as IndexVH
        indexViewHolder.title.text = indexTitle
    }

    /**
     * The holder must come from onCreateContentViewHolder, and insuredBean must be non-null, or
     * the !! throws.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, insuredBean: InsuredBean?) {
        val contentViewHolder = holder as ContentVH
        // Container visibility is forced back to VISIBLE on every bind, so a reused view never
        // stays hidden.
        contentViewHolder.container.visibility = View.VISIBLE
        // The example icon is shown only when isExample is exactly 1; any other value hides it.
        if (insuredBean!!.isExample == 1) {
            contentViewHolder.exampleIcon.visibility = View.VISIBLE
        } else {
            contentViewHolder.exampleIcon.visibility = View.GONE
        }
        // The check box and its tap area always switch together, so neither is ever visible
        // without the other.
        if (editable) {
            contentViewHolder.checkBox.visibility = View.VISIBLE
            contentViewHolder.checkArea.visibility = View.VISIBLE
        } else {
            contentViewHolder.checkBox.visibility = View.GONE
            contentViewHolder.checkArea.visibility = View.GONE
        }

        // The check image follows the bean's own isCheck flag, so selection state lives in the
        // data and survives view recycling.
        if (insuredBean.isCheck) {
            contentViewHolder.checkBox.imageResource = R.drawable.ic_checked
        } else {
            contentViewHolder.checkBox.imageResource = R.drawable.ic_check
        }

        contentViewHolder.nameText.text = insuredBean.name
        // The premium text is the "¥" sign followed by whatever string
        // DigitalUtils.decimalFormat2point returns for totalPremium.
        contentViewHolder.premiumText.text = "¥" + DigitalUtils.decimalFormat2point(insuredBean.totalPremium)
        //加载头像
        GlideApp.with(context)
                .load(insuredBean.headImg)
                .apply(RequestOptions().circleCrop())
                .thumbnail(GlideApp.with(context)
                        .load(R.drawable.icon_customer_default)
                        .apply(RequestOptions().circleCrop()))
                .into(contentViewHolder.headImage)
        // Only sex == 1 gets icon_male and the first age colour; every other value, including 0 or
        // unknown codes, falls to icon_female and the second colour.
        if (insuredBean.sex == 1) {
            contentViewHolder.sexIcon.setImageResource(R.drawable.icon_male)
            contentViewHolder.ageText.textColor = Color.parseColor("#0B81F0")
        } else {
            contentViewHolder.sexIcon.setImageResource(R.drawable.icon_female)
            contentViewHolder.ageText.textColor = Color.parseColor("#FF7E71")
        }

        // A negative age blanks the text, so 30 shows as "30岁" and -1 shows nothing; the blank is
        // needed so a recycled view does not show the previous row's age.
        if (insuredBean.age >= 0)
            contentViewHolder.ageText.text = "${insuredBean.age}岁"
        else
            contentViewHolder.ageText.text = ""
    }


    /**
     * The views are looked up once per holder, so binding does not repeat the findViewById
     * lookups.
     */
    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val headImage: ImageView
        val premiumText: TextView
        val checkBox: ImageView
        val checkArea: View
        val container: ConstraintLayout
        val sexIcon: ImageView
        val ageText: TextView
        val exampleIcon: ImageView

        init {
            nameText = itemView.findViewById(R.id.name_text)
            headImage = itemView.findViewById(R.id.head_image)
            premiumText = itemView.findViewById(R.id.premium_text)
            checkArea = itemView.findViewById(R.id.check_area)
            checkBox = itemView.findViewById(R.id.check_box)
            container = itemView.findViewById(R.id.container)
            sexIcon = itemView.findViewById(R.id.sex_icon)
            ageText = itemView.findViewById(R.id.age_text)
            exampleIcon = itemView.findViewById(R.id.example_icon)
        }
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
    }
}
