/*
 * On the save click, reads the typed name and asks the remote data source to rename the fragment's
 * device, with loading shown during the request. Success goes to SaveSucceededConsumer with that
 * name, and failure goes to SaveErrorConsumer.
 */
package fenvatec.devicename.listeners;

import android.view.View;

import com.module.fenvatec.databinding.FragmentDeviceRenameBinding;
import com.module.fenvatec.devicename.DeviceRenameFragment;

import app.core.manager.CoreManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SaveNameClickListener implements View.OnClickListener {
    public final FragmentDeviceRenameBinding binding;
    public final DeviceRenameFragment fragment;

    public SaveNameClickListener(FragmentDeviceRenameBinding fragmentDeviceRenameBinding, DeviceRenameFragment deviceRenameFragment) {
        this.binding = fragmentDeviceRenameBinding;
        this.fragment = deviceRenameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text is read once, at click time, and the same string is both sent and later
        // broadcast. Edits made after the tap are not included, and an empty field is sent
        // unchanged.
        String inputText = binding.etDeviceName.getEditTextView().getText().toString();
        String did = fragment.deviceId;
        // The subscription's Disposable is handed to the fragment through setDisposable.
        fragment.setDisposable(CoreManager.instance.getDeviceRemoteDataSource().renameDevice(did, inputText)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(fragment)).doFinally(new HideLoadingAction(fragment))
                .subscribe(new SaveSucceededConsumer(inputText), SaveErrorConsumer.INSTANCE));
    }
}
