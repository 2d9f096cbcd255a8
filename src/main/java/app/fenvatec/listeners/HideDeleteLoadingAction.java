package app.fenvatec.listeners;

import com.module.fenvatec.fragment.FenvaTecFragment;

public final class HideDeleteLoadingAction implements io.reactivex.functions.Action {
    public final FenvaTecFragment fragment;

    public HideDeleteLoadingAction(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override
    public final void run() {
        fragment.dismissLoading();
    }
}
