package app.livebus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun observersSeeOnlyNewValuesUnlessSticky() {
        val bus = BusFactory.createBus("TestEvents", "Changed", String::class.java, false)
        bus.setValue("old")
        val plain = mutableListOf<String>()
        val sticky = mutableListOf<String>()
        bus.observeForever { changed { plain.add(it) } }
        bus.observeSticky(owner) { changed { sticky.add(it) } }
        bus.setValue("new")
        assertEquals(listOf("new"), plain)
        assertEquals(listOf("old", "new"), sticky)
    }
}
