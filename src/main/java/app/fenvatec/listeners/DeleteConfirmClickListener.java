/*
 * Handles the confirm button of the delete dialog. It asks the remote data source to delete the
 * device whose did the fragment's view model holds, and keeps a loading indicator up for the whole
 * request.
 */
package app.fenvatec.listeners;

import android.view.View;

import com.module.fenvatec.fragment.FenvaTecFragment;

import app.core.manager.CoreManager;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final FenvaTecFragment fragment;

    public DeleteConfirmClickListener(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The delete runs on the io scheduler and its callbacks run on the main thread. doFinally
        // runs HideDeleteLoadingAction after both success and failure, so the loading shown on
        // subscribe is hidden in either case.
        CoreManager.instance.getDeviceRemoteDataSource().deleteDevice(fragment.getViewModel().repository.did)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowDeleteLoadingConsumer(fragment)).doFinally(new HideDeleteLoadingAction(fragment))
                .subscribe(new DeleteSucceededConsumer(fragment), DeleteErrorConsumer.INSTANCE);
    }
}
