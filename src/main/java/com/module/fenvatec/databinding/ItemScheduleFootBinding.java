/*
 * Declares the footer row's binding, keeping the root ConstraintLayout as a field; the constructor
 * also takes the select-all and clear-all text views.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScheduleFootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemScheduleFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView clearAllButton, TextView selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
