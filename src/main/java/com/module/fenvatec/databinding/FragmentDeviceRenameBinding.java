/*
 * Gives typed access to the device rename screen's views: a LinearLayout root holding a custom
 * name-edit layout and a save button. A caller creates the binding once through inflate or bind,
 * then uses the final public fields, and hands the view from getRoot to the fragment or parent.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentDeviceRenameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final com.obrora.uikit.edittext.CustomEditLayout etDeviceName;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  private FragmentDeviceRenameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.obrora.uikit.edittext.CustomEditLayout etDeviceName, @NonNull com.google.android.material.button.MaterialButton btnSave) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The XML root's layout params therefore have no parent type to
    // resolve against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. It is
    // added by hand afterwards, so attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_device_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRenameBinding bind(@NonNull View rootView) {
    // Each cast assumes the layout gives that id the stated type. A mismatch throws
    // ClassCastException here, at bind time, instead of later at first use.
    return new FragmentDeviceRenameBinding((android.widget.LinearLayout) rootView,
        (com.obrora.uikit.edittext.CustomEditLayout) rootView.findViewById(R.id.et_device_name),
        (com.google.android.material.button.MaterialButton) rootView.findViewById(R.id.btn_save));
  }
}
