/*
 * Concrete binding for the download file fragment that follows three LiveData from the view model.
 * A title sets the text view's text, a Boolean shows or hides that text view, and an expanded flag
 * picks the root background and hides the total-videos layout. Each LiveData has its own observer
 * slot and dirty bit, so a change rebinds only the views that depend on it. A new view model or a
 * full invalidation redoes all three. executeBindings takes the bits, re-reads and re-registers
 * the affected LiveData, then applies the results.
 */
package com.client.ipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.client.ipc.R;

public class FragmentDownloadFileBindingImpl extends FragmentDownloadFileBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine views with ids but no expressions, each mapped to its slot, 3 to 11, in the array
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.total_videos_lyt, 3);
    sViewsWithIds.put(R.id.tv_download_file_text, 4);
    sViewsWithIds.put(R.id.tv_download_file_tip, 5);
    sViewsWithIds.put(R.id.iv_download_file_details, 6);
    sViewsWithIds.put(R.id.iv_cancle, 7);
    sViewsWithIds.put(R.id.rv_download_file_list, 8);
    sViewsWithIds.put(R.id.TextView1, 9);
    sViewsWithIds.put(R.id.TextView2, 10);
    sViewsWithIds.put(R.id.TextView3, 11);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 title, 0x2 visible, 0x4 expanded, 0x8 new view model, 0x10 full invalidation; -1
   * starts with all of them set.
   */
  public long mDirtyFlags = -1;
  public FragmentDownloadFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentDownloadFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observer slots, one per LiveData. Index 0 is the title, 1 the visible flag and 2 the
    // expanded flag, matching onFieldChange and the registrations in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tags on the three views with expressions, which mapBindings used to find
    // them.
    this.totalVideosLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough to make every group in executeBindings run.
        mDirtyFlags = 0x10L;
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
    // Variable id 7 is the view model; other ids return false.
    if (7 == variableId) {
      setViewModel((com.client.ipc.viewmodel.DownloadFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.client.ipc.viewmodel.DownloadFileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every group mask, so a new model re-reads all three LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id tells which LiveData fired, and so which bit to set.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData<String> title = (MutableLiveData<String>) object;
        return onChangeTitle(fieldId);
      }
      case 1 : {
        MutableLiveData<Boolean> visible = (MutableLiveData<Boolean>) object;
        return onChangeVisible(fieldId);
      }
      case 2 : {
        MutableLiveData<Boolean> expanded = (MutableLiveData<Boolean>) object;
        return onChangeExpanded(fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeTitle(int fieldId) {
    // Field id 0 means the value as a whole changed; returning true makes the base class schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeExpanded(int fieldId) {
    // Expanded uses bit 0x4, though its slot index is 2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVisible(int fieldId) {
    // Visible uses bit 0x2 for slot 1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock; changes arriving during the pass set fresh bits
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelITitleGetValue = null;
    LiveData<java.lang.String> viewModelITitle = null;
    com.client.ipc.viewmodel.DownloadFileViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelIExpandedLyExpandingLeftLyColorLyExpandingDefault = null;
    LiveData<java.lang.Boolean> viewModelIExpanded = null;
    int viewModelIExpandedViewGoneViewVisible = 0;
    LiveData<java.lang.Boolean> viewModelIVisible = null;
    java.lang.Boolean viewModelIExpandedGetValue = null;
    java.lang.Boolean viewModelIVisibleGetValue = null;
    int viewModelIVisibleGetValueTvDownloadFileHistoryTitleAndroidViewVISIBLEViewGONE = 0;
    boolean viewModelIExpandedGetValueBoolean = false;
    boolean viewModelIVisibleGetValueBoolean = false;

    // 0x1f is the OR of all five input bits.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is title 0x1, model 0x8 and invalidate 0x10, so a change to only the visible or
        // expanded flag skips the title.
        if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelITitle = viewModel.getCountText();
                }
                // Registers the title LiveData in slot 0, or drops the observer when it is null.
                updateLiveDataRegistration(0, viewModelITitle);


                if (viewModelITitle != null) {
                    // read viewModel.title.getValue()
                    viewModelITitleGetValue = viewModelITitle.getValue();
                }
        }


        // 0x1a is visible 0x2 plus model and invalidate.
        if((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelIVisible = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, viewModelIVisible);


                // A null model, LiveData or value unboxes to false, which hides the text view.
                if (viewModelIVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelIVisibleGetValue = viewModelIVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                viewModelIVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIVisibleGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIVisibleGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIVisibleGetValueTvDownloadFileHistoryTitleAndroidViewVISIBLEViewGONE = ((viewModelIVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c is expanded 0x4 plus model and invalidate.
        if((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getExpanded()
                    viewModelIExpanded = viewModel.falseFlag();
                }
                updateLiveDataRegistration(2, viewModelIExpanded);


                // As above, null unboxes to false, giving the plain background and a visible
                // total-videos layout.
                if (viewModelIExpanded != null) {
                    // read viewModel.getExpanded().getValue()
                    viewModelIExpandedGetValue = viewModelIExpanded.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExpanded().getValue())
                viewModelIExpandedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIExpandedGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIExpandedGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read getDrawable(mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExpanded().getValue()) ? R.drawable.ic_expandlayout_background_left : R.drawable.ic_expandlayout_background)
                viewModelIExpandedLyExpandingLeftLyColorLyExpandingDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), viewModelIExpandedGetValueBoolean ? R.drawable.ic_expandlayout_background_left : R.drawable.ic_expandlayout_background);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExpanded().getValue()) ? View.GONE : View.VISIBLE
                viewModelIExpandedViewGoneViewVisible = (viewModelIExpandedGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
    }
    // Example: expanded true gives the left-variant background and hides the total-videos layout;
    // false or null gives the plain background and shows it.
    if ((dirtyFlags & 0x1cL) != 0) {

            this.totalVideosLayout.setVisibility(viewModelIExpandedViewGoneViewVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelIExpandedLyExpandingLeftLyColorLyExpandingDefault);
    }
    // The text view's text follows the title group and its visibility follows the visible group,
    // each applied only when its own mask is hit.
    if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelITitleGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            this.textView.setVisibility(viewModelIVisibleGetValueTvDownloadFileHistoryTitleAndroidViewVISIBLEViewGONE);
    }
  }
}
