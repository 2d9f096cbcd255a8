package app.device.mapper.base

import com.module.core.bean.param.EmptyData
import app.core.DataApiManager

class DeviceRemoteDataSource {

    /**
     * Differs from renameDevice only in the parser: EmptyDataStringParser instead of
     * EmptyDataParser.
     */
    fun fetchDevice(did: String): h.a.l_2<EmptyData> {
        return DataApiManager.apiManager
            .deviceApi()
            .fetchDevice(did)
            .r(h.a.b0.a.c)
            .n(h.a.v.a.a.a())
            .m(EmptyDataStringParser)
    }

    /**
     * Uses the same scheduler calls as fetchDevice, then maps through EmptyDataParser.
     */
    fun renameDevice(did: String, name: String): h.a.l_2<EmptyData> {
        return DataApiManager.apiManager
            .deviceApi()
            .renameDevice(did, name)
            .r(h.a.b0.a.c)
            .n(h.a.v.a.a.a())
            .m(EmptyDataParser)
    }
}
