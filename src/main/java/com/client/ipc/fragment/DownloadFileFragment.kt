/*
 * Shows recorded files in a grid and runs their downloads one task ID at a time, queueing the
 * rest. onViewCreated builds the grid and the pool of task IDs, and registers observers and bus
 * listeners that call back into this fragment. startDownload takes an ID from the pool, sends a
 * request through the native handler and returns the native task ID. onDownloadFinished returns
 * the ID to the pool, moves the node's UI flags to their final state and starts the next waiting
 * node. The fragment's lists and the shared view models' counters must stay in step, and clearAll
 * resets all of them when the fragment is destroyed.
 */
package com.client.ipc.fragment

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import app.core.manager.CoreManager
import app.download.DownloadCallback
import app.download.RecordInfo
import app.download.SessionParam
import app.json2.RecordMode
import app.common.util.ResultUtils
import app.ipc.listener.DownloadFileClickListener
import app.ipc.listener.DownloadFileObserver
import app.ipc.listener.DownloadFileObserver2
import app.ipc.listener.DownloadListClickListener
import app.ipc.listener.DownloadListObserver
import app.ipc.listener.DownloadListObserver2
import app.ipc.listener.DownloadListObserver3
import app.ipc.listener.DownloadNodeObserver
import app.ipc.listener.DownloadProgressObserver
import app.ipc.listener.DownloadStateObserver
import app.ipc.listener.DownloadTaskObserver
import app.ipc.tree.node.DownloadFileAdapter2
import app.ipc.tree.node.DownloadFileNode
import app.ipc.tree.node.VideoInfo
import app.ipc.tree.node.VideoTimeProvider
import app.livebus.BusFactory
import app.core.ActivityUtils
import com.client.ipc.R
import com.client.ipc.adapter.DownloadFileAdapter
import com.client.ipc.databinding.FragmentDownloadFileBinding
import com.client.ipc.viewmodel.DownloadFileViewModel
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import java.text.SimpleDateFormat

