/*
 * Wraps four requests on PolicyApiClient.apiService in functions that hand each result to
 * DesCallBack.success and each error to DesCallBack.failed, returning the Disposable so the caller
 * can cancel. Callers must assign the shared lifecycleProvider before calling getBannerList,
 * getBannerDetails or getBannerShare2, because those functions bind to it; setBannerStatus2 never
 * reads it.
 */
package com.galvalin.policy.pages.videocontent

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.videocontent.bean.AdBannerSettingQuery
import com.galvalin.policy.pages.videocontent.bean.VideoContentRsp
import com.galvalin.policy.pages.videocontent.bean.VidoeListRsp

import io.reactivex.disposables.Disposable

class VideoContentApi {
    companion object ApiCalls{
        /**
         * One value is shared by every caller, so the most recent assignment wins. Reading it
         * before any assignment throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
        /**
         * The subscriber handles only items and errors. There is no completion handler, so the
         * callback hears nothing beyond success or failed.
         */
        fun getBannerList(adBannerSettingQuery: AdBannerSettingQuery, callback: DesCallBack<VidoeListRsp>): Disposable {
            return PolicyApiClient.apiService.bannerList(adBannerSettingQuery).compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .subscribe({callback.success(it)},{callback.failed(it)})
        }

        fun getBannerDetails(id:String,callback: DesCallBack<VideoContentRsp>): Disposable{
            return PolicyApiClient.apiService.bannerDetails(id).compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider)
                    .subscribe({callback.success(it)},{callback.failed(it)})
        }

        fun setBannerStatus2(id:String,callback: DesCallBack<String>): Disposable{
            // This call uses io_Main_Rsp instead of io_Main and does not bind to the lifecycle.
            // Whatever item arrives is turned into a String with toString before success gets it.
            return PolicyApiClient.apiService.setBannerStatus(id).compose(RxStreamHelper().io_Main_Rsp()).subscribe({callback.success(it.toString())},{callback.failed(it)})
        }
        fun getBannerShare2(id:String,callback: DesCallBack<ShareBean>): Disposable{
            return PolicyApiClient.apiService.getBannerShare(id).compose(RxStreamHelper().io_Main()).bindLifecycle(lifecycleProvider).subscribe({callback.success(it)},{callback.failed(it)})
        }
    }
}
