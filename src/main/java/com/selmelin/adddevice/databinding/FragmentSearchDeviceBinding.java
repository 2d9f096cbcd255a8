/*
 * Inflates fragment_search_device and maps its views onto fields whose names differ from the
 * layout ids: btn_continue to refreshButton, iv_searching to emptyIcon, layout_empty to emptyStub,
 * layout_searching to loadingLayout, rv_result to deviceList and tv_status to statusText. The
 * appbar is bound through LayoutAddDeviceAppbarBinding.bind, and getRoot returns the
 * ConstraintLayout root.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSearchDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final MaterialButton refreshButton;

    @NonNull
    public final ImageView emptyIcon;

    /**
     * emptyStub is a ViewStub whose real content appears only after inflate, which can be called
     * once and replaces the stub in the hierarchy.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final TextView statusText;

    public FragmentSearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                       @NonNull MaterialButton actionButton, @NonNull ImageView illustration,
                                       @NonNull ViewStub footerStub, @NonNull LinearLayout contentContainer,
                                       @NonNull RecyclerView recyclerView, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.refreshButton = actionButton;
        this.emptyIcon = illustration;
        this.emptyStub = footerStub;
        this.loadingLayout = contentContainer;
        this.deviceList = recyclerView;
        this.statusText = tipText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_search_device, null, false);
        // Each findViewById result takes its type from the matching constructor parameter, so
        // swapping two arguments still compiles but fails at runtime with ClassCastException.
        return new FragmentSearchDeviceBinding((ConstraintLayout) root, LayoutAddDeviceAppbarBinding.bind(root.findViewById(com.selmelin.adddevice.R.id.appbar)),
                root.findViewById(com.selmelin.adddevice.R.id.btn_continue), root.findViewById(com.selmelin.adddevice.R.id.iv_searching),
                root.findViewById(com.selmelin.adddevice.R.id.layout_empty), root.findViewById(com.selmelin.adddevice.R.id.layout_searching),
                root.findViewById(com.selmelin.adddevice.R.id.rv_result), root.findViewById(com.selmelin.adddevice.R.id.tv_status));
    }
}
