package fenvatec.devicename.listeners;

import android.view.View;

import com.module.fenvatec.databinding.FragmentDeviceRenameBinding;
import com.module.fenvatec.devicename.DeviceRenameFragment;

import app.core.manager.CoreManager;

public final class SaveNameClickListener implements View.OnClickListener {
    public final FragmentDeviceRenameBinding binding;
    public final DeviceRenameFragment fragment;

    public SaveNameClickListener(FragmentDeviceRenameBinding fragmentDeviceRenameBinding, DeviceRenameFragment deviceRenameFragment) {
        this.binding = fragmentDeviceRenameBinding;
        this.fragment = deviceRenameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text is sent as typed; nothing here trims it or checks for empty input.
        String inputText = binding.nameInput.getInputText();
        String did = fragment.did;
        // The submitted text is also captured for the success handler, so it broadcasts what was
        // sent. The returned handle is kept on the fragment, and each click replaces it.
        fragment.disposable = CoreManager.instance.getDeviceRemoteDataSource().renameDevice(did, inputText)
                .r(h.a.b0.a.c).n(h.a.v.a.a.a())
                .e(new ShowLoadingConsumer(fragment)).f(new HideLoadingAction(fragment))
                .p(new SaveSucceededConsumer(inputText), SaveErrorConsumer.INSTANCE, h.a.z.b.a.b, h.a.z.b.a.c);
    }
}
