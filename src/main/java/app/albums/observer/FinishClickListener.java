/*
 * Closes the host activity of the albums fragment when clicked.
 */
package app.albums.observer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.albums.fragment.AlbumsFragment;

public final class FinishClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    public FinishClickListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().finish();
    }
}
