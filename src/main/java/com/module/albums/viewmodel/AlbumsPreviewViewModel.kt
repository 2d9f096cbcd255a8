/*
 * Drives the album preview screen by showing a delete confirmation dialog, copying the currently
 * shown item through MediaCopyMapper off the main thread, and toggling that item's selection. The
 * repository supplies the album list and the current position, and download and toggleChecked
 * index into both. UI flags and results are exposed as LiveData. Results wrapped in ResultHolder
 * fit EventObserver, which passes each content on only once.
 */
package com.module.albums.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.albums.media.ItemToMediaPairMapper
import app.albums.media.MediaCopyMapper
import app.albums.media.ResultHolder
import app.albums.media.SaveResultCallback
import app.albums.model.AlbumInfo
import app.albums.model.AlbumsRepository
import app.albums.preview.AlbumsPreviewDeleteClickListener
import app.albums.preview.EmptyClickListener
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.albums.R
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The lint warning is silenced because this ViewModel keeps the Context it is given, for building
 * dialogs and copying media.
 */
@SuppressLint("StaticFieldLeak")
class AlbumsPreviewViewModel(val mContext: Context, val repository: AlbumsRepository) : ViewModel() {

    /**
     * These holders are created lazily, on first read, each starting from its default value.
     */
    val downloadingState by lazy { MutableLiveData(false) }
    val downloadResults = MutableLiveData<ResultHolder<Boolean>>()
    val loadingState by lazy { MutableLiveData(false) }
    val pendingState by lazy { MutableLiveData(false) }
    val checkedState by lazy { MutableLiveData(false) }
    val titleState by lazy { MutableLiveData("") }
    val pathState by lazy { MutableLiveData("") }
    val saveResults = MutableLiveData<ResultHolder<Boolean>>()
    /**
     * These are read-only views of the mutable holders, so observers cannot set values through
     * them.
     */
    val saveResultsLive: LiveData<ResultHolder<Boolean>> = saveResults
    val deleteResults = MutableLiveData<ResultHolder<Boolean>>()
    val deleteResultsLive: LiveData<ResultHolder<Boolean>> = deleteResults

    /**
     * This buffer is reused by refreshSelectedItems and cleared on each call, so a list returned
     * earlier changes on the next call.
     */
    private val selectedItems = mutableListOf<AlbumInfo>()


    fun showDeleteDialog() {
        Log.d("AlbumsPreviewViewModel", "Delete")
        // An empty album list shows no dialog.
        if (repository.albums.isEmpty()) return
        val b = MessageDialogBuilder(mContext)
        b.create()
        b.setTitleResource(R.string.albums_fragment_delete_dialog_title)
        b.setMessageResource(R.string.albums_fragment_delete_dialog_content)
        // Confirm sits on the negative button and cancel on the positive one; the delete listener
        // receives this ViewModel.
        b.setNegativeButton(R.string.albums_fragment_delete_dialog_confirm, listener = AlbumsPreviewDeleteClickListener(this))
        b.setPositiveButton(R.string.albums_fragment_delete_dialog_cancel, listener = EmptyClickListener.INSTANCE)
        b.setCancelable(false)
        b.show()
    }

    fun download() {
        Log.d("AlbumsPreviewViewModel", "Download")
        // The selection is rebuilt before the storage check, so position must be a valid index
        // even when no storage path is found.
        val items = refreshSelectedItems()
        // An empty storage path shows an error toast, and nothing is copied.
        if (SDCardUtils.getSDCardPathByEnvironment().isEmpty()) {
            ToastUtils.showShort(R.string.albums_fragment_sdcard_error)
            return
        }
        // Each item is mapped to a media pair, and the pairs are gathered into one list and passed
        // whole to MediaCopyMapper. The callback receives each Boolean it emits on the main
        // thread.
        Observable.fromIterable(items)
                .map(ItemToMediaPairMapper.INSTANCE)
                .toList()
                .flatMapObservable(MediaCopyMapper(mContext) as io.reactivex.functions.Function<List<Any>, Observable<Boolean>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveResultCallback {
                    if (it) {
                        ToastUtils.showShort(R.string.albums_fragment_save_file_success)
                    } else {
                        ToastUtils.showShort(R.string.albums_fragment_save_file_failed)
                    }
                })
    }

    // Only the item currently shown in the preview counts as selected.
    fun refreshSelectedItems(): List<AlbumInfo> {
        val albums = repository.albums
        val position = repository.position
        selectedItems.clear()
        // This throws if position is out of range, for example position 0 on an empty list.
        selectedItems.add(albums[position])
        return selectedItems
    }

    fun toggleChecked() {
        val albums = repository.albums
        val position = repository.position

        // The flag is flipped on the shared AlbumInfo and the new value is mirrored into
        // checkedState, so false becomes true and observers see true.
        val checked = albums[position].isSelected
        albums[position].isSelected = !checked
        checkedState.value = !checked
    }
}
