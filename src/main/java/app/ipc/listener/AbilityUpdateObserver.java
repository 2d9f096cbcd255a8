/*
 * Reacts to an ability update by pushing the activity ViewModel's ability flags, preview config
 * and online state into the fragment's preview ViewModel, then requesting channel data for the
 * configured serial number and channel number. Online state counts as true only when the LiveData
 * holds TRUE, so a null value reads as offline. Autoplay needs both main and sub stream support.
 * The chosen stream type goes to both PreviewStreamConsumer and ChannelErrorConsumer, and each of
 * them also gets the fragment.
 */
package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;

import java.util.Objects;

import app.common.util.ResultUtils;
import app.device.DeviceRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Ref;

/**
 * On each ability update, copies device abilities into the preview ViewModel and then loads
 * channel info.
 */
public final class AbilityUpdateObserver implements Observer {
   /**
    * Fragment whose preview ViewModel is written and whose activity ViewModel supplies every input
    * on each change.
    */
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      // The observed value is never read, so any emission triggers a full refresh from the
      // activity ViewModel's current state.
      IpcPreviewFragment fragment = this.fragment;
      Log.d("IpcPreviewFragment", "observe ability update");
      IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
      // The configured IP address becomes the fallback device name.
      model.setDefaultDeviceName(fragment.getActivityViewModel().getPreviewConfig().getIpAddress());
      // Copy each device ability into the matching preview state
      MutableLiveData zoomState = ((IpcPreviewViewModel) fragment.getViewModel()).getZoomState();
      zoomState.setValue(fragment.getActivityViewModel().getAbility().supportZoom);
      MutableLiveData audioState = ((IpcPreviewViewModel) fragment.getViewModel()).getAudioState();
      audioState.setValue(fragment.getActivityViewModel().getAbility().supportAudio);
      MutableLiveData lightState = ((IpcPreviewViewModel) fragment.getViewModel()).getLightState();
      lightState.setValue(fragment.getActivityViewModel().getAbility().supportPrivacyMode);
      MutableLiveData speakerState = ((IpcPreviewViewModel) fragment.getViewModel()).getSpeakerState();
      // Unlike the other states, the speaker state comes from the ability flags' shaking value
      // rather than from the ability object.
      speakerState.setValue(fragment.getActivityViewModel().getAbilityFlags().getShaking());
      MutableLiveData ctrlState = ((IpcPreviewViewModel) fragment.getViewModel()).getCtrlState();
      ctrlState.setValue(fragment.getActivityViewModel().getAbility().supportCtrl);
      MutableLiveData captureFlag = ((IpcPreviewViewModel) fragment.getViewModel()).getCaptureFlag();
      captureFlag.setValue(fragment.getActivityViewModel().getAbility().supportCapture);
      MutableLiveData coverState = ((IpcPreviewViewModel) fragment.getViewModel()).getCoverState();
      // The cover state is shown when any of cover, privacy mode or lens mask is supported.
      coverState.setValue(fragment.getActivityViewModel().getAbility().supportCover
            || fragment.getActivityViewModel().getAbility().supportPrivacyMode
            || fragment.getActivityViewModel().getAbility().supportLensMask);
      ((IpcPreviewViewModel) fragment.getViewModel()).setOnlineState( Objects.equals(fragment.getActivityViewModel().onlineState().getValue(), Boolean.TRUE));
      ((IpcPreviewViewModel) fragment.getViewModel()).setAutoPlay(fragment.getActivityViewModel().getAbility().supportMainStream && fragment.getActivityViewModel().getAbility().supportSubStream);
      // Held in a Ref so that the success and error consumers share the same chosen stream type.
      Ref.ObjectRef stream = new Ref.ObjectRef();
      // The flags are passed in the order sub, third, main, and the result decides which stream
      // the consumers use.
      stream.element = ResultUtils.getStreamType(fragment.getActivityViewModel().getAbility().supportSubStream, fragment.getActivityViewModel().getAbility().supportThirdStream, fragment.getActivityViewModel().getAbility().supportMainStream);
      // Channel results are delivered on the main thread.
      DeviceRepository.INSTANCE.getChannel(fragment.getActivityViewModel().getPreviewConfig().getSerialNumber(), String.valueOf(fragment.getActivityViewModel().getPreviewConfig().getChannelNo())).observeOn(AndroidSchedulers.mainThread()).subscribe(new PreviewStreamConsumer(stream, fragment), new ChannelErrorConsumer(fragment, stream));
   }

   /**
    * Holds the fragment for the observer's lifetime; every later read goes through it.
    */
   public AbilityUpdateObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
