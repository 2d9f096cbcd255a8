/*
 * Routes taps on diagnosis list rows by comparing the row text from arrays with localized strings.
 * The upload-log row navigates to the upload screen; the help row opens a help destination with a
 * URL built from the endpoint configuration plus the app language; any other row does nothing.
 */
package app.feedback.upload;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.endpoints2.EndpointsProxy;
import app.core.ActivityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.R;
import com.module.personcenter.ui.DiagnosisFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final String[] arrays;
    public final DiagnosisFragment fragment;

    public DiagnosisItemClickListener(String[] arrays, DiagnosisFragment fragment) {
        this.arrays = arrays;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        String[] arrays = this.arrays;
        DiagnosisFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(arrays, "$arrays");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // position is used as an index into arrays, so arrays must match the adapter's rows in
        // order and length.
        String item = arrays[position];
        if (Intrinsics.areEqual(item, fragment.getString(R.string.person_center_upload_log))) {
            FragmentKt.findNavController(fragment).navigate(R.id.action_navigation_diagnosis_to_upload);
        } else if (Intrinsics.areEqual(item, fragment.getString(R.string.person_center_help))) {
            // The language code is added as a query parameter; for example, a base help URL ending
            // in /help with app language de gives .../help?language=de.
            String url = EndpointsProxy.Companion.getINSTANCE().getHelpUrl()
                    + "?language=" + com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().getLanguage();
            Bundle bundle = new Bundle();
            // The argument keys are plain strings, so renaming either one here must be matched
            // wherever these arguments are read.
            bundle.putString("loading_url", url);
            bundle.putBoolean("use_nav_controller_for_intent", true);
            FragmentKt.findNavController(fragment).navigate(R.id.action_navigation_diagnosis_to_help, bundle);
        }
    }
}
