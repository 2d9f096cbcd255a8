/*
 * Stores the Disposable of a newly subscribed progress ticker in the fragment, so later stage
 * changes can dispose it.
 */
package app.panorama.listener;

import com.module.panorama.ui.PanoramaFragment;

public final class SubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final PanoramaFragment fragment;

    public SubscriptionConsumer(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panoramaFragment, "this$0");
        // Any Disposable already stored is overwritten without being disposed here.
        panoramaFragment.disposable = it;
    }
}
