/*
 * Orders StatusBarNotification objects by post time, oldest first. Each argument is cast, so a
 * list holding any other type throws ClassCastException.
 */
package app.push;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

public final class NotificationPostTimeComparator implements Comparator {
    public static final NotificationPostTimeComparator INSTANCE = new NotificationPostTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        StatusBarNotification lhs = (StatusBarNotification) first;
        StatusBarNotification rhs = (StatusBarNotification) second;
        long lbp = lhs.getPostTime();
        long rbp = rhs.getPostTime();
        // Comparing the values directly avoids the overflow that subtracting the longs and
        // narrowing to int could cause; for example, post times 100 and 200 give -1, and equal
        // times give 0.
        return (lbp < rbp) ? -1 : ((lbp == rbp) ? 0 : 1);
    }
}
