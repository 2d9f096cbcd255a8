/*
 * Shows a device list item's status overlays from three LiveData flags on a BasePlayEntity:
 * online, privacy and timezone initialized. Each flag sits in its own observer slot, and a change
 * in any of them, or a new entity, marks the binding dirty. executeBindings then registers all
 * three again and recomputes every overlay. Offline takes precedence: while it is shown, the
 * privacy and timezone layouts stay hidden.
 */
package com.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.device.R;

import app.device.live.entity.BasePlayEntity;

public class DeviceListItemStatusBindingImpl extends DeviceListItemStatusBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11 of the twelve-slot bindings array; slot 0 is the root,
        // cast to the container layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_offline, 1);
        sViewsWithIds.put(R.id.item_privacy_mode_status_cl, 2);
        sViewsWithIds.put(R.id.layout_time_zone, 3);
        sViewsWithIds.put(R.id.item_iv_nvr, 4);
        sViewsWithIds.put(R.id.item_iv_play, 5);
        sViewsWithIds.put(R.id.item_tv_dev_status, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.layout_start, 9);
        sViewsWithIds.put(R.id.layout_end, 10);
        sViewsWithIds.put(R.id.item_status_cl, 11);
    }

    private long mDirtyFlags = -1L;

    public DeviceListItemStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DeviceListItemStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observer slots 0, 1 and 2 for online, privacy and
        // timezone.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the bits that onFieldChange and setViewModel use, so it stands for a
            // full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is BR.viewModel; any other id is refused with false.
        if (6 == variableId) {
            setViewModel((BasePlayEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BasePlayEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // Each slot sets its own bit: privacy, in slot 1, gives 1L << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, so every pass rebinds all views, whatever
        // triggered it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        BasePlayEntity viewModel = this.viewModel;
        LiveData<Boolean> online = viewModel != null ? viewModel.getOnlineData() : null;
        LiveData<Boolean> privacy = viewModel != null ? viewModel.getPrivacyData() : null;
        LiveData<Boolean> timezone = viewModel != null ? viewModel.getTimezoneInitializedData() : null;
        // Registering on each pass moves the observers to the current entity's LiveData, or drops
        // them when the entity is null.
        updateLiveDataRegistration(0, online);
        updateLiveDataRegistration(1, privacy);
        updateLiveDataRegistration(2, timezone);
        // Only an explicit false counts as offline; a null value or a missing entity leaves the
        // item treated as online.
        boolean offline = online != null && Boolean.FALSE.equals(online.getValue());
        boolean privacyOn = privacy != null && Boolean.TRUE.equals(privacy.getValue());
        boolean timezoneUnset = timezone != null && Boolean.FALSE.equals(timezone.getValue());
        firstLayout.setVisibility(offline ? View.VISIBLE : View.GONE);
        // Example: online false with privacy true shows only the offline layout. Online null,
        // privacy true and timezone false shows the privacy and timezone layouts.
        secondLayout.setVisibility(!offline && privacyOn ? View.VISIBLE : View.GONE);
        thirdLayout.setVisibility(!offline && timezoneUnset ? View.VISIBLE : View.GONE);
        // The offline text is set only while offline and is cleared to null otherwise.
        TextViewBindingAdapter.setText(firstText, offline ? firstText.getContext().getString(R.string.device_offline) : null);
    }
}