class DownloadFileFragment : BaseLiveFragment<FragmentDownloadFileBinding, DownloadFileViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var adapter: DownloadFileAdapter
    val ipcViewModel: IpcActivityViewModel by activityViewModels()
    /**
     * Active downloads keyed by native task ID. That ID is also written into the node's startTime,
     * so lookups go through node.startTime.
     */
    var downloadList: MutableMap<Long, DownloadFileNode> = HashMap()
    /**
     * Nodes whose download has started and not yet finished.
     */
    var currentDownloadList = arrayListOf<DownloadFileNode>()
    /**
     * Queue of nodes waiting for a free task ID. Index 0 is always started next.
     */
    var waitingDownloadList = arrayListOf<DownloadFileNode>()
    /**
     * Pool of message IDs given to download requests. startDownload removes an ID and
     * onDownloadFinished puts it back.
     */
    var taskIdList = arrayListOf<String>()

    override fun getLayoutId() = R.layout.fragment_download_file

    override fun createViewModel(): DownloadFileViewModel {
        // Scoped to the activity, so this view model outlives the fragment. That is why clearAll
        // resets its state on destroy.
        return ViewModelProvider(requireActivity()).get(DownloadFileViewModel::class.java)
    }

    override fun bindViewModel() {
        dataBinding.setViewModel(viewModel)
        dataBinding.lifecycleOwner = this // 绑定生命周期
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isTablet = ActivityUtils.isTablet()
        // Only gridMode is updated here. The span count of the layout manager is computed once in
        // onViewCreated and is not recalculated on rotation.
        viewModel.gridMode.value = isTablet
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The range 1 until 2 yields only i = 1, so the pool starts with exactly one ID and one
        // download can run at a time.
        for (i in 1 until 2) {
            taskIdList.add(
                ResultUtils.buildMsgId(
                    RecordMode.Download,
                    ipcViewModel.previewConfig.msgId,
                    i
                )
            )
        }
        // 检测是否为平板
        viewModel.gridMode.value = ActivityUtils.isTablet()
        // 间距
        val spaceSize = ActivityUtils.dp2px(4f)
        dataBinding.fileList.apply {
            layoutManager = ((requireContext().run {
                // 根据屏幕大小和设备类型动态调整GridLayoutManager
                // 宽度
                val columnSize = ActivityUtils.getScreenWidth()
                val screenWidth = if (ActivityUtils.isTablet()) {
                    //平板设备，设置为半屏
                    (columnSize * 0.5).toInt()
                } else {
                    //手机设备，设置占满屏
                    columnSize
                }
                val itemWidth = ActivityUtils.dp2px(112f)
                val divWidth = ActivityUtils.dp2px(7f)
                // 计算每行的列数
                val n = (screenWidth + itemWidth) / (itemWidth + (divWidth * 2))
                // 构建字符串
                val logString = "screenWidth: $screenWidth" +
                        "px, itemWidth: $itemWidth" +
                        "px, divWidth: $divWidth" +
                        "px, n=$n"
                // 记录
                Log.d("DownloadFileFragment", logString)
                GridLayoutManager(this, n)
            }))
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View, parent: RecyclerView, state: RecyclerView.State,
                ) {
                    // Each item gets 4 dp on every side, so two neighbouring items end up 8 dp
                    // apart.
                    outRect.top = spaceSize
                    outRect.bottom = spaceSize
                    outRect.left = spaceSize
                    outRect.right = spaceSize
                }
            })
        }
        // 初始化适配器
        adapter = DownloadFileAdapter()
        val mVideoTimeNodeProvider = VideoTimeProvider()
        // 类型为 0 的节点占据整行
        adapter.addFullSpanNodeProvider(mVideoTimeNodeProvider)
        adapter.addNodeProvider(DownloadFileAdapter2(viewLifecycleOwner))
        // RecyclerView 绑定适配器
        dataBinding.fileList.adapter = adapter
        // The observers used below are bound to viewLifecycleOwner, so they detach when the view
        // is destroyed, even while the fragment itself lives on.
        adapter.notifyDataSetChanged()
        // 下载列表按钮
        dataBinding.detailsIcon.setOnClickListener(DownloadListClickListener(this))
        //初始化文件列表视图模型
        viewModel.activityViewModel = ipcViewModel
        //列表更新监听
        ipcViewModel.downloadListLiveData().observe(viewLifecycleOwner, DownloadListObserver2(this))
        // 监听文件列表数据状态的变化
        viewModel.itemsLiveData.observe(viewLifecycleOwner, DownloadListObserver3(this))
        // 观察多选模式状态变化
        viewModel.nodesLiveData.observe(viewLifecycleOwner, DownloadListObserver(this))
        // 下载列表按钮显示控制监听
        ipcViewModel.downloadStateLiveData().observe(viewLifecycleOwner, DownloadStateObserver(this))
        // 取消多选按钮
        dataBinding.cancelIcon.setOnClickListener(DownloadFileClickListener(this))
        // 操作(下载、删除、下载回调)监听
        BusFactory.getBus("StartDownload", DownloadFileNode::class.java)
            .observeSticky(viewLifecycleOwner, DownloadFileObserver(this))
        // Each bus listener receives this fragment and reacts to nodes or session parameters
        // published under the given key.
        BusFactory.getBus("DownloadAgain", DownloadFileNode::class.java)
            .observeSticky(viewLifecycleOwner, DownloadTaskObserver(this))
        BusFactory.getBus("DeleteDownloadTask", DownloadFileNode::class.java)
            .observeSticky(viewLifecycleOwner, DownloadNodeObserver(this))
        BusFactory.getBus("DownloadFileCallback", SessionParam::class.java)
            .observeSticky(viewLifecycleOwner, DownloadFileObserver2(this))
        // 下载进度数据监听
        ipcViewModel.downloadTaskLiveData()
            .observe(viewLifecycleOwner, DownloadProgressObserver(this))
        //expandLayout 布局 child 阻断事件分发
        dataBinding.expandLayout.setOnTouchListener { _, _ -> true }
    }

    /**
     * 开始下载
     */
    fun startDownload(
        videoInfo: VideoInfo,
        node: DownloadFileNode,
    ): Long {
        // Stays 0 unless the native call below runs. A 0 result is still stored by callers as a
        // key in downloadList.
        var taskId: Long = 0L
        // 组合日期和时间
        val startDateTime = videoInfo.startDate + " " + videoInfo.startTime
        val endDateTime = videoInfo.endDate + " " + videoInfo.endTime
        // 定义旧的日期格式
        val oldFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        // 定义新的日期格式
        val newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // 使用旧的日期格式将字符串解析为毫秒时间戳
        val beginTime = TimeUtils.string2Date(startDateTime, oldFormat)
        // 使用旧的日期格式将字符串解析为毫秒时间戳
        val endTime = TimeUtils.string2Date(endDateTime, oldFormat)
        // 使用新的日期格式将时间戳格式化为字符串
        val startTime = TimeUtils.date2String(beginTime, newFormat)
        // 使用新的日期格式将时间戳格式化为字符串
        val stopTime = TimeUtils.date2String(endTime, newFormat)
        val uid = ipcViewModel.previewConfig.userId
        val did = ipcViewModel.previewConfig.prefix
        val chn = ipcViewModel.previewConfig.ipAddress
        val cnt = ipcViewModel.previewConfig.run {
            channelNo
        }
        // Only the first two entries of this result are used, as two fields of RecordInfo.
        val retryTaskId = ResultUtils.buildRecordPaths(uid, did, chn, cnt)
        // 从任务池取出任务ID
        val poolTaskId = taskIdList[0]
        // 下载任务ID使用后从任务池移除
        taskIdList.removeAt(0)
        //更新节点占用的任务ID
        node.status.value = poolTaskId
        // 录制文件类型请求参数列表
        val kindList = arrayListOf(videoInfo.recordType)
        val list = this.ipcViewModel.previewConfig.run {
            token
        }
        // 创建 RecordInfo 对象
        val recordInfo = RecordInfo(
            // 设备ID
            did,
            // 用户ID
            uid,
            list,
            poolTaskId,
            cnt,
            videoInfo.streamType,
            kindList,
            startTime,
            stopTime,
            retryTaskId[0],
            retryTaskId[1],
            videoInfo.fileSize,
            videoInfo.recordId,
            videoInfo.diskEventId,
        )
        viewModel.let { downloadFileViewModel ->
            CoreManager.instance!!.gsonHolder.let { syncData ->
                CoreManager.instance!!.rsConnection.let {
                    if (it != null && it.isClosed) {
                        val json = syncData.gson.toJson(recordInfo)
                        val fileName = "startDownloadByFile: $json"
                        Log.d("DownloadFileManager", fileName)
                        // The DownloadCallback wraps the node, so progress and completion for this
                        // native task are tied to that node.
                        taskId = JniHandler.rs_start_download_by_file(
                            it.sessionId, json, DownloadCallback(
                                syncData, node
                            )
                        )
                    }
                }
            }
        }
        return taskId
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        // Called from onDestroy. Because the view model is activity-scoped, its counters and node
        // list must be reset here or they would carry over.
        viewModel.apply {
            nodeList.clear()
            nodesLiveData.postValue(nodeList)
            // 已选择的项目数量
            progress.value = 0
            // 是否处于选择模式
            isBusy.value = false
            // 清空当前下载任务列表
            for (task in downloadList) {
                // Downloads are stopped by key before downloadList is cleared, because clearing
                // first would lose the IDs needed to stop them.
                viewModel.stopDownload(task.key)
            }
            currentDownloadList.clear()
            waitingDownloadList.clear()
            downloadList.clear()
            // The pool is emptied too, and only onViewCreated refills it, so a new view starts
            // with a fresh ID.
            taskIdList.clear()
            ipcViewModel.selectModeLiveData().value = false
        }
    }

    /**
     * 下载结束处理
     */
    fun onDownloadFinished(
        node: DownloadFileNode,
        success: Boolean,
        isPausing: Boolean,
    ) {
        // There are three cases. The node may be a running, tracked download. It may be only
        // queued. Or it may be untracked, in which case only its UI flags are reset.
        if (downloadList.containsKey(node.startTime) &&
            currentDownloadList.contains(node)
        ) {
            with(viewModel) {
                // 已选择的项目数量-1
                progress.value = progress.value!! - 1
                countText.value = progress.value.toString()
            }
            if (success) {
                // 任务执行成功，移除任务
                val taskId = node.status.value
                if (taskId != null) {
                    // Puts the ID back in the pool before the next waiting node is started, so
                    // startDownload below can take it.
                    taskIdList.add(taskId)
                }
                viewModel.stopDownload(node.startTime)
                downloadList.remove(node.startTime)
                //下载进度文本
                node.statusText?.value = "0%"
                if (isPausing || currentDownloadList.contains(node)) {
                    currentDownloadList.remove(node)
                    if (waitingDownloadList.size > 0) {
                        // 开始等待队列中的下一个任务
                        val nextTask = waitingDownloadList[0]
                        waitingDownloadList.remove(nextTask)
                        val nextTaskId = startDownload(
                            nextTask.videoInfo, nextTask
                        )
                        // 下载中标识
                        nextTask.playing.value = true
                        // 下载任务完成标识
                        nextTask.available.value = false
                        // 选择模式
                        nextTask.selecting.value = false
                        // 恢复数据的可见性
                        nextTask.downloaded.value = false
                        // 记录新任务的ID
                        nextTask.startTime = nextTaskId
                        // The node is reset to a fresh "downloading at 0%" state before it is
                        // tracked as active.
                        nextTask.statusText.value = "0%"
                        nextTask.selected.value = false
                        downloadList[nextTaskId] = nextTask
                        currentDownloadList.add(nextTask)
                    }
                } else {
                    // 本次任务未加入下载, 则更新等待下载列表
                    waitingDownloadList.remove(node)
                }
            } else {
                // 任务执行失败，停止任务, 将任务更新为可执行状态
                val taskId = node.status.value
                if (taskId != null) {
                    taskIdList.add(taskId)
                }
                // A failed node gives up its ID and leaves the active list in the same way a
                // successful one does.
                viewModel.stopDownload(node.startTime)
                downloadList.remove(node.startTime)
                currentDownloadList.remove(node)
                // After a failure, a waiting node starts only when no other download is active.
                if (waitingDownloadList.size > 0 &&
                    currentDownloadList.size < 1
                ) {
                    // 开始等待队列中的下一个任务
                    val nextTask = waitingDownloadList[0]
                    waitingDownloadList.remove(nextTask)
                    val nextTaskId = startDownload(
                        nextTask.videoInfo, nextTask
                    )
                    // 下载中标识
                    nextTask.playing.value = true
                    // 下载任务完成标识
                    nextTask.available.value = false
                    // 选择模式
                    nextTask.selecting.value = false
                    // 恢复数据的可见性
                    nextTask.downloaded.value = false
                    // 记录新任务的ID
                    nextTask.startTime = nextTaskId
                    nextTask.statusText.value = "0%"
                    nextTask.selected.value = false
                    downloadList[nextTaskId] = nextTask
                    currentDownloadList.add(nextTask)
                }
                // The failed node stays selected and shows the failure text, so it can be retried.
                node.selected.value = true
                node.statusText?.value =
                    ActivityUtils.getString(R.string.ipc_download_file_list_download_failed)
                //恢复数据的可见性
                node.downloaded?.value = true
            }
            // 下载中标识
            node.playing.value = false
            // 下载任务完成标识
            node.available.value = success && !isPausing
            // 选择模式
            node.isSelecting = !isPausing
            // 恢复数据的可见性
            node.isDownloaded = success && !isPausing
            node.selecting.value = !isPausing
            node.progress?.value = 0
            //恢复数据的可见性
            node.downloaded?.value = true
        } else if (waitingDownloadList.contains(node)) {
            // 本次任务未加入下载,且处于待下载状态 则更新等待下载列表
            waitingDownloadList.remove(node)
            // A queued node never took a pool ID or started a native task, so only the count and
            // its flags change.
            with(viewModel) {
                // 已选择的项目数量-1
                progress.value = progress.value!! - 1
                countText.value = progress.value.toString()
            }
            // 下载中标识
            node.playing.value = false
            // 下载任务完成标识
            node.available.value = success && !isPausing
            // 选择模式
            node.isSelecting = !isPausing
            // 恢复数据的可见性
            node.isDownloaded = success && !isPausing
            node.selecting.value = !isPausing
            node.progress?.value = 0
            //恢复数据的可见性
            node.downloaded?.value = true
        } else {
            // An untracked node does not change the count. Only its display flags are reset.
            node.playing.value = false
            // 下载任务完成标识
            node.available.value = success && !isPausing
            // 选择模式
            node.isSelecting = !isPausing
            // 恢复数据的可见性
            node.isDownloaded = success && !isPausing
            node.selecting.value = !isPausing
            node.progress?.value = 0
            //恢复数据的可见性
            node.downloaded?.value = true
        }
        // Once no selected items remain, busy mode ends. A null progress throws here.
        val selectMode = viewModel.progress.value!!
        if (selectMode == 0) {
            viewModel.isBusy.value = false
        }
    }

}
