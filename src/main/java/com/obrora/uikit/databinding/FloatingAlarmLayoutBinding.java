package com.obrora.uikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.R;

public final class FloatingAlarmLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmSrc;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  public FloatingAlarmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmSrc, @NonNull ImageView closeIcon, @NonNull RecyclerView typeList,
      @NonNull TextView nameText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.alarmSrc = alarmSrc;
    this.closeIcon = closeIcon;
    this.typeList = typeList;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by id in a fixed order and throws NullPointerException naming the
   * first id not found. A root that is not a ConstraintLayout fails with ClassCastException at the
   * cast.
   */
  @NonNull
  public static FloatingAlarmLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any failed lookup breaks out of this block and skips the return, so only the error path
    // below runs.
    missingId: {
      id = R.id.alarm_src;
      ImageView alarmSrc = rootView.findViewById(id);
      if (alarmSrc == null) {
        break missingId;
      }

      id = R.id.iv_alarm_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded.
      return new FloatingAlarmLayoutBinding((ConstraintLayout) rootView, alarmSrc, closeIcon,
          typeList, nameText, typeText);
    }
    // Turns the numeric id into its "package:type/entry" resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
