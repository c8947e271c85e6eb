/*
 * Binds each Insured row and lets the user pick a relationship for it from a grid that slides open
 * inside the row. convert fills in the row's name, avatar, colors and current relationship, then
 * wires the btSet click to open the grid (animating bgr from zero to a computed height) or close
 * it again. Choosing a grid entry closes the grid and, 300 ms later, reports the row position and
 * the chosen name through selectCallback. The grid entries come from a SelectMap that is parsed
 * once from MMKV and shared by every row. Whether a row is open is read from item.showGx, which
 * this class never writes, so the owner must update it from the callbacks and rebind.
 */
package com.galvalin.policy.pages.setrelationship

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.home.bean.SelectMap
import com.galvalin.policy.pages.setrelationship.bean.Insured
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.textColor
import org.jetbrains.anko.imageResource

/**
 * Starts with an empty list; the rows are supplied later through the base adapter's data methods.
 */
class SetRelationshipAdapter:
    BaseQuickAdapter<Insured, BaseViewHolder>(R.layout.item_set_relationship, mutableListOf()) {
    /**
     * All three callbacks are null until their setters run. Each call goes through ?.invoke, so an
     * unset callback is skipped.
     */
    private var expandCallback:((Int)->Unit)? = null
    private var collapseCallback:((Int)->Unit)? = null
    private var selectCallback:((Int,String)->Unit)? = null
    /**
     * When true, the opening animation starts 300 ms after the click instead of at once.
     */
    private var delayedStart = false

    /**
     * One field is shared by all rows, and each open or close replaces it. It therefore holds only
     * the most recently created animator, which getAnimator exposes.
     */
    private var animator:ValueAnimator? = null
    /**
     * Parsed on first use and kept for the adapter's lifetime, so later writes to the "selectMap"
     * key are not picked up. Any exception while reading or parsing yields an empty SelectMap
     * instead.
     */
    private val selectMapHolder: SelectMap by lazy {
        try {
            GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("selectMap"), SelectMap::class.java)
        }catch (e:Exception){
            SelectMap()
        }
    }



    override fun convert(helper: BaseViewHolder?, item: Insured?) {
            val height:Int
            // The grid height is one dp_38 per row of four entries plus dp_33, with the row count
            // rounded up. For example, 8 entries give 2 rows, 9 give 3, and 0 entries give only
            // dp_33. The same height is used for the list, the bgr animation and the rsline2
            // margin.
            if (getSelectMap().jtgx.size % 4 == 0){
                val height0 = (getSelectMap().jtgx.size / 4) * mContext.resources.getDimensionPixelSize(R.dimen.dp_38)
                height = height0 + mContext.resources.getDimensionPixelSize(R.dimen.dp_33)
            }else{
                val height0 = (getSelectMap().jtgx.size / 4 + 1) * mContext.resources.getDimensionPixelSize(R.dimen.dp_38)
                height = height0 + mContext.resources.getDimensionPixelSize(R.dimen.dp_33)
            }

            // rsline2's bottom margin is that height minus dp_3.
            helper!!.getView<ImageView>(R.id.rsline2).layoutParams =
                (helper.getView<ImageView>(R.id.rsline2).layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, height - mContext.resources.getDimensionPixelSize(R.dimen.dp_3))
                }
            helper.getView<TextView>(R.id.name).text = item!!.name
            // layoutPosition is read when the click happens, not at bind time, so it still matches
            // the row if the row has moved.
            helper.getView<View>(R.id.llExpandLayout).clickWithTrigger {
                expandCallback?.invoke(helper.layoutPosition)
            }
            // red selects one of two text colors for btSet.
            if(item.red){
                helper.getView<TextView>(R.id.btSet).textColor = Color.parseColor("#FF1D3B")
            }else{
                helper.getView<TextView>(R.id.btSet).textColor = Color.parseColor("#7B8DAB")
            }
            // Only an isContact of exactly 1 gets the first color with icon_sex_man; every other
            // value gets the second color with icon_sex_women.
            if(item.isContact == 1){
                helper.getView<TextView>(R.id.tvCheck).textColor = Color.parseColor("#0B81F0")
                helper.getView<ImageView>(R.id.ivCheck).imageResource = R.mipmap.icon_sex_man
            }else{
                helper.getView<TextView>(R.id.tvCheck).textColor = Color.parseColor("#111111")
                helper.getView<ImageView>(R.id.ivCheck).imageResource = R.mipmap.icon_sex_women
            }
            // Loads headImg cropped to a circle with a cross-fade. The circle-cropped default
            // profile drawable serves as the thumbnail until the image arrives.
            GlideApp.with(mContext)
                .load(item.headImg)
                .apply(RequestOptions().circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(
                    GlideApp.with(mContext)
                        .load(R.drawable.ic_profile_photo_default)
                        .apply(RequestOptions().circleCrop())
                ).into(helper.getView<ImageView>(R.id.imgHead))

            val itemView = helper.itemView

            helper.getView<TextView>(R.id.btSet).text = item.relationship
            // An empty relationship shows icon_arrow_down, and any other value shows the blue
            // variant.
            if(item.relationship.isEmpty()){
                helper.getView<ImageView>(R.id.jt).imageResource = R.mipmap.icon_arrow_down
            }else{
                helper.getView<ImageView>(R.id.jt).imageResource = R.mipmap.icon_arrow_down_blue
            }


            helper.getView<TextView>(R.id.btSet).clickWithTrigger {
                // The branch depends on showGx at the moment of the click. Opening passes this
                // row's position to collapseCallback, while closing passes -1.
                if(!item.showGx){
                    collapseCallback?.invoke(helper.layoutPosition)
                    // 执行rotation操作
                    helper.getView<ImageView>(R.id.jt).rotation = 0f + 180f
                    helper.getView<ImageView>(R.id.jt).requestLayout()

                    // A new RelationshipAdapter is built on every opening, so the item click
                    // listener below belongs only to this opening.
                    val relationshipAdapter = RelationshipAdapter()
                    helper.getView<RecyclerView>(R.id.list).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.rsline2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.bgr).visibility = View.VISIBLE


                    // The four columns here must match the divisor of 4 used to compute height, or
                    // the grid would not fit its fixed height.
                    helper.getView<RecyclerView>(R.id.list).layoutManager =
                        GridLayoutManager(
                            mContext,
                            4
                        )

                    helper.getView<RecyclerView>(R.id.list).adapter = relationshipAdapter
                    relationshipAdapter.setNewData(getSelectMap().jtgx)
                    // Only entries whose name equals the current relationship are checked, and all
                    // others are cleared.
                    relationshipAdapter.data.forEach {
                        it.isCheck = false
                        if(it.name == item.relationship){
                            it.isCheck = true
                        }
                        relationshipAdapter.notifyDataSetChanged()
                    }
                    // The list is set to its full height at once; only bgr is animated.
                    val layoutParams =
                        helper.getView<RecyclerView>(R.id.list).layoutParams
                    layoutParams.height = height
                    helper.getView<RecyclerView>(R.id.list).layoutParams = layoutParams
                    helper.getView<RecyclerView>(R.id.list).requestLayout()

                    val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                    // Grows bgr from 0 to height over 300 ms, writing each frame's value back as
                    // bgr's height and requesting layout.
                    animator = ValueAnimator.ofInt(0, height)
                    animator?.duration = 300 // 动画持续时间，毫秒为单位
                    animator?.addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        bgrLayoutParams.height = value
                        helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                        helper.getView<View>(R.id.bgr).requestLayout()
                    }
                    // With delayedStart, the start is posted 300 ms later on a Handler bound to
                    // the calling thread's looper.
                    if(delayedStart){
                        Handler().postDelayed({
                            animator?.start()},
                            300)
                    }else{
                        animator?.start()
                    }


                    // Choosing an entry shows its name on btSet straight away, sets jt back to 0
                    // rotation with the blue arrow, and shrinks bgr from height to 0.
                    relationshipAdapter.setOnItemClickListener { adapter, view, position ->
                        helper.getView<TextView>(R.id.btSet).text = relationshipAdapter.data[position].name
                        helper.getView<ImageView>(R.id.jt).rotation = 0f + 0f
                        helper.getView<ImageView>(R.id.jt).requestLayout()
                        helper.getView<ImageView>(R.id.jt).imageResource = R.mipmap.icon_arrow_down_blue
                        val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                        animator = ValueAnimator.ofInt(height, 0)
                        animator?.duration = 300 // 动画持续时间，毫秒为单位
                        animator?.addUpdateListener { animation ->
                            val value = animator!!.animatedValue as Int
                            bgrLayoutParams.height = value
                            helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                            helper.getView<View>(R.id.bgr).requestLayout()
                        }
                        animator?.start()
                        // The 300 ms delay equals the animation duration, so the views are hidden
                        // only after the shrink has played. After that, collapseCallback receives
                        // -1 and then selectCallback receives the row position and the entry name.
                        Handler().postDelayed({
                            helper.getView<RecyclerView>(R.id.list).visibility = View.GONE
                            helper.getView<ImageView>(R.id.rsline2).visibility = View.GONE
                            helper.getView<View>(R.id.bgr).visibility = View.GONE
                            collapseCallback?.invoke(-1)
                            selectCallback?.invoke(helper.layoutPosition,relationshipAdapter.data[position].name)
                        }, 300)

                    }
                }else{
                    // Closing without a choice only reports -1 to collapseCallback; selectCallback
                    // is not called and the text on btSet is left as it is.
                    collapseCallback?.invoke(-1)
                    helper.getView<ImageView>(R.id.jt).rotation = 0f + 0f
                    helper.getView<ImageView>(R.id.jt).requestLayout()
                    val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                    // Shrinks bgr from height to 0 over 300 ms.
                    animator = ValueAnimator.ofInt(height, 0)
                    animator?.duration = 300 // 动画持续时间，毫秒为单位
                    animator?.addUpdateListener { animation ->
                        val value = animator!!.animatedValue as Int
                        bgrLayoutParams.height = value
                        helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                        helper.getView<View>(R.id.bgr).requestLayout()
                    }
                    animator?.start()
                    // Hides the grid views once the 300 ms shrink has finished.
                    Handler().postDelayed({
                        helper.getView<RecyclerView>(R.id.list).visibility = View.GONE
                        helper.getView<ImageView>(R.id.rsline2).visibility = View.GONE
                        helper.getView<View>(R.id.bgr).visibility = View.GONE
                    }, 300)
                }
            }

            // Rebinding an open row rebuilds the grid already open, with no animation, so the open
            // state survives recycling and notify calls. This includes a new adapter and click
            // listener that behave like the ones set up on the click path.
            if(item.showGx){
                helper.getView<ImageView>(R.id.jt).rotation = 0f + 180f
                helper.getView<ImageView>(R.id.jt).requestLayout()

                val relationshipAdapter = RelationshipAdapter()
                helper.getView<RecyclerView>(R.id.list).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.rsline2).visibility = View.VISIBLE
                helper.getView<View>(R.id.bgr).visibility = View.VISIBLE

                helper.getView<RecyclerView>(R.id.list).layoutManager =
                    GridLayoutManager(
                        mContext,
                        4
                    )

                helper.getView<RecyclerView>(R.id.list).adapter = relationshipAdapter
                relationshipAdapter.setNewData(getSelectMap().jtgx)
                relationshipAdapter.setOnItemClickListener { adapter, view, position ->
                    helper.getView<TextView>(R.id.btSet).text = relationshipAdapter.data[position].name
                    helper.getView<ImageView>(R.id.jt).rotation = 0f + 0f
                    helper.getView<ImageView>(R.id.jt).requestLayout()
                    helper.getView<ImageView>(R.id.jt).imageResource = R.mipmap.icon_arrow_down_blue
                    val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                    animator = ValueAnimator.ofInt(height, 0)
                    animator?.duration = 300 // 动画持续时间，毫秒为单位
                    animator?.addUpdateListener { animation ->
                        val value = animator!!.animatedValue as Int
                        bgrLayoutParams.height = value
                        helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                        helper.getView<View>(R.id.bgr).requestLayout()
                    }
                    animator?.start()
                    Handler().postDelayed({
                        helper.getView<RecyclerView>(R.id.list).visibility = View.GONE
                        helper.getView<ImageView>(R.id.rsline2).visibility = View.GONE
                        helper.getView<View>(R.id.bgr).visibility = View.GONE
                        collapseCallback?.invoke(-1)
                        selectCallback?.invoke(helper.layoutPosition,relationshipAdapter.data[position].name)
                    }, 300)

                }

                // Applies the same check marking as on the click path, so the current relationship
                // stays highlighted after a rebind.
                relationshipAdapter.data.forEach {
                    it.isCheck = false
                    if(it.name == item.relationship){
                        it.isCheck = true
                    }
                    relationshipAdapter.notifyDataSetChanged()
                }

                val layoutParams =
                    helper.getView<RecyclerView>(R.id.list).layoutParams
                layoutParams.height = height
                helper.getView<RecyclerView>(R.id.list).layoutParams = layoutParams
                helper.getView<RecyclerView>(R.id.list).requestLayout()

                val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                // bgr is set straight to full height instead of being animated.
                bgrLayoutParams.height = height
                helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                helper.getView<View>(R.id.bgr).requestLayout()

            }else{
                // A recycled view may still show another row's open grid, so closed rows
                // explicitly reset jt's rotation, bgr's height and all three visibilities.
                helper.getView<ImageView>(R.id.jt).rotation = 0f + 0f
                helper.getView<ImageView>(R.id.jt).requestLayout()

                val bgrLayoutParams = helper.getView<View>(R.id.bgr).layoutParams
                bgrLayoutParams.height = 0
                helper.getView<View>(R.id.bgr).layoutParams = bgrLayoutParams
                helper.getView<View>(R.id.bgr).requestLayout()

                helper.getView<RecyclerView>(R.id.list).visibility = View.GONE
                helper.getView<ImageView>(R.id.rsline2).visibility = View.GONE
                helper.getView<View>(R.id.bgr).visibility = View.GONE
            }
    }

    /**
     * Receives the position of the row whose llExpandLayout was clicked.
     */
    fun setExpandCallback(callback: (Int)->Unit ){
        this.expandCallback = callback
    }

    /**
     * Receives a row position when a grid opens, and -1 when a grid closes, whether or not an
     * entry was chosen.
     */
    fun setCollapseCallback(callback: (Int)->Unit ){
        this.collapseCallback = callback
    }

    /**
     * Receives the row position and the chosen entry name, 300 ms after the choice.
     */
    fun setSelectCallback(callback: (Int,String)->Unit ){
        this.selectCallback = callback
    }
    /**
     * Read only when btSet opens a grid, so a change affects later clicks and not an animation
     * already started.
     */
    fun setDelayedStart(delayedStart:Boolean){
        this.delayedStart = delayedStart
    }

    fun getAnimator():ValueAnimator?{
        return animator
    }

    /**
     * Replaces the shared animator field; the next open or close click overwrites it again.
     */
    fun setAnimator(animator: ValueAnimator?){
        this.animator = animator
    }

    fun isDelayedStart():Boolean{
        return this.delayedStart
    }

    fun getCollapseCallback():((Int) -> Unit)?{
        return collapseCallback
    }

    fun getExpandCallback():((Int) -> Unit)?{
        return expandCallback
    }

    fun getSelectCallback():((Int,String) -> Unit)?{
        return selectCallback
    }

    /**
     * Returns the cached map; the first call triggers the MMKV read and parse.
     */
    fun getSelectMap():SelectMap{
       return selectMapHolder
    }

}
