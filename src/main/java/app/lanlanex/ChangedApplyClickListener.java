/*
 * Click handler that saves only when the edited settings differ from the ones the view model's
 * repository holds, so repeated clicks with no edits send nothing.
 */
package app.lanlanex;

import android.view.View;

import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedApplyClickListener implements View.OnClickListener {
    public final LanlaNexSettingsFragment fragment;

    public ChangedApplyClickListener(LanlaNexSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanlaNexSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LanlaNexSettingsViewModel viewModel = fragment.getViewModel();
        // Only save when the edited data differs from the loaded settings
        if (!Intrinsics.areEqual(viewModel.getSavedData(), viewModel.getRepository().getSettings())) {
            // areEqual is null-safe and compares with equals. If both sides are null nothing is
            // saved; if only one side is null, a save is requested.
            fragment.getViewModel().saveData();
        }
    }
}
