/*
 * Sends per-session playback commands to the native library: record, seek, play mode and stream
 * switch. Each command first rejects a zero session through checkSession. It then touches the
 * core's play manager, so an uninitialised core fails before any native call. Finally it passes a
 * string parameter and reports success only when the native return code is 0.
 */
package app.player

import app.core.manager.CoreManager
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import org.json.JSONObject

object PlayFunctionManager {
    
    fun startRecord(
        session: Long,
        videoPath: String,
        picPath: String,
        maxSingleFileSize: Int = 0
    ): Boolean {
        checkSession(session, "startRecord")

        // The keys are sent with spaces exactly as written, and the default maxSingleFileSize of 0
        // is passed through unchanged.
        val startRecordParam = JSONObject()
        startRecordParam.put("file name", videoPath)
        startRecordParam.put("picture name", picPath)
        startRecordParam.put("max single file size", maxSingleFileSize)
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val param = startRecordParam.toString()
        Log.d("PlayFunctionManager", "startRecord")
        val ret = JniHandler.rs_start_record(session, param)
        return ret == 0
    }

    /**
     * Guards every command in this object and also the sound opening in RemotePlayer. The players
     * return 0 as their handle when no connection exists, so a zero session becomes an
     * IllegalArgumentException whose message names the calling command.
     */
    fun checkSession(session: Long, msg: String) {
        if (session == 0L) {
            throw IllegalArgumentException("checkSession msg: $msg session is 0L, please check")
        }
    }

    /**
     * The caller's param string goes to the native call unchanged and unparsed, so its format is
     * entirely the caller's responsibility.
     */
    fun seekByTime(session: Long, param: String): Boolean {
        checkSession(session, "seekByTime")
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val ret = JniHandler.rs_seek_by_time(session, param)
        return ret == 0
    }

    fun setPlayMode(session: Long, param: String): Boolean {
        checkSession(session, "setPlayMode")
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        Log.d("PlayFunctionManager", "setPlayMode $param")
        val ret = JniHandler.rs_set_play_mode(session, param)
        return ret == 0
    }

    fun switchStreamType(session: Long, stream: String): Boolean {
        checkSession(session, "switchStreamType")

        val switchStreamTypeInfo = JSONObject()
        switchStreamTypeInfo.put("stream type", stream)
        // throws if the core is not initialised
        CoreManager.instance!!.playManager
        val jsonParam = switchStreamTypeInfo.toString()
       val infoParam = "switchStreamType：$jsonParam"
        Log.d("PlayFunctionManager", infoParam)
        val ret = JniHandler.rs_switch_stream_type(session, jsonParam)
        Log.d("PlayFunctionManager", "switchStreamType ret：$ret")
        return ret == 0
    }

}
