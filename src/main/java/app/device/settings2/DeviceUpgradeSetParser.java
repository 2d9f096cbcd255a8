/*
 * Stateless RxJava map step that logs the reply to a device-upgrade set request and parses it into
 * a BaseDeviceParamResponse typed by DeviceUpgradeSetResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class DeviceUpgradeSetParser implements Function {
    public static final DeviceUpgradeSetParser INSTANCE = new DeviceUpgradeSetParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // The reply goes to CommonUtils twice: once with the name "it", and once as the text
        // joined after "setDeviceUpgrade = ".
        String message = CommonUtils.checkAndConcat(json, "it", "setDeviceUpgrade = ", json);
        Log.e("AboutDeviceActivity", message);
        Type type = new DeviceUpgradeSetResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026iceUpgradeSet>>() {}.type");
        // Whatever Json.fromJson returns is cast here, so a result of another type fails with
        // ClassCastException.
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
