/*
 * Click handler for a back control that closes the whole host activity rather than popping a
 * single fragment. requireActivity throws IllegalStateException if the fragment is no longer
 * attached when the click arrives.
 */
package app.lanlanex;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final LanlaNexSettingsFragment fragment;

    public BackClickListener(LanlaNexSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().finish();
    }
}
