/*
 * Loads collection photos page by page for the paging library through RetrofitInstance.api. Keys
 * are page numbers starting at 1; an empty page ends paging and any exception becomes an error
 * result.
 */
package com.TelteVel.customCall.unsplashApi

import androidx.paging.PagingSource
import androidx.paging.PagingState

class UnsplashPagingSource : PagingSource<Int, UnsplashPhotoResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashPhotoResponse> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val response = RetrofitInstance.api.getPhotos(page = page)
            // Page 3 gives prevKey 2 and nextKey 4; page 1 has no prevKey.
            LoadResult.Page(
                data = response,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UnsplashPhotoResponse>): Int? {
        // With no refresh key, a refresh starts again from page 1.
        return null
    }
}
