/*
 * Binds the IPC control fragment layout to an IpcCtrlViewModel through four LiveData values. A row
 * count and an allow-click flag go to the ExpandableLayout, an icon resource id goes to the swtich
 * ImageView, and a visibility flag shows or hides the inner RelativeLayout mboundView2. Each
 * LiveData has its own observer slot (0 to 3) and dirty bit, and every mask also includes the view
 * model bit and the rebind-all bit. Changes only set bits. executeBindings later takes them,
 * recomputes just the affected values and updates just the matching views.
 */
package com.client.ipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;


public class FragmentIpcCtrlBindingImpl extends FragmentIpcCtrlBinding {

    /**
     * Lists only fragment_frame (slot 4) and rv (slot 5). Slots 0 to 3 hold tagged views, whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_frame, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public FragmentIpcCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentIpcCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observer slots used by
        // updateLiveDataRegistration and onFieldChange. Slot 4 goes to the parent's FrameLayout
        // parameter.
        super(bindingComponent, root, 4
            , (com.obrora.uikit.expandlayout.ExpandableLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.expandableLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swtich.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask in executeBindings includes it, so
                // all four paths run.
                mDirtyFlags = 0x20L;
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
        // 7 is the view model's variable id. Any other id returns false.
        if (7 == variableId) {
            setViewModel((com.client.ipc.viewmodel.IpcCtrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.ipc.viewmodel.IpcCtrlViewModel ViewModel) {
        this.mVieModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so replacing the view model recomputes every
            // value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 row count, 1 allow
        // click, 2 icon, 3 visibility. Unknown slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVieModelCtrlRowNumLiveData(fieldId);
            case 1 :
                return onChangeVieModelAllowClickLiveData(fieldId);
            case 2 :
                return onChangeVieModelIcon(fieldId);
            case 3 :
                return onChangeVieModelVisibilityLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeVieModelCtrlRowNumLiveData(int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which mask 0x31 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVieModelAllowClickLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVieModelIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVieModelVisibilityLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-rebind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currentVieModelVisibilityLiveDataValue = false;
        boolean currentVieModelAllowClickLiveDataValue = false;
        int currentVieModelCtrlRowNumLiveDataValue = 0;
        int currentVieModelIconGetValue = 0;
        int currentVieModelVisibilityLiveDataValueViewVISIBLEViewGONE = 0;
        // field vieModel
        com.client.ipc.viewmodel.IpcCtrlViewModel vieModel = mVieModel;
        // field vieModel.allowClickLiveData.getValue()
        java.lang.Boolean vieModelAllowClickLiveDataGetValue = null;
        // field vieModel.ctrlRowNumLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vieModelCtrlRowNumLiveData = null;
        // field vieModel.ctrlRowNumLiveData.getValue()
        java.lang.Integer vieModelCtrlRowNumLiveDataGetValue = null;
        // field vieModel.icon
        androidx.lifecycle.LiveData<java.lang.Integer> vieModelIcon = null;
        // field vieModel.icon.getValue()
        java.lang.Integer vieModelIconGetValue = null;
        // field vieModel.visibilityLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vieModelVisibilityLiveData = null;
        // field vieModel.visibilityLiveData.getValue()
        java.lang.Boolean vieModelVisibilityLiveDataGetValue = null;
        // field vieModel.allowClickLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vieModelAllowClickLiveData = null;

        // the view model keeps its LiveData objects in lazy holders
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the row-count bit 0x1 plus 0x10 (view model) and 0x20 (rebind all). The
            // blocks below use 0x32, 0x34 and 0x38 the same way with bits 0x2, 0x4 and 0x8. For
            // example, if only allowClick changed, dirtyFlags is 0x2, so only the 0x32 block runs
            // and only setIsAllowClickCollapsed is called.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vieModel != null) {
                    // read vieModel.ctrlRowNumLiveData
                    vieModelCtrlRowNumLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) vieModel.ctrlRowNumLiveData.getValue();
                }
                // The slot is re-registered on every pass so that a new view model's LiveData is
                // observed. A null LiveData unregisters the slot.
                updateLiveDataRegistration(0, vieModelCtrlRowNumLiveData);
                // A missing LiveData or a null value unboxes to 0 rows.
                if (vieModelCtrlRowNumLiveData != null) {
                    // read vieModel.ctrlRowNumLiveData.getValue()
                    vieModelCtrlRowNumLiveDataGetValue = vieModelCtrlRowNumLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vieModel.ctrlRowNumLiveData.getValue())
                currentVieModelCtrlRowNumLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vieModelCtrlRowNumLiveDataGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vieModel != null) {
                    // read vieModel.allowClickLiveData
                    vieModelAllowClickLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) vieModel.allowClickLiveData.getValue();
                }
                updateLiveDataRegistration(1, vieModelAllowClickLiveData);
                if (vieModelAllowClickLiveData != null) {
                    // read vieModel.allowClickLiveData.getValue()
                    vieModelAllowClickLiveDataGetValue = vieModelAllowClickLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vieModel.allowClickLiveData.getValue())
                currentVieModelAllowClickLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vieModelAllowClickLiveDataGetValue);
            }
            // Unlike the other three, the icon comes straight from getIcon() as a read-only
            // LiveData, with no holder read and no cast.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vieModel != null) {
                    // read vieModel.icon
                    vieModelIcon = vieModel.getIcon();
                }
                updateLiveDataRegistration(2, vieModelIcon);
                // A missing icon value unboxes to 0, and that is what gets passed to
                // setImageResource.
                if (vieModelIcon != null) {
                    // read vieModel.icon.getValue()
                    vieModelIconGetValue = vieModelIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vieModel.icon.getValue())
                currentVieModelIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vieModelIconGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vieModel != null) {
                    // read vieModel.visibilityLiveData
                    vieModelVisibilityLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) vieModel.visibilityLiveData.getValue();
                }
                updateLiveDataRegistration(3, vieModelVisibilityLiveData);
                if (vieModelVisibilityLiveData != null) {
                    // read vieModel.visibilityLiveData.getValue()
                    vieModelVisibilityLiveDataGetValue = vieModelVisibilityLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vieModel.visibilityLiveData.getValue())
                currentVieModelVisibilityLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vieModelVisibilityLiveDataGetValue);
            // Bits 0x80 and 0x40 record the branch taken, and only in the local copy of the flags.
            if((dirtyFlags & 0x38L) != 0) {
                if(currentVieModelVisibilityLiveDataValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(vieModel.visibilityLiveData.getValue())) ? (View.VISIBLE) : (View.GONE)
                currentVieModelVisibilityLiveDataValueViewVISIBLEViewGONE = ((currentVieModelVisibilityLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates reuse the same masks, so a view is touched only when its value was
        // recomputed. Otherwise the local defaults, 0 and false, would overwrite it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.expandableLayout.setRowNum(currentVieModelCtrlRowNumLiveDataValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.expandableLayout.setIsAllowClickCollapsed(currentVieModelAllowClickLiveDataValue);
        }
        // True gives VISIBLE, and false or missing gives GONE, which is the opposite mapping from
        // the download list's emptyText.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(currentVieModelVisibilityLiveDataValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The icon LiveData value is used as a drawable resource id.
            this.swtich.setImageResource(currentVieModelIconGetValue);
        }
    }
    // dirty bits: 0x1 ctrlRowNumLiveData, 0x2 allowClickLiveData, 0x4 icon,
    // 0x8 visibilityLiveData, 0x10 vieModel, 0x20 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
