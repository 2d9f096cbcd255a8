package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.module.core.bean.param.LullabySetResponse;

import app.result.Result.Error;
import app.result.Result.Success;
import h.a.y.d_2;
import j.y.c.j_2;

public final class LullabySetResultMapper implements d_2 {
    public final LullabyApi service;

    @Override
    public final Object apply(Object obj) {
        LullabyApi service = this.service;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j_2.e(service, "this$0");
        j_2.e(baseDeviceParamResponse, "it");
        // A response passing the "success" check yields Success with the body data. Otherwise the
        // data must be a LullabySetResponse, whose reason becomes the exception message. Any other
        // data type fails at the cast.
        return j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new Success<>(baseDeviceParamResponse.getBody().getData()) : new Error(new IllegalStateException(((LullabySetResponse) baseDeviceParamResponse.getBody().getData()).getReason()));
    }

    public LullabySetResultMapper(LullabyApi lullabyApi) {
        this.service = lullabyApi;
    }
}
