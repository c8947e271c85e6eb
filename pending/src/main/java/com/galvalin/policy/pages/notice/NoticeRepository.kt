package com.galvalin.policy.pages.notice

import c.i.a.b_2
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.notice.bean.MessageCountRsp
import com.galvalin.policy.pages.notice.bean.MessageQuery
import com.galvalin.policy.pages.notice.bean.MessageRsp
import com.galvalin.policy.pages.notice.bean.NoticeQuery
import com.galvalin.policy.pages.notice.bean.OtherMessageRsp
import d.a.t.e_2
import g.e0

class NoticeRepository {

    companion object {

        // Lifecycle the requests below are bound to; has to be set before they are made.
        lateinit var lifecycleProvider: b_2<*>

        /**
         * Reads lifecycleProvider, so calling this before it is assigned throws
         * UninitializedPropertyAccessException; the same holds for the next two list requests and
         * checkPoster.
         */
        fun getMessageCount2(callback: DesCallBack<MessageCountRsp>): d.a.r.b_2 {
            return PolicyApiClient.apiService.getMessageCount()
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(e_2 {
                    // The response is handed to callback.success, and any error to
                    // callback.failed.
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }

        fun getMessageList2(noticeQuery: NoticeQuery, callback: DesCallBack<MessageRsp>): d.a.r.b_2 {
            return PolicyApiClient.apiService.getMessageList(noticeQuery)
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(e_2 {
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }

        fun getOtherMessageList2(messageQuery: MessageQuery, callback: DesCallBack<OtherMessageRsp>): d.a.r.b_2 {
            return PolicyApiClient.apiService.getOtherMessageList(messageQuery)
                .i(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .S(e_2 {
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }

        /**
         * Uses io_Main_NoFeet rather than the io_Main used by the count and list requests.
         */
        fun checkPoster(msgId: String, callback: DesCallBack<String>): d.a.r.b_2 {
            return PolicyApiClient.apiService.posterCheck(msgId)
                .i(RxStreamHelper().io_Main_NoFeet())
                .bindLifecycle(lifecycleProvider)
                .S(e_2 {
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }

        /**
         * Unlike the other requests, this one is not given lifecycleProvider, so it can be called
         * before that is set. value may be null and is passed on unchanged.
         */
        fun updateMessageOpt(messageId: Int, option: Int, value: String?, callback: DesCallBack<e0>): d.a.r.b_2 {
            return PolicyApiClient.apiService.udMessageOpt(messageId, option, value)
                .i(RxStreamHelper().io_Main_Rsp())
                .S(e_2 {
                    callback.success(it)
                }, e_2 {
                    callback.failed(it)
                })
        }

    }



}
