/*
 * Holds the one Retrofit client for the log endpoints; init must run before logService is read, or
 * the lateinit read throws.
 */
package com.galvalin.error_reporting

import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Page records and error reports go to the app's own server as JSON text.
 */
interface LogService {
    @POST("api/applog")
    fun applog(@Body json: String): Observable<String>

    @POST("api/errlog")
    fun errlog(@Body json: String): Observable<String>
}

object ApiClients {
    lateinit var logService: LogService
        private set

    /**
     * A repeated call replaces the client; Retrofit rejects a baseUrl without a trailing slash,
     * and the scalars converter sends and returns the bodies as plain strings.
     */
    fun init(baseUrl: String, client: OkHttpClient) {
        logService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LogService::class.java)
    }
}
