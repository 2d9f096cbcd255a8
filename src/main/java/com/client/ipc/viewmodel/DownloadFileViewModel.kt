/*
 * Holds the LiveData for a download file list screen: item and node lists, progress, count text,
 * busy and grid-mode flags. It also stops a native download by its task handle. Each list is
 * exposed under two property names, and the init block points both names at the same
 * MutableLiveData instance.
 */
package com.client.ipc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.manager.CoreManager
import app.ipc.tree.node.DownloadFileNode
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import com.chad.library.adapter.base.entity.node.BaseNode

class DownloadFileViewModel(application: Application) : AndroidViewModel(application) {
    var activityViewModel: IpcActivityViewModel? = null
    lateinit var itemsLiveData: MutableLiveData<List<BaseNode>>
    lateinit var itemsData: MutableLiveData<List<BaseNode>>
     lateinit var nodesLiveData: MutableLiveData<List<DownloadFileNode>>
    lateinit var nodesData: MutableLiveData<List<DownloadFileNode>>
    @JvmField val logTag = "DownloadFileViewModel"
     val nodeList = arrayListOf<DownloadFileNode>()
    init {
        itemsLiveData = MutableLiveData()
        // Both names refer to one object, so a value set through either reaches observers of both.
        itemsData = itemsLiveData
        nodesLiveData = MutableLiveData()
        nodesData = nodesLiveData
    }

    val progress = MutableLiveData<Int>(0)
    val countText = MutableLiveData<String>("0")
    val isBusy = MutableLiveData<Boolean>(false)
    val gridMode = MutableLiveData<Boolean>()
    /**
     * Created on the first falseFlag() call, after which that same instance is returned every
     * time.
     */
    private val falseLiveData by lazy { MutableLiveData<Boolean>(false) }

    fun falseFlag(): MutableLiveData<Boolean> {
        return falseLiveData
    }

    fun stopDownload(task: Long): Boolean {
        // Resolves the download manager before the native stop call
        CoreManager.instance!!.gsonHolder
        val msg = "stopDownload: $task"
        Log.d("DownloadFileManager", msg)
        // Returns true only when the native call reports 0 for this task.
        return JniHandler.rs_stop_download(task) == 0
    }
}
