/*
 * Holds a ConstraintLayout root, an appbar binding and four ViewStubs; with no factory method,
 * callers look the views up and pass them in.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStorageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    /**
     * Each of the four stubs can be inflated only once and leaves the hierarchy when it is.
     */
    @NonNull
    public final ViewStub primaryStub;

    @NonNull
    public final ViewStub secondaryStub;

    @NonNull
    public final ViewStub tertiaryStub;

    @NonNull
    public final ViewStub quaternaryStub;

    /**
     * Arguments are stored by position: headerStub becomes primaryStub, statusStub becomes
     * secondaryStub, storageTabsStub becomes tertiaryStub and listStub becomes quaternaryStub.
     */
    public FragmentStorageBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                  @NonNull ViewStub headerStub,
                                  @NonNull ViewStub statusStub, @NonNull ViewStub storageTabsStub, @NonNull ViewStub listStub) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryStub = headerStub;
        this.secondaryStub = statusStub;
        this.tertiaryStub = storageTabsStub;
        this.quaternaryStub = listStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
