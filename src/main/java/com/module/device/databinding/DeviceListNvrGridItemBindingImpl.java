/*
 * Binds an NVR grid cell to a LocalPlayEntity. setItem stores the item and flags it, the item's
 * statusText LiveData is observed as the only local field, and executeBindings writes the channel
 * label and the status text into two TextViews. The dirty bits are 0x1 for statusText, 0x2 for the
 * item and 0x4 for a full rebind.
 */
package com.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.device.R;

import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.LocalPlayEntity;

public class DeviceListNvrGridItemBindingImpl extends DeviceListNvrGridItemBinding {

  /**
   * Views that have ids but no expressions get fixed slots in the 5-slot array: item_iv_nvr at 3
   * and item_iv_live_grid at 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_iv_nvr, 3);
    sViewsWithIds.put(R.id.item_iv_live_grid, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DeviceListNvrGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DeviceListNvrGridItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field, statusText; slot 2 is the label text and slot 1 the channel name
    // text.
    super(bindingComponent, root, 1

            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]

    );
    this.channelLabelText.setTag(null);
    this.channelNameText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit alone satisfies both write masks, 0x6 and 0x7, in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 6 goes through setItem; any other id returns false.
    if (6 == variableId) {
      setItem((LocalPlayEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LocalPlayEntity Item) {
    this.mItem = Item;
    synchronized (this) {
      // 0x2 lies in both write masks, so a new item rewrites both the label and the name.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeChannelInfo(fieldId);
    }
    return false;
  }

  public final boolean onChangeChannelInfo(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // A statusText update sets only 0x1, so executeBindings rewrites the name text and leaves
        // the label alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The label text is the item's channel (0 with no item) + " Channel", and is rewritten only on
   * an item change or a full rebind.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemChannelNameText = null;
    String itemChannelNameTextGetValue = null;
    String stringValueOfJavaLangStringValueOfItemChannel = null;
    LiveData itemStatusText = null;
    BasePlayEntity item = mItem;

    // Any set bit re-reads statusText from the current item and re-registers field 0, so a new
    // item moves observation to its own LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {
        stringValueOfJavaLangStringValueOfItemChannel = String.valueOf(item != null ? item.getChannel() : 0)
            + " Channel";
      }

      if (item != null) {
        itemStatusText = item.statusText;
      }
      updateLiveDataRegistration(0, itemStatusText);

      if (itemStatusText != null) {
        // A null item or a null status value leaves the name text null.
        itemChannelNameText = (String) itemStatusText.getValue();
      }

      itemChannelNameTextGetValue = itemChannelNameText;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.channelLabelText,
          stringValueOfJavaLangStringValueOfItemChannel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.channelNameText,
          itemChannelNameTextGetValue);
    }
  }
}
