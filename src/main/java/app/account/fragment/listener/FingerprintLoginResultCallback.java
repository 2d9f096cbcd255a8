/*
 * Handles an activity result for the fingerprint login screen. For result code 101 it opens
 * password login with the fragment's path and the returned "email_address" extra. Any other code
 * does nothing.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.FragmentKt;

import com.module.usermanager.R;
import com.module.usermanager.register.ui.FingerprintLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintLoginResultCallback implements ActivityResultCallback<ActivityResult> {

    public final FingerprintLoginFragment fragment;

    public FingerprintLoginResultCallback(FingerprintLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult item) {
        ActivityResult activityResult = (ActivityResult) item;
        FingerprintLoginFragment fingerprintLoginFragment = fragment;
        Intrinsics.checkNotNullParameter(fingerprintLoginFragment, "this$0");
        Intent data = activityResult.getData();
        // Any code other than 101, including a cancelled return, leaves the screen unchanged.
        if (activityResult.getResultCode() == 101) {
            // With no data intent, or no such extra, emailAddress is put into the bundle as null.
            String stringExtra = data != null ? data.getStringExtra("email_address") : null;
            Bundle bundle = new Bundle();
            bundle.putString("path", fingerprintLoginFragment.path);
            bundle.putString("emailAddress", stringExtra);
            // Same destination as FingerprintLoginPasswordClickListener; the only addition is the
            // emailAddress entry.
            FragmentKt.findNavController(fingerprintLoginFragment).navigate(R.id.action_navigation_login_to_password_login, bundle);
        }
    }
}
