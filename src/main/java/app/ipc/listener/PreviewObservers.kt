package app.ipc.listener

import android.view.View
import androidx.lifecycle.Observer
import app.base.session.ValueHolder
import app.ipc.videoline.rx.PreviewMode
import app.livebus.VersionedObserver
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel
import com.tencent.mars.xlog.Log

private val IpcPreviewFragment.model get() = viewModel as IpcPreviewViewModel

class AutoHideRunnable(private val fragment: IpcPreviewFragment) : Runnable {
    override fun run() {
        fragment.model.activeState.value = false
    }
}

class CloseLiveTalkObserver(private val fragment: IpcPreviewFragment) : (VersionedObserver<Unit>) -> Unit {
    override fun invoke(observer: VersionedObserver<Unit>) {
        observer.changed {
            if (fragment.activityViewModel.previewModeLiveData.value == PreviewMode.TALK) {
                fragment.activityViewModel.previewModeLiveData.value = PreviewMode.NONE
            }
        }
    }
}

class PtzStartObserver(private val fragment: IpcPreviewFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.changed { if (it) fragment.showLoading() else fragment.dismissLoading() }
    }
}

class ConnectedStateObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.model.connectionState.value = value
        fragment.model.updatePlayIcon()
    }
}

class DeviceStateObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.model.isOnlineState = value
        fragment.model.onlineState.value = value
        fragment.model.refreshIcons(fragment.isLandscape)
    }
}

class DeviceStatusObserver(private val fragment: IpcPreviewFragment) : Observer<String> {
    override fun onChanged(value: String) {
        Log.i("IpcPreviewFragment", "device status: $value")
    }
}

class ErrorStateObserver(private val fragment: IpcPreviewFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.model.errorText.value = value
    }
}

class FrameEventObserver(private val fragment: IpcPreviewFragment) : Observer<ValueHolder<Unit>> {
    override fun onChanged(value: ValueHolder<Unit>) {
        fragment.model.renderState.value = true
    }
}

class LoadingStateObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showLoading() else fragment.dismissLoading()
    }
}

class PlayerStateObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.model.statusFlag.value = value
    }
}

class MessageEventObserver(private val fragment: IpcPreviewFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showShort(it)
    }
}

class MoreClickListener(private val fragment: IpcPreviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MoreMenuShower(fragment).invoke(Unit)
    }
}

class MuteStateObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.model.updateSoundIcon(!value)
    }
}

class SoundHolderObserver(private val fragment: IpcPreviewFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.model.updateSoundIcon(!value)
    }
}

class PlaybackObserver(private val fragment: IpcPreviewFragment) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        if (value is Result.Loading) fragment.showLoading() else fragment.dismissLoading()
    }
}

class SessionErrorObserver(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.model.doorbellErrorFlag = it
    }
}

class WarningEventObserver(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.model.updateSoundIcon(!it)
    }
}

class UpgradeEventObserver(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.showUpgradeDialog(it)
    }
}

class UpgradeDialogClickListener(private val fragment: IpcPreviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

class PreviewRecordObserver(private val fragment: IpcPreviewFragment) : Observer<ValueHolder<Unit>> {
    override fun onChanged(value: ValueHolder<Unit>) {
        fragment.isLiveRecord = !fragment.isLiveRecord
        fragment.model.updateRecordIcon(fragment.isLiveRecord)
    }
}
