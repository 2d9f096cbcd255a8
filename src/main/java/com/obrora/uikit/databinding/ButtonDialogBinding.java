/*
 * Holds typed references to the views of the button_dialog layout: a LinearLayout root, three
 * AppCompatButtons and one divider View. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks each child up by id and fills the final fields
 * once. Callers then read the public fields and place the root in a window or parent through
 * getRoot.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;

public final class ButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final View btnDivider1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ButtonDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button1, @NonNull View btnDivider1, @NonNull AppCompatButton button2, @NonNull AppCompatButton button3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.btnDivider1 = btnDivider1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; whether
    // the root is added to it is decided by the flag below.
    View root = inflater.inflate(R.layout.button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.button1;
      AppCompatButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }
      id = R.id.btn_divider1;
      View btnDivider1 = rootView.findViewById(id);
      if (btnDivider1 == null) {
        break missingId;
      }
      id = R.id.button2;
      AppCompatButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }
      id = R.id.button3;
      AppCompatButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }
      return new ButtonDialogBinding((LinearLayout) rootView, button1, btnDivider1, button2, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
