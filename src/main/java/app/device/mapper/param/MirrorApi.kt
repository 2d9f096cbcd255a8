package app.device.mapper.param

import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import app.core.DataApiManager

class MirrorApi {
    // The request body is built here; param is not used.
    fun getMirror(did: String = "", param: String = ""): h.a.l_2<*> {
        // The Get request always carries an EmptyData body, so it never sends settings.
        val param_ = Json.toJson(
            createDeviceParamRequest(
                "/API/Preview/Mirror/Get", DeviceParamRequestBody(
                    data = EmptyData()
                )
            )
        )
        // MirrorResponseParser is applied before StateErrorResponseMapperAlt; the result type
        // stays unchecked (h.a.l_2<*>).
        return DataApiManager.apiManager
            .mirrorApi()
            .getMirror(did, param_)
            .r(h.a.b0.a.c)
            .n(h.a.v.a.a.a())
            .m(MirrorResponseParser)
            .m(StateErrorResponseMapperAlt())
    }
}
