/*
 * Binds the time zone picker screen: a ConstraintLayout root with the app bar, a search text field
 * and a RecyclerView of time zones. Callers inflate or bind once and then work through the fields,
 * for example wiring the search field to filter the list.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentSelectTimeZoneBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchTimeZoneEt;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeSettingsRv;

  private FragmentSelectTimeZoneBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull FenvaTecAppbarBinding appBar, @NonNull androidx.appcompat.widget.AppCompatEditText searchTimeZoneEt, @NonNull androidx.recyclerview.widget.RecyclerView timeSettingsRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchTimeZoneEt = searchTimeZoneEt;
    this.timeSettingsRv = timeSettingsRv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: nothing is attached and no parent layout params are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimeZoneBinding bind(@NonNull View rootView) {
    // The app bar is an include and is wrapped through FenvaTecAppbarBinding.bind. The search
    // field and list are cast and must have those types in the layout. The list reads
    // time_settings_rv, the same id the time settings binding uses.
    return new FragmentSelectTimeZoneBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (androidx.appcompat.widget.AppCompatEditText) rootView.findViewById(R.id.search_time_zone_et),
        (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.time_settings_rv));
  }
}
