package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  /**
   * Six of the eleven arguments are kept. The hint, left and right texts and both plain views are
   * taken but not stored, so callers cannot reach them through this binding.
   */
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

}
