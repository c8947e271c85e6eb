/*
 * Fills a statistics screen from one result object published by StatisticsViewModel. The screen
 * shows a ranking position, a bar chart of up to five compared entries, five type shares drawn as
 * coloured labels and an arc, a two-part gender bar, a five-bar age chart, and two top-three lists
 * with round avatars. The base activity drives the lifecycle through the overridden hooks: it
 * takes the layout and binding variable id, builds the view model, wires the two navigation
 * buttons in initView, and subscribes in initViewObservable. Every view is filled inside one
 * observer callback, so each new result rewrites the screen from the top. Both bar charts use the
 * same scale: the largest count is rounded up to the next hundred, and each bar height is a
 * fraction of that ceiling.
 */
package com.galvalin.policy.pages.statistics

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.ArcView
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityStatisticsBinding
import com.galvalin.policy.pages.ranking.RankingActivity
import com.galvalin.policy.utilcode.util.DigitalUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity

/**
 * The generic parameters tie the activity to its generated binding class and its view model type,
 * which the base class uses when it inflates the layout and binds viewModel.
 */
class StatisticsActivity : BaseActivity<ActivityStatisticsBinding, StatisticsViewModel>() {

    override fun initVariableId(): Int {
        // data-binding variable id of the layout's view model
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_statistics
    }

    /**
     * Settings collected on the ImmersionBar builder take effect only when init() runs, so init()
     * has to stay the last call.
     */
    override fun initImmersionBar() {
        val headbar = ImmersionBar.with(this)
        headbar.statusBarColor(R.color.white)
        // Requests dark status bar icons to suit the white bar; the 0.2f is the alpha ImmersionBar
        // gives the status bar on devices where dark icons are not supported.
        headbar.statusBarDarkFont(true, 0.2f)
        // fitsSystemWindows(true) keeps the content laid out below the status bar instead of
        // underneath it.
        headbar.fitsSystemWindows(true)
        headbar.init()
    }

    /**
     * Calls the base setup first, then attaches navigation to the two buttons; Anko's
     * startActivity opens each target activity with no extras.
     */
    override fun initView() {
        super.initView()
        findViewById<View>(R.id.rankbt).clickWithTrigger {
            startActivity<RankingActivity>()
        }
        findViewById<LFlexibleTextView>(R.id.btPg).clickWithTrigger {
            startActivity<MyTidyActivity>()
        }
    }

