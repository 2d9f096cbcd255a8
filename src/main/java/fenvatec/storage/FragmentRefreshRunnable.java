/*
 * Rx Action that dismisses the info fragment's loading indicator when run, undoing what
 * LoadingStartConsumer shows on subscribe.
 */
package fenvatec.storage;

import com.module.fenvatec.general.storage.StorageInfoFragment;

import io.reactivex.functions.Action;

public final class FragmentRefreshRunnable implements Action {
    public final StorageInfoFragment fragment;

    @Override
    public final void run() {
        fragment.dismissLoading();
    }

    public FragmentRefreshRunnable(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
