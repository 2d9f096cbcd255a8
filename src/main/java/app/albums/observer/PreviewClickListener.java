/*
 * Shares the selected album items. When the view model's checkSelection passes, it hands the
 * fragment's context and the selected items to shareFiles; otherwise the click does nothing.
 */
package app.albums.observer;

import android.content.Context;
import android.view.View;

import com.module.albums.fragment.AlbumsFragment;

import app.albums.media.ShareUtilsKt;

/**
 * Shares the selected items.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    @Override
    public final void onClick(final View it) {
        AlbumsFragment fragment = this.fragment;
        if (fragment.getViewModel().checkSelection()) {
            Context context = fragment.requireContext();
            ShareUtilsKt.shareFiles(context, fragment.getViewModel().getSelectedItems());
        }
    }

    public PreviewClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }
}
