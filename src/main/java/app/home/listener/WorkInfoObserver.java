/*
 * Watches a WorkManager work-info list and, once its first entry has succeeded, pushes the sum of
 * that entry's two unread counters to MainActivity's message badge.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.module.home.MainActivity;

import java.util.List;

public final class WorkInfoObserver implements Observer {

    public final MainActivity activity;

    public WorkInfoObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object workInfos) {
        List list = (List) workInfos;
        // Only a finished work reports the unread counters.
        if (list.size() != 0 && ((WorkInfo) list.get(0)).getState() == WorkInfo.State.SUCCEEDED) {
            // Missing keys count as 0; alarm_num 2 and system_num 3 show a badge of 5.
            int alarmNum = ((WorkInfo) list.get(0)).getOutputData().getInt("alarm_num", 0);
            MainActivity.updateMessageBadge(activity,
                    ((WorkInfo) list.get(0)).getOutputData().getInt("system_num", 0) + alarmNum);
        }
    }
}
