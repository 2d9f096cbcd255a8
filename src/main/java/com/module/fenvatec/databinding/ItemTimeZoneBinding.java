/*
 * View binding for the item_time_zone layout, a LinearLayout holding a city name TextView and a
 * time zone TextView. Both inflate overloads inflate the layout unattached, add the root to the
 * parent if asked, then call bind. bind casts the root and looks up the two children by id.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class ItemTimeZoneBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView cityNameTv;
  @NonNull
  public final android.widget.TextView timeZoneTv;

  private ItemTimeZoneBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView cityNameTv, @NonNull android.widget.TextView timeZoneTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.timeZoneTv = timeZoneTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes the method return the item root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_time_zone, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneBinding bind(@NonNull View rootView) {
    return new ItemTimeZoneBinding((android.widget.LinearLayout) rootView,
        (android.widget.TextView) rootView.findViewById(R.id.city_name_tv),
        (android.widget.TextView) rootView.findViewById(R.id.time_zone_tv));
  }
}
