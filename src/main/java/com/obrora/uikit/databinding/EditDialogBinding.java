/*
 * Binds the edit_dialog layout: a LinearLayout root with title and message TextViews, an EditText
 * for input, and cancel and confirm Buttons with a divider View between them. The inflate
 * overloads create the view tree from the layout resource and delegate to bind. bind finds each
 * required child by id and only then constructs the binding. A missing child ends in an exception
 * rather than a partly filled object.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final Button btnConfirm;

  /**
   * Fields are final and set once here, so a binding refers to the same views for its whole
   * lifetime.
   */
  private EditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView editTitle, @NonNull TextView editMessage, @NonNull EditText editContent, @NonNull Button btnCancel, @NonNull View btnDivider, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.editMessage = editMessage;
    this.editContent = editContent;
    this.btnCancel = btnCancel;
    this.btnDivider = btnDivider;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the inflater drops the root's own
    // layout parameters from the resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that came back null;
    // if edit_content is absent, the block exits with id equal to R.id.edit_content.
    missingId: {
      id = R.id.edit_title;
      TextView editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }
      id = R.id.edit_message;
      TextView editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_divider;
      View btnDivider = rootView.findViewById(id);
      if (btnDivider == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }
      return new EditDialogBinding((LinearLayout) rootView, editTitle, editMessage, editContent, btnCancel, btnDivider, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
