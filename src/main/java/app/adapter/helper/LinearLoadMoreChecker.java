/*
 * Checks whether a linear list runs past the screen and, if it does, marks its owner as able to
 * load more. It only ever sets canLoadMore to true and never clears it.
 */
package app.adapter.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LinearLoadMoreChecker implements Runnable {
    public final RecyclerView.LayoutManager layoutManager;
    public final FormatStartSuccessConsumer owner;

    public LinearLoadMoreChecker(FormatStartSuccessConsumer owner, RecyclerView.LayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        FormatStartSuccessConsumer owner = this.owner;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutManager, "$manager");
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // Example: with 20 items and positions 0..7 fully visible, 8 != 20, so the flag is set.
        // With 5 items all visible, 5 == 5 and the first is 0, so the flag is left as it is.
        if (manager.findLastCompletelyVisibleItemPosition() + 1 != owner.adapter.getItemCount() || manager.findFirstCompletelyVisibleItemPosition() != 0) {
            owner.canLoadMore = true;
        }
    }
}
