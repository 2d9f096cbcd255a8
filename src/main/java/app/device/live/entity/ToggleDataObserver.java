/*
 * Observer for a further Boolean source of a MediatorLiveData. Every change calls
 * PlayStateMediatorProvider.combineState with the captured entity and mediator, discarding the
 * emitted flag itself.
 */
package app.device.live.entity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Recombines the entity's state into the mediator data when a source flag changes.
public final class ToggleDataObserver implements Observer {

    public final BasePlayEntity entity;
    public final MediatorLiveData data;

    public ToggleDataObserver(BasePlayEntity entity, MediatorLiveData data) {
        this.entity = entity;
        this.data = data;
    }

    @Override
    public final void onChanged(Object obj) {
        BasePlayEntity basePlayEntity = this.entity;
        MediatorLiveData mediatorLiveData = this.data;
        // The cast is the only use of the emission; null passes the cast and recombination still
        // runs.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(basePlayEntity, "this$0");
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$data");
        PlayStateMediatorProvider.combineState(basePlayEntity, mediatorLiveData);
    }
}
