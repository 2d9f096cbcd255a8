/*
 * Handles taps on the video-line filter menu. It toggles the tapped item and keeps "All" exclusive
 * of every other item. It then recounts the selection into the fragment's selectedIndex, which
 * becomes a count of selected items, and into its filterList of names. Finally it writes each item
 * back into the filter adapter's data and redraws that row. The list is shared through a Ref
 * holder, so the fragment and this listener see the same items.
 */
package app.ipc.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ipc.adapter.FilterMenuAdapter;
import com.client.ipc.fragment.IpcVideoLineFragment;

import java.util.List;

import app.alarm.type.FilterItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterMenuClickListener implements OnItemClickListener {
    public final IpcVideoLineFragment fragment;
    public final Ref.ObjectRef<List<FilterItem>> filterList;

    public FilterMenuClickListener(IpcVideoLineFragment ipcVideoLineFragment, Ref.ObjectRef<List<FilterItem>> objectRef) {
        this.fragment = ipcVideoLineFragment;
        this.filterList = objectRef;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        IpcVideoLineFragment ipcVideoLineFragment = this.fragment;
        Ref.ObjectRef<List<FilterItem>> objectRef = this.filterList;
        Intrinsics.checkNotNullParameter(ipcVideoLineFragment, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$filterList");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A tap on the only selected item is ignored, so at least one filter always stays
        // selected; e.g. with only "All" selected, tapping "All" changes nothing.
        if (ipcVideoLineFragment.selectedIndex != 1 || !objectRef.element.get(position).selected) {
            for (FilterItem next : objectRef.element) {
                // The position is matched through indexOf, which returns the first equal item, so
                // among equal duplicates only the first can match.
                if (objectRef.element.indexOf(next) == position) {
                    next.selected = !next.selected;
                    // Selecting "All" clears every other item; toggling any other item, on or off,
                    // clears "All".
                    if (Intrinsics.areEqual(next.itemName, "All") && next.selected) {
                        for (FilterItem other : objectRef.element) {
                            if (!Intrinsics.areEqual(other, next)) {
                                other.selected = false;
                            }
                        }
                    } else {
                        for (FilterItem other : objectRef.element) {
                            if (Intrinsics.areEqual(other.itemName, "All")) {
                                other.selected = false;
                            }
                        }
                    }
                }
            }
            // Rebuilt from scratch: e.g. with two items selected, selectedIndex ends at 2 and
            // filterList holds their two names in list order.
            ipcVideoLineFragment.selectedIndex = 0;
            ipcVideoLineFragment.filterList.clear();
            int index = 0;
            for (FilterItem item : objectRef.element) {
                int nextIndex = index + 1;
                // index is negative only after int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (item.selected) {
                    ipcVideoLineFragment.selectedIndex++;
                    ipcVideoLineFragment.filterList.add(item.itemName);
                }
                FilterMenuAdapter filterMenuAdapter = ipcVideoLineFragment.filterMenuAdapter;
                // The adapter must already be set on the fragment before any tap; otherwise this
                // throws an uninitialized-property error.
                if (filterMenuAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_filterAdapter");
                    throw null;
                }
                // Only positions the adapter already holds are replaced and redrawn; items past
                // its size still count toward the selection but are not shown.
                if (index < filterMenuAdapter.getData().size()) {
                    filterMenuAdapter.getData().set(index, item);
                    filterMenuAdapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
        }
    }
}
