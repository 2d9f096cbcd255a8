/*
 * Chooses the stream type for a preview channel and starts the media with it. The stream reference
 * is shared with whoever created this consumer and is both read and written here. A channel with
 * no stored type takes the current value from the reference and is saved through the device
 * repository. A channel that has a stored type overwrites the reference with it. In both cases
 * buildMedia gets the resulting value.
 */
package app.ipc.listener;

import app.device.DeviceRepository;
import app.data.entity.Channel;
import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PreviewStreamConsumer implements io.reactivex.functions.Consumer {
   public final Ref.ObjectRef stream;
   public final IpcPreviewFragment fragment;

   public PreviewStreamConsumer(Ref.ObjectRef stream, IpcPreviewFragment fragment) {
      this.stream = stream;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      Ref.ObjectRef stream = this.stream;
      IpcPreviewFragment fragment = this.fragment;
      Channel channel = (Channel)value;
      Intrinsics.checkNotNullParameter(stream, "$stream");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      String streamType = channel.streamType;
      if (streamType == null) {
         // no stream type stored yet: remember the current one on the channel
         channel.streamType = (String)stream.element;
         DeviceRepository repository = DeviceRepository.INSTANCE;
         Intrinsics.checkNotNullExpressionValue(channel, "it");
         // The save is started with subscribe() and no handlers, so its result is not observed
         // here.
         repository.saveChannel(channel).subscribe();
      } else {
         Intrinsics.checkNotNull(streamType);
         // The stored type wins, so later readers of the shared reference also see the channel's
         // type.
         stream.element = streamType;
      }

      fragment.buildMedia((String)stream.element);
   }
}
