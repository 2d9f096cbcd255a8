/*
 * Turns a raw JSON night-vision range reply into a typed BaseDeviceParamResponse for use as an
 * RxJava map step, logging the raw text first, with the generic type taken from
 * NightVisionRangeResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class NightVisionRangeParser implements Function {
    public final SettingsConstants settingsConstants;

    public NightVisionRangeParser(SettingsConstants settingsConstants) {
        this.settingsConstants = settingsConstants;
    }

    @Override
    public final Object apply(Object reply) {
        SettingsConstants settingsConstants = this.settingsConstants;
        String json = (String) reply;
        // Both null checks run before logging, so a null holder or a null reply throws and nothing
        // is logged.
        Intrinsics.checkNotNullParameter(settingsConstants, "this$0");
        Intrinsics.checkNotNullParameter(json, "it");
        String message = "getRange: " + json;
        // Logged at debug level before parsing, so the raw text is still recorded when
        // Json.fromJson fails on it.
        Log.d("NightVisionManager", message);
        Type type = new NightVisionRangeResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026sionRangeData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
