/*
 * Carries a channel's identifiers, channel number and stream-support flags between Android
 * components as a Parcelable. writeToParcel and ParamCreator must keep the same field order, and
 * booleans are encoded as 1/0 ints.
 */
package quavolix

import android.os.Parcel
import android.os.Parcelable
import app.config.ConfigStore

/**
 * uid defaults to the latest stored user id, or to an empty string when there is none.
 */
class QuavoLixParam(
    var uid: String = ConfigStore.appConfig.getLatestUserId() ?: "",
    var did: String = "",
    var cloudId: String = "",
    var KI: String = "",
    var channel: String = "CH1",
    var isSupportMainStream: Boolean = false,
    var isSupportSubStream: Boolean = false,
    var isSupportMobileStream: Boolean = false,
    var channelNo: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(did)
        dest.writeString(cloudId)
        dest.writeString(KI)
        dest.writeString(channel)
        // Each flag is written as an int and read back as true for any non-zero value.
        dest.writeInt(if (isSupportMainStream) 1 else 0)
        dest.writeInt(if (isSupportSubStream) 1 else 0)
        dest.writeInt(if (isSupportMobileStream) 1 else 0)
        dest.writeInt(channelNo)
    }

    class ParamCreator : Parcelable.Creator<QuavoLixParam> {
        override fun createFromParcel(`in`: Parcel): QuavoLixParam {
            // This reads fields in exactly the write order. The !! calls hold because every string
            // field is non-nullable, so writeString never writes null for them.
            return QuavoLixParam(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!,
                `in`.readString()!!, `in`.readString()!!, `in`.readInt() != 0, `in`.readInt() != 0,
                `in`.readInt() != 0, `in`.readInt())
        }

        override fun newArray(size: Int): Array<QuavoLixParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuavoLixParam> =
            ParamCreator()
    }

}
