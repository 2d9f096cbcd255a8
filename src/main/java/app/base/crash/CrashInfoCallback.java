package app.base.crash;

import android.os.Build;
import android.text.TextUtils;

import com.module.base.app.BaseApplication;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.Util;
import xcrash.XCrash;

import xlog.setup.LogConfig;

/**
 * 崩溃信息回调实现
 */
public final class CrashInfoCallback implements ICrashCallback {
    public static final CrashInfoCallback INSTANCE = new CrashInfoCallback();

    /**
     * Builds a key/value crash report in three steps: parsed fields, then file-name fallbacks,
     * then runtime defaults. Each later step fills only empty keys, so earlier values win.
     */
    @Override
    public final void onCrash(String logPath, String emergency) throws IOException {
        int logLevel = LogConfig.level;
        Log.e(BaseApplication.TAG, "ICrashCallback, logPath: " + logPath + ", emergency: " + emergency);
        Pattern pattern = TombstoneParser.a_4;
        HashMap<String, String> crashInfo = new HashMap<>();
        // The log file is parsed before the emergency text, and either one is skipped when null.
        // Read errors propagate as IOException.
        if (logPath != null) {
            BufferedReader br = new BufferedReader(new FileReader(logPath));
            TombstoneParser.a(crashInfo, br, true);
            br.close();
        }
        if (emergency != null) {
            BufferedReader br = new BufferedReader(new StringReader(emergency));
            TombstoneParser.a(crashInfo, br, false);
            br.close();
        }
        // 从日志文件名中补全缺失的信息
        fileNameInfo:
        {
            if (logPath != null) {
                // A missing crash time falls back to the log file's last-modified time.
                if (TextUtils.isEmpty((CharSequence) crashInfo.get("Crash time"))) {
                    crashInfo.put("Crash time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(new File(logPath).lastModified())));
                }
                String str = (String) crashInfo.get("Start time");
                String str2 = (String) crashInfo.get("App version");
                String str3 = (String) crashInfo.get("pname");
                String str4 = (String) crashInfo.get("Crash type");
                // File-name parsing runs only while at least one of these four fields is still
                // empty.
                if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3) || TextUtils.isEmpty(str4)) {
                    // Keeps the name after the last '/' (47), for example tombstone_X.java.xcrash;
                    // the 10-character prefix tombstone_ is dropped next.
                    String substring = logPath.substring(logPath.lastIndexOf(47) + 1);
                    if (!substring.isEmpty() && substring.startsWith("tombstone_")) {
                        String substring2 = substring.substring(10);
                        // The suffix lengths stripped below are 12 for .java.xcrash, 14 for
                        // .native.xcrash and 11 for .anr.xcrash.
                        if (substring2.endsWith(".java.xcrash")) {
                            if (TextUtils.isEmpty(str4)) {
                                crashInfo.put("Crash type", "java");
                            }
                            substring2 = substring2.substring(0, substring2.length() - 12);
                        } else if (substring2.endsWith(".native.xcrash")) {
                            if (TextUtils.isEmpty(str4)) {
                                crashInfo.put("Crash type", "native");
                            }
                            substring2 = substring2.substring(0, substring2.length() - 14);
                        } else if (substring2.endsWith(".anr.xcrash")) {
                            if (TextUtils.isEmpty(str4)) {
                                crashInfo.put("Crash type", "anr");
                            }
                            substring2 = substring2.substring(0, substring2.length() - 11);
                        } else {
                            // Any other suffix leaves the file-name fields as they are and moves
                            // on to the defaults.
                            break fileNameInfo;
                        }
                        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
                            Matcher matcher = TombstoneParser.e.matcher(substring2);
                            // Group values are used only on a match with exactly three groups:
                            // start time, version and process name.
                            if (matcher.find() && matcher.groupCount() == 3) {
                                if (TextUtils.isEmpty(str)) {
                                    // The first group is divided by 1000 before being used as
                                    // milliseconds; for example, 5000000 becomes 5000 ms.
                                    long parseLong = Long.parseLong(matcher.group(1), 10) / 1000L;
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                                    crashInfo.put("Start time", simpleDateFormat.format(new Date(parseLong)));
                                }
                                if (TextUtils.isEmpty(str2)) {
                                    crashInfo.put("App version", matcher.group(2));
                                }
                                if (TextUtils.isEmpty(str3)) {
                                    crashInfo.put("pname", matcher.group(3));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runtime defaults fill whatever is still empty, and an empty cached version becomes
        // "unknown".
        if (TextUtils.isEmpty((CharSequence) crashInfo.get("App version"))) {
            String str5 = XCrash.c;
            crashInfo.put("App version", TextUtils.isEmpty(str5) ? "unknown" : str5);
        }
        if (TextUtils.isEmpty((CharSequence) crashInfo.get("App ID"))) {
            crashInfo.put("App ID", XCrash.b);
        }
        if (TextUtils.isEmpty((CharSequence) crashInfo.get("Tombstone maker"))) {
            crashInfo.put("Tombstone maker", "xCrash 3.1.0");
        }
        if (TextUtils.isEmpty((CharSequence) crashInfo.get("Rooted"))) {
            crashInfo.put("Rooted", Util.o() ? "Yes" : "No");
        }
        if (TextUtils.isEmpty((CharSequence) crashInfo.get("API level"))) {
            crashInfo.put("API level", String.valueOf(Build.VERSION.SDK_INT));
        }
        if (TextUtils.isEmpty(crashInfo.get("OS version"))) {
            crashInfo.put("OS version", Build.VERSION.RELEASE);
        }
        if (TextUtils.isEmpty(crashInfo.get("Build fingerprint"))) {
            crashInfo.put("Build fingerprint", Build.FINGERPRINT);
        }
        if (TextUtils.isEmpty(crashInfo.get("Manufacturer"))) {
            crashInfo.put("Manufacturer", Build.MANUFACTURER);
        }
        if (TextUtils.isEmpty(crashInfo.get("Brand"))) {
            crashInfo.put("Brand", Build.BRAND);
        }
        if (TextUtils.isEmpty(crashInfo.get("Model"))) {
            crashInfo.put("Model", Util.k());
        }
        if (TextUtils.isEmpty(crashInfo.get("ABI list"))) {
            crashInfo.put("ABI list", Util.c());
        }
        Intrinsics.checkNotNullExpressionValue(crashInfo, "crashInfo");
        // Each entry is logged at error level under TAG plus "_XCrash"; the HashMap gives no fixed
        // order.
        for (Map.Entry entry : crashInfo.entrySet()) {
            Log.e(CommonUtils.appendTwoStrings(new StringBuilder(), BaseApplication.TAG, "_XCrash"), ((String) entry.getKey()) + " : " + ((String) entry.getValue()));
        }
    }
}
