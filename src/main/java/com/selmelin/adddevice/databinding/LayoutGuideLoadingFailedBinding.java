/*
 * Implements ViewBinding with only getRoot and holds no views or fields.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGuideLoadingFailedBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
