/*
 * Opens the terms of service or privacy page for a tapped entry on the terms and conditions list.
 * The page address comes from the endpoints proxy and goes in a bundle to a navigation action.
 */
package app.feedback.upload;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.R;
import com.module.personcenter.ui.TermsConditionsFragment;

import java.util.Objects;

import app.endpoints2.EndpointsProxy;

public final class TermsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final String[] termsArray;
    public final TermsConditionsFragment fragment;

    public TermsItemClickListener(String[] termsArray, TermsConditionsFragment fragment) {
        this.termsArray = termsArray;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // Only an exact match with the terms of service label opens that page; any other label, at
        // any position, opens the privacy page.
        if (Objects.equals(termsArray[position], fragment.getString(R.string.person_center_terms_of_service))) {
            bundle.putString("loading_url", EndpointsProxy.Companion.getINSTANCE().getTermsUrl());
            // The destination reads the page from "loading_url" and the navigation flag from
            // "use_nav_controller_for_intent", so both keys are set in either branch.
            bundle.putBoolean("use_nav_controller_for_intent", true);
            FragmentKt.findNavController(fragment).navigate(R.id.action_terms_condition_to_terms, bundle);
        } else {
            bundle.putString("loading_url", EndpointsProxy.Companion.getINSTANCE().getPrivacyUrl());
            bundle.putBoolean("use_nav_controller_for_intent", true);
            FragmentKt.findNavController(fragment).navigate(R.id.action_terms_condition_to_privacy, bundle);
        }
    }
}
