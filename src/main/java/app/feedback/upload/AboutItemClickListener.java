/*
 * Turns a tap on an About list row into navigation: the tapped row's text, taken from the same
 * array that fills the list, is compared with the localized upload-log string to pick one of two
 * destinations.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.R;
import com.module.personcenter.ui.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final String[] aboutArray;
    public final AboutFragment fragment;

    public AboutItemClickListener(String[] aboutArray, AboutFragment fragment) {
        this.aboutArray = aboutArray;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        String[] aboutArray = this.aboutArray;
        AboutFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutArray, "$aboutArray");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // position indexes aboutArray directly, so the array must have the same order and length
        // as the adapter's rows.
        String item = aboutArray[position];
        // Matching is by displayed text: any row whose label differs from the upload-log string
        // goes to the terms-and-conditions destination.
        if (Intrinsics.areEqual(item, fragment.getString(R.string.person_center_upload_log))) {
            FragmentKt.findNavController(fragment).navigate(R.id.action_about_to_upload_log);
        } else {
            FragmentKt.findNavController(fragment).navigate(R.id.action_about_to_terms_condition);
        }
    }
}
