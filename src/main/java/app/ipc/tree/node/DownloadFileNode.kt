/*
 * Leaf node for a downloadable recording that carries plain flags set at construction plus
 * live-data state. Each live-data property except statusText is created on first read through a
 * lazy delegate and then reused, so observers and setters share one instance. Messages received as
 * a sink are posted to the DownloadFileCallback bus, tagged with startTime.
 */
package app.ipc.tree.node

import androidx.lifecycle.MutableLiveData
import app.download.MessageSink
import app.download.SessionParam
import app.livebus.BusFactory
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Leaf node for a downloadable video file; its download state is held in live data.
 */
class DownloadFileNode(
        @JvmField val videoInfo: VideoInfo,
        @JvmField var isSelecting: Boolean,
        @JvmField var isDownloaded: Boolean,
        @JvmField var isSelected: Boolean,
        @JvmField var startTime: Long,
        @JvmField val deviceName: String
) : BaseNode(), MessageSink {
    
    /**
     * Uses postValue, which may be called from any thread; the node's startTime travels with each
     * message.
     */
    override fun onMessage(param: String) {
        BusFactory.getBus("DownloadFileCallback", SessionParam::class.java)
                .postValue(SessionParam(startTime, param))
    }
    
    /**
     * A null child list makes this node a leaf.
     */
    override val childNode: MutableList<BaseNode>? = null
    
    val progress: MutableLiveData<Int>
        get() = progressLazy.value
    val selecting: MutableLiveData<Boolean>
        get() = selectingLazy.value
    val selected: MutableLiveData<Boolean>
        get() = selectedLazy.value
    val playing: MutableLiveData<Boolean>
        get() = playingLazy.value
    val available: MutableLiveData<Boolean>
        get() = availableLazy.value
    val downloaded: MutableLiveData<Boolean>
        get() = downloadedLazy.value
    /**
     * Created eagerly with no initial value, unlike the lazily built properties.
     */
    @JvmField val statusText = MutableLiveData<String>()
    val status: MutableLiveData<String>
        get() = statusLazy.value
    
    private val progressLazy = lazy { MutableLiveData(0) }
    private val selectingLazy = lazy { MutableLiveData(false) }
    private val selectedLazy = lazy { MutableLiveData(false) }
    private val playingLazy = lazy { MutableLiveData(false) }
    private val downloadedLazy = lazy { MutableLiveData(false) }
    /**
     * Only available starts as true; the rest start at 0, false or an empty string.
     */
    private val availableLazy = lazy { MutableLiveData(true) }
    private val statusLazy = lazy { MutableLiveData("") }
}
