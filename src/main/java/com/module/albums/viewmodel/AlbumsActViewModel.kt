/*
 * Keeps screen flags and a title for the albums activity in a ViewModel, so they outlive
 * configuration changes.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.ViewModel
import app.albums.model.AlbumsRepository

class AlbumsActViewModel : ViewModel() {
    /**
     * Each instance creates its own repository.
     */
    val selection = AlbumsRepository()
    var title = ""
    var isFirstLoad = true
    var isLoading = false
    var isRefreshing = false
    var isSelectAll = false
    var isEmpty = false
    var isLandscape = false
}
