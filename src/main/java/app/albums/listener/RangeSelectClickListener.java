/*
 * Toggles the selection of a whole group of adjacent items, but only in edit mode. A click reads
 * the group key at position and checks whether every item of that contiguous group is already
 * selected. It then sets all neighbouring items that share the key to the opposite, so a fully
 * selected group is cleared and any other group becomes fully selected. It ends by calling
 * onFinish and refreshing the adapter.
 */
package app.albums.listener;

import android.view.View;

import com.module.albums.adapter.AlbumsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSelectClickListener implements View.OnClickListener {
    public final AlbumsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        AlbumsAdapter adapter = this.adapter;
        int pos = this.position;

        if (adapter.editMode) {
            String groupKey = adapter.getGroupKey(pos);
            boolean selected = adapter.getData().get(pos).isSelected;
            // True only if every item of the contiguous group is already selected
            boolean allSelected = false;
            // If the clicked item is not selected, the group cannot be fully selected, so the scan
            // runs only when it is.
            if (selected) {
                int start = pos;
                check:
                while (true) {
                    // Walk back to the first item of the group
                    if (start > 0) {
                        int prev = start - 1;
                        if (adapter.isSameGroup(start, prev)) {
                            if (!adapter.getData().get(prev).isSelected) {
                                break;
                            }
                            start = prev;
                            continue;
                        }
                    }
                    // Walk forward to the last item of the group
                    int last = adapter.getData().size() - 2;
                    if (pos <= last) {
                        int end = pos;
                        while (true) {
                            int next = end + 1;
                            if (!adapter.isSameGroup(end, next)) {
                                break;
                            }
                            if (!adapter.getData().get(next).isSelected) {
                                // Leaving the labeled loop here skips setting allSelected, so it
                                // stays false. Example: a group spanning 2..4 with item 4
                                // unselected, clicked at 3, stops here and the whole group is then
                                // selected.
                                break check;
                            }
                            if (end == last) {
                                break;
                            }
                            end = next;
                        }
                    }
                    allSelected = true;
                    break;
                }
            }

            // Modify the selected status of every item in the same group
            int size = adapter.getData().size();
            // Both passes start at pos, so pos is written twice with the same value. Each pass
            // stops at the first key that differs, using null-safe equality.
            for (int i = pos; i < size && Intrinsics.areEqual(adapter.getGroupKey(i), groupKey); i++) {
                adapter.getData().get(i).isSelected = !allSelected;
            }
            for (; -1 < pos && Intrinsics.areEqual(adapter.getGroupKey(pos), groupKey); pos--) {
                adapter.getData().get(pos).isSelected = !allSelected;
            }

            // Inform observers that the data set is changed, and refresh the ui
            adapter.listener.onFinish();
            adapter.notifyDataSetChanged();
        }
    }

    public RangeSelectClickListener(AlbumsAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }
}
