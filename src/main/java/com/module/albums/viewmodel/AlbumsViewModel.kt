/*
 * Holds the albums list screen state: grid and edit modes, a loading flag and the selected items,
 * with a check that warns when nothing is selected.
 */
package com.module.albums.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.albums.model.AlbumInfo
import app.config.ConfigStore
import com.blankj.utilcode.util.ToastUtils
import com.module.albums.R
import com.tencent.mars.xlog.Log

@SuppressLint("StaticFieldLeak")
class AlbumsViewModel() : ViewModel() {
    /**
     * The grid mode starts from the stored albums_grid_mode setting and falls back to false when
     * the config is null.
     */
    @JvmField
    val gridMode = MutableLiveData(ConfigStore.userConfig?.getBoolean("albums_grid_mode", false)
            ?: false)
    @JvmField
    val editMode = MutableLiveData(false)
    @JvmField
    val loadingState = MutableLiveData(false)

    internal var selectedItems: MutableList<AlbumInfo> = mutableListOf()

    /**
     * Callers get a copy, so changing it leaves the selection untouched.
     */
    fun getSelectedItems(): List<AlbumInfo> {
        return selectedItems.toList()
    }

    fun checkSelection(): Boolean {
        // An empty selection shows a toast and returns false.
        if (selectedItems.isEmpty()) {
            ToastUtils.showShort(R.string.albums_no_selected_msg)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("AlbumsViewModel", "onCleared")
    }
}
