/*
 * Stateless RxJava map step that logs a device-upgrade reply and then parses it into a
 * BaseDeviceParamResponse typed by DeviceUpgradeResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class DeviceUpgradeParser implements Function {
    public static final DeviceUpgradeParser INSTANCE = new DeviceUpgradeParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // The reply goes to CommonUtils twice: once with the name "it", and once as the text
        // joined after the "getDeviceUpgrade = " prefix.
        String message = CommonUtils.checkAndConcat(json, "it", "getDeviceUpgrade = ", json);
        Log.e("AboutDeviceActivity", message);
        Type type = new DeviceUpgradeResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026DeviceUpgrade>>() {}.type");
        // Whatever Json.fromJson returns is cast here, so a result of another type fails with
        // ClassCastException.
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
