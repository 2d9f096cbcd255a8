/*
 * Reacts to a week pager settling on a page by choosing one day of the newly shown week, keeping
 * it inside the allowed range and reporting it to the delegate's check-click, select, month-change
 * and week-change listeners. A hidden pager or a set skipSelect flag turns the change into a no-op
 * apart from clearing that flag. The chosen day becomes the delegate's selectedDate and is
 * highlighted both in the week adapter and in the view tagged with the page position.
 */
package app.calendar.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrora.uikit.calendar.calendarview.BaseWeekView;
import com.obrora.uikit.calendar.calendarview.WeekViewPager;

import app.common.util.ResultUtils;

import java.util.Calendar;

public class WeekPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WeekViewPager pager;

    public WeekPageChangeListener(WeekViewPager weekViewPager) {
        pager = weekViewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both early exits still clear skipSelect, so the flag swallows only one page change.
        if (pager.getVisibility() != View.VISIBLE) {
            pager.skipSelect = false;
            return;
        }
        if (pager.skipSelect) {
            pager.skipSelect = false;
            return;
        }
        BaseWeekView baseWeekView = pager.findViewWithTag(position);
        if (baseWeekView != null) {
            CalendarDate local;
            // The reference day is the live selection when selectState is not 0, otherwise the
            // delegate's default date.
            if (pager.delegate.selectState != 0) {
                local = pager.delegate.selectedDate;
            } else {
                local = pager.delegate.defaultDate;
            }
            boolean check = !pager.skipSelect;
            // A day is picked only when the view has an adapter, a check-click listener and a
            // non-empty date list; otherwise only the week-change callback can fire.
            if (baseWeekView.weekAdapter != null) {
                if (baseWeekView.delegate.checkClickListener != null) {
                    if (baseWeekView.dates != null && baseWeekView.dates.size() != 0) {
                        // The slot is the reference day's weekday offset from weekStart, so the
                        // same weekday is kept while paging; a week that contains today uses
                        // today's slot instead.
                        int index = ResultUtils.getWeekIndex(local.year, local.month, local.day, baseWeekView.delegate.weekStart);
                        if (baseWeekView.dates.contains(baseWeekView.delegate.today)) {
                            index = ResultUtils.getWeekIndex(baseWeekView.delegate.today.year, baseWeekView.delegate.today.month, baseWeekView.delegate.today.day, baseWeekView.delegate.weekStart);
                        }
                        CalendarDate calendar = baseWeekView.dates.get(index);
                        // Outside selectState 0 the default date wins if it falls in this week; if
                        // not, the view's highlight index is cleared to -1 while the day picked
                        // above is still used.
                        if (baseWeekView.delegate.selectState != 0) {
                            if (baseWeekView.dates.contains(baseWeekView.delegate.defaultDate)) {
                                calendar = baseWeekView.delegate.defaultDate;
                            } else {
                                baseWeekView.selectedIndex = -1;
                            }
                        }

                        // Unavailable days are swapped for an available neighbour; comparing with
                        // the start date tells whether the week sits before the allowed range or
                        // runs past it. Example: a week at or after the start whose sixth slot is
                        // the first unavailable one gives index 5 - 1 = 4.
                        if (!baseWeekView.isAvailable(calendar)) {
                            Calendar cl = Calendar.getInstance();
                            cl.set(baseWeekView.delegate.startYear, baseWeekView.delegate.startMonth - 1, baseWeekView.delegate.startDay);
                            long minMillis = cl.getTimeInMillis();
                            cl.set(calendar.year, calendar.month - 1, calendar.day);
                            long targetMillis = cl.getTimeInMillis();
                            boolean mode = targetMillis >= minMillis;
                            if (mode) {
                                //不早于最小日期：取第一个不可用日期的前一天，全部可用时取第一天
                                index = 0;
                                for (int i = 0; i < baseWeekView.dates.size(); i++) {
                                    boolean available = baseWeekView.isAvailable(baseWeekView.dates.get(i));
                                    if (!available) {
                                        index = i - 1;
                                        break;
                                    }
                                }
                            } else {
                                //早于最小日期：取第一个可用日期，没有可用日期时取最后一天
                                index = 6;
                                for (int i = 0; i < baseWeekView.dates.size(); i++) {
                                    boolean available = baseWeekView.isAvailable(baseWeekView.dates.get(i));
                                    if (available) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            calendar = baseWeekView.dates.get(index);
                        }
                        calendar.isToday = calendar.equals(baseWeekView.delegate.today);
                        ((CheckClickListener) baseWeekView.delegate.checkClickListener).onCheckClick(calendar, false);

                        // The adapter highlight uses the slot of the final day, recomputed because
                        // the range checks may have moved index.
                        int po = ResultUtils.getWeekIndex(calendar.year, calendar.month, calendar.day, baseWeekView.delegate.weekStart);
                        baseWeekView.weekAdapter.selectPosition(po);
                        if (baseWeekView.delegate.selectListener != null) {
                            // The select callback fires only in selectState 0.
                            if (check && baseWeekView.delegate.selectState == 0) {
                                baseWeekView.delegate.selectListener.onCalendarSelect(calendar, false);
                            }
                        }
                        baseWeekView.weekAdapter.refresh();
                        if (baseWeekView.delegate.selectState == 0) {
                            baseWeekView.selectedIndex = index;
                        }

                        // The month-change callback gets the year only, and runs before
                        // selectedDate is replaced so the previous year can still be compared.
                        if (baseWeekView.delegate.selectedDate != null) {
                            if (calendar.year != baseWeekView.delegate.selectedDate.year) {
                                if (baseWeekView.delegate.monthChangeListener != null) {
                                    baseWeekView.delegate.monthChangeListener.onMonthChange(calendar.year);
                                }
                            }
                        }
                        baseWeekView.delegate.selectedDate = calendar;
                        baseWeekView.invalidate();
                    }
                }
            }
            // The week-change callback fires whenever the tagged view exists, even when no day was
            // picked.
            if (pager.delegate.weekChangeListener != null) {
                pager.delegate.weekChangeListener.onWeekChange(pager.getCurrentWeekCalendars());
            }
        }
        // Cleared here so the next page change is handled normally.
        pager.skipSelect = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
