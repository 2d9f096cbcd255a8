package app.calendar.pager;

import java.io.Serializable;
import java.util.Locale;

/** One day of the calendar (month 1 to 12); days are equal when year, month and day are. */
public class CalendarDate implements Serializable {
    public int year;
    public int month;
    public int day;
    public boolean isCurrentMonth;
    public boolean isToday;
    /** Mark text of the day; null when the day has no mark. */
    public String scheme;

    public boolean hasScheme() {
        return scheme != null;
    }

    public boolean isBefore(CalendarDate other) {
        return other != null && toInt() < other.toInt();
    }

    private int toInt() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDate)) return false;
        return toInt() == ((CalendarDate) o).toInt();
    }

    @Override
    public int hashCode() {
        return toInt();
    }

    /** yyyyMMdd, the key of scheme maps. */
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
    }
}
