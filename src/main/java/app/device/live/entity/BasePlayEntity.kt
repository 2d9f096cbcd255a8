package app.device.live.entity

import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.player.PreviewPlayer
import app.player.surface.PlayerCallback
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralrivia.sdk.JniHandler

/**
 * One live tile (a device or a channel) of the device list and of the full-screen pager: the
 * player it drives and the LiveData its layouts bind.
 */
abstract class BasePlayEntity(
    open val did: String?,
    open val cloudId: String?,
    open val KI: String?,
    open val player: PreviewPlayer?,
    open val channel: Int,
    open var recording: Boolean = false,
    open var talkEnabled: Boolean = false,
    open var audioEnabled: Boolean = false,
    open var mirrored: Boolean = false
) : BaseExpandNode(), MultiItemEntity, PlayerCallback, SurfaceHolder.Callback {

    @JvmField val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val label = MutableLiveData("")
    val hintText = MutableLiveData("")
    @JvmField val statusText = MutableLiveData<String?>()
    val showMore = MutableLiveData(true)
    val showSubtitle = MutableLiveData(false)
    val subtitleEnabled = MutableLiveData(false)
    @JvmField val started = MutableLiveData(false)
    @JvmField val paused = MutableLiveData(false)
    @JvmField val pausedByUser = MutableLiveData(false)
    val playRequested = MutableLiveData(false)
    val controlsVisible = MutableLiveData(false)
    val soundFlag = MutableLiveData(false)
    val errorText = MutableLiveData("")
    val errorFlag = MutableLiveData(false)
    val playMode = MutableLiveData("")
    val signal = MutableLiveData(0)
    val onlineData = MutableLiveData(true)
    val playingData = MutableLiveData(false)
    val privacyData = MutableLiveData(false)
    val timezoneInitializedData = MutableLiveData(true)
    /** True from a play request until the stream starts (the tile shows a progress bar). */
    @JvmField val pendingSurface = MutableLiveData(false)
    @JvmField val subtitleHidden = MutableLiveData(false)
    @JvmField val recordingFlag = lazy { MutableLiveData(recording) }
    /** True after resetPlayFlag, until play is asked for again: the tile shows its play-state icon. */
    @JvmField val resetFlagLazy = lazy { MutableLiveData(false) }
    @JvmField var gridMode = false
    /** True while the tile cannot play: offline, privacy mode or a stream error. */
    val stateMediator = MediatorLiveData(false)

    var online = true
    var isPrivacy = false
    var isTimezoneInitialized = true
    var surfaceResetPending = false
    var running = false

    private val handler = Handler(Looper.getMainLooper())
    private val hideTask = PlayEntityTask(this)

    init {
        stateMediator.addSource(onlineData, EntityDataObserver(this, stateMediator))
        stateMediator.addSource(errorFlag, RetryDataObserver(this, stateMediator))
        stateMediator.addSource(privacyData, ToggleDataObserver(this, stateMediator))
    }

    abstract fun getType(): Int

    override val itemType: Int
        get() = getType()

    fun showControls() {
        scheduleAutoHide()
    }

    fun hideControls() {
        handler.removeCallbacks(hideTask)
        controlsVisible.value = false
    }

    /** Shows the controls and hides them again after 5 s. */
    fun scheduleAutoHide() {
        controlsVisible.value = true
        handler.removeCallbacks(hideTask)
        handler.postDelayed(hideTask, 5000L)
    }

    /** Forgets that the user asked this tile to play, so it shows the play button again. */
    fun resetPlayFlag() {
        playRequested.value = false
        playingData.value = false
        resetFlagLazy.value.value = true
    }

    /** Mutes (true) or unmutes (false) the tile's stream; soundFlag tells whether sound is on. */
    fun toggleSound(mute: Boolean) {
        val player = player ?: return
        if (player.handle != 0L) {
            if (mute) JniHandler.rs_close_sound(player.handle) else JniHandler.rs_open_sound(player.handle)
        }
        player.streamState.muted = mute
        soundFlag.value = !mute
    }

    /** The play/pause button: asks the player to start, or stops it as a pause by the user. */
    fun onPlayClick(view: View) {
        val play = playRequested.value != true
        playRequested.value = play
        pausedByUser.value = !play
        resetFlagLazy.value.value = !play
        if (play) {
            pendingSurface.value = true
            player?.tryStartPlayback()
        } else {
            player?.stopPlayback()
        }
    }

    fun setSoundOn(on: Boolean) {
        soundFlag.value = on
    }

    override fun onStarted() {
        started.value = true
        pendingSurface.value = false
        playingData.value = true
        errorFlag.value = false
    }

    override fun onStateChanged(state: String) {
        errorText.value = state
        errorFlag.value = true
    }

    override fun setSurfaceReady(ready: Boolean) {
        started.value = ready
    }

    override fun onRelease(handle: Long) {}

    override fun onStopped() {
        playingData.value = false
    }

    override fun onAttach(playHandle: Long) {}

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
