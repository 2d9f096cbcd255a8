/*
 * Tracks a boolean for the video timeline in the fragment's scrolling field and refreshes records
 * when it switches to true. A value equal to the stored one is ignored. The refresh is also
 * skipped while the activity reports that a query is already running.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineStateObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public OnlineStateObserver(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcVideoLineFragment fragment = this.fragment;
        Boolean online = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual compares the boxed values, so a change from a null field to any value counts as
        // a change.
        if (!Intrinsics.areEqual(fragment.scrolling, online)) {
            Intrinsics.checkNotNullExpressionValue(online, "online");
            fragment.scrolling = online;
            if (online) {
                Object loadingValue = fragment.getActivityViewModel().isQuerying().getValue();
                // isQuerying must already hold a value; a null here throws.
                Intrinsics.checkNotNull(loadingValue);
                if (!(Boolean) loadingValue) {
                    IpcVideoLineViewModel model = (IpcVideoLineViewModel) fragment.getViewModel();
                    // Month query key is month, a slash, then year, e.g. month 5 of year Y gives
                    // "5/Y"; the day query runs right after.
                    model.queryMonthRecord(model.getActViewModel().getMonth() + "/" + model.getActViewModel().getYear());
                    ((IpcVideoLineViewModel) fragment.getViewModel()).queryDayRecord();
                }
            }
        }
    }
}
