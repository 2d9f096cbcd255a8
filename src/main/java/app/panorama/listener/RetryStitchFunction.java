package app.panorama.listener;

import com.module.panorama.ui.PanoramaViewModel;

public final class RetryStitchFunction implements h.a.y.d_2 {
    public final j.y.c.u retryCount;
    public final j.y.c.u picIndex;
    public final int totalStages;
    public final PanoramaViewModel viewModel;

    public RetryStitchFunction(j.y.c.u retryCount, j.y.c.u picIndex, int totalStages, PanoramaViewModel viewModel) {
        this.retryCount = retryCount;
        this.picIndex = picIndex;
        this.totalStages = totalStages;
        this.viewModel = viewModel;
    }

    /**
     * Passes a new RetryErrorHandler to the incoming error stream and returns the result. The
     * handler gets the retryCount and picIndex holders, totalStages and the view model given here.
     */
    @Override
    public final Object apply(Object obj) {
        j.y.c.u retryCount = this.retryCount;
        j.y.c.u picIndex = this.picIndex;
        int totalStages = this.totalStages;
        PanoramaViewModel viewModel = this.viewModel;
        h.a.l_2 throwableObservable = (h.a.l_2) obj;
        j.y.c.j_2.e(retryCount, "$retryCount");
        j.y.c.j_2.e(picIndex, "$picIndex");
        j.y.c.j_2.e(viewModel, "this$0");
        j.y.c.j_2.e(throwableObservable, "throwableObservable");
        return throwableObservable.h(new RetryErrorHandler(retryCount, picIndex, totalStages, viewModel));
    }
}
