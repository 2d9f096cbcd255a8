/*
 * Gives typed access to the views of the two_factor_authentication_fragment layout: the app bar, a
 * status label, an underlined help text, a list and a switch. Both inflate overloads funnel into
 * bind, which looks up each child by id and hands it to the constructor, so a view created by
 * either path is wired the same way. The root view must be a ConstraintLayout.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.obrora.uikit.switcher.CustomSwitch;
import com.obrora.uikit.textview.UnderlineTextView;

public final class TwoFactorAuthenticationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final UnderlineTextView underlineText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwitch switcher;

  public TwoFactorAuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView statusText,
      @NonNull View view, @NonNull View view2, @NonNull AppCompatTextView rightText,
      @NonNull UnderlineTextView underlineText, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwitch switcher) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.statusText = statusText;
    this.underlineText = underlineText;
    this.recyclerView = recyclerView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view equal to
    // the layout root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.two_factor_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding bind(@NonNull View rootView) {
    // Arguments follow constructor order, so swapping two ids of the same view type would assign
    // the wrong views without any error. For example, authentication_status_tv must stay in the
    // fifth slot to reach statusText, and authentication_help_tv, authentication_list and
    // authentication_switch feed underlineText, recyclerView and switcher. A missing id yields
    // null from findViewById, and a view of another class makes its cast throw.
    return new TwoFactorAuthenticationFragmentBinding((ConstraintLayout) rootView,
      LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
      (AppCompatTextView) rootView.findViewById(R.id.authentication_hint_tv),
      (AppCompatTextView) rootView.findViewById(R.id.authentication_switch_tv),
      (AppCompatTextView) rootView.findViewById(R.id.authentication_status_tv),
      (View) rootView.findViewById(R.id.authentication_divider),
      (View) rootView.findViewById(R.id.authentication_divider2),
      (AppCompatTextView) rootView.findViewById(R.id.authentication_terminals_tv),
      (UnderlineTextView) rootView.findViewById(R.id.authentication_help_tv),
      (RecyclerView) rootView.findViewById(R.id.authentication_list),
      (CustomSwitch) rootView.findViewById(R.id.authentication_switch));
  }
}
