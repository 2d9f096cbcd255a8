/*
 * Holds one screen's mutable state: channel settings, their allowed ranges, the full parameter
 * data, pending load and save subscriptions, and did.
 */
package app.lanrara.ui

import com.module.core.bean.param.LanraRaData
import com.module.core.bean.param.LanraRaRangeData

class LanraRaState {
    @JvmField var channelBean: LanraRaData.ChannelBean? = null
    @JvmField var rangeData: LanraRaRangeData? = null
    @JvmField var data: LanraRaData? = null
    var loadDisposable: io.reactivex.disposables.Disposable? = null
    var saveDisposable: io.reactivex.disposables.Disposable? = null
    var did: String = ""
}
