/*
 * Feeds FamilyBean entries into an indexable RecyclerView that uses one view-holder type for index
 * titles and another for family rows. The library calls the create methods to inflate rows and the
 * bind methods to fill them. A family row shows an example tag, the name, an optional member line,
 * the total premium and a two-by-two grid of avatars. Callers set searchMode and keyword before
 * rows are bound, so that the name and member text can be run through
 * StringUtils.matcherSearchTitle with the colour #0B81F0. The four corner transformations are
 * built once per adapter and shared by every avatar request, and each one rounds a single corner.
 */
package com.galvalin.policy.pages.familylist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.galvalin.policy.R
import com.galvalin.policy.pages.familylist.bean.FamilyBean
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.StringUtils
import com.galvalin.policy.utilcode.util.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.yokeyword.indexablerv.IndexableAdapter

/**
 * The constructor context is used to inflate layouts and to scope Glide requests, while the corner
 * transformations read their radius through Utils.getContext() instead.
 */
class FamilyListAdapter(private val context: Context) :
    IndexableAdapter<FamilyBean>() {

    //是否是搜索模式
    var searchMode: Boolean = false

    //搜索关键字
    var keyword: String = ""

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
        // The cast relies on the library passing back a holder made by onCreateTitleViewHolder,
        // and any other holder type throws ClassCastException here.
        val titleVH = holder as IndexViewHolder
        titleVH.titleView.text = title
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the parent and leaves attaching it to the RecyclerView.
        return IndexViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_index_title_view,
                parent, false
            )
        )
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_family_view_v2,
                parent, false
            )
        )
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: FamilyBean?) {
        // The cast relies on the holder coming from onCreateContentViewHolder, and the entity!!
        // below throws NullPointerException if the library passes a null entity.
        val contentVH = holder as ContentViewHolder
        // Only an isExample value of exactly 1 shows the tag. Both branches set the visibility
        // because a recycled holder would otherwise keep the previous row's state.
        if (entity!!.isExample ==1){
            contentVH.exampleTag.visibility = View.VISIBLE
        }else{
            contentVH.exampleTag.visibility = View.GONE
        }
        if (searchMode) {
            // In search mode, only entities flagged with highlight have their name passed through
            // matcherSearchTitle with the keyword; the rest show the plain name.
            if (entity.highlight) {
                contentVH.nameView.text =
                    StringUtils.matcherSearchTitle(Color.parseColor("#0B81F0"), entity.name, keyword)
            } else {
                contentVH.nameView.text = entity.name
            }
            // The member line appears only when highlightCus has text. The "成员：" label is
            // prepended before matching, so the keyword is matched against the whole displayed
            // string.
            if (entity.highlightCus.isEmpty()) {
                contentVH.membersView.visibility = View.GONE
            } else {
                contentVH.membersView.visibility = View.VISIBLE
                contentVH.membersView.text = StringUtils.matcherSearchTitle(
                    Color.parseColor("#0B81F0"),
                    "成员：" + entity.highlightCus,
                    keyword
                )
            }
        } else {
            // Outside search mode the member line is always hidden, so rows recycled from search
            // results drop it.
            contentVH.nameView.text = entity.name
            contentVH.membersView.visibility = View.GONE
        }
        // The total premium is formatted by DigitalUtils.decimalFormat2point and prefixed with the
        // yuan sign.
        contentVH.priceView.text = "¥" + DigitalUtils.decimalFormat2point(entity.totalPremium)
        // Each grid slot shows the member at the same index, or the default head drawable when
        // that member is absent. For example, with 2 members head1 and head2 load members[0] and
        // members[1], while head3 and head4 load the default. Every request has a thumbnail of the
        // default drawable with the same corner transform, so a correctly shaped placeholder shows
        // while the real image loads.
        if (entity.members.size == 1) {
            GlideApp.with(context).load(entity.members[0].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topLeftTransform))
                ).apply(RequestOptions.bitmapTransform(topLeftTransform))
                .into(contentVH.head1)
            // Empty slots still go through the default drawable with their own corner transform,
            // so the grid keeps its rounded outline.
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topRightTransform))
                ).apply(RequestOptions.bitmapTransform(topRightTransform))
                .into(contentVH.head2)
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                ).apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                .into(contentVH.head3)
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomRightTransform))
                ).apply(RequestOptions.bitmapTransform(bottomRightTransform))
                .into(contentVH.head4)

        } else if (entity.members.size == 2) {
            GlideApp.with(context).load(entity.members[0].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topLeftTransform))
                ).apply(RequestOptions.bitmapTransform(topLeftTransform))
                .into(contentVH.head1)
            GlideApp.with(context).load(entity.members[1].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topRightTransform))
                ).apply(RequestOptions.bitmapTransform(topRightTransform))
                .into(contentVH.head2)
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                ).apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                .into(contentVH.head3)
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomRightTransform))
                ).apply(RequestOptions.bitmapTransform(bottomRightTransform))
                .into(contentVH.head4)
        } else if (entity.members.size == 3) {
            GlideApp.with(context).load(entity.members[0].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topLeftTransform))
                ).apply(RequestOptions.bitmapTransform(topLeftTransform))
                .into(contentVH.head1)
            GlideApp.with(context).load(entity.members[1].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topRightTransform))
                ).apply(RequestOptions.bitmapTransform(topRightTransform))
                .into(contentVH.head2)
            GlideApp.with(context).load(entity.members[2].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                ).apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                .into(contentVH.head3)
            GlideApp.with(context).load(R.drawable.user_head_default)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomRightTransform))
                ).apply(RequestOptions.bitmapTransform(bottomRightTransform))
                .into(contentVH.head4)
        } else if (entity.members.size >= 4) {
            // With four or more members only the first four appear, and any further members are
            // not shown.
            GlideApp.with(context).load(entity.members[0].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topLeftTransform))
                ).apply(RequestOptions.bitmapTransform(topLeftTransform))
                .into(contentVH.head1)
            GlideApp.with(context).load(entity.members[1].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(topRightTransform))
                ).apply(RequestOptions.bitmapTransform(topRightTransform))
                .into(contentVH.head2)
            GlideApp.with(context).load(entity.members[2].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                ).apply(RequestOptions.bitmapTransform(bottomLeftTransform))
                .into(contentVH.head3)
            GlideApp.with(context).load(entity.members[3].headImg)
                .thumbnail(
                    GlideApp.with(context).load(R.drawable.user_head_default)
                        .apply(RequestOptions.bitmapTransform(bottomRightTransform))
                ).apply(RequestOptions.bitmapTransform(bottomRightTransform))
                .into(contentVH.head4)
        }
    }


    /**
     * Holds the single TextView that shows an index letter or title.
     */
    private inner class IndexViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_index)

    }

    /**
     * Looks up every row view once when the row is inflated, so that each bind reuses the
     * references instead of calling findViewById again.
     */
    private inner class ContentViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_family_title)
        val membersView: TextView = itemView.findViewById(R.id.tv_family_memberCount)
        val head1: ImageView = itemView.findViewById(R.id.iv_head1)
        val head2: ImageView = itemView.findViewById(R.id.iv_head2)
        val head3: ImageView = itemView.findViewById(R.id.iv_head3)
        val head4: ImageView = itemView.findViewById(R.id.iv_head4)
        val exampleTag: ImageView = itemView.findViewById(R.id.important_tag)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)
    }


    /**
     * CenterCrop first fills the target view, then RoundedCornersTransformation rounds only the
     * top-left corner with the item_family_head_radius dimension and a margin of 0. These
     * properties are initialised during construction, which comes before any bind, so declaring
     * them at the end is fine. This one is used for head1.
     */
    private val topLeftTransform: MultiTransformation<Bitmap> =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.item_family_head_radius),0, RoundedCornersTransformation.CornerType.TOP_LEFT))
    /**
     * Same as the top-left transform but rounds only the top-right corner, and is used for head2.
     */
    private val topRightTransform =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.item_family_head_radius),0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
    /**
     * Same as the top-left transform but rounds only the bottom-left corner, and is used for
     * head3.
     */
    private val bottomLeftTransform =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.item_family_head_radius),0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT))
    /**
     * Same as the top-left transform but rounds only the bottom-right corner, and is used for
     * head4.
     */
    private val bottomRightTransform =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.item_family_head_radius),0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))

}
