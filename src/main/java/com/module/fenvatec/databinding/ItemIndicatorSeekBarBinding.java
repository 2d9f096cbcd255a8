/*
 * Declares the binding contract for a seek-bar row: a label TextView, an IndicatorSeekBar, a value
 * TextView and the bindable IndicatorSeekBarItem they display.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrora.uikit.progress.IndicatorSeekBar;

import app.ui.model.item.IndicatorSeekBarItem;

public abstract class ItemIndicatorSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView valueText;

  @Bindable
  public IndicatorSeekBarItem item;

  /**
   * Arguments come seek bar first, then label and value, unlike the field order above.
   */
  public ItemIndicatorSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar seekBar, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
