/*
 * Watches a Boolean lifecycle value and ends the preview fragment's preview through finishPreview
 * whenever true arrives; false values are ignored.
 */
package app.albums.observer;

import androidx.lifecycle.Observer;

import com.module.albums.fragment.AlbumsPreviewFragment;

public final class PreviewVisibilityObserver implements Observer<Boolean> {
    @Override
    public final void onChanged(final Boolean it) {
        AlbumsPreviewFragment fragment = this.fragment;
        if (it) {
            fragment.finishPreview();
        }
    }

    public final AlbumsPreviewFragment fragment;

    public PreviewVisibilityObserver(AlbumsPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
