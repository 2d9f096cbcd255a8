/*
 * Inflates R.layout.fragment_device_debug without a parent. It binds the app bar, recycler view,
 * CustomEditLayout and view stub into typed fields by id.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentDeviceDebugBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final CustomEditLayout editLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStub stubView;

    /**
     * The recycler view comes before the edit layout here, although the fields are declared the
     * other way round. bind follows this parameter order.
     */
    public FragmentDeviceDebugBinding(
            @NonNull ConstraintLayout rootView
            , @NonNull FenvaTecAppbarBinding appBar
            , @NonNull RecyclerView recyclerView
            , @NonNull CustomEditLayout editLayout
            , @NonNull ViewStub stubView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.editLayout = editLayout;
        this.recyclerView = recyclerView;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceDebugBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and the caller must
        // attach it.
        return bind(inflater.inflate(com.module.fenvatec.R.layout.fragment_device_debug, null, false));
    }

    @NonNull
    public static FragmentDeviceDebugBinding bind(@NonNull View v) {
        // The root cast throws ClassCastException unless v is a ConstraintLayout; the lookups
        // follow the constructor's parameter order.
        return new FragmentDeviceDebugBinding((ConstraintLayout) v,
            FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
            (RecyclerView) v.findViewById(com.module.fenvatec.R.id.recycler_view),
            (CustomEditLayout) v.findViewById(com.module.fenvatec.R.id.edit_layout),
            (ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view));
    }
}
