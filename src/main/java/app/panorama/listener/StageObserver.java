/*
 * Turns each stage number into an animated progress range on the fragment. The total stage count
 * is the view model's previewProgress plus 2; the first stage, the middle stages and the last
 * stage each map to their own slice of 0 to 100. Each new stage disposes the previous 500 ms
 * ticker and starts another one, whose Disposable is stored in the fragment by
 * SubscriptionConsumer. Stage -1 stops the ticker and resets the loading status to 0.
 */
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

    @Override
    public final void onChanged(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        Integer it = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panoramaFragment, "this$0");
        Integer previewProgress = panoramaFragment.getViewModel().previewProgress;
        Integer totalStages;
        if (previewProgress != null) {
            // For example, a previewProgress of 3 gives 5 total stages.
            totalStages = Integer.valueOf(previewProgress.intValue() + 2);
        } else {
            totalStages = null;
        }
        Log.i("PanoramaFragment", "stage.observe: " + it + ", totalStages: " + totalStages);
        int startProgress = 0;
        // A stage of -1 means stop; any other value, including null, starts a new range.
        if (it == null || it.intValue() != -1) {
            // With no previewProgress, nothing is started and the previous ticker keeps running.
            if (totalStages != null) {
                int totalStages2 = totalStages.intValue();
                // Progress range of the current stage: the first covers 0-20, the last 80-100,
                // the ones in between share 20-80
                int endProgress = 20;
                // Stage 1 keeps the defaults, a range of 0 to 20.
                if (it == null || it.intValue() != 1) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(it, totalStages)) {
                        startProgress = 80;
                        endProgress = 100;
                    } else {
                        // Float division keeps the fraction, and the int cast truncates only after
                        // scaling. With totalStages 5, stage 2 gives 20-40, stage 3 gives 40-60,
                        // stage 4 gives 60-80, and stage 5 gives 80-100.
                        float stageProgressStart = (it.intValue() - 2);
                        float stags = totalStages2 - 2;
                        startProgress = ((int) ((stageProgressStart / stags) * 60)) + 20;
                        endProgress = 20 + ((int) (((it.intValue() - 1) / stags) * 60));
                    }
                }
                Log.d("PanoramaFragment", "onStartGenerate: start: " + startProgress + ", end: " + endProgress);
                // The old ticker is disposed first, so only one progress ticker runs at a time.
                io.reactivex.disposables.Disposable disposable = panoramaFragment.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // The ticker fires at once and then every 500 ms, and its ticks are handled on the
                // main thread; doOnSubscribe stores the new Disposable so the next stage change
                // can stop it.
                io.reactivex.Observable.interval(0L, 500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SubscriptionConsumer(panoramaFragment)).subscribe(new PanoramaProgressObserver(panoramaFragment, startProgress, endProgress));
            }
        } else {
            io.reactivex.disposables.Disposable disposable2 = panoramaFragment.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            // The ticker is disposed before the loading status is reset.
            panoramaFragment.getViewModel().setLoadingStatus(0);
        }
    }
}
