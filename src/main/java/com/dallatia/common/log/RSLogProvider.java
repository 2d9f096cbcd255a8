/*
 * Initializes Xlog file logging when Android creates this ContentProvider, which happens during
 * app startup before Application.onCreate. onCreate reads an optional XLogMaxAliveTime value from
 * the application's manifest meta-data and turns it into a retention time in seconds. It then
 * resolves the current process name by pid and opens Xlog with a log directory under the app's
 * files dir. Finally it installs Xlog as the backend for com.tencent.mars.xlog.Log and writes
 * startup information through it.
 */
package com.dallatia.common.log;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mars.xlog.Xlog;

import app.common.util.ResultUtils;
import xlog.setup.LogConfig;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RSLogProvider extends ContentProvider {

    @Override
    public boolean onCreate() {

        String maxAliveTimeStr = "";
        // Default retention is 10 days, 864000 seconds, and it is kept whenever the meta-data key
        // is absent or its value does not parse as an integer.
        long maxAliveSeconds = TimeUnit.DAYS.toSeconds(10);

        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            ApplicationInfo applicationInfo = pm
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle extras = applicationInfo.metaData;
            // A manifest meta-data value can reach the Bundle as an Integer or a String;
            // String.valueOf turns either into text for parsing, so a value of 3 becomes "3".
            if (extras != null && extras.containsKey("XLogMaxAliveTime")) {
                maxAliveTimeStr = String.valueOf(applicationInfo.metaData.get("XLogMaxAliveTime"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The meta-data value is read as days: 3 gives 259200 seconds, 0 or any negative number is
        // raised to 1 day (86400), and text such as "2.5" or "abc" throws NumberFormatException
        // and leaves the 10-day default.
        if (!TextUtils.isEmpty(maxAliveTimeStr)) {
            try {
                int maxAliveSec = Integer.parseInt(maxAliveTimeStr);
                if (maxAliveSec < 1) {
                    maxAliveSeconds = TimeUnit.DAYS.toSeconds(1);
                } else {
                    int dsaSecond = maxAliveSec;
                    maxAliveSeconds = TimeUnit.DAYS.toSeconds(dsaSecond);
                }
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }

        // Log files go to <filesDir>/log/ with a trailing separator, while the cache path further
        // down uses <filesDir>/xlog.
        String path = getContext().getFilesDir().getAbsolutePath() + File.separator + "log" + File.separator;
        String processName = "";

        Context context1 = getContext();
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context1.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // Scans the running processes for the entry whose pid equals this process's pid; if none
        // matches, processName keeps its initial value and shows blank in the startup log line.
        for (ActivityManager.RunningAppProcessInfo proc : processes) {
            if (proc.pid == pid) {
                processName = proc.processName;
                break;
            }
        }

        String uniqueName = getContext().getPackageName();

        Context context2 = getContext();
        // The app name from ResultUtils becomes the file name prefix passed to Xlog.
        String AppName = ResultUtils.getAppName(getContext(), uniqueName);

        String logPath = path;

        final int level = LogConfig.level;
        final String nameprefix = AppName;
        Log.i("RSLog", "init, " + "nameprefix: " + nameprefix + ", logPath: " + logPath);
        String cachePath = context2.getFilesDir() + "/xlog";
        boolean isSyn = true;
        int mode = 0;
        String privateKey = "";
        // Xlog must be opened before setLogImp and the log calls below, because those calls write
        // through this Xlog instance.
        Xlog.open(isSyn, 0, mode, cachePath, logPath, nameprefix, maxAliveSeconds, privateKey);
        Xlog.setConsoleLogOpen(true);
        // From here on, com.tencent.mars.xlog.Log calls in any class go to Xlog; console output
        // was switched on in the previous step, so entries also reach the console.
        com.tencent.mars.xlog.Log.setLogImp(new Xlog());
        com.tencent.mars.xlog.Log.i("RSLog", com.tencent.mars.xlog.Log.getSysInfo());
        // Records the app name, package, process name, this provider's version and build time, and
        // the retention in seconds; the %s and %d placeholders are filled in argument order.
        com.tencent.mars.xlog.Log.i("RSLogProvider",
                "AppName: %s, packageName:%s, processName: %s, " +
                        "RSLog Version: %s, BuildTime: %s, maxAliveSeconds: %d",
                ResultUtils.getAppName(getContext(), uniqueName),
                uniqueName, processName, "1.0.9", "2022-12-16", maxAliveSeconds);
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Implement this to handle query requests from clients.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // TODO: Implement this to handle requests for the MIME type of the data
        // at the given URI.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // TODO: Implement this to handle requests to insert a new row.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Implement this to handle requests to delete one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // TODO: Implement this to handle requests to update one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
