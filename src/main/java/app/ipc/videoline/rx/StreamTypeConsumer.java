/*
 * Writes the stream type held in a shared reference onto the received channel, then starts saving
 * the channel through the device repository without waiting for or handling the save result.
 */
package app.ipc.videoline.rx;

import app.data.entity.Channel;
import app.device.DeviceRepository;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/** Stores the chosen stream type on the channel and saves it. */
public final class StreamTypeConsumer implements Consumer<Channel> {
    /**
     * A shared holder read at accept time, so the value set last before the emission is the one
     * stored.
     */
    public final Ref.ObjectRef streamType;

    public StreamTypeConsumer(Ref.ObjectRef streamType) {
        this.streamType = streamType;
    }

    @Override
    public final void accept(Channel it) {
        it.streamType = (String) streamType.element;
        DeviceRepository repository = DeviceRepository.INSTANCE;
        repository.saveChannel(it).subscribe();
    }
}
