/*
 * Click handler that asks the owner to retry only when its load-more state is Fail or Complete.
 * Any other state, including null, makes the click do nothing.
 */
package app.adapter.helper;

import android.view.View;

import app.adapter.status.LoadMoreStatus;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final FormatStartSuccessConsumer owner;

    public RetryClickListener(FormatStartSuccessConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        FormatStartSuccessConsumer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LoadMoreStatus loadMoreStatus = owner.loadMoreState;
        if (loadMoreStatus == LoadMoreStatus.Fail) {
            owner.retry();
        } else if (loadMoreStatus == LoadMoreStatus.Complete) {
            owner.retry();
        }
    }
}
