/*
 * Concrete binding for one filter row. From the current FilterItem it sets the title text, its
 * left drawable and its color, and shows the icon image only when the item is selected. The item's
 * fields are read directly and not observed. A change inside an item therefore shows only after
 * setFilterItem is called again or the binding is invalidated.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.ipc.R;

import app.alarm.type.FilterItem;
import app.util2.ThemeUtils;

public class FilterItemBindingImpl extends FilterItemBinding {

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; -1 starts with every bit set.
   */
  public long mDirtyFlags = -1;
  public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which alone makes the whole pass run.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the filter item; other ids are not handled here and return false.
    if (4 == variableId) {
      setFilterItem((FilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterItem(@Nullable FilterItem FilterItem) {
    this.mFilterItem = FilterItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int filterItemTextColor = 0;
    boolean filterItemSelected = false;
    int filterItemIconVisibility = 0;
    android.graphics.drawable.Drawable filterItemItemIcon = null;
    int toolbarTextColor = 0;
    java.lang.String filterItemItemName = null;
    FilterItem filterItem = mFilterItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: not selected, no icon and no text.
                if (filterItem != null) {
                    // read filterItem.selected
                    filterItemSelected = filterItem.selected;
                    // read filterItem.itemIcon
                    filterItemItemIcon = filterItem.itemIcon;
                    // read filterItem.itemName
                    filterItemItemName = filterItem.itemName;
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterItemSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


            // read filterItem.selected ? View.VISIBLE : View.GONE
            filterItemIconVisibility = ((filterItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

        // Bit 0x10 is set above only for an unselected item, so the theme lookup is skipped when
        // the blue color will be used.
        if ((dirtyFlags & 0x10L) != 0) {

                    // themed toolbar text color, only needed when the item is not selected
                    toolbarTextColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_toolbar_text_color);
        }
        // Example: a selected item gets R.color.blue and a visible icon; an unselected one gets
        // the theme's toolbar text color and a GONE icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // read filterItem.selected ? @color/blue : toolbar text color
            filterItemTextColor = ((filterItemSelected) ? (getColorFromResource(titleText, R.color.blue)) : (toolbarTextColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null icon or name from a missing item is passed on as is.
                TextViewBindingAdapter.setDrawableLeft(this.titleText, filterItemItemIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterItemItemName);
                this.titleText.setTextColor(filterItemTextColor);
                this.iconImage.setVisibility(filterItemIconVisibility);
        }
  }
}
