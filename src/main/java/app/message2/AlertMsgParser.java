/*
 * Parses a JSON string into an AlertMsgResponse, logs each alert message at info level, and
 * returns the message list, so a reactive chain receives the alerts as a list.
 */
package app.message2;

import com.module.core.bean.message.AlertMsg;
import com.module.core.bean.message.AlertMsgResponse;
import com.tencent.mars.xlog.Log;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import xlog.setup.LogConfig;

public final class AlertMsgParser implements Function {
    public static final AlertMsgParser INSTANCE = new AlertMsgParser();

    @Override
    public final Object apply(Object value) {
        String json = (String) value;
        Intrinsics.checkNotNullParameter(json, "it");
        AlertMsgResponse alertMsgResponse = (AlertMsgResponse) Json.fromJson(json, AlertMsgResponse.class);
        // Each message's toString output is written under the tag "Core::MessageManager". An empty
        // list logs nothing but is still returned.
        Iterator<AlertMsg> it = alertMsgResponse.getMsgList().iterator();
        while (it.hasNext()) {
            String message = it.next().toString();
            Log.i("Core::MessageManager", message);
        }
        // The list comes from a second getMsgList call, after logging.
        return alertMsgResponse.getMsgList();
    }
}
