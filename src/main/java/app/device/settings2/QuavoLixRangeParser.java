/*
 * Logs the raw JSON under the "QuavoLixManager" tag with a "getRange" prefix, then parses it into
 * a BaseDeviceParamResponse typed by QuavoLixRangeResponseType.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class QuavoLixRangeParser implements Function<String, BaseDeviceParamResponse<?>> {

    public final SettingsMisc owner;

    public QuavoLixRangeParser(SettingsMisc owner) {
        this.owner = owner;
    }

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        // The input is logged before parsing, so malformed input is recorded before any exception
        // is thrown.
        Log.d("QuavoLixManager", "getRange :" + it);
        Type type = new QuavoLixRangeResponseType().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
