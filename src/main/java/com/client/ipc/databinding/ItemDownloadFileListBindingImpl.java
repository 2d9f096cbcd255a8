/*
 * Binds a download list row to a DownloadFileNode. setItem and three observed LiveData values
 * (status text, selected, progress) set bits in mDirtyFlags, and executeBindings clears them and
 * rewrites only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 belong to LiveData slots 0,
 * 1 and 2, 0x8 to setItem and 0x10 to invalidateAll; 0x20 and 0x40 are set during a pass to record
 * whether the item is selected, and 0x20 decides whether the theme color is resolved.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.client.ipc.R;

import app.util2.ThemeUtils;
import app.ipc.tree.node.DownloadFileNode;
import app.ipc.tree.node.VideoInfo;

public class ItemDownloadFileListBindingImpl extends ItemDownloadFileListBinding {

    /**
     * Views listed here are found by id in slots 4 to 10; slots 0 to 3 are filled without this
     * table and are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pc_video_thumbnail, 4);
        sViewsWithIds.put(R.id.iv_download_thumbnail, 5);
        sViewsWithIds.put(R.id.iv_record_type, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_record_name, 8);
        sViewsWithIds.put(R.id.iv_download_again, 9);
        sViewsWithIds.put(R.id.iv_delete_task, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemDownloadFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, match the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemDownloadFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three LiveData slots. The slot order gives timeText slot 2,
        // statusText slot 1 and progressBar slot 3, so the view named timeText shows the status
        // text and statusText shows the video length.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.obrora.uikit.pressed.PressedCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests, so one pass rewrites all bound
                // views.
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
        // Id 2 is the item; any other id returns false without changes.
        if (2 == variableId) {
            setItem((app.ipc.tree.node.DownloadFileNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.ipc.tree.node.DownloadFileNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is also in every mask, so a new item moves all three LiveData registrations to
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item.statusText, slot 1 item.getSelected() and slot 2 item.getProgress(), as
        // registered in executeBindings; onNameChanged therefore handles the status text.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onNameChanged(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onStateChanged(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onProgressChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        // Only fieldId 0 counts; bit 0x1 is in the 0x19 mask, so only the status text is re-read
        // and rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStateChanged(int fieldId) {
        // Bit 0x2 is in the 0x1a mask, so a selection change re-reads the selected value and
        // recolors timeText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProgressChanged(int fieldId) {
        // Bit 0x4 is in the 0x1c mask, so a progress change only moves the progress bar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during this pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadFileNode item = mItem;
        String ItemStatusTextValue;
        String ItemVideoInfoVideoLength;
        boolean ItemSeletedValue;
        int ItemProgressGetValue;
        // 0x1f covers all input bits; with none set the values stay null, false or 0 and no view
        // is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData ItemStatusText;
                if (item != null) {
                    ItemStatusText = item.statusText;
                } else {
                    ItemStatusText = null;
                }
                // Registering slot 0 on the current item's status LiveData makes later changes
                // arrive through onFieldChange; a null item passes null and ends the previous
                // observation.
                updateLiveDataRegistration(0, ItemStatusText);
                if (ItemStatusText != null) {
                    ItemStatusTextValue = (String) ItemStatusText.getValue();
                } else {
                    ItemStatusTextValue = null;
                }
            } else {
                ItemStatusTextValue = null;
            }
            // videoInfo is a plain field, so the video length is re-read only when the item itself
            // changes or all was invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                VideoInfo ItemVideoInfo;
                if (item != null) {
                    ItemVideoInfo = item.videoInfo;
                } else {
                    ItemVideoInfo = null;
                }
                if (ItemVideoInfo != null) {
                    ItemVideoInfoVideoLength = ItemVideoInfo.videoLength;
                } else {
                    ItemVideoInfoVideoLength = null;
                }
            } else {
                ItemVideoInfoVideoLength = null;
            }
            long selectedFlags = dirtyFlags & 0x1aL;
            if (selectedFlags != 0) {
                LiveData ItemSelectGetData;
                if (item != null) {
                    ItemSelectGetData = item.getSelected();
                } else {
                    ItemSelectGetData = null;
                }
                updateLiveDataRegistration(1, ItemSelectGetData);
                // safeUnbox maps a missing LiveData or a null value to false, which counts as not
                // selected.
                ItemSeletedValue = ViewDataBinding.safeUnbox(ItemSelectGetData != null ? (Boolean) ItemSelectGetData.getValue() : null);
                if (selectedFlags != 0) {
                    if (ItemSeletedValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                ItemSeletedValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData ItemProgressData;
                if (item != null) {
                    ItemProgressData = item.getProgress();
                } else {
                    ItemProgressData = null;
                }
                updateLiveDataRegistration(2, ItemProgressData);
                ItemProgressGetValue = ViewDataBinding.safeUnbox(ItemProgressData != null ? (Integer) ItemProgressData.getValue() : null);
            } else {
                ItemProgressGetValue = 0;
            }
        } else {
            ItemProgressGetValue = 0;
            ItemStatusTextValue = null;
            ItemVideoInfoVideoLength = null;
            ItemSeletedValue = false;
        }
        // flag 0x20 marks the not-selected state, which uses the theme's secondary text color
        int mediumTxTColor;
        if ((dirtyFlags & 0x20L) != 0) {
            mediumTxTColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_text_color_secondary_variant);
        } else {
            mediumTxTColor = 0;
        }
        long colorFlags = dirtyFlags & 0x1aL;
        // A selected row gets the resource color ipc_download_fail_text_color and an unselected
        // one the resolved theme color; e.g. selected=false sets 0x20 above, so mediumTxTColor
        // already holds the theme attribute's color.
        int transfreFaileTtextColor = colorFlags != 0
                ? (ItemSeletedValue ? getColorFromResource(timeText, R.color.ipc_download_fail_text_color) : mediumTxTColor)
                : 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null progress LiveData or value sets the bar to 0.
            this.progressBar.setProgress(ItemProgressGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // timeText shows the status text whenever status, item or all changed (0x19).
            TextViewBindingAdapter.setText(this.timeText, ItemStatusTextValue);
        }
        if (colorFlags != 0) {
            this.timeText.setTextColor(transfreFaileTtextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, ItemVideoInfoVideoLength);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
