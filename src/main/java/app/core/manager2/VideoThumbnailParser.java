package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import app.json2.Json;

/**
 * Stateless shared INSTANCE; parses the raw video thumbnail reply into a BaseDeviceParamResponse.
 */
public final class VideoThumbnailParser implements d_2 {
    public static final VideoThumbnailParser INSTANCE = new VideoThumbnailParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.y.c.j_2.e(str, "it");
        return (BaseDeviceParamResponse) Json.fromJson(str, new VideoThumbnailResponseType().b);
    }
}
