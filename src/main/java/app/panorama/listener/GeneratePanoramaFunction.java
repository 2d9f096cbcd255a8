/*
 * Turns one capture request into a device call and its follow-up. apply wraps the
 * PanoramaRequestBody in a versioned request for the /API/Preview/Panorama/Set path, writes it as
 * JSON to the device's settings through the data API, then parses the reply and hands it to
 * SaveImageFunction. The stitch path, the shared picIndex counter and picCount are passed on
 * unchanged, so the saving step sees the same counter the request was built from.
 */
package app.panorama.listener;

import com.module.core.bean.PanoramaRequestBody;
import com.module.core.bean.param.BaseDeviceParamRequest;
import com.module.core.bean.param.BaseDeviceParamRequestKt;
import com.module.core.bean.param.DeviceParamRequestBody;
import com.module.panorama.ui.PanoramaViewModel;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.device.response.PanoramaConstants;
import app.device.response.ResponseBodyParser;
import app.device.response.ResultMapper;
import app.json2.Json;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GeneratePanoramaFunction implements Function {
    public final PanoramaViewModel viewModel;
    public final String stitchPath;
    /**
     * Shared mutable counter; the same Ref is read by the request emitter, so changes made
     * elsewhere are seen here without rebuilding this function.
     */
    public final Ref.IntRef picIndex;
    public final int picCount;

    @Override
    public final Object apply(Object obj) {

        PanoramaViewModel panoramaViewModel = this.viewModel;
        String stitchPath = this.stitchPath;
        Ref.IntRef picIndex = this.picIndex;
        int picCount = this.picCount;
        PanoramaRequestBody panoramaRequestBody = (PanoramaRequestBody) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(stitchPath, "$stichPath");
        Intrinsics.checkNotNullParameter(picIndex, "$picIndex");
        Intrinsics.checkNotNullParameter(panoramaRequestBody, "body");

        CoreManager coreManager = CoreManager.instance;
        // Throws if CoreManager.instance is not set. The panorama constants checked below must also be
        // non-null.
        Intrinsics.checkNotNull(coreManager);
        PanoramaConstants panoramaConstants = coreManager.getPanoramaConstants();
        String did = panoramaViewModel.getDid();
        if (panoramaConstants == null) {
            // Java's throw null raises a NullPointerException; thrown inside a flatMap mapper,
            // RxJava routes it to onError, so no request is sent.
            throw null;
        }
        Intrinsics.checkNotNullParameter(did, "did");
        Intrinsics.checkNotNullParameter(panoramaRequestBody, "param");
        DeviceParamRequestBody deviceParamRequestBody = new DeviceParamRequestBody<>("1.0", panoramaRequestBody);
        BaseDeviceParamRequest baseDeviceParamRequest = BaseDeviceParamRequestKt.createDeviceParamRequest("/API/Preview/Panorama/Set", deviceParamRequestBody);


        Observable response = DataApiManager.getApiManager().getSettingsApi().writeSetting(did, Json.toJson(baseDeviceParamRequest));

        // The write is subscribed on the io scheduler so the network call stays off the calling
        // thread; the maps that follow run on that thread too.
        Observable subscribeOn = response.subscribeOn(Schedulers.io());


        Observable map = subscribeOn.map(ResponseBodyParser.INSTANCE);

        // ResponseBodyParser and then ResultMapper are applied, in that order, to each reply
        // before any image is saved.
        Observable map2 = map.map(ResultMapper.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(map2, "DataApiManager.apiManage\u2026          }\n            }");
        SaveImageFunction saveImageFunction = new SaveImageFunction(stitchPath, picIndex, panoramaViewModel, picCount);

        Observable flatMap = map2.flatMap(saveImageFunction);

        return flatMap;
    }

    public GeneratePanoramaFunction(PanoramaViewModel viewModel, String stitchPath, Ref.IntRef picIndex, int picCount) {
        this.viewModel = viewModel;
        this.stitchPath = stitchPath;
        this.picIndex = picIndex;
        this.picCount = picCount;
    }
}
