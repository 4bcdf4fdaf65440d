package com.TelteVel.customCall.unsplashApi

import com.google.gson.annotations.SerializedName

/** One page of search results; totalPages tells the paging source where to stop. */
data class SearchResponse(
    val total: Int,
    @SerializedName("total_pages") val totalPages: Int,
    val results: List<UnsplashPhotoResponse>
)
