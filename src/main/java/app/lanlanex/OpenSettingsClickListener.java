/*
 * The ringtone and the flag are read from the ringtone fragment at click time, not when the
 * listener is built.
 */
package app.lanlanex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.R;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.RingtoneFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a new LanlaNexSettingsFragment carrying the ringtone chosen on this page.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final RingtoneFragment ringtoneFragment;

    public OpenSettingsClickListener(RingtoneFragment ringtoneFragment) {
        this.ringtoneFragment = ringtoneFragment;
    }

    @Override
    public final void onClick(View view) {
        RingtoneFragment ringtoneFragment = this.ringtoneFragment;
        Intrinsics.checkNotNullParameter(ringtoneFragment, "this$0");
        Fragment fragment = new LanlaNexSettingsFragment();
        //给下一页传递参数
        Bundle bundle = new Bundle();
        // These key strings are the contract with the code that reads the new fragment's
        // arguments, so renaming one here alone loses that value.
        bundle.putString("ringtone", ringtoneFragment.getRingtone());
        bundle.putBoolean("isFromBellRingType", ringtoneFragment.getFromBellRingType());
        fragment.setArguments(bundle);

        // replace removes the ringtone page from frame_layout, and addToBackStack lets the back
        // button reverse the swap. commit runs asynchronously and throws if called after the
        // activity has saved its state.
        ringtoneFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment, (String) null)
                .addToBackStack(null).commit();
    }
}
