/*
 * Callbacks for dragging an item: once at the start, on each move from one position to another,
 * and once at the end.
 */
package app.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item拖动
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);
}
