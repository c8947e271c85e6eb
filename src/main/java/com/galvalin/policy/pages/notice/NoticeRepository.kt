/*
 * Exposes the notice network calls on PolicyApiClient.apiService as companion functions, so no
 * instance is needed. Each call composes its stream with an RxStreamHelper transformer,
 * subscribes, and forwards the result to the callback's success and any error to its failed. Four
 * of the five also bind to the shared lifecycleProvider, which throws
 * UninitializedPropertyAccessException if it is read before assignment. The returned Disposable
 * lets the caller cancel.
 */
package com.galvalin.policy.pages.notice

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.notice.bean.MessageCountRsp
import com.galvalin.policy.pages.notice.bean.MessageQuery
import com.galvalin.policy.pages.notice.bean.MessageRsp
import com.galvalin.policy.pages.notice.bean.NoticeQuery
import com.galvalin.policy.pages.notice.bean.OtherMessageRsp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class NoticeRepository {

    companion object {

        // Lifecycle the requests below are bound to; has to be set before they are made.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Requests the message counts and passes the MessageCountRsp to the callback unchanged.
         */
        fun getMessageCount2(callback: DesCallBack<MessageCountRsp>): Disposable {
            return PolicyApiClient.apiService.getMessageCount()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }

        /**
         * Fetches messages for noticeQuery, with the same subscribe-and-forward steps as
         * getMessageCount2.
         */
        fun getMessageList2(noticeQuery: NoticeQuery, callback: DesCallBack<MessageRsp>): Disposable {
            return PolicyApiClient.apiService.getMessageList(noticeQuery)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }

        /**
         * Works like getMessageList2 but takes a MessageQuery and yields OtherMessageRsp.
         */
        fun getOtherMessageList2(messageQuery: MessageQuery, callback: DesCallBack<OtherMessageRsp>): Disposable {
            return PolicyApiClient.apiService.getOtherMessageList(messageQuery)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }

        /**
         * Unlike the list calls, this uses the io_Main_NoFeet transformer, and the callback
         * receives a plain String.
         */
        fun checkPoster(msgId: String, callback: DesCallBack<String>): Disposable {
            return PolicyApiClient.apiService.posterCheck(msgId)
                .compose(RxStreamHelper().io_Main_NoFeet())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }

        /**
         * Not bound to lifecycleProvider, so it works before that field is set, and only the
         * returned Disposable can cancel it. A null value is passed through as is, and io_Main_Rsp
         * hands the raw ResponseBody to the callback.
         */
        fun updateMessageOpt(messageId: Int, option: Int, value: String?, callback: DesCallBack<ResponseBody>): Disposable {
            return PolicyApiClient.apiService.udMessageOpt(messageId, option, value)
                .compose(RxStreamHelper().io_Main_Rsp())
                .subscribe(Consumer {
                    callback.success(it)
                }, Consumer {
                    callback.failed(it)
                })
        }

    }



}
