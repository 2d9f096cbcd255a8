/*
 * Logs through android.util.Log with a tag that names the calling code. getCallerTag builds the
 * tag from a fixed prefix and the caller's simple class name, method name and line number, for
 * example prefix|AlbumsFragment.onClick(L:42).
 */
package app.log;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
   /**
    * 获取日志Tag
    *
    * @return Tag字符串
    */
   public static String getCallerTag() {
      // 取调用栈第4层的类名、方法名和行号组成Tag
      StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
      // Frame 4 is read as the caller of debug, info or warn. This holds only because those
      // methods call getCallerTag directly; any other call path would pick the wrong frame.
      String callerClz = caller.getClassName();
      // Only the text after the last dot is kept, so a.b.Foo becomes Foo, and a name without a dot
      // is kept whole.
      String tag = "ZXingLite" + "|" + String.format("%s.%s(L:%d)", callerClz.substring(callerClz.lastIndexOf(".") + 1),
         caller.getMethodName(), caller.getLineNumber());
      return tag;
   }

   public static void debug(String msg) {
      // String.valueOf turns a null message into the text null.
      Log.d(getCallerTag(), String.valueOf(msg));
   }

   public static void info(String msg) {
      Log.i(getCallerTag(), String.valueOf(msg));
   }

   public static void warn(String msg) {
      Log.w(getCallerTag(), String.valueOf(msg));
   }

   public static void warnWithThrowable(String msg, Throwable throwable) {
      Log.w(getCallerTag(), msg, throwable);
   }
}
