package app.message2

import app.core.DataApiManager
import app.json2.Json
import com.module.core.bean.message.AlertMessageRequest
import com.module.core.bean.message.AlertMsg
import com.module.core.bean.message.IdTimeItem
import com.module.core.bean.message.SystemMsg
import com.module.core.bean.message.SystemMessageRequest
import com.module.core.bean.message.UnReadNumResponse
import com.tencent.mars.xlog.Log
import io.reactivex.Observable

class MessageRepository {
    /**
     * A null list or item is passed to AlertMessageRequest unchanged. pageSize defaults to 50.
     */
    fun getAlertMessages(
        startTime: Long,
        endTime: Long,
        typeList: Array<String>? = null,
        deviceIdList: Array<String>? = null,
        startIdTimeItem: IdTimeItem? = null,
        endIdTimeItem: IdTimeItem? = null,
        pageSize: Int = 50
    ): Observable<List<AlertMsg>> {
        val jsonRequest = Json.toJson(
            AlertMessageRequest(
                startTime, endTime, deviceIdList, typeList, startIdTimeItem,
                endIdTimeItem, pageSize
            )
        )
        // The whole serialized request, including any device ids, is written to the log.
        Log.d("Core::MessageManager", "getAlertMessage param = $jsonRequest")
        // No schedulers are set here, so the caller's subscription decides the threads.
        return DataApiManager.apiManager
            .contentApi
            .getAlarmMsg(jsonRequest)
            .map(AlertMsgParser.INSTANCE) as Observable<List<AlertMsg>>
    }

    // The message type lists are accepted but not sent with the request.
    fun getSystemMessages(beginTime: Long, endTime: Long, msgTypeList: List<String?>? = null, cloudMsgTypeList: List<String?>? = null, beginMsgCode: IdTimeItem? = null, endMsgCode: IdTimeItem? = null, pageSize: Int = 50): Observable<List<SystemMsg>> {
        // The arguments are positional, so their order must match SystemMessageRequest's
        // constructor.
        val systemMessageRequest = SystemMessageRequest(beginTime, endTime, null, null, beginMsgCode, endMsgCode, pageSize)
        val jsonRequest = Json.toJson(systemMessageRequest)
        return DataApiManager.apiManager
            .contentApi
            .getSystemMsg(jsonRequest)
            .map(SystemMsgParser.INSTANCE) as Observable<List<SystemMsg>>
    }

    fun getUnreadNumber(): Observable<UnReadNumResponse?> {
        return DataApiManager.apiManager
            .contentApi
            .getUnreadNum("")
            .map(UnreadCountParser.INSTANCE) as Observable<UnReadNumResponse?>
    }
}
