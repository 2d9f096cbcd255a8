/*
 * Parses a reply String into a BaseDeviceParamResponse using the TimeSettingsResponseType token,
 * shared as a single stateless INSTANCE. Its generic signature means the input needs no cast.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class SettingsParser implements Function<String, BaseDeviceParamResponse<?>> {
    public static final SettingsParser INSTANCE = new SettingsParser();

    @Override
    public final BaseDeviceParamResponse<?> apply(String json) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new TimeSettingsResponseType().getType());
    }
}
