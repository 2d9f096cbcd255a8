/*
 * Forwards each click on its view to the settings fragment's onActionClick. The Kotlin null check
 * on the stored fragment runs first and throws if the listener was built with null.
 */
package app.lanlanex;

import android.view.View;

import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final LanlaNexSettingsFragment fragment;

    public ActionClickListener(LanlaNexSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanlaNexSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onActionClick();
    }
}
