/*
 * Click listener that reports a fixed index with the clicked view to a callback, so one callback
 * can serve many items.
 */
package ui.indexedclick;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
  public final ItemClickCallback callback;
  public final int index;

  public IndexedClickListener(final ItemClickCallback callback,
                              final int index) {
    this.callback = callback;
    this.index = index;
  }

  @Override
  public void onClick(final View v) {
    callback.onItemClick(index, v);
  }

  /**
   * Receives the index given at construction and the view that was clicked.
   */
  public interface ItemClickCallback {
    void onItemClick(final int index, final View view);
  }
}
