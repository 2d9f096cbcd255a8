/*
 * Binding for the feedback form: app bar, nickname and email fields with their error labels, a
 * content field, three picture slots each with a delete icon, app log and device log check boxes
 * with their icons, a log selector label, a device log list and a submit button. inflate creates
 * the layout and hands its root to bind, which looks up all nineteen children in field order,
 * throws on the first missing one, and otherwise passes them all to the constructor.
 */
package com.module.personcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;
import com.obrora.uikit.edittext.CustomEditText;

/**
 * All fields are final and are set once by the constructor, so a binding can never point at a
 * different view tree.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * appbar is itself a binding, not a View; the views of the app bar are reached through it.
     */
    @NonNull
    public final PersonCenterAppbarBinding appbar;

    /**
     * The nickname and email fields are CustomEditText, while the feedback content uses a plain
     * AppCompatEditText, so code that reads them goes through different APIs.
     */
    @NonNull
    public final CustomEditText ceNickname;

    @NonNull
    public final TextView tvNicknameError;

    @NonNull
    public final CustomEditText ceContactEmail;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final AppCompatEditText etFeedbackContent;

    /**
     * The three picture slots and their three delete icons are separate numbered fields rather
     * than a list, so code that handles every slot has to name each one.
     */
    @NonNull
    public final AppCompatImageView ivPicture1;

    @NonNull
    public final AppCompatImageView ivPicture2;

    @NonNull
    public final AppCompatImageView ivPicture3;

    @NonNull
    public final AppCompatImageView ivDeletePicture1;

    @NonNull
    public final AppCompatImageView ivDeletePicture2;

    @NonNull
    public final AppCompatImageView ivDeletePicture3;

    /**
     * The app log and device log choices each pair a check box with an image view; logSelector
     * sits between the two pairs in both field order and lookup order.
     */
    @NonNull
    public final AppCompatCheckBox cbAppLogs;

    @NonNull
    public final AppCompatImageView ivAppLogs;

    @NonNull
    public final TextView logSelector;

    @NonNull
    public final AppCompatCheckBox cbAppDevicesLogs;

    @NonNull
    public final AppCompatImageView ivAppDevicesLogs;

    @NonNull
    public final RecyclerView rvDevicesLog;

    @NonNull
    public final Button btnSubmit;

    /**
     * Takes the root plus nineteen children positionally, in field order. Eight parameters share
     * the type AppCompatImageView and three share TextView, so swapping two of them in bind would
     * still compile and would silently bind the wrong view.
     */
    public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull PersonCenterAppbarBinding appbar, @NonNull CustomEditText ceNickname, @NonNull TextView tvNicknameError, @NonNull CustomEditText ceContactEmail, @NonNull TextView tvEmailError, @NonNull AppCompatEditText etFeedbackContent, @NonNull AppCompatImageView ivPicture1, @NonNull AppCompatImageView ivPicture2, @NonNull AppCompatImageView ivPicture3, @NonNull AppCompatImageView ivDeletePicture1, @NonNull AppCompatImageView ivDeletePicture2, @NonNull AppCompatImageView ivDeletePicture3, @NonNull AppCompatCheckBox cbAppLogs, @NonNull AppCompatImageView ivAppLogs, @NonNull TextView logSelector, @NonNull AppCompatCheckBox cbAppDevicesLogs, @NonNull AppCompatImageView ivAppDevicesLogs, @NonNull RecyclerView rvDevicesLog, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ceNickname = ceNickname;
        this.tvNicknameError = tvNicknameError;
        this.ceContactEmail = ceContactEmail;
        this.tvEmailError = tvEmailError;
        this.etFeedbackContent = etFeedbackContent;
        this.ivPicture1 = ivPicture1;
        this.ivPicture2 = ivPicture2;
        this.ivPicture3 = ivPicture3;
        this.ivDeletePicture1 = ivDeletePicture1;
        this.ivDeletePicture2 = ivDeletePicture2;
        this.ivDeletePicture3 = ivDeletePicture3;
        this.cbAppLogs = cbAppLogs;
        this.ivAppLogs = ivAppLogs;
        this.logSelector = logSelector;
        this.cbAppDevicesLogs = cbAppDevicesLogs;
        this.ivAppDevicesLogs = ivAppDevicesLogs;
        this.rvDevicesLog = rvDevicesLog;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root takes layout params from parent, and attaches it
        // afterwards only on request.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            // parent is declared nullable, but this line dereferences it, so a caller that passes
            // true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the nineteen lookups, so after a break it names the
        // first view that was not found.
        int id;
        missingId: {
            // The app bar is checked first, so a missing app_bar throws before any form field is
            // looked up.
            id = R.id.app_bar;
            View appbarView = rootView.findViewById(id);
            if (appbarView == null) {
                break missingId;
            }
            // The nested app bar binding is created as soon as its view is found, before the other
            // lookups run.
            PersonCenterAppbarBinding appbar = PersonCenterAppbarBinding.bind(appbarView);
            id = R.id.ce_nickname;
            CustomEditText ceNickname = rootView.findViewById(id);
            if (ceNickname == null) {
                break missingId;
            }
            id = R.id.tv_nickname_error;
            TextView tvNicknameError = rootView.findViewById(id);
            if (tvNicknameError == null) {
                break missingId;
            }
            id = R.id.ce_contact_email;
            CustomEditText ceContactEmail = rootView.findViewById(id);
            if (ceContactEmail == null) {
                break missingId;
            }
            id = R.id.tv_email_error;
            TextView tvEmailError = rootView.findViewById(id);
            if (tvEmailError == null) {
                break missingId;
            }
            id = R.id.et_feedback_content;
            AppCompatEditText etFeedbackContent = rootView.findViewById(id);
            if (etFeedbackContent == null) {
                break missingId;
            }
            // The picture slots are looked up before their delete icons. For example, with all
            // three pictures present and iv_delete_picture2 missing, iv_delete_picture1 passes and
            // the message names iv_delete_picture2.
            id = R.id.iv_picture1;
            AppCompatImageView ivPicture1 = rootView.findViewById(id);
            if (ivPicture1 == null) {
                break missingId;
            }
            id = R.id.iv_picture2;
            AppCompatImageView ivPicture2 = rootView.findViewById(id);
            if (ivPicture2 == null) {
                break missingId;
            }
            id = R.id.iv_picture3;
            AppCompatImageView ivPicture3 = rootView.findViewById(id);
            if (ivPicture3 == null) {
                break missingId;
            }
            id = R.id.iv_delete_picture1;
            AppCompatImageView ivDeletePicture1 = rootView.findViewById(id);
            if (ivDeletePicture1 == null) {
                break missingId;
            }
            id = R.id.iv_delete_picture2;
            AppCompatImageView ivDeletePicture2 = rootView.findViewById(id);
            if (ivDeletePicture2 == null) {
                break missingId;
            }
            id = R.id.iv_delete_picture3;
            AppCompatImageView ivDeletePicture3 = rootView.findViewById(id);
            if (ivDeletePicture3 == null) {
                break missingId;
            }
            id = R.id.cb_app_logs;
            AppCompatCheckBox cbAppLogs = rootView.findViewById(id);
            if (cbAppLogs == null) {
                break missingId;
            }
            id = R.id.iv_app_logs;
            AppCompatImageView ivAppLogs = rootView.findViewById(id);
            if (ivAppLogs == null) {
                break missingId;
            }
            id = R.id.log_selector;
            TextView logSelector = rootView.findViewById(id);
            if (logSelector == null) {
                break missingId;
            }
            id = R.id.cb_app_devices_logs;
            AppCompatCheckBox cbAppDevicesLogs = rootView.findViewById(id);
            if (cbAppDevicesLogs == null) {
                break missingId;
            }
            id = R.id.iv_app_devices_logs;
            AppCompatImageView ivAppDevicesLogs = rootView.findViewById(id);
            if (ivAppDevicesLogs == null) {
                break missingId;
            }
            // The device log list comes after both check box groups, so a missing rv_devices_log
            // is reported only if every earlier view exists.
            id = R.id.rv_devices_log;
            RecyclerView rvDevicesLog = rootView.findViewById(id);
            if (rvDevicesLog == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only after all nineteen lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentFeedbackBinding((LinearLayout) rootView, appbar, ceNickname, tvNicknameError, ceContactEmail, tvEmailError, etFeedbackContent, ivPicture1, ivPicture2, ivPicture3, ivDeletePicture1, ivDeletePicture2, ivDeletePicture3, cbAppLogs, ivAppLogs, logSelector, cbAppDevicesLogs, ivAppDevicesLogs, rvDevicesLog, btnSubmit);
        }
        // Shared exit for every break; the resource name comes from whatever id held at the moment
        // of the break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
