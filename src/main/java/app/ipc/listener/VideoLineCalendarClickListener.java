/*
 * Opens the fragment's calendar dialog scrolled to the year, month and day held by the activity
 * view model.
 */
package app.ipc.listener;

import android.view.View;

import app.calendar.CalendarDialog;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLineCalendarClickListener implements View.OnClickListener {
    public final IpcVideoLineFragment fragment;

    public VideoLineCalendarClickListener(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpcActivityViewModel model = fragment.getActivityViewModel();
        CalendarDialog calendarDialog = fragment.calendarDialog;
        // The dialog must already exist; if it is null, an uninitialized-property exception is
        // thrown and nothing is shown.
        if (calendarDialog != null) {
            // The calendar is scrolled before it is shown, so the dialog opens on the stored date.
            calendarDialog.mCalendarView.scrollToCalendar(
                    model.getYear(),
                    model.getMonth(),
                    model.getDay());
            // The field is read again before show, and a null here throws the same way.
            CalendarDialog calendarDialog1 = fragment.calendarDialog;
            if (calendarDialog1 != null) calendarDialog1.mDialog.show();
            else Intrinsics.throwUninitializedPropertyAccessException("_calendarDialog");
        } else Intrinsics.throwUninitializedPropertyAccessException("_calendarDialog");
    }
}
