package app.panorama.listener;

import androidx.lifecycle.MutableLiveData;

import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.result.Result;

public final class StitchStartFunction implements h.a.y.d_2 {
    public final PanoramaViewModel viewModel;

    public StitchStartFunction(PanoramaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Begins the stitch step. It posts previewProgress + 2 as run state, which equals the
     * totalStages StageObserver computes and maps to 80-100 %. A null previewProgress posts null.
     */
    @Override
    public final Object apply(Object obj) {
        PanoramaViewModel viewModel = this.viewModel;
        Result it = (Result) obj;
        j.y.c.j_2.e(viewModel, "this$0");
        j.y.c.j_2.e(it, "it");
        g.e.a.m_2.a("stop", Boolean.TYPE).f(Boolean.TRUE);
        Log.d("PanoramaViewModel", "stitching");
        MutableLiveData<Integer> runState = viewModel.runStateSource;
        Integer previewProgress = viewModel.previewProgress;
        runState.postValue(previewProgress != null ? Integer.valueOf(previewProgress.intValue() + 2) : null);
        h.a.l_2 observable = new h.a.z.e.e.b<>(new StitchOnSubscribe(viewModel)).r(h.a.b0.a.c);
        j.y.c.j_2.d(observable, "create<String?> { emitte\u2026scribeOn(Schedulers.io())");
        return observable;
    }
}
