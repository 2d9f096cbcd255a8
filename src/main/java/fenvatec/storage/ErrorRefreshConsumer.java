/*
 * Rx error callback for the storage info fragment: on any throwable it dismisses the loading
 * indicator, so loading does not stay visible after a failed request.
 */
package fenvatec.storage;

import com.module.fenvatec.general.storage.StorageInfoFragment;

import io.reactivex.functions.Consumer;

public final class ErrorRefreshConsumer implements Consumer {
    public final StorageInfoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        fragment.dismissLoading();
    }

    public ErrorRefreshConsumer(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
