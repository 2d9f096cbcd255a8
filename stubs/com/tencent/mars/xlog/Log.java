// Stand-in for Tencent Mars xlog's Log (the library is not served by the registry and its natives
// can't load on the JVM): the members the app calls, passing each line to the installed LogImp
// (Xlog writes it to a plain log file) and to android.util.Log.
package com.tencent.mars.xlog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public interface LogImp {
        void log(int level, String tag, String message);

        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static volatile LogImp imp;
    private static volatile int level = LEVEL_VERBOSE;

    public static void setLogImp(LogImp logImp) {
        imp = logImp;
    }

    /**
     * The jni flag is ignored in this stub; in Mars xlog a true flag also passes the new level on
     * to the native appender.
     */
    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static String getSysInfo() {
        return "[os] " + System.getProperty("os.name") + " [java] " + System.getProperty("java.version");
    }

    public static void d(String tag, String format, Object... args) { write(LEVEL_DEBUG, tag, format, args); }

    public static void i(String tag, String format, Object... args) { write(LEVEL_INFO, tag, format, args); }

    public static void w(String tag, String format, Object... args) { write(LEVEL_WARNING, tag, format, args); }

    public static void e(String tag, String format, Object... args) { write(LEVEL_ERROR, tag, format, args); }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        write(LEVEL_ERROR, tag, format + "  " + getStackTraceString(tr), args);
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        tr.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void appenderFlush(boolean isSync) {
        LogImp current = imp;
        if (current != null) {
            current.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        LogImp current = imp;
        if (current != null) {
            current.appenderClose();
        }
    }

    private static void write(int lineLevel, String tag, String format, Object... args) {
        if (lineLevel < level) {
            return;
        }
        String message = format == null ? "null" : format;
        if (args != null && args.length > 0) {
            try {
                message = String.format(message, args);
            } catch (RuntimeException ignored) {
                // an unmatched format is written as it stands
            }
        }
        android.util.Log.println(android.util.Log.VERBOSE + lineLevel, tag, message);
        LogImp current = imp;
        if (current != null) {
            current.log(lineLevel, tag, message);
        }
    }
}
