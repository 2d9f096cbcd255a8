/*
 * Declares the typed view fields and the viewModel variable of the panorama_fragment binding, and
 * the factory methods that create it. inflate and bind go through the framework, which, with
 * DataBinderMapperImpl, builds the concrete PanoramaFragmentBindingImpl. That class fills these
 * fields and writes the button visibilities from the view model.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.panorama.ui.PanoramaViewModel;
import com.obrora.uikit.panoramaview.PanoramaImageView;

/** Binding of layout panorama_fragment (what the data-binding compiler generates). */
public abstract class PanoramaFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the mapped layout views and never
   * change.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button hideButton;

  @NonNull
  public final PanoramaImageView pivPanorama;

  @NonNull
  public final TextView tvProgress;

  /**
   * The implementation reads this on every rebind. It stays null until setViewModel is called.
   */
  @Bindable
  protected PanoramaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 5, one for each visibility LiveData.
   */
  protected PanoramaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearButton, Button dismissButton, Button hideButton, PanoramaImageView pivPanorama,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.dismissButton = dismissButton;
    this.hideButton = hideButton;
    this.pivPanorama = pivPanorama;
    this.tvProgress = tvProgress;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PanoramaViewModel viewModel);

  @Nullable
  public PanoramaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanoramaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated with the default component, and the mapper checks the root tag and
    // picks the implementation.
    return ViewDataBinding.inflateInternal(inflater, com.module.panorama.R.layout.panorama_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binds a view that is already inflated. The same tag check applies, so an unrelated view
   * fails in the mapper.
   */
  public static PanoramaFragmentBinding bind(@NonNull View view) {
    return (PanoramaFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        com.module.panorama.R.layout.panorama_fragment);
  }
}
