/*
 * Observer placed on one Boolean source of a MediatorLiveData. Each emission passes the entity and
 * the mediator to PlayStateMediatorProvider.combineState. The flag is not passed on, so
 * combineState works only from what it can read through those two objects.
 */
package app.device.live.entity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Recombines the entity's state into the mediator data when a source flag changes.
public final class EntityDataObserver implements Observer {

    public final BasePlayEntity entity;
    public final MediatorLiveData data;

    public EntityDataObserver(BasePlayEntity entity, MediatorLiveData data) {
        this.entity = entity;
        this.data = data;
    }

    @Override
    public final void onChanged(Object obj) {
        BasePlayEntity basePlayEntity = this.entity;
        MediatorLiveData mediatorLiveData = this.data;
        // The flag is only cast; a null emission casts cleanly and still triggers the
        // recombination.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(basePlayEntity, "this$0");
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$data");
        PlayStateMediatorProvider.combineState(basePlayEntity, mediatorLiveData);
    }
}
