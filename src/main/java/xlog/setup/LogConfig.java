/*
 * Loading this class sets the xlog log level to 0.
 */
package xlog.setup;

import com.tencent.mars.xlog.Log;

public class LogConfig {

    public static final int level = 0;

    static {
        Log.setLevel(0, false);
    }

}
