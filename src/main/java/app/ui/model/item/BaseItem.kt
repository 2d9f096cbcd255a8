package app.ui.model.item

import androidx.lifecycle.MutableLiveData
import g.f.a.a.a.o.c.b

/**
 * label is not stored here; each subclass keeps its own label property.
 */
open class BaseItem<T>(open val id : Int,
                        label : String,
                        private val itemType : Int): g.f.a.a.a.o.c.a(), g.f.a.a.a.o.a {
    var enabled = false
    open val liveData = MutableLiveData<T>()
    override fun a() = itemType
    override fun i(): MutableList<b>?  = null
}
