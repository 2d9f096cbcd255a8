/*
 * Wraps the fragment_change_permissions layout, exposing its RelativeLayout root, the save button,
 * the permission list and a nested title-bar binding built from the title_bar view.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;

public final class FragmentChangePermissionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton permissionButton;

  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * tvTitle is accepted but not stored; only the four fields above keep references.
   */
  public FragmentChangePermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton permissionButton, @NonNull RecyclerView permissionList,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.permissionButton = permissionButton;
    this.permissionList = permissionList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentChangePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes are not applied until the
        // view is added to a container.
        return bind(inflater.inflate(R.layout.fragment_change_permissions, null, false));
    }

    @NonNull
    public static FragmentChangePermissionsBinding bind(@NonNull View rootView) {
        // The fields come from ids btn_save, recycler_permissions and title_bar, and the title bar
        // is wrapped by LayoutTitleBarBinding.bind. The root must be a RelativeLayout, or the cast
        // throws ClassCastException.
        return new FragmentChangePermissionsBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_save), rootView.findViewById(R.id.recycler_permissions), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_share_devices_permissions));
    }
}
