/*
 * Handles the start page's back button by passing a back press to the hosting activity, and does
 * nothing when the fragment has no activity.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.module.device.shared.ui.InviteStartPageFragment;

public final class StartPageBackClickListener implements View.OnClickListener {
    public final InviteStartPageFragment fragment;

    public StartPageBackClickListener(InviteStartPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        InviteStartPageFragment fragment = this.fragment;
        ComponentActivity value = fragment.getActivity();
        if (value != null) {
            value.onBackPressed();
        }
    }
}
