/*
 * Reads a device's storage status and starts or polls disk formatting through DataApiManager's
 * pageRequest. Each method passes the device id, and for formatting also the disk id, to one
 * pageRequest call. It then maps the reply through a parser and a second mapper and casts the
 * stream to the typed Result Observable. None of the three sets Rx schedulers, so the thread used
 * is whatever pageRequest or the subscriber chooses. They share no state, but a caller would
 * normally start a format before polling its progress with the same disk id.
 */
package app.device.settings2

import app.core.DataApiManager
import app.result.Result
import com.module.core.bean.param.StorageFormatResponse
import com.module.core.bean.param.StorageStatusData
import io.reactivex.Observable

class StorageApi {
    /**
     * Takes only the device id and runs the reply through PageStatusParser and then
     * ExceptionFailureMapperB.
     */
    fun getStorageStatus(did: String): Observable<Result<StorageStatusData>> {
        return DataApiManager.apiManager
            .pageRequest
            .getStorage(did)
            .map(PageStatusParser.INSTANCE)
            .map(ExceptionFailureMapperB.INSTANCE) as Observable<Result<StorageStatusData>>
    }

    /**
     * diskId is passed to getFormatProgress unchanged; nothing here checks its range.
     */
    fun getFormatProgress(did: String, diskId: Int): Observable<Result<StorageFormatResponse>> {
        // Each subscription makes one progress request, and nothing here repeats it, so any
        // polling loop belongs to the caller.
        return DataApiManager.apiManager
            .pageRequest
            .getFormatProgress(did, diskId)
            .map(FormatResponseParserB.INSTANCE)
            .map(ExceptionFailureMapperC.INSTANCE) as Observable<Result<StorageFormatResponse>>
    }

    /**
     * This calls a different API method, startFormat, and uses its own parser and mapper.
     */
    fun startFormat(did: String, diskId: Int): Observable<Result<StorageFormatResponse>> {
        // The disk id goes to startFormat exactly as given, with no check here that it is in
        // range.
        return DataApiManager.apiManager
            .pageRequest
            .startFormat(did, diskId)
            .map(FormatResponseParser.INSTANCE)
            .map(FailedResultMapperD.INSTANCE) as Observable<Result<StorageFormatResponse>>
    }
}
