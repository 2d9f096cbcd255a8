/*
 * Ends the whole hosting activity, not only the fragment, when the diagnosis screen's close
 * control is tapped.
 */
package app.feedback.upload;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.personcenter.ui.DiagnosisFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisCloseClickListener implements View.OnClickListener {
    public final DiagnosisFragment fragment;

    public DiagnosisCloseClickListener(DiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached from its activity; the tap is
        // then ignored instead of failing.
        if (activity != null) {
            activity.finish();
        }
    }
}
