/*
 * Ties a native playback handle to a SurfaceHolder's lifecycle. In ORIGIN_SURFACE mode, surface
 * creation opens a handle through the subclass's createHandle and surface destruction closes it,
 * each step behind an optional gate. While a handle is open, surface size changes are passed to
 * the native layer. Registered PlayerCallback listeners hear start, surface-ready, release and
 * stop events through small notifier objects. Native play-state strings can arrive on any thread
 * and are handed to onPlayState on the Android main thread.
 */
package app.player.surface

import android.view.SurfaceHolder
import app.playback.PlaybackCallback
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

abstract class BasePlayer : SurfaceHolder.Callback {

    /**
     * 0 means no native handle is open.
     */
    var handle: Long = 0

    protected var surfaceInfo = SurfaceInfo()

    protected var paused = false

    val isPaused: Boolean
        get() = paused

    var started = false

    val soundState = app.player.SoundState()

    var surfaceMode = SurfaceMode.ORIGIN_SURFACE

    private var playDisposable: Disposable? = null

    private val callbacks: MutableSet<PlayerCallback> = mutableSetOf()

    var wrappedCallback: SurfaceHolder.Callback? = null

    /**
     * When null, surfaceCreated starts playback without asking; resetSurfaceMode installs gates
     * that always return true.
     */
    private var createGate: (() -> Boolean)? = null

    private var destroyGate: (() -> Boolean)? = null

    fun addCallback(callback: PlayerCallback) {
        callbacks.add(callback)
    }

    fun dispatchCallback(fnc: (PlayerCallback) -> Unit) {
        callbacks.forEach(fnc)
    }

    fun removeCallback(callback: PlayerCallback) {
        callbacks.remove(callback)
    }

    fun resetSurfaceMode() {
        surfaceMode = SurfaceMode.ORIGIN_SURFACE
        setDestroyGate(DestroyGate)
        setCreateGate(CreateGate)
    }

    fun setCreateGate(block: () -> Boolean) {
        createGate = block
    }

    fun setDestroyGate(block: () -> Boolean) {
        destroyGate = block
    }

    fun startPlayback() {
        // Closes any existing handle first so a restart does not keep the earlier one open; the
        // result of that close is ignored here.
        if (handle != 0L) closeHandle()
        handle = createHandle()
        if (handle != 0L) {
            paused = true
            started = true
            dispatchCallback(PlayStartedNotifier)
        } else {
            started = true
            dispatchCallback(SurfaceReadyNotifier)
        }
    }

    /**
     * Starts only once surfaceCreated or surfaceChanged has recorded a surface.
     */
    fun tryStartPlayback() {
        val surface = surfaceInfo.surface
        if (surface != null) {
            startPlayback()
        }
    }

    fun stopPlayback() {
        if (handle != 0L) {
            // onRelease sees the handle while it is still open. State is reset only if closeHandle
            // reports success, so after a failed close the handle and the started flag stay as
            // they were.
            dispatchCallback { it.onRelease(handle) }
            if (closeHandle()) {
                handle = 0
                paused = false
                started = false
                dispatchCallback(StopNotifier)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val surface = holder.surface
        Log.d("BasePlayer", "[${javaClass.simpleName}] surfaceChanged, surfaceMode: $surfaceMode")
        surfaceInfo.apply {
            this.width = width
            this.height = height
            this.surface = surface
        }
        // The size is stored either way, but only an open handle is told about it.
        if (handle != 0L) {
            Log.e("PlayManager", "surfaceChanged: $width   $height")
            JniHandler.rs_android_surface_changed(handle, width, height, surface, 0)
        }
        // Only in OTHER_SURFACE mode are size changes forwarded to wrappedCallback; in that mode
        // creation and destruction are neither forwarded nor acted on.
        when (surfaceMode) {
            SurfaceMode.OTHER_SURFACE -> wrappedCallback?.surfaceChanged(holder, format, width, height)
            else -> {}
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.d("BasePlayer", "[${javaClass.simpleName}] surfaceCreated, surfaceMode:$surfaceMode")
        surfaceInfo.surface = holder.surface
        when (surfaceMode) {
            SurfaceMode.ORIGIN_SURFACE -> {
                val fnc = createGate
                if (fnc == null) startPlayback()
                else if (fnc()) startPlayback()
            }
            else -> {}
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.d("BasePlayer", "[${javaClass.simpleName}] surfaceDestroyed, surfaceMode: $surfaceMode")
        when (surfaceMode) {
            SurfaceMode.ORIGIN_SURFACE -> {
                val fnc = destroyGate
                if (fnc == null) stopPlayback()
                else if (fnc()) stopPlayback()
                // The surface is cleared even when the gate refuses to stop, so tryStartPlayback
                // does nothing until a new surface arrives.
                surfaceInfo.surface = null
            }
            else -> {}
        }
    }

    protected abstract fun createHandle(): Long

    protected abstract fun closeHandle(): Boolean

    private object PlayStartedNotifier : (PlayerCallback) -> Unit {

        override fun invoke(callback: PlayerCallback) {
            with(callback) {
                setSurfaceReady(true)
                onStarted()
            }
        }
    }

    private object SurfaceReadyNotifier : (PlayerCallback) -> Unit {

        override fun invoke(callback: PlayerCallback) {
            with(callback) {
                setSurfaceReady(true)
            }
        }
    }

    private object StopNotifier : (PlayerCallback) -> Unit {

        override fun invoke(callback: PlayerCallback) {
            with(callback) {
                setSurfaceReady(false)
                onStopped()
            }
        }
    }

    private object CreateGate : () -> Boolean {

        override fun invoke(): Boolean {
            return true
        }
    }

    private object DestroyGate : () -> Boolean {

        override fun invoke(): Boolean {
            return true
        }
    }

    // Forwards native play state changes to the main thread
    val playStateListener = object : PlaybackCallback {
        override fun onCallback(state: String) {
            Log.d("BasePlayer", "[$handle] play callback state: $state")
            // Each callback replaces playDisposable, and the earlier subscription is not disposed
            // here.
            playDisposable = Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPlayState(state) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        }
    }

    enum class SurfaceMode {
        ORIGIN_SURFACE,
        OTHER_SURFACE
    }

    abstract fun onPlayState(state: String)

}
