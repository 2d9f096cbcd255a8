/*
 * Observer that redraws one row of the activity's node list on each emission. The ValueHolder
 * payload is cast but never read, so only the fact of an emission matters, not what it carries.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.session.ValueHolder;

import com.module.device.devicelist.FullScreenLiveActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Refreshes the adapter item at the current position when the observed value changes.
public final class AdapterRefreshObserver implements Observer {

    public final FullScreenLiveActivity activity;

    public AdapterRefreshObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FullScreenLiveActivity fullScreenLiveActivity = this.activity;
        ValueHolder valueHolder = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(fullScreenLiveActivity, "this$0");
        RecyclerView.Adapter adapter = fullScreenLiveActivity.devNodeAdapter;
        // An unassigned adapter makes this throw an uninitialized-property exception instead of
        // notifying, so the observer must not fire before the activity sets devNodeAdapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDevNodeAdapter");
            throw null;
        }
        adapter.notifyItemChanged(fullScreenLiveActivity.currentPosition);
    }
}
