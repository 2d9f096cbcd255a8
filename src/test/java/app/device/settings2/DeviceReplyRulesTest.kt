package app.device.settings2

import app.result.Result
import com.module.core.bean.param.EmptyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.device.mapper.base.EmptyDataParser as CloudEmptyDataParser

class DeviceReplyRulesTest {

    private val storageReply = """{"url":"/API/General/Storage/Get","body":{"result":"success","reason":"",
        "data":{"disk_info":[{"disk_id":1,"free_size":10,"status":"normal","total_size":32,"used_size":22,"support_format":true}]}}}"""

    @Test
    fun storageStatusOtherThanSuccessIsAnError() {
        val failed = storageReply.replace("\"success\"", "\"failed\"")
        assertTrue(ExceptionFailureMapperB.INSTANCE.apply(PageStatusParser.INSTANCE.apply(failed)) is Result.Error)
    }

    @Test
    fun emptyCloudReplyIsAnEmptyData() {
        assertEquals(EmptyData(), CloudEmptyDataParser.INSTANCE.apply(""))
        assertEquals(EmptyData("busy"), CloudEmptyDataParser.INSTANCE.apply("""{"reason":"busy"}"""))
    }
}
