/*
 * Shows the fragment's loading indicator when the delete request is subscribed.
 * HideDeleteLoadingAction, in the same chain's doFinally, hides it again.
 */
package app.fenvatec.listeners;

import com.module.fenvatec.fragment.FenvaTecFragment;

public final class ShowDeleteLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final FenvaTecFragment fragment;

    public ShowDeleteLoadingConsumer(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        fragment.showLoading();
    }
}
