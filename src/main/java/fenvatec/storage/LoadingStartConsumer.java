/*
 * Rx subscribe callback for the info fragment: when a subscription starts it shows the loading
 * indicator, which FragmentRefreshRunnable and ErrorRefreshConsumer later dismiss.
 */
package fenvatec.storage;

import com.module.fenvatec.general.storage.StorageInfoFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer implements Consumer {
    public final StorageInfoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        fragment.showLoading();
    }

    public LoadingStartConsumer(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
