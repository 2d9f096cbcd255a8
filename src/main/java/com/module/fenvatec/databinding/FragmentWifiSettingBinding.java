/*
 * Gives typed access to the views of the fragment_wifi_setting layout: a ConstraintLayout root and
 * the views with ids iv_refresh, btn_save, edit_ssid and edit_password. Only a one-argument
 * inflate is offered, and it inflates and resolves each view by id in one step, with no separate
 * bind method.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentWifiSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomEditLayout nameInput;

  @NonNull
  public final CustomEditLayout passwordInput;

  @NonNull
  public final ImageView imageView;

  /**
   * Takes imageView second, ahead of button, which differs from the field order above, so
   * positional calls must follow this parameter list rather than the fields.
   */
  public FragmentWifiSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull MaterialButton button, @NonNull CustomEditLayout nameInput,
      @NonNull CustomEditLayout passwordInput, @NonNull RelativeLayout toolbarContainer,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.button = button;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no parent layout params and the
    // caller adds getRoot() to a container itself.
    View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_wifi_setting, null, false);
    // Maps iv_refresh to imageView, btn_save to button, edit_ssid to nameInput and edit_password
    // to passwordInput; a missing id yields null and a wrong view type throws ClassCastException.
    return new FragmentWifiSettingBinding((ConstraintLayout) v,
        (ImageView) v.findViewById(com.module.fenvatec.R.id.iv_refresh),
        (MaterialButton) v.findViewById(com.module.fenvatec.R.id.btn_save),
        (CustomEditLayout) v.findViewById(com.module.fenvatec.R.id.edit_ssid),
        (CustomEditLayout) v.findViewById(com.module.fenvatec.R.id.edit_password),
        (RelativeLayout) v.findViewById(com.module.fenvatec.R.id.toolbar_container),
        (TextView) v.findViewById(com.module.fenvatec.R.id.tv_ssid_title),
        (TextView) v.findViewById(com.module.fenvatec.R.id.tv_password_title));
  }
}
