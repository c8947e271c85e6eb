/*
 * Shows the home page's banner carousel and a first-visit state driven by a persisted MMKV flag.
 * The view model's bannerCallbacks carry two lambdas that this fragment fills in during
 * initViewObservable: stopChangeIcon, and setBanner, which receives a list of AdBannerSetting
 * items. setBanner first applies the first-visit state if the flag is still set, then fills two
 * banners with the same list. It also keeps the second banner, `ind`, on the same page as
 * `banner`. onResume asks the view model to load home data, and onStart/onStop start and stop the
 * banner's auto-play.
 */
package com.galvalin.policy.pages.home.homefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseFragment
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.FragmentHomeBinding
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.home.bean.AdBannerSetting
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.videocontent.VideoContentActivity
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeFModel>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
        // Registers the fragment as the banner's lifecycle owner so the banner library can react
        // to this fragment's lifecycle events.
        banner.addBannerLifecycleObserver(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs before every navigation away from this page.
        viewModel!!.bannerCallbacks.stopChangeIcon = {
            (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
        }
        // The `onSuccess` label lets the empty-list case exit only this lambda with
        // return@onSuccess; `it` is the list of banner items.
        viewModel!!.bannerCallbacks.setBanner = onSuccess@{
            // Records whether this call took the first-visit branch; the banner click listener
            // below captures it, so a banner click can also end the first-visit state.
            var flag = false
            // 是否第一次进入
            if (MMKV.defaultMMKV().decodeBool("showGdBanner", true)) {
                flag = true
                (activity as HomeActivity).setGdbg()
                fx.visibility = View.GONE
                v6.visibility = View.VISIBLE
                lv6.visibility = View.VISIBLE
                // The v6 and lv6 handlers run identical steps, so tapping either one restores fx,
                // hides both views, calls setGd and persists the flag as false.
                v6.clickWithTrigger {
                    fx.visibility = View.VISIBLE
                    v6.visibility = View.GONE
                    lv6.visibility = View.GONE
                    (activity as HomeActivity).setGd()
                    MMKV.defaultMMKV().encode("showGdBanner", false)
                }
                lv6.clickWithTrigger {
                    fx.visibility = View.VISIBLE
                    v6.visibility = View.GONE
                    lv6.visibility = View.GONE
                    (activity as HomeActivity).setGd()
                    MMKV.defaultMMKV().encode("showGdBanner", false)
                }
            } else {
                (activity as HomeActivity).setGd()
            }
            // The first-visit views are already set before this check, so they still apply when
            // the list is empty; only the banners are hidden, and no adapter or listener is
            // attached.
            if (it.isEmpty()) {
                banner.visibility = View.GONE
                ind.visibility = View.GONE
                return@onSuccess
            }
            banner.visibility = View.VISIBLE
            ind.visibility = View.VISIBLE
            (banner as Banner<AdBannerSetting, HomeBannerAdapter>).setAdapter(HomeBannerAdapter(it))
            // Only shows the indicator, so items are not drawn
            (ind as Banner<AdBannerSetting, BannerImageAdapter<AdBannerSetting>>).setAdapter(object : BannerImageAdapter<AdBannerSetting>(it) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: AdBannerSetting?,
                    position: Int,
                    size: Int
                ) {
                }
            })
            ind.setIndicator(CircleIndicator(activity))
            (banner as Banner<Any?, *>).setOnBannerListener(object : OnBannerListener<Any?>{
                override fun OnBannerClick(data: Any?, position: Int) {
                    (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
                    val banner = data as AdBannerSetting
                    // Type 1 opens the web page with the item's URL, title and introduction; any
                    // other type, including 0, opens VideoContentActivity with only the item id.
                    if (banner.type == 1) {
                        requireActivity()
                            .startActivity<PortraitWebActivity>(
                                "url" to banner.h5Url,
                                "title" to banner.title,
                                "isShowNavigation" to true,
                                "rightNavType" to -1,
                                "share" to 1,
                                "content" to banner.introduction
                            )
                    } else {
                        requireActivity()
                            .startActivity<VideoContentActivity>(
                                "id" to banner.id
                            )
                    }
                    // Only true when this setBanner call started in the first-visit state;
                    // clicking a banner then applies the same dismissal as the v6/lv6 handlers.
                    if (flag) {
                        fx.visibility = View.VISIBLE
                        v6.visibility = View.GONE
                        lv6.visibility = View.GONE
                        (activity as HomeActivity).setGd()
                        MMKV.defaultMMKV().encode("showGdBanner", false)
                    }
                }
            })
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Mirrors each page selected in `banner` onto `ind`, so with 3 items, moving
                // `banner` to page 2 also puts `ind` on page 2.
                override fun onPageSelected(position: Int) {
                    ind.setCurrentItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // With user input disabled, `ind` cannot be swiped on its own, so its page changes
            // only through onPageSelected above.
            ind.setUserInputEnabled(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Auto-play runs only between onStart and onStop, that is, while the fragment is visible.
        banner.start()
    }

    override fun onStop() {
        super.onStop()
        banner.stop()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_home

    /**
     * Binds this fragment's view model to the layout's `viewModel` binding variable.
     */
    override fun initVariableId(): Int = BR.viewModel

    /**
     * The provider is scoped to this fragment, so the same HomeFModel instance is reused for as
     * long as the fragment's ViewModelStore lives.
     */
    override fun initViewModel(): HomeFModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application))
            .get(HomeFModel::class.java)

    override fun onResume() {
        super.onResume()
        // Called on every resume, so home data reloads each time the page returns to the
        // foreground; any exception thrown by the call is caught, and the resume still completes.
        try {
            viewModel!!.loadHomeData()
        } catch (e: Exception) {

        }
    }
}
