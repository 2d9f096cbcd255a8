/*
 * Abstract base shared by the portrait and landscape bindings of record_view. It stores the views
 * both variants bind and the bindable viewModel, and each subclass decides how setViewModel marks
 * and schedules a rebind. inflate inflates record_view through the default binding component, and
 * the module's mapper then picks the concrete subclass from the root view's tag.
 */
package com.module.customrecord.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customrecord.widget.RecordViewModel;
import com.obrora.uikit.wave.SoundWaveView;

public abstract class RecordViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButton, ImageView closeButton, Guideline guideline, ImageView statusIcon,
      TextView titleText, SoundWaveView waveView, Chronometer timer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.waveView = waveView;
    this.timer = timer;
  }

  @Bindable
  public RecordViewModel viewModel;

  @Nullable
  public final ImageView actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SoundWaveView waveView;

  @NonNull
  public final Chronometer timer;

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @NonNull
  public static RecordViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.module.customrecord.R.layout.record_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
