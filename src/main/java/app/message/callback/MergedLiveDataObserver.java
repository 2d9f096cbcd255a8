package app.message.callback;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.message.ui.MessageManagerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the merged busy flag (loading or empty state) each time either source changes.
 */
public final class MergedLiveDataObserver implements Observer {
    public MergedLiveDataObserver(MediatorLiveData mediatorLiveData, MessageManagerFragment messageManagerFragment) {
        this.mergedLiveData = mediatorLiveData;
        this.fragment = messageManagerFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The emitted value is rebuilt from both view model sources, so the result is right
        // whichever source fired. A null value counts as not set. postValue applies the value
        // later on the main thread.
        MutableLiveData liveData = this.mergedLiveData;
        MessageManagerFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // True while either the loading or the empty state is set
        liveData.postValue(Intrinsics.areEqual(fragment.getMessageViewModel().loadingState.getValue(), Boolean.TRUE) ||
                Intrinsics.areEqual(fragment.getMessageViewModel().emptyState.getValue(), Boolean.TRUE));
    }

    public final MediatorLiveData mergedLiveData;
    public final MessageManagerFragment fragment;
}
