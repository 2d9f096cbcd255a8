/*
 * Implements ViewBinding with only getRoot, storing no views and offering no inflate or bind
 * factory.
 */
package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSettingsBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
