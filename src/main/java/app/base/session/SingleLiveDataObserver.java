/*
 * Wraps an observer so it sees a SingleLiveData value only while the live data's pending flag is
 * set, turning each set value into a single delivery.
 */
package app.base.session;

import androidx.lifecycle.Observer;

import com.module.base.SingleLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveDataObserver implements Observer {
    public final SingleLiveData liveData;
    public final Observer observer;

    public SingleLiveDataObserver(SingleLiveData singleLiveData, Observer observer) {
        this.liveData = singleLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveData singleLiveData = this.liveData;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(singleLiveData, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // 仅在有待分发的值时通知一次
        if (singleLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
