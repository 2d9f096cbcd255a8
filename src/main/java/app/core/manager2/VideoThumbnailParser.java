/*
 * Deserializes a video thumbnail reply string into a BaseDeviceParamResponse. apply keeps no
 * state, so the shared INSTANCE can be reused across streams.
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.json2.Json;

public final class VideoThumbnailParser implements Function<Object, Object> {
    public static final VideoThumbnailParser INSTANCE = new VideoThumbnailParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new VideoThumbnailResponseType().getType());
    }
}
