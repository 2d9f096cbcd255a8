/*
 * Lets a tick through only while the playback view model's cleared flag is false, so polling stops
 * emitting into a cleared view model.
 */
package app.ipc.videoline.rx;

import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import io.reactivex.functions.Predicate;

public final class NotSeekingPredicate implements Predicate<Long> {
    public final IpcPlaybackViewModel viewModel;

    public NotSeekingPredicate(IpcPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Long it) {
        return !viewModel.cleared;
    }
}
