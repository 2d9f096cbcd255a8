package app.lanrara.ui

import com.module.core.bean.param.LanraRaData
import com.module.core.bean.param.LanraRaRangeData

class LanraRaState {
    var channelBean: LanraRaData.ChannelBean? = null
    /**
     * QueryEventHandler builds no rows while this is null.
     */
    var rangeData: LanraRaRangeData? = null
    var data: LanraRaData? = null
    var disposable1: io.reactivex.disposables.Disposable? = null
    var disposable2: io.reactivex.disposables.Disposable? = null
    var text: String = ""
}