    /**
     * The observer receives the whole statistics result each time the view model publishes one.
     * cmpList and the two top lists are read only up to their size. typeList and ageList are read
     * at indices 0 to 4 and genderList at 0 and 1 with no size check, so those lists need at least
     * five and two entries.
     */
    @SuppressLint("Range")
    override fun initViewObservable() {
        (viewModel as StatisticsViewModel).resultHolder.observe {
            // The scroll container is made visible once a result has arrived.
            findViewById<ScrollView>(R.id.sc).visibility = View.VISIBLE


            // A bdCount of zero shows the view model's secondaryVisibility content; any other
            // value sets it to GONE, which also removes its space from the layout.
            if (it.bdCount == 0) {
                (viewModel as StatisticsViewModel).secondaryVisibility.set(View.VISIBLE)
            } else {
                (viewModel as StatisticsViewModel).secondaryVisibility.set(View.GONE)
            }
            // SpanUtils applies a setter to the text appended just before it, so the larger font
            // applies only to the " 名" suffix while the index number keeps the view's own size.
            findViewById<TitleTextView>(R.id.btCount).text = SpanUtils()
                .append(it.index.toString())
                .append(" 名")
                .setFontSize(resources.getDimensionPixelSize(R.dimen.large_font))
                .create()

            // Finds the largest compared count; because max starts at zero, an empty list or all
            // non-positive counts leave it at 0.
            var max = 0
            for (i in it.cmpList) {
                if (i.count > max) {
                    max = i.count
                }

            }
            // Rounds up to the next hundred strictly above the largest count, so max is at least
            // 100 and the bar divisions below never divide by zero; e.g. 237 gives (2 + 1) * 100 =
            // 300, 300 gives 400, and 0 gives 100.
            max = (max / 100 + 1) * 100
            // Axis labels are quarters of the ceiling, exact because the ceiling is a multiple of
            // 100; for 300 they read 300, 225, 150 and 75.
            findViewById<TextView>(R.id.cy1).text = "" + max
            findViewById<TextView>(R.id.cy2).text = "" + 3 * (max / 4)
            findViewById<TextView>(R.id.cy3).text = "" + 2 * (max / 4)
            findViewById<TextView>(R.id.cy4).text = "" + 1 * (max / 4)

            // Each of the five slots is filled and shown only when cmpList has an entry for it;
            // slots past the end of the list are not touched and keep whatever state they already
            // had.
            if (it.cmpList.size > 0) {
                findViewById<TextView>(R.id.cttv1).text = it.cmpList[0].name
                findViewById<TextView>(R.id.ctv1).text = "" + it.cmpList[0].count
                findViewById<View>(R.id.ct1).run {
                    // Bar height is the chart height scaled by count over the ceiling, computed as
                    // a Double and truncated; e.g. a 200 px chart with count 237 and max 300 gives
                    // 158 px.
                    layoutParams.height =
                        (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.cmpList[0].count / max).toInt()
                    // reassign so the changed size is applied
                    layoutParams = layoutParams
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.cttv1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ctv1).visibility = View.VISIBLE
            }

            if (it.cmpList.size > 1) {
                findViewById<TextView>(R.id.cttv2).text = it.cmpList[1].name
                findViewById<TextView>(R.id.ctv2).text = "" + it.cmpList[1].count
                findViewById<View>(R.id.ct2).run {
                    layoutParams.height =
                        (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.cmpList[1].count / max).toInt()
                    layoutParams = layoutParams
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.cttv2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ctv2).visibility = View.VISIBLE
            }

            if (it.cmpList.size > 2) {
                findViewById<TextView>(R.id.cttv3).text = it.cmpList[2].name
                findViewById<TextView>(R.id.ctv3).text = "" + it.cmpList[2].count
                findViewById<View>(R.id.ct3).run {
                    layoutParams.height =
                        (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.cmpList[2].count / max).toInt()
                    layoutParams = layoutParams
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.cttv3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ctv3).visibility = View.VISIBLE
            }
            if (it.cmpList.size > 3) {
                findViewById<TextView>(R.id.cttv4).text = it.cmpList[3].name
                findViewById<TextView>(R.id.ctv4).text = "" + it.cmpList[3].count
                findViewById<View>(R.id.ct4).run{
                    layoutParams.height =
                        (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.cmpList[3].count / max).toInt()
                    layoutParams = layoutParams
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.cttv4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ctv4).visibility = View.VISIBLE
            }
            if (it.cmpList.size > 4) {
                findViewById<TextView>(R.id.cttv5).text = it.cmpList[4].name
                findViewById<TextView>(R.id.ctv5).text = "" + it.cmpList[4].count
                findViewById<View>(R.id.ct5).run {
                    layoutParams.height =
                        (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.cmpList[4].count / max).toInt()
                    layoutParams = layoutParams
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.cttv5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ctv5).visibility = View.VISIBLE
            }



            // Each type entry's headImg is parsed as a colour string. It must be a form
            // Color.parseColor accepts, such as #RRGGBB; anything else throws
            // IllegalArgumentException.
            findViewById<View>(R.id.tc1).run { backgroundColor = Color.parseColor(it.typeList[0].headImg) }
            findViewById<View>(R.id.tc2).run { backgroundColor = Color.parseColor(it.typeList[1].headImg) }
            findViewById<View>(R.id.tc3).run { backgroundColor = Color.parseColor(it.typeList[2].headImg) }
            findViewById<View>(R.id.tc4).run { backgroundColor = Color.parseColor(it.typeList[3].headImg) }
            findViewById<View>(R.id.tc5).run { backgroundColor = Color.parseColor(it.typeList[4].headImg) }
            // The label is the name followed by the share as a whole percent. percent is a
            // fraction and is truncated, so 0.376 shows 37%. Only the percent span takes the type
            // colour, because SpanUtils applies setForegroundColor to the last appended part.
            findViewById<TextView>(R.id.tp1).text = SpanUtils()
                .append(it.typeList[0].name + ": ")
                .append("${(it.typeList[0].percent * 100).toInt()}%")
                .setForegroundColor(Color.parseColor(it.typeList[0].headImg))
                .create()

            findViewById<TextView>(R.id.tp2).text = SpanUtils()
                .append(it.typeList[1].name + ": ")
                .append("${(it.typeList[1].percent * 100).toInt()}%")
                .setForegroundColor(Color.parseColor(it.typeList[1].headImg))
                .create()
            findViewById<TextView>(R.id.tp3).text = SpanUtils()
                .append(it.typeList[2].name + ": ")
                .append("${(it.typeList[2].percent * 100).toInt()}%")
                .setForegroundColor(Color.parseColor(it.typeList[2].headImg))
                .create()
            findViewById<TextView>(R.id.tp4).text = SpanUtils()
                .append(it.typeList[3].name + ": ")
                .append("${(it.typeList[3].percent * 100).toInt()}%")
                .setForegroundColor(Color.parseColor(it.typeList[3].headImg))
                .create()
            findViewById<TextView>(R.id.tp5).text = SpanUtils()
                .append(it.typeList[4].name + ": ")
                .append("${(it.typeList[4].percent * 100).toInt()}%")
                .setForegroundColor(Color.parseColor(it.typeList[4].headImg))
                .create()


            // The same five type entries are handed to the ArcView as one list.
            findViewById<ArcView>(R.id.arc).setPercents(it.typeList)

            // The line width is stat_width times the first gender share, truncated to pixels. When
            // that comes out 0, e.g. 300 px times 0.002, gender_base_width is used instead so the
            // line keeps a minimum width.
            findViewById<View>(R.id.xbnanline).run {
                layoutParams.width =
                    if ((resources.getDimensionPixelSize(R.dimen.stat_width) * it.genderList[0].percent).toInt() == 0) {
                        resources.getDimensionPixelSize(R.dimen.gender_base_width)
                    } else (resources.getDimensionPixelSize(R.dimen.stat_width) * it.genderList[0].percent).toInt()
                layoutParams = layoutParams
            }
            // The two gender labels truncate their fractions independently, so shares of 0.555 and
            // 0.445 read 55% and 44%.
            findViewById<TextView>(R.id.tvnan).text = "${(it.genderList[0].percent * 100).toInt()}%"
            findViewById<TextView>(R.id.tvnv).text = "${(it.genderList[1].percent * 100).toInt()}%"

            // Reuses max for the age chart with the same round-up rule; a largest age count of 42
            // gives a ceiling of 100 and labels 100, 75, 50 and 25.
            max = 0
            for (i in it.ageList) {
                if (i.count > max) {
                    max = i.count
                }

            }
            max = (max / 100 + 1) * 100
            findViewById<TextView>(R.id.ay1).text = "" + max
            findViewById<TextView>(R.id.ay2).text = "" + 3 * (max / 4)
            findViewById<TextView>(R.id.ay3).text = "" + 2 * (max / 4)
            findViewById<TextView>(R.id.ay4).text = "" + 1 * (max / 4)


            // The five age bars use the same height formula as the compared bars, but here they
            // are only resized, not shown or hidden.
            findViewById<View>(R.id.at1).run {
                layoutParams.height =
                    (resources.getDimensionPixelSize(R.dimen.rank_history_height) * (it.ageList[0].count / max.toDouble())).toInt()
                layoutParams = layoutParams
            }
            findViewById<TextView>(R.id.attv1).text = it.ageList[0].name
            findViewById<TextView>(R.id.atv1).text = "" + it.ageList[0].count
            findViewById<View>(R.id.at2).run {
                layoutParams.height =
                    (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.ageList[1].count / max).toInt()
                layoutParams = layoutParams
            }
            findViewById<TextView>(R.id.attv2).text = it.ageList[1].name
            findViewById<TextView>(R.id.atv2).text = "" + it.ageList[1].count
            findViewById<View>(R.id.at3).run {
                layoutParams.height =
                    (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.ageList[2].count / max).toInt()
                layoutParams = layoutParams
            }
            findViewById<TextView>(R.id.attv3).text = it.ageList[2].name
            findViewById<TextView>(R.id.atv3).text = "" + it.ageList[2].count
            findViewById<View>(R.id.at4).run {
                layoutParams.height =
                    (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.ageList[3].count / max).toInt()
                layoutParams = layoutParams
            }
            findViewById<TextView>(R.id.attv4).text = it.ageList[3].name
            findViewById<TextView>(R.id.atv4).text = "" + it.ageList[3].count
            findViewById<View>(R.id.at5).run {
                layoutParams.height =
                    (resources.getDimensionPixelSize(R.dimen.rank_history_height).toDouble() * it.ageList[4].count / max).toInt()
                layoutParams = layoutParams
            }
            findViewById<TextView>(R.id.attv5).text = it.ageList[4].name
            findViewById<TextView>(R.id.atv5).text = "" + it.ageList[4].count

            // Each avatar loads headImg with a circular crop and a cross-fade. The circular
            // default_head drawable is a thumbnail request, so it shows until the remote image
            // arrives. GlideApp.with(this) ties the loads to the activity's lifecycle.
            if (it.bbrBdList.size > 0) {
                GlideApp.with(this).load(it.bbrBdList[0].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph1))
                findViewById<TextView>(R.id.p1n1).text = it.bbrBdList[0].name
                // The count is shown with the 份 suffix appended.
                findViewById<TextView>(R.id.p1c1).text = it.bbrBdList[0].count.toString() + "份"
            }
            // The second and third entries also set their avatar, name, count and pi views to
            // VISIBLE. The first entry's views are only filled here, not made visible.
            if (it.bbrBdList.size > 1) {
                GlideApp.with(this).load(it.bbrBdList[1].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph2))
                findViewById<TextView>(R.id.p1n2).text = it.bbrBdList[1].name
                findViewById<TextView>(R.id.p1c2).text = it.bbrBdList[1].count.toString() + "份"
                findViewById<ImageView>(R.id.ph2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p1n2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p1c2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.pi2).visibility = View.VISIBLE
            }
            if (it.bbrBdList.size > 2) {
                GlideApp.with(this).load(it.bbrBdList[2].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph3))
                findViewById<TextView>(R.id.p1n3).text = it.bbrBdList[2].name
                findViewById<TextView>(R.id.p1c3).text = it.bbrBdList[2].count.toString() + "份"
                findViewById<ImageView>(R.id.ph3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p1n3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p1c3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.pi3).visibility = View.VISIBLE
            }

            // Uses the same three-slot pattern for bbrBfList, except that the number shown is
            // value passed through DigitalUtils.decimalFormat2point and converted with toString,
            // rather than a count.
            if (it.bbrBfList.size > 0) {
                GlideApp.with(this).load(it.bbrBfList[0].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph11))
                findViewById<TextView>(R.id.p2n1).text = it.bbrBfList[0].name
                findViewById<TextView>(R.id.p2c1).text = DigitalUtils.decimalFormat2point(it.bbrBfList[0].value).toString()
            }
            if (it.bbrBfList.size > 1) {
                GlideApp.with(this).load(it.bbrBfList[1].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph12))
                findViewById<TextView>(R.id.p2n2).text = it.bbrBfList[1].name
                findViewById<TextView>(R.id.p2c2).text = DigitalUtils.decimalFormat2point(it.bbrBfList[1].value).toString()
                findViewById<ImageView>(R.id.ph12).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p2n2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p2c2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.pi12).visibility = View.VISIBLE
            }
            if (it.bbrBfList.size > 2) {
                GlideApp.with(this).load(it.bbrBfList[2].headImg)
                    .apply(RequestOptions().circleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(
                        GlideApp.with(this).load(R.drawable.default_head).apply(RequestOptions().circleCrop())
                    )
                    .into(findViewById<ImageView>(R.id.ph13))
                findViewById<TextView>(R.id.p2n3).text = it.bbrBfList[2].name
                findViewById<TextView>(R.id.p2c3).text = DigitalUtils.decimalFormat2point(it.bbrBfList[2].value).toString()
                findViewById<ImageView>(R.id.ph13).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p2n3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.p2c3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.pi13).visibility = View.VISIBLE
            }


        }
    }

    /**
     * AndroidViewModelFactory.getInstance returns a shared factory that can build view models
     * taking the Application as well as no-argument ones.
     */
    override fun initViewModel(): StatisticsViewModel {
        // The provider looks the instance up in the activity's ViewModelStore, creating it
        // through the factory only when none is held there yet.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(StatisticsViewModel::class.java)
    }
}
