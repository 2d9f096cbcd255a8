package app.device.settings2

import app.core.DataApiManager
import app.result.Result
import com.module.core.bean.param.StorageFormatResponse
import com.module.core.bean.param.StorageStatusData
import io.reactivex.Observable

/**
 * None of these calls sets a scheduler; the caller's subscription decides the threads.
 */
class StorageApi {
    /**
     * Each call parses the response first, then maps it into a Result.
     */
    fun getStorageStatus(did: String): Observable<Result<StorageStatusData>> {
        return DataApiManager.apiManager
            .constructAlertApi()
            .getPageStatus(did)
            .map(PageStatusParser.instance)
            .map(ExceptionFailureMapperB.instance)
    }

    /**
     * formatDuration is passed to formatSdcard unchanged; nothing here checks its range.
     */
    fun formatStorage(did: String, formatDuration: Int): Observable<Result<StorageFormatResponse>> {
        return DataApiManager.apiManager
            .constructAlertApi()
            .formatSdcard(did, formatDuration)
            .map(FormatResponseParserB.instance)
            .map(ExceptionFailureMapperC.instance)
    }

    /**
     * This calls a different API method, formatSdCard, and uses its own parser and mapper.
     */
    fun formatStorageWithType(did: String, type: Int): Observable<Result<StorageFormatResponse>> {
        return DataApiManager.apiManager
            .constructAlertApi()
            .formatSdCard(did, type)
            .map(FormatResponseParser.instance)
            .map(FailedResultMapperD.INSTANCE)
    }
}
