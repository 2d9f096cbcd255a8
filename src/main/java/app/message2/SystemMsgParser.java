/*
 * Parses a JSON string into a SystemMsgResponse, logs each system message at info level, and
 * returns the message list, so a reactive chain receives the messages as a list.
 */
package app.message2;

import com.module.core.bean.message.SystemMsg;
import com.module.core.bean.message.SystemMsgResponse;
import com.tencent.mars.xlog.Log;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import xlog.setup.LogConfig;

public final class SystemMsgParser implements Function {
    public static final SystemMsgParser INSTANCE = new SystemMsgParser();

    @Override
    public final Object apply(Object value) {
        String json = (String) value;
        Intrinsics.checkNotNullParameter(json, "it");
        SystemMsgResponse systemMsgResponse = (SystemMsgResponse) Json.fromJson(json, SystemMsgResponse.class);
        // Each message's toString output is logged under "Core::MessageManager". With three
        // messages there are three log lines; an empty list logs nothing and is still returned.
        Iterator<SystemMsg> it = systemMsgResponse.getMsgList().iterator();
        while (it.hasNext()) {
            String message = it.next().toString();
            Log.i("Core::MessageManager", message);
        }
        // The list comes from a second getMsgList call, after logging.
        return systemMsgResponse.getMsgList();
    }
}
