/*
 * Runs when the loading-failed ViewStub inflates. It binds the inflated view, stores the binding
 * in the fragment's _failedBinding field, and gives the retry button a
 * TimeSettingsRetryClickListener.
 */
package fenvatec.timesettings;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsFailedInflateListener implements ViewStub.OnInflateListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsFailedInflateListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        // A ViewStub can be inflated only once, so this assignment happens at most once per stub
        // instance.
        timeSettingsFragment._failedBinding = bind;
        bind.btnRetry.setOnClickListener(new TimeSettingsRetryClickListener(timeSettingsFragment));
    }
}
