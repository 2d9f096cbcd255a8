package app.panorama.listener;

import androidx.lifecycle.Observer;

import com.module.panorama.ui.PanoramaFragment;
import com.tencent.mars.xlog.Log;

import java.util.concurrent.TimeUnit;

public final class StageObserver implements Observer {
    public final PanoramaFragment fragment;

    public StageObserver(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maps a stage number to a progress range and restarts the progress updates for it. Stage -1
     * stops them and resets the loading status to 0.
     */
    @Override
    public final void onChanged(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        Integer it = (Integer) obj;
        j.f_2<PanoramaFragment> fragmentCreator = PanoramaFragment.fragmentCreator;
        j.y.c.j_2.e(panoramaFragment, "this$0");
        Integer previewProgress = panoramaFragment.getViewModel().previewProgress;
        Integer totalStages;
        if (previewProgress != null) {
            // totalStages is previewProgress + 2. Without previewProgress, no range is computed
            // and nothing is restarted.
            totalStages = Integer.valueOf(previewProgress.intValue() + 2);
        } else {
            totalStages = null;
        }
        Log.i("PanoramaFragment", "stage.observe: " + it + ", totalStages: " + totalStages);
        int startProgress = 0;
        if (it == null || it.intValue() != -1) {
            if (totalStages != null) {
                int totalStages2 = totalStages.intValue();
                // Progress range of the current stage: the first covers 0-20, the last 80-100,
                // the ones in between share 20-80
                int endProgress = 20;
                if (it == null || it.intValue() != 1) {
                    if (j.y.c.j_2.a(it, totalStages)) {
                        startProgress = 80;
                        endProgress = 100;
                    } else {
                        // Float division keeps the fraction, and the int cast truncates only after
                        // scaling. With totalStages 5, stage 2 gives 20-35, stage 3 gives 35-50,
                        // stage 4 gives 50-65, and stage 5 gives 80-100.
                        float stageProgressStart = (it.intValue() - 2);
                        float stags = totalStages2 - 1;
                        startProgress = ((int) ((stageProgressStart / stags) * 60)) + 20;
                        endProgress = 20 + ((int) (((it.intValue() - 1) / stags) * 60));
                    }
                }
                Log.d("PanoramaFragment", "onStartGenerate: start: " + startProgress + ", end: " + endProgress);
                // Only one progress run exists at a time, so the previous one is disposed before
                // the next starts.
                h.a.w.c disposable = panoramaFragment.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                h.a.l_2.j(0L, 500L, TimeUnit.MILLISECONDS, h.a.b0.a.b).r(h.a.b0.a.c).n(h.a.v.a.a.a()).e(new SubscriptionConsumer(panoramaFragment)).c(new PanoramaProgressObserver(panoramaFragment, startProgress, endProgress));
            }
        } else {
            h.a.w.c disposable2 = panoramaFragment.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            panoramaFragment.getViewModel().setLoadingStatus(0);
        }
    }
}
