/*
 * Declares the Retrofit endpoints the app calls on the Unsplash API: a fixed collection of photos,
 * a photo search and a request to a full URL. Defaults give portrait orientation and 10 results
 * per page, so callers mostly pass just the page.
 */
package com.TelteVel.customCall.unsplashApi

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface UnsplashApiService {

    /**
     * Returns a bare list; the paging source treats an empty list as the last page.
     */
    @GET("collections/317099/photos")
    suspend fun getPhotos(
        @Query("client_id") clientId: String = "YOUR_UNSPLASH_ACCESS_KEY",
        @Query("orientation") orientation: String = "portrait",
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 10
    ): List<UnsplashPhotoResponse>

    /**
     * Unlike getPhotos, the result is wrapped in SearchResponse and may be null.
     */
    @GET("search/photos")
    suspend fun searchPhotos(
        @Query("client_id") clientId: String = "YOUR_UNSPLASH_ACCESS_KEY",
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 10,
        @Query("lang") language: String,
        @Query("orientation") orientation: String = "portrait"
    ): SearchResponse?

    @GET
    suspend fun downloadImage(
        @Url url: String
    ): DownloadImgResponse

}
