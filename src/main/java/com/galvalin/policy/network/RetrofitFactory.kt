package com.galvalin.policy.network

import com.galvalin.policy.pages.launch.LaunchViewModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The old client: RetrofitService on BASE_URL, the server root BASEURL plus "api/".
 */
object RetrofitFactory {

    @JvmField
    var BASEURL = ""

    @JvmField
    var BASE_URL = ""

    lateinit var instance: RetrofitService
        private set

    /** Every request carries LaunchViewModel.HeaderInterceptor's headers. */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(LaunchViewModel.HeaderInterceptor)
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun setBASEURL(url: String) {
        BASEURL = url
        BASE_URL = url + "api/"
    }

    fun setUrl(url: String) {
        BASE_URL = url
    }

    fun init() {
        // Scalars first: the many String endpoints get the body as it is, the rest goes through Gson.
        instance = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RetrofitService::class.java)
    }
}
