/*
 * Describes one event by process, group, event name and value type, and is Parcelable, writing and
 * reading its fields in one fixed order.
 */
package app.livebus

import android.os.Parcel
import android.os.Parcelable

/**
 * 某个 Event 的元数据
 */
class EventWrapper : Parcelable {
    lateinit var processName: String // 类似 com.example.bus
    lateinit var group: String // 类似 group-main
    lateinit var event: String // 类似 event-update-info
    lateinit var type: String
    var name: String? = null
    var multiProcess: Boolean = false

    val key: String
        get() {
            // Plain concatenation without separator, e.g. "g", "e" and "java.lang.String" give
            // "gejava.lang.String".
            return group + event + type
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor reads these six values back in this same order; the flag goes as
        // byte 1 or 0.
        dest.writeString(processName)
        dest.writeString(group)
        dest.writeString(event)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeByte(if (multiProcess) 1 else 0)
    }

    constructor()

    constructor(parcel: Parcel) {
        // toString turns a null string read back into the text "null", so these lateinit fields
        // are set.
        processName = parcel.readString().toString()
        group = parcel.readString().toString()
        event = parcel.readString().toString()
        type = parcel.readString().toString()
        name = parcel.readString()
        multiProcess = parcel.readByte().toInt() != 0
    }

    /**
     * The name parameter is stored as type; the name property stays null.
     */
    constructor(processName: String, group: String, event: String, name: String, multiProcess: Boolean) {
        this.processName = processName
        this.group = group
        this.event = event
        this.type = name
        this.multiProcess = multiProcess
    }

    companion object {
        @JvmField
        val CREATOR = EventWrapperCreator()
    }

    class EventWrapperCreator : Parcelable.Creator<EventWrapper> {
        override fun createFromParcel(parcel: Parcel): EventWrapper {
            return EventWrapper(parcel)
        }

        override fun newArray(size: Int): Array<EventWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
