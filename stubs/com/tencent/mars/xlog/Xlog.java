// Stand-in for Tencent Mars xlog's Xlog appender (not served; its natives can't load on the JVM):
// open() names a plain text file <prefix>_<yyyyMMdd>.xlog in the log folder, and each line that
// Log passes on is appended to it, so that the app's log export has real files to zip.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E"};
    private static File logFile;
    private static Writer writer;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir,
            String logDir, String namePrefix, long maxAliveSeconds, String pubKey) {
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        logFile = new File(dir, namePrefix + "_" + day + ".xlog");
        closeWriter();
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        // lines always reach android.util.Log through Log
    }

    @Override
    public synchronized void log(int level, String tag, String message) {
        try {
            if (writer == null) {
                if (logFile == null) {
                    return;
                }
                writer = new FileWriter(logFile, true);
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write("[" + LEVELS[Math.max(0, Math.min(level, 4))] + "][" + time + "][" + tag + "] " + message + "\n");
        } catch (IOException ignored) {
            // logging never breaks the caller
        }
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        try {
            if (writer != null) {
                writer.flush();
            }
        } catch (IOException ignored) {
            // logging never breaks the caller
        }
    }

    @Override
    public synchronized void appenderClose() {
        closeWriter();
    }

    private static synchronized void closeWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException ignored) {
            // logging never breaks the caller
        } finally {
            writer = null;
        }
    }
}
