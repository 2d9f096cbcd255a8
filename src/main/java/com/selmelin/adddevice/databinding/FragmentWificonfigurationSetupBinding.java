/*
 * Inflates fragment_wificonfiguration_setup with a FrameLayout root and keeps three ViewStubs,
 * step1_stub, step2_stub and step3_stub, for content inflated later.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentWificonfigurationSetupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each stub can be inflated only once, and inflate replaces it in the FrameLayout, so
     * afterwards the field refers to a detached stub and later access goes through the view that
     * inflate returned.
     */
    @NonNull
    public final ViewStub step1Stub;

    @NonNull
    public final ViewStub step2Stub;

    @NonNull
    public final ViewStub step3Stub;

    public FragmentWificonfigurationSetupBinding(@NonNull FrameLayout rootView, @NonNull ViewStub stepOneStub,
                                                 @NonNull ViewStub stepTwoStub, @NonNull ViewStub stepThreeStub) {
        this.rootView = rootView;
        this.step1Stub = stepOneStub;
        this.step2Stub = stepTwoStub;
        this.step3Stub = stepThreeStub;
    }

    @NonNull
    public static FragmentWificonfigurationSetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_wificonfiguration_setup, null, false);
        return new FragmentWificonfigurationSetupBinding((FrameLayout) root, root.findViewById(com.selmelin.adddevice.R.id.step1_stub),
                root.findViewById(com.selmelin.adddevice.R.id.step2_stub), root.findViewById(com.selmelin.adddevice.R.id.step3_stub));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
