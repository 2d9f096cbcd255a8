/*
 * Logs the raw JSON under the "DeterrenceManager" tag, then parses it into a
 * BaseDeviceParamResponse whose target Type comes from DeterrenceRangeParamToken.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class DeterrenceRangeParser implements Function<String, BaseDeviceParamResponse<?>> {

    public final SettingsHelper owner;

    public DeterrenceRangeParser(SettingsHelper owner) {
        this.owner = owner;
    }

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        // Logging comes before parsing, so the input is recorded even when parsing it then throws.
        Log.d("DeterrenceManager", "getRange: " + it);
        Type type = new DeterrenceRangeParamToken().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
