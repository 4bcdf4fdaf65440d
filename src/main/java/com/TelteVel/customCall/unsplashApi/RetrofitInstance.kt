/*
 * Caches one API service per base address: setting a different baseUrl clears the cache, and the
 * next read of api builds a service on the shared OkHttp client.
 */
package com.TelteVel.customCall.unsplashApi

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the photo API. WebPhotoActivity sets baseUrl from the settings
 * (BaseConfig.unsplashBaseUrl) before the first call; a new address builds a new service.
 */
object RetrofitInstance {
    val client: OkHttpClient by lazy { OkHttpClient() }

    private var service: UnsplashApiService? = null

    var baseUrl: String = ""
        /**
         * Both accessors are synchronized, so a reset and a rebuild can't interleave across
         * threads; setting the same address keeps the service.
         */
        @Synchronized set(value) {
            if (field != value) {
                field = value
                service = null
            }
        }

    val api: UnsplashApiService
        @Synchronized get() = service ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UnsplashApiService::class.java)
            .also { service = it }
}
