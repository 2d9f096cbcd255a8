/*
 * Consumer for a night-vision save result: on success the editable settings are replaced with a
 * fresh copy of originalData and the result is passed on to the event stream.
 */
package app.nightvision;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public final class NightVisionSuccessHandler implements Consumer {
    /** MutableLiveData loadEvent */
    public final MutableLiveData loadEvent;
    /** NightVisionViewModel2 repository */
    public final NightVisionViewModel2 repository;
    /** MutableLiveData event */
    public final MutableLiveData event;

    public NightVisionSuccessHandler(MutableLiveData loadEvent, NightVisionViewModel2 repository, MutableLiveData event) {
        this.loadEvent = loadEvent;
        this.repository = repository;
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        NightVisionViewModel2 repository = this.repository;
        MutableLiveData event = this.event;
        app.result.Result it = (app.result.Result) obj;
        // When the helper answers false, nothing is published here and currentData keeps its
        // edits.
        if (app.util.CommonUtils.setValueAndCheckResult(loadEvent, new app.ui.model.ValueHolder(Boolean.FALSE), it, "it", it)) {
            com.module.core.bean.param.NightVisionData data = repository.originalData;
            // currentData is rebuilt from originalData, not from the edited values; the Gson round
            // trip gives a separate object so later edits do not touch originalData.
            repository.currentData = new Gson().fromJson(new Gson().toJson(data), com.module.core.bean.param.NightVisionData.class);
            app.util.CommonUtils.postWrappedValue(it, event);
        }
    }
}
