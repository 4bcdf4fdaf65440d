/*
 * Loads numbered search pages from 1 for one query and language, and turns any failure into an
 * error result.
 */
package com.TelteVel.customCall.unsplashApi

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages of search results for one query, like UnsplashPagingSource does for the collection.
 */
class UnsplashSearchPagingSource(
    private val query: String,
    private val language: String
) : PagingSource<Int, UnsplashPhotoResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashPhotoResponse> {
        return try {
            val page = params.key ?: 1
            val response = RetrofitInstance.api.searchPhotos(query = query, page = page, language = language)
            val results = response?.results.orEmpty()
            LoadResult.Page(
                data = results,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (results.isNotEmpty() && page < (response?.totalPages ?: 0)) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UnsplashPhotoResponse>): Int? = null
}
