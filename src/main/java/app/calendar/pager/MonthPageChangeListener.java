/*
 * Keeps a month calendar pager in step with paging. While a page is dragged it resizes the pager
 * between the heights of neighbouring months. When a page settles it turns the page position into
 * a year and month, picks a date inside the allowed range and writes it into the shared delegate.
 * The delegate holds the selection state (selectedDate, defaultDate, selectState, pendingDate).
 * The pager's skipSelect flag suppresses the adapter refresh and select callback for one page
 * change and is cleared here once the page is handled.
 */
package app.calendar.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.calendar.CalendarDialog;
import app.calendar.CalendarDialogListener;

import com.obrora.uikit.calendar.calendarview.BaseMonthView;
import com.obrora.uikit.calendar.calendarview.MonthViewPager;

import app.common.util.ResultUtils;

import java.util.Calendar;

/**月视图页面切换监听器*/
public class MonthPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MonthViewPager pager;

    public MonthPageChangeListener(MonthViewPager monthViewPager) {
        pager = monthViewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A displayMode of 0 means no resizing happens; any other mode blends the heights.
        if (pager.delegate.displayMode == 0) return;
        int height;
        // A position below the current item means the drag is towards the previous month, so the
        // blend runs from heightPrev to heightCurrent; otherwise it runs from heightCurrent to
        // heightNext. Example: offset 0.25, heightCurrent 300 and heightNext 400 give 0.75*300 +
        // 0.25*400 = 325.
        if (position < pager.getCurrentItem()) {
            height = (int) ((1 - positionOffset) * pager.heightPrev + positionOffset * pager.heightCurrent);
        } else {
            height = (int) ((1 - positionOffset) * pager.heightCurrent + positionOffset * pager.heightNext);
        }
        // Writing the height back through setLayoutParams requests a new layout on every scroll
        // frame.
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        layoutParams.height = height;
        pager.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        CalendarDelegate cb = pager.delegate;
        CalendarDate date = new CalendarDate();
        // Position 0 is the delegate's start month, so months are counted from January of
        // startYear. Example: startMonth 3 and position 10 give 12 months past January, so the
        // year is startYear + 1 and the month is 12 % 12 + 1 = 1.
        int year = (position + cb.startMonth - 1) / 12 + cb.startYear;
        int month = (position + cb.startMonth - 1) % 12 + 1;
        date.year = year;
        date.month = month;
        // Outside selection mode 0 the previously selected day carries over, clamped to the new
        // month's length (day 31 becomes 30 in a 30-day month); a missing or zero day falls back
        // to 1.
        if (cb.selectionMode != 0) {
            int monthDays = ResultUtils.getMonthDaysCount(year, month);
            int defaultDay = 1;
            if (cb.selectedDate != null) {
                int selectedDay = cb.selectedDate.day;
                if (selectedDay != 0) {
                    int day = Math.min(monthDays, selectedDay);
                    defaultDay = day;
                }
            }
            date.day = defaultDay;
        } else {
            date.day = 1;
        }
        // Out-of-range pages snap to the nearest limit. Both instants use 12:00, so only the
        // calendar day decides the side, and Calendar months are zero-based, hence the minus one.
        if (!ResultUtils.isInRange(date, cb)) {
            Calendar cl = Calendar.getInstance();
            cl.set(cb.startYear, cb.startMonth - 1, cb.startDay, 12, 00);
            long minMillis = cl.getTimeInMillis();
            cl.set(date.year, date.month - 1, date.day, 12, 00);
            long targetMillis = cl.getTimeInMillis();
            if (targetMillis < minMillis) {
                date = cb.getMinDate();
            } else {
                date = cb.getMaxDate();
            }
        }

        date.isCurrentMonth = date.year == cb.today.year && date.month == cb.today.month;

        date.isToday = date.equals(cb.today);

        // Only a visible pager changes the selection. The year-change callback runs before
        // selectedDate is overwritten so the old year is still there to compare.
        if (pager.getVisibility() == View.VISIBLE) {
            if (cb.selectedDate != null) {
                if (date.year != cb.selectedDate.year) {
                    if (cb.monthChangeListener != null) {
                        cb.monthChangeListener.onMonthChange(date.year);
                    }
                }
            }
            cb.selectedDate = date;
        }

        // A non-null monthListener is cast to CalendarDialogListener, so it must be that type for
        // the dialog header and month callback to be updated.
        if (pager.delegate.monthListener != null) {
            CalendarDialog dialog = ((CalendarDialogListener) pager.delegate.monthListener).dialog;
            dialog.mYear.setText("" + date.year);
            dialog.mMonth.setText(dialog.getMonthText(date.month));
            dialog.mMonthChangeCallback.invoke(date.year, date.month);
        }

        // With the week bar visible only the month is updated; the selection logic below runs only
        // while it is hidden.
        if (pager.weekBar.getVisibility() == View.VISIBLE) {
            pager.updateMonth(date.year, date.month);
        } else {
            // In selectState 0 the page chooses its own default, preferring the delegate's default
            // for the current month when today is in range, and selectedDate then follows it.
            if (cb.selectState == 0) {
                if (!date.isCurrentMonth) {
                    cb.defaultDate = date;
                } else if (ResultUtils.isInRange(cb.today, cb) && cb.selectionMode != 2) {
                    cb.defaultDate = cb.getDefaultDate();
                } else if (ResultUtils.isInRange(date, cb)) {
                    cb.defaultDate = date;
                } else if (cb.getMinDate().isBefore(date)) {
                    cb.defaultDate = cb.getMinDate();
                } else {
                    cb.defaultDate = cb.getMaxDate();
                }
                cb.selectedDate = cb.defaultDate;
            } else {
                // In other states the selection is kept unless a pending date lies before it or
                // the new month starts before defaultDate.
                if (cb.pendingDate != null && cb.pendingDate.isBefore(cb.selectedDate)) {
                    cb.selectedDate = cb.pendingDate;
                } else if (date.isBefore(cb.defaultDate)) {
                    cb.selectedDate = cb.defaultDate;
                }
            }

            cb.updateSelection();

            if (!pager.skipSelect && pager.delegate.selectState == 0) {
                pager.adapter.update();
                if (cb.selectListener != null) {
                    cb.selectListener.onCalendarSelect(cb.defaultDate, false);
                }
            }

            // Month views are tagged with their page position; indexOf relies on
            // CalendarDate.equals, so selectIndex is -1 when the selection is not on this page and
            // the root layout is left alone.
            BaseMonthView baseMonthView = pager.findViewWithTag(position);
            if (baseMonthView != null) {
                CalendarDate local = pager.delegate.selectedDate;
                int selectIndex = baseMonthView.dates.indexOf(local);
                if (pager.delegate.selectState == 0) {
                    baseMonthView.selectedIndex = selectIndex;
                }
                if (selectIndex >= 0) {
                    if (pager.rootLayout != null) {
                        pager.rootLayout.updateSelectPosition(selectIndex);
                    }
                }
                baseMonthView.invalidate();
            }
            pager.weekBar.updateSelected(pager.delegate.selectedDate, false);
            pager.updateMonth(date.year, date.month);
            // Cleared only at the end of this branch, so the flag survives page changes made while
            // the week bar is visible.
            pager.skipSelect = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
