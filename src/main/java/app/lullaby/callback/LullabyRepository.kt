/*
 * Holds the state for sending recorded audio to a device channel, one part per request.
 * addAudioRecur fills the bean that getOrCreateChannelBean returns for channelName, then sends the
 * whole channelData map through lullabyApi.setChannel. It calls itself again only after each
 * request succeeds, so parts go strictly in order. When all parts are sent it posts successEvent
 * and calls onFinish(true); a failure is handed to AddAudioErrorConsumer along with failEvent and
 * onFinish.
 */
package app.lullaby.callback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.session.ValueHolder
import app.core.manager.CoreManager
import app.lullaby.ui.channel.ChannelItem
import app.util2.ThemeUtils
import com.module.core.bean.param.LullabyRangeChannelItem
import com.module.core.bean.param.LullabySetChannelBean
import com.module.core.bean.param.LullabySetChannelData
import com.module.lullaby.R
import com.tencent.mars.xlog.Log
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable

class LullabyRepository(@JvmField val context: Context) {

    @JvmField val logTag = "LullabyRepository"

    /**
     * Built once, when the repository is constructed: the first argument is -1, and the label text
     * and both colors are resolved from the context and the current theme.
     */
    @JvmField val addRecordItem: ChannelItem =
        ChannelItem(
            -1,
            context.getString(R.string.lullaby_add_user_record),
            true,
            false,
            ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_lullaby_item_text_color),
            ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_lullaby_item_text_select_color),
            false)

    @JvmField var rangeChannelItem: LullabyRangeChannelItem? = null

    @JvmField var channelData: LullabySetChannelData? = null

    @JvmField var uploading: Boolean = false
    @JvmField var currentPart: Int = 0

    /**
     * Used as the key for every part that addAudioRecur sends, and as the key of the first bean
     * when channelData is created lazily.
     */
    @JvmField var channelName = "CH1"


    var uploadDisposable: Disposable? = null
    var recordDisposable: Disposable? = null

    // Returns the channel's bean; an existing one has its upload fields cleared
    fun getOrCreateChannelBean(channelKey: String): LullabySetChannelBean {
        // The first call seeds the map under channelName, whatever channelKey is, so a different
        // channelKey adds a second bean in the lookup below.
        if (this.channelData == null) {
            val channelInfo = mutableMapOf<String, LullabySetChannelBean>()
            channelInfo[channelName] = LullabySetChannelBean("play_check")
            this.channelData = LullabySetChannelData(channelInfo)
        }
        val channelData = this.channelData!!
        val channelBean = channelData.channelInfo[channelKey]
        if (channelBean == null) {
            val newBean = LullabySetChannelBean("play_check")
            this.channelData!!.channelInfo[channelKey] = newBean
            return newBean
        }
        // A bean that is reused keeps its operationType but loses the five part fields, so values
        // from an earlier part or upload are not sent again.
        channelBean.totalPartNum = null
        channelBean.audioPart = null
        channelBean.audioData = null
        channelBean.index = null
        channelBean.name = null
        return channelBean
    }

    //递归添加音频
    fun addAudioRecur(
        did: String, index: Int, totalPartNum: Int, currentPartNum: Int, parts: List<ByteArray>,
        successEvent: MutableLiveData<ValueHolder<Unit>>,
        failEvent: MutableLiveData<ValueHolder<String>>,
        onFinish: (Boolean) -> Unit
    ) {
        // currentPartNum counts from 1: with totalPartNum 3, parts 1, 2 and 3 are sent, and the
        // call with 4 ends the chain with success.
        if (currentPartNum > totalPartNum) {
            Log.e(logTag, "addAudioRecur end")
            successEvent.value = ValueHolder(Unit)
            onFinish(true)
            return
        }
        Log.e(logTag, "addAudioRecur part: $currentPartNum")
        // parts must hold at least totalPartNum entries, or this index throws; each part is sent
        // as UTF-8 text.
        val data = parts[currentPartNum - 1]
        val bodyStr = String(data, Charsets.UTF_8)
        val channel = this.getOrCreateChannelBean(channelName)
        channel.operationType = "add"
        channel.totalPartNum = totalPartNum
        channel.audioPart = currentPartNum
        channel.audioData = bodyStr
        channel.index = index
        val channelData = this.channelData!!
        // Each request carries every channel in channelData, not just this part's bean; the
        // returned Disposable is not kept.
        CoreManager.instance!!.lullabyApi.setChannel(did, channelData)
            .subscribe({ it ->
                addAudioRecur(
                    did,
                    index,
                    totalPartNum,
                    currentPartNum + 1,
                    parts,
                    successEvent,
                    failEvent,
                    onFinish
                )
            }, AddAudioErrorConsumer(this@LullabyRepository, failEvent, onFinish),
                Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    /**
     * Does nothing for null or for a disposable that is already disposed.
     */
    fun disposeQuietly(disposable: Disposable?) {
        if (disposable == null || disposable.isDisposed) return
        disposable.dispose()
    }

}
