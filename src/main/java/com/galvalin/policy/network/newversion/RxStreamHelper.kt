/*
 * Builds RxJava transformers that run a request on the io scheduler, turn failures into
 * ApiException, and deliver results on the Android main thread. io_Main unwraps BaseRspModel data
 * when code is 200, io_Main_NoFeet emits the whole model as JSON, and io_Main_Rsp passes the
 * ResponseBody through unchanged. In io_Main and io_Main_NoFeet, failures also go through
 * uploadErr, which fills the shared ErrorTDO singleton under a lock and hands the JSON to
 * ErrorReporter. In each chain onErrorResumeNext comes before flatMap, so errors raised inside
 * flatMap reach the subscriber without being remapped.
 */
package com.galvalin.policy.network.newversion

import cn.solreza.mvvmbath.network.api.ResultException
import cn.solreza.mvvmbath.network.commen.ApiException
import cn.solreza.mvvmbath.network.commen.CustomException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.ErrorReporter
import com.galvalin.error_reporting.bean.ErrorTDO
import com.galvalin.policy.network.newversion.bean.BaseNoFeedRspModel
import com.galvalin.policy.network.newversion.bean.BaseRspModel
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RxStreamHelper {

    /**
     * Generic transformer for BaseRspModel responses. Example: code 401 with an errorMsg emits
     * ApiException(401, errorMsg) after a business upload; code 1000 is uploaded too, but the
     * subscriber gets a bare Exception with no message.
     */
    fun <T> io_Main(): ObservableTransformer<BaseRspModel<T>, T> {
        return object : ObservableTransformer<BaseRspModel<T>, T> {
            override fun apply(upstream: Observable<BaseRspModel<T>>): Observable<T> {
                // subscribeOn puts the upstream subscription on the io pool; the observeOn at the
                // end moves every emission, errors included, to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                    .onErrorResumeNext(object : Function<Throwable, ObservableSource<out BaseRspModel<T>>> {
                        override fun apply(throwable: Throwable): ObservableSource<out BaseRspModel<T>> {
                            // ResultException already carries errorCode and message, so it skips
                            // CustomException mapping and is rethrown as ApiException even when
                            // its code is 1000.
                            if (throwable is ResultException) {
                                val e = ApiException(throwable.errorCode, throwable.message!!)
                                uploadErr(e, false)
                                return Observable.error(e)
                            }

                            // Any other throwable is mapped by CustomException.handleException.
                            // The upload happens before the 1000 check, so a code 1000 failure is
                            // still reported even though the subscriber only sees a plain
                            // Exception.
                            val e: ApiException = CustomException.handleException(throwable)
                            uploadErr(e, false)
                            if (e.code != 1000) {//code 为 1000 时只抛出普通 Exception
                                return Observable.error(e)
                            } else {
                                return Observable.error(Exception())

                            }
                        }
                    })
                    .flatMap(object : Function<BaseRspModel<T>, Observable<T>> {

                        override fun apply(tBaseModel: BaseRspModel<T>): Observable<T> {
                            // 200 is the only success code; every other code counts as a business
                            // failure and is uploaded with business set to true.
                            if (tBaseModel.code != 200) {
                                val e: ApiException = ApiException(tBaseModel.code!!, tBaseModel.errorMsg!!)
                                uploadErr(e, true)
                                if (e.code != 1000) {//code 为 1000 时只抛出普通 Exception
                                    return Observable.error(e)
                                } else {
                                    return Observable.error(Exception())

                                }

                            } else {
                                // A 200 response must carry data; the !! throws when it is null.
                                return Observable.just(tBaseModel.data!!)
                            }


                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread())
            }


        }

    }

    /**
     * Variant for BaseNoFeedRspModel, where there is no data field to unwrap; on code 200 the
     * whole model is serialized with GsonUtils and emitted as a JSON string.
     */
    fun io_Main_NoFeet(): ObservableTransformer<com.galvalin.policy.network.newversion.bean.BaseNoFeedRspModel, String> {
        return object : ObservableTransformer<BaseNoFeedRspModel, String> {
            override fun apply(upstream: Observable<com.galvalin.policy.network.newversion.bean.BaseNoFeedRspModel>): Observable<String> {
                return upstream.subscribeOn(Schedulers.io())
                    .onErrorResumeNext(object : Function<Throwable, ObservableSource<out BaseNoFeedRspModel>> {
                        override fun apply(throwable: Throwable): ObservableSource<out BaseNoFeedRspModel> {
                            if (throwable is ResultException) {
                                val e = ApiException(throwable.errorCode, throwable.message!!)
                                uploadErr(e, false)
                                return Observable.error(e)
                            }

                            // Unlike io_Main, transport errors here keep the ApiException even
                            // when its code is 1000; only the business branch below replaces code
                            // 1000 with a plain Exception.
                            val e: ApiException = CustomException.handleException(throwable)
                            uploadErr(e, false)
                            return Observable.error(e)
                        }
                    })
                    .flatMap(object : Function<BaseNoFeedRspModel, Observable<String>> {

                        override fun apply(tBaseModel: BaseNoFeedRspModel): Observable<String> {
                            if (tBaseModel.code != 200) {
                                val e: ApiException = ApiException(tBaseModel.code!!, tBaseModel.errorMsg!!)
                                uploadErr(e, true)
                                if (e.code != 1000) {
                                    return Observable.error(e)
                                } else {
                                    return Observable.error(Exception())

                                }

                            } else {
                                return Observable.just(GsonUtils.toJson(tBaseModel))
                            }


                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread())
            }


        }

    }

    /**
     * Passes the raw ResponseBody through with no code check; failures are mapped like io_Main but
     * never uploaded.
     */
    fun io_Main_Rsp(): ObservableTransformer<ResponseBody, ResponseBody> {
        return object : ObservableTransformer<ResponseBody, ResponseBody> {
            override fun apply(upstream: Observable<ResponseBody>): Observable<ResponseBody> {
                return upstream.subscribeOn(Schedulers.io())
                    .onErrorResumeNext(object : Function<Throwable, ObservableSource<out ResponseBody>> {
                        override fun apply(throwable: Throwable): ObservableSource<out ResponseBody> {


                            // Same mapping as io_Main's fallback branch. ResultException gets no
                            // special case here, so it also goes through handleException.
                            val e: ApiException = CustomException.handleException(throwable)
                            if (e.code != 1000) {//code 为 1000 时只抛出普通 Exception
                                return Observable.error(e)
                            } else {
                                return Observable.error(Exception())

                            }
                        }
                    })
                    .flatMap(object : Function<ResponseBody, Observable<ResponseBody>> {

                        override fun apply(tBaseModel: ResponseBody): Observable<ResponseBody> {

                            return Observable.just(tBaseModel)

                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread())
            }


        }

    }



    /**
     * Copies the ApiException into the shared ErrorTDO, builds the report JSON and sends it
     * through ErrorReporter. When business is true, content holds a JSON-encoded string made of a
     * 业务异常 ("business exception") prefix plus err's string form. When business is false, content
     * is err serialized as a JSON object.
     */
    fun uploadErr(apiException: ApiException, business: Boolean) {
        val errorTDO: ErrorTDO = ErrorTDO.instance

        // ErrorTDO.instance is shared, so the lock keeps concurrent calls from interleaving their
        // writes to err and content before the snapshot JSON is taken. Reporting happens after the
        // lock is released.
        val json: String = synchronized(errorTDO) {
            errorTDO.err.httpException = GsonUtils.toJson(apiException)
            if (business) {
                // err is interpolated through its toString, and the whole text is then
                // JSON-encoded, so content ends up as a quoted string rather than a nested object.
                errorTDO.content = GsonUtils.toJson("业务异常--->${errorTDO.err}")
            } else {
                errorTDO.content = GsonUtils.toJson(errorTDO.err)
            }
            GsonUtils.toJson(errorTDO)
        }

        ErrorReporter.report(json)


    }

}
