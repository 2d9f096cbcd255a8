/*
 * Holds the state of a full-screen live view: the play entities, one-shot events wrapped in
 * ValueHolder, and the pause and sound icons shown for the current stream. On creation it
 * subscribes to DeviceRepository.getAllDevices on the main thread and hands each emission to a
 * DeviceListSubscriber2 that receives this view model. The two update methods combine an entity's
 * blocked state with isPlayingLiveData or isSoundOnLiveData to choose a drawable.
 * PlayStateListener writes player callbacks into isPlayingLiveData. onCleared detaches the
 * listener and every entity and cancels the subscription.
 */
package com.module.device.devicelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.session.ValueHolder
import app.config.ConfigStore
import app.device.DeviceRepository
import app.device.devicelist.handlers.DeviceListSubscriber2
import app.device.live.entity.BasePlayEntity
import app.player.PlayerRegistry
import app.player.surface.PlayerCallbackAdapter
import com.module.device.R
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Subscription

class FullScreenLiveViewModel : ViewModel() {
  var isInitialized = false
  var needUpdateList = false
  @JvmField var soundToggled = false
  var subscription: Subscription? = null
  val tag = "FullScreenLiveViewModel"
  /**
   * Read once at construction; the `!!` throws if ConfigStore.appConfig is still null at that
   * moment, and a null user id becomes "". userIdLazy reads the same value only on first access.
   */
  val currentUserId: String = ConfigStore.appConfig!!.getLatestUserId() ?: ""
  val userIdLazy = lazy { ConfigStore.appConfig!!.getLatestUserId() ?: "" }
  val playEntities = mutableListOf<BasePlayEntity>()
  val playEntitiesLiveData = MutableLiveData<List<BasePlayEntity>>()
  val playEntitiesObservable: LiveData<List<BasePlayEntity>> get() = playEntitiesLiveData
  val pendingEntities = mutableListOf<BasePlayEntity>()
  
  val playStateEvent = MutableLiveData<ValueHolder<Boolean>>()
  val playStateEventObservable
    get() = playStateEvent
  val refreshEvent = MutableLiveData<ValueHolder<Unit>>()
  val refreshEventObservable
    get() = refreshEvent
  val closeEvent = MutableLiveData<ValueHolder<Unit>>()
  val closeEventObservable
    get() = closeEvent
  
  /**
   * Each icon LiveData is created on the first read of pauseIcon or soundIcon, starting at
   * ic_pause and ic_sound_on.
   */
  private val pauseIconLazy = lazy { MutableLiveData(R.drawable.ic_pause) }
  private val soundIconLazy = lazy { MutableLiveData(R.drawable.ic_sound_on) }
  
  val pauseIcon: MutableLiveData<Int> get() = pauseIconLazy.value
  val soundIcon: MutableLiveData<Int> get() = soundIconLazy.value
  
  /**
   * Both start as true, so the `!!` reads in updatePauseIcon and updateSoundIcon hold as long as
   * nobody posts null.
   */
  @JvmField val isPlayingLiveData = MutableLiveData(true)
  @JvmField val isSoundOnLiveData = MutableLiveData(true)
  
  val titleLiveData = MutableLiveData("")
  
  var currentPlayEntity: BasePlayEntity? = null
  private var isPlaying = false
  private var isLoading = false
  var isAutoPlay = true
  var isSoundEnabled = true
  
  val entitiesByKey = HashMap<PlayerRegistry.PlayerKey, BasePlayEntity>()
  
  /**
   * Built with this view model, so player callbacks routed to it update this instance's
   * isPlayingLiveData.
   */
  val listener = PlayStateListener(this)
  
  init {
    subscription?.cancel()
    // observeOn makes the subscriber run on the main thread, where LiveData values may be set
    // directly.
    DeviceRepository.getAllDevices()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(DeviceListSubscriber2(this))
  }
  
  /** 是否使用不可用状态的图标 */
  val BasePlayEntity.isPlaybackBlocked: Boolean
    get() = !started.value!! || paused.value!! || stateMediator.value!!
  
  /**
   * Picks one of four drawables, for example blocked and playing gives ic_pause_invalid, while not
   * blocked and not playing gives ic_play_ipc. Blocked means started is false, or paused or
   * stateMediator is true, and each of those `!!` reads throws if its value is null.
   */
  fun updatePauseIcon(playEntity: BasePlayEntity) {
    when {
      playEntity.isPlaybackBlocked -> {
        if (isPlayingLiveData.value!!) {
          with(pauseIcon) {
            value = R.drawable.ic_pause_invalid
          }
        } else {
          with(pauseIcon) {
            value = R.drawable.ic_play_invalid
          }
        }
      }
      else -> {
        if (isPlayingLiveData.value!!) {
          pauseIcon.value = R.drawable.ic_pause
        } else {
          pauseIcon.value = R.drawable.ic_play_ipc
        }
      }
    }
  }
  
  /**
   * Same two-way choice as updatePauseIcon but keyed on isSoundOnLiveData: blocked with sound on
   * gives ic_sound_on_invalid, not blocked with sound off gives ic_sound.
   */
  fun updateSoundIcon(playEntity: BasePlayEntity) {
    when {
      playEntity.isPlaybackBlocked -> {
        if (isSoundOnLiveData.value!!) {
          with(soundIcon) {
            value = R.drawable.ic_sound_on_invalid
          }
        } else {
          with(soundIcon) {
            value = R.drawable.ic_sound_invalid
          }
        }
      }
      else -> {
        if (isSoundOnLiveData.value!!) {
          soundIcon.value = R.drawable.ic_sound_on
        } else {
          soundIcon.value = R.drawable.ic_sound
        }
      }
    }
  }
  
  /**
   * Every entity is removed from its own player's callbacks. Only entities other than
   * currentPlayEntity also get an always-true destroy gate and a surface mode reset, so the
   * current player keeps its setup. A null player on any entity throws.
   */
  fun detachAll() {
    playEntities.forEach { playEntity ->
      playEntity.player!!.removeCallback(playEntity)
      if(currentPlayEntity != playEntity) {
        playEntity.player!!.setDestroyGate { true }
        playEntity.player!!.resetSurfaceMode()
      }
    }
  }
  
  class PlayStateListener(private val viewModel: FullScreenLiveViewModel) : PlayerCallbackAdapter() {
    override fun onStarted() {
      viewModel.isPlayingLiveData.value = true
    }
    
    override fun onStopped() {
      // Marks playback stopped only when the current entity's player has an empty stream url; a
      // stop with a non-empty url, or with no current entity or player, leaves isPlayingLiveData
      // unchanged.
      viewModel.currentPlayEntity?.player?.takeIf { it.streamState.url == "" }?.let {
        viewModel.isPlayingLiveData.value = false
      }
    }
    
    /**
     * Surface readiness changes have no effect on this view model.
     */
    override fun setSurfaceReady(ready: Boolean) {
    }
  }
  
  override fun onCleared() {
    super.onCleared()
    Log.d(tag, "onCleared")
  
    // The listener is removed from the current player before detachAll runs, so no play state
    // callback reaches this view model while it is torn down.
    currentPlayEntity?.run {
      player?.removeCallback(listener)
    }
    detachAll()
    subscription?.cancel()
  }
}
