/*
 * Observer that calls the activity's hideControls on every emission, whatever the emitted value
 * holds.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import app.base.session.ValueHolder;

import com.module.device.devicelist.FullScreenLiveActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Hides the activity's controls whenever the observed value changes.
public final class ReloadObserver implements Observer {

    public final FullScreenLiveActivity activity;

    public ReloadObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FullScreenLiveActivity fullScreenLiveActivity = this.activity;
        // The cast throws a ClassCastException if anything other than a ValueHolder is emitted,
        // even though the value is not used afterwards.
        ValueHolder valueHolder = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(fullScreenLiveActivity, "this$0");
        fullScreenLiveActivity.hideControls();
    }
}
