package app.panorama.listener;

import com.module.panorama.ui.PanoramaFragment;

public final class SubscriptionConsumer implements h.a.y.c {
    public final PanoramaFragment fragment;

    public SubscriptionConsumer(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the subscription on the fragment so StageObserver can dispose it on the next stage
     * change or on stage -1.
     */
    @Override
    public final void accept(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        h.a.w.c it = (h.a.w.c) obj;
        j.f_2<PanoramaFragment> fragmentCreator = PanoramaFragment.fragmentCreator;
        j.y.c.j_2.e(panoramaFragment, "this$0");
        panoramaFragment.disposable = it;
    }
}
