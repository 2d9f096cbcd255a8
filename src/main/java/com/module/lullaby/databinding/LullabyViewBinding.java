/*
 * Base type for the lullaby_view layout, shared by the portrait and landscape bindings. It holds
 * the list view, a background image that only the landscape binding fills, and the view model
 * variable. Its inflate method returns whichever binding class the module's mapper picks for the
 * inflated variant.
 */
package com.module.lullaby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.lullaby.LullabiesViewModel;

public abstract class LullabyViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null in LullabyViewBindingImpl, which passes null for it, while LullabyViewBindingLandImpl
   * fills it from its bindings.
   */
  @Nullable
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public LullabiesViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public LullabyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LullabiesViewModel viewModel);

  @NonNull
  public static LullabyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates lullaby_view with the default binding component, and the module's
    // mapper then chooses the class from the root tag, so the result may be either subclass.
    return ViewDataBinding.inflateInternal(inflater, com.module.lullaby.R.layout.lullaby_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
