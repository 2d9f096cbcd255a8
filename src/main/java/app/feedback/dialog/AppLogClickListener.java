/*
 * Forwards a click to the upload-log callback held by an AppLogLayout, so whoever owns the layout
 * decides what uploading does.
 */
package app.feedback.dialog;

import android.view.View;

import com.module.personcenter.customview.AppLogLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogClickListener implements View.OnClickListener {
    public final AppLogLayout layout;
    public AppLogClickListener(AppLogLayout layout) {
        this.layout = layout;
    }
    @Override
    public final void onClick(View view) {
        AppLogLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // The callback is read at click time rather than at construction, so one assigned to the
        // layout later is still used; an unset callback makes the click a no-op.
        Function0<Unit> uploadLog = layout.getSetUploadLog();
        if (uploadLog != null) {
            uploadLog.invoke();
        }
    }
}
