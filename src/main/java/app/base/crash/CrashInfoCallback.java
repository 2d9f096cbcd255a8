package app.base.crash;


import com.module.base.app.BaseApplication;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;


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
        Log.e(BaseApplication.TAG, "ICrashCallback, logPath: " + logPath + ", emergency: " + emergency);
        // The library parses the log file and the emergency text (either may be null), then fills
        // file-name fallbacks and runtime defaults.
        Map<String, String> crashInfo = TombstoneParser.parse(logPath, emergency);
        Intrinsics.checkNotNullExpressionValue(crashInfo, "crashInfo");
        // Each entry is logged at error level under TAG plus "_XCrash"; the HashMap gives no fixed
        // order.
        for (Map.Entry entry : crashInfo.entrySet()) {
            Log.e(CommonUtils.appendTwoStrings(new StringBuilder(), BaseApplication.TAG, "_XCrash"), ((String) entry.getKey()) + " : " + ((String) entry.getValue()));
        }
    }
}
