/*
 * Staggered-grid version of the load-more check. It takes the furthest fully visible item across
 * all spans and sets the owner's canLoadMore flag when that item is not the last one. It never
 * clears the flag, and unlike the linear check it ignores the first visible position.
 */
package app.adapter.helper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class StaggeredLoadMoreChecker implements Runnable {
    public final RecyclerView.LayoutManager layoutManager;
    public final FormatStartSuccessConsumer owner;

    public StaggeredLoadMoreChecker(RecyclerView.LayoutManager layoutManager, FormatStartSuccessConsumer owner) {
        this.layoutManager = layoutManager;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        FormatStartSuccessConsumer owner = this.owner;
        Intrinsics.checkNotNullParameter(layoutManager, "$manager");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
        int[] intArray = new int[manager.getSpanCount()];
        manager.findLastCompletelyVisibleItemPositions(intArray);
        // highest last completely visible position over all spans
        int number = -1;
        for (int index : intArray) {
            if (index > number) {
                number = index;
            }
        }
        // Example: three spans report 7, 9 and 8, so number is 9. With 30 items, 10 != 30 and the
        // flag is set.
        if (number + 1 != owner.adapter.getItemCount()) {
            owner.canLoadMore = true;
        }
    }
}
