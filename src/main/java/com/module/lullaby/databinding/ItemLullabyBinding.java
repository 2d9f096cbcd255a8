/*
 * Declares the views and bindable variables of one lullaby list row. ItemLullabyBindingImpl
 * supplies the views from the inflated layout and implements the two setters, which store the item
 * or the view model and schedule a rebind.
 */
package com.module.lullaby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lullaby.ui.channel.ChannelItem;

import com.module.lullaby.LullabiesViewModel;

public abstract class ItemLullabyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon2;

  @NonNull
  public final TextView titleView;

  /**
   * The row's current item. When it is null, the next rebind clears the title and drops the row's
   * LiveData observations.
   */
  @Bindable
  public ChannelItem mData;

  @Bindable
  public LullabiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * ItemLullabyBindingImpl passes 4, one for each LiveData it watches.
   */
  public ItemLullabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView favoriteIcon, ImageView shareIcon, ImageView playIcon,
      ImageView shareIcon2, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.playIcon = playIcon;
    this.shareIcon2 = shareIcon2;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable ChannelItem data);

  public abstract void setViewModel(@Nullable LullabiesViewModel viewModel);
}
