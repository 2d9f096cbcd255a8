package quavolix

import com.module.core.bean.param.QuavoLixData
import com.module.core.bean.param.QuavoLixRangeData

/**
 * A plain mutable holder where every field starts null, zero, empty or -1 until assigned.
 */
class QuavoLixStore {

    var selectedIndex = -1
    var data: QuavoLixData? = null
    var channel: QuavoLixData.ChannelBean? = null
    var defaultChannel: QuavoLixData.ChannelBean? = null
    var rangeData: QuavoLixRangeData? = null
    var saveDisposable: io.reactivex.disposables.Disposable? = null
    var deleteDisposable: io.reactivex.disposables.Disposable? = null
    var pageIndex = 0
    var pageSize = 0
    var tag = ""

}
