/*
 * Turns a raw JSON range reply into a typed BaseDeviceParamResponse for use as an RxJava map step,
 * logging the raw text first, with the generic type taken from BellaZoRangeParamToken.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class BellaZoRangeParser implements Function {
    public final PlainMarkerTwo bellaZoManager;

    public BellaZoRangeParser(PlainMarkerTwo bellaZoManager) {
        this.bellaZoManager = bellaZoManager;
    }

    @Override
    public final Object apply(Object reply) {
        PlainMarkerTwo bellaZoManager = this.bellaZoManager;
        String json = (String) reply;
        // Both null checks run before logging, so a null holder or a null reply throws and nothing
        // is logged.
        Intrinsics.checkNotNullParameter(bellaZoManager, "this$0");
        Intrinsics.checkNotNullParameter(json, "it");
        String message = "getRange: " + json;
        // Logged before parsing, so the raw text is still recorded when Json.fromJson fails on it.
        Log.d("BellaZoManager", message);
        Type type = new BellaZoRangeParamToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026anceRangeData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
