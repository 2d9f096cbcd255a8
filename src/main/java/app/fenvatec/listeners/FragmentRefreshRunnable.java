/*
 * Completion action that hides the fragment's loading view once the stream it is attached to
 * finishes.
 */
package app.fenvatec.listeners;

import com.module.fenvatec.fragment.FenvaTecFragment;

public final class FragmentRefreshRunnable implements io.reactivex.functions.Action {
    public final FenvaTecFragment fragment;

    @Override
    public final void run() {
        fragment.dismissLoading();
    }

    public FragmentRefreshRunnable(FenvaTecFragment fragment) {
        this.fragment = fragment;
    }
}
