/*
 * Holds shared state for zone editing as plain mutable fields. This covers the zone limit, the
 * loaded and saved channel data, range data, pending Rx subscriptions, paging values and size
 * limits.
 */
package quavolix

import com.module.core.bean.param.QuavoLixData
import com.module.core.bean.param.QuavoLixRangeData

class QuavoLixStore {

    @JvmField
    var maxZoneCount = -1
    @JvmField
    var data: QuavoLixData? = null
    @JvmField
    var channel: QuavoLixData.ChannelBean? = null
    @JvmField
    var defaultChannel: QuavoLixData.ChannelBean? = null
    @JvmField
    var rangeData: QuavoLixRangeData? = null
    @JvmField
    var saveDisposable: io.reactivex.disposables.Disposable? = null
    @JvmField
    var deleteDisposable: io.reactivex.disposables.Disposable? = null
    @JvmField
    var pageIndex = 0
    @JvmField
    var pageSize = 0
    @JvmField
    var did = ""
    @JvmField
    var widthLimit = 0
    @JvmField
    var heightLimit = 0

}
