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
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      Log.d(fragment.logTag, "observe ability update");
      IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
      model.deviceName = fragment.getActivityViewModel().device.name;
      // Copy each device ability into the matching preview state
      MutableLiveData zoomState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).zoomState.getValue();
      zoomState.setValue(fragment.getActivityViewModel().getAbility().supportZoom);
      MutableLiveData audioState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).audioState.getValue();
      audioState.setValue(fragment.getActivityViewModel().getAbility().supportAudio);
      MutableLiveData lightState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).lightState.getValue();
      lightState.setValue(fragment.getActivityViewModel().getAbility().supportLight);
      MutableLiveData speakerState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).speakerState.getValue();
      speakerState.setValue(fragment.getActivityViewModel().getAbility().supportSpeaker);
      MutableLiveData ctrlState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).ctrlState.getValue();
      ctrlState.setValue(fragment.getActivityViewModel().getAbility().supportCtrl);
      MutableLiveData captureFlag = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).captureFlag.getValue();
      captureFlag.setValue(fragment.getActivityViewModel().getAbility().supportCapture);
      MutableLiveData coverState = (MutableLiveData) ((IpcPreviewViewModel) fragment.getViewModel()).coverState.getValue();
      // The cover state is shown when any of cover, privacy mode or lens mask is supported.
      coverState.setValue(fragment.getActivityViewModel().getAbility().supportCover
            || fragment.getActivityViewModel().getAbility().supportPrivacyMode
            || fragment.getActivityViewModel().getAbility().supportLensMask);
      ((IpcPreviewViewModel) fragment.getViewModel()).online = Objects.equals(fragment.getActivityViewModel().getOnlineState().getValue(), Boolean.TRUE);
      ((IpcPreviewViewModel) fragment.getViewModel()).autoPlay = fragment.getActivityViewModel().getAbility().supportMainStream && fragment.getActivityViewModel().getAbility().supportSubStream;
      // Held in a Ref so that the success and error consumers share the same chosen stream type.
      Ref.ObjectRef stream = new Ref.ObjectRef();
      stream.element = ResultUtils.getStreamType(fragment.getActivityViewModel().getAbility().supportSubStream, fragment.getActivityViewModel().getAbility().supportThirdStream, fragment.getActivityViewModel().getAbility().supportMainStream);
      // Channel results are delivered on the main thread.
      DeviceRepository.Companion.getChannel(fragment.getActivityViewModel().device.deviceId, fragment.getActivityViewModel().device.channelId).d(AndroidSchedulers.mainThread()).e(new ChannelInfoConsumer(stream, fragment), new ChannelInfoErrorConsumer(fragment, stream));
   }

   public AbilityUpdateObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
