/*
 * These tests check the Playback tab's timeline against clips seeded in FakeCloud. In the
 * model-level tests, login in @Before gives each test an IpcVideoLineViewModel linked to an
 * IpcActivityViewModel and a PlaybackSession for the seeded device; the test issues a query and
 * lets answers land with settle. The UI tests host IpcVideoLineFragment, either alone in Host
 * through openTab or from home through openFromHomeTab. They drive the calendar dialog and the
 * filter menu by laying out their views and dispatching touches or clicks. Waits idle the main
 * looper between checks because the answers come back asynchronously.
 */
package com.client.ipc

import android.os.Looper
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.core.manager2.LoadResult
import app.core.manager2.RecordByDay
import app.core.manager2.RecordByMonth
import app.ipc.tree.node.VideoImageNode
import app.ipc.tree.node.VideoTimeNode
import app.preview.playback.PlaybackSession
import app.livebus.BusRegistry
import androidx.recyclerview.widget.RecyclerView
import com.client.ipc.databinding.FragmentIpcVideolineBinding
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** The day search asks the camera for the chosen record types, the month search marks the days with clips, a day's clips are grouped into hour sections, newest first, and their thumbnails are fetched ten at a time into the disk cache. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTimelineTest {
    /** A bare host with a frame for the tab, standing in for the live view's activity. */
    class Host : androidx.appcompat.app.AppCompatActivity() {
        /**
         * The theme is set before super.onCreate, and the frame takes the download_file id so
         * openTab can place the fragment into it by that id.
         */
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = R.id.download_file })
        }
    }

    /**
     * did is the seeded device's id; openFromHomeTab replaces it with the id of the camera found
     * by serial.
     */
    private lateinit var did: String
    private lateinit var act: IpcActivityViewModel
    private lateinit var vm: IpcVideoLineViewModel

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        // ConfigStore and CoreManager.instance outlive a single test, so each is created only when
        // absent, while FakeCloud.reset clears the seeded data every time.
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("play@example.com", "Secret123!")
        did = FakeCloud.seedDevice("play@example.com", "cloudB", "Garden")
        // Three clips fall on one day, two of them in the nine o'clock hour and one at two in the
        // afternoon; the fourth clip is on another day, so it stays out of that day's answer.
        FakeCloud.seedRecord(did, "3/7/2026", "09:05:00", "09:06:00", "Motion")
        FakeCloud.seedRecord(did, "3/7/2026", "09:40:00", "09:41:30", "Normal")
        FakeCloud.seedRecord(did, "3/7/2026", "14:00:00", "14:02:00", "Person")
        FakeCloud.seedRecord(did, "3/9/2026", "08:00:00", "08:01:00", "Motion")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        // The login request goes through the new connection, and settle lets its answer post back
        // before the view models are built.
        ActivityUtils.request("/usr/auth_pwd", """{"email":"play@example.com","pwd":"Secret123!"}""").test()
        settle()
        act = IpcActivityViewModel(app).also { it.previewConfig.prefix = did; it.previewConfig.serialNumber = "cloudB" }
        // act names the camera through its prefix and serial number, and vm queries through
        // repository and reads the camera's state, such as whether it is online, from act.
        vm = IpcVideoLineViewModel(app).also { it.actViewModel = act; it.repository = PlaybackSession(did) }
    }

    /**
     * Sleeps and idles a fixed twenty times 30 ms, about 600 ms in all, without checking any
     * condition.
     */
    private fun settle() {
        for (i in 0 until 20) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The cast to Success makes a failed or missing answer end the test with an exception instead
     * of an assertion message.
     */
    private fun day(date: String): RecordByDay {
        vm.queryDayRecord(date)
        settle()
        return (vm.dayRecordResult.value!!.value as LoadResult.Success).data
    }

    /**
     * Polls up to 200 times, 20 ms apart, about four seconds in all, and then asserts one last
     * check with the given message.
     */
    private fun until(what: String, done: () -> Boolean) {
        for (i in 0 until 200) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(what, done())
    }

    /**
     * A down and an up at the same point, both at time 0, make one tap for a view that handles
     * touches itself.
     */
    private fun tap(v: android.view.View, x: Float, y: Float) {
        for (a in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, x, y, 0))
    }

    /**
     * Calendar fields by number: 1 is YEAR, 2 is MONTH (zero-based, hence the +1 in date) and 5 is
     * DAY_OF_MONTH.
     */
    private val now = java.util.Calendar.getInstance()
    private val today = now.get(5)
    /**
     * other is another day of this month: the day before today, or day 2 when today is the first.
     */
    private val other = if (today > 1) today - 1 else 2
    /**
     * Builds month/day/year without zero padding, the same form as the other seeds; for example,
     * month index 2 and day 9 give "3/9/" followed by the year.
     */
    private fun date(d: Int) = "${now.get(2) + 1}/$d/${now.get(1)}"

    /** The Playback tab's page alone, logged in, in a host of the live view's activity view model, for the rules the
     *  whole-flow test does not reach (that test opens it from home). */
    private fun openTab(): IpcVideoLineFragment {
        // Bus posts go to the main looper, so they run whenever a wait idles it.
        BusRegistry.handler = android.os.Handler.createAsync(Looper.getMainLooper())
        com.module.usermanager.AccountTestSupport.signIn("play@example.com", "Secret123!")
        val host = org.robolectric.Robolectric.buildActivity(Host::class.java).setup().get()
        host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The device prefix is set on the host's IpcActivityViewModel before the fragment is
        // added.
        androidx.lifecycle.ViewModelProvider(host)[IpcActivityViewModel::class.java].previewConfig.prefix = did
        val tab = IpcVideoLineFragment()
        host.supportFragmentManager.beginTransaction().replace(R.id.download_file, tab).commitNow()
        // curMonth > 0 shows that the calendar has its month, and a non-null monthRecordResult
        // shows that the month search has answered.
        until("the calendar has asked for the month") { tab.calendarDialog.mCalendarView.curMonth > 0 && (tab.viewModel as IpcVideoLineViewModel).monthRecordResult.value != null }
        return tab
    }

    /** Home → the camera → /ipc/preview → Playback tab, with the clips [seed] puts on that camera's card. */
    private fun openFromHomeTab(seed: () -> Unit): IpcVideoLineFragment {
        val login = host.StartChain.launch()
        // seed runs after the id lookup, so the clips go to that camera, and before openFromHome,
        // so they exist when the tab first asks.
        did = FakeCloud.didOf("CAM0001")
        seed()
        val live = openFromHome(login)
        until("live view is up first") { (live.supportFragmentManager.findFragmentById(R.id.container_live) as? com.client.ipc.fragment.IpcPreviewFragment)?.rsSurfaceView != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        tapShown(live.binding.tabLayout.getTabAt(1)!!.view) // the Playback tab
        var tab: IpcVideoLineFragment? = null
        until("the Playback tab shows the timeline") { tab = find(live.supportFragmentManager, IpcVideoLineFragment::class.java) as IpcVideoLineFragment?; tab != null }
        until("the calendar has asked for the month") { tab!!.calendarDialog.mCalendarView.curMonth > 0 && (tab!!.viewModel as IpcVideoLineViewModel).monthRecordResult.value != null }
        return tab!!
    }

    /** Opens the calendar from the date title and taps a day of this month. */
    private fun tapDay(tab: IpcVideoLineFragment, day: Int) {
        (tab.dataBinding as FragmentIpcVideolineBinding).titleText.performClick()
        assertTrue(tab.calendarDialog.mDialog.isShowing)
        // The first child of the calendar view is the month page; it is laid out and drawn at 700
        // by 600 so that its dates and item sizes exist.
        val month = tab.calendarDialog.mCalendarView.getChildAt(0) as com.obrora.uikit.calendar.calendarview.BaseView
        month.layout(0, 0, 700, 600)
        month.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 600, android.graphics.Bitmap.Config.ARGB_8888)))
        val cell = month.dates.indexOfFirst { it.isCurrentMonth && it.day == day }
        // Turns the cell index into a point: column cell % 7 and row cell / 7, at the cell's
        // centre. For example, index 9 is column 2, row 1, tapped at 2.5 item widths and 1.5 item
        // heights.
        tap(month, (cell % 7 + 0.5f) * month.itemWidth, (cell / 7 + 0.5f) * month.itemHeight)
    }

    /** Opens the filter menu from its icon; the menu's rows are laid out. */
    private fun openFilter(tab: IpcVideoLineFragment): android.app.Dialog {
        (tab.dataBinding as FragmentIpcVideolineBinding).playIcon.performClick()
        // The latest dialog is the filter menu; its list is laid out so that tapRow finds view
        // holders.
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        menu.findViewById<RecyclerView>(R.id.filter_rv).apply { measure(0, 0); layout(0, 0, 600, 400) }
        return menu
    }

    /**
     * tapRow throws if row i has not been laid out.
     */
    private fun tapRow(menu: android.app.Dialog, i: Int) =
        menu.findViewById<RecyclerView>(R.id.filter_rv).findViewHolderForAdapterPosition(i)!!.itemView.performClick()

    /** The calendar marks the days with clips, a tapped day fills the grid by hour, the filter menu narrows it to the
     *  chosen type, and the grid's clips get their thumbnails, which the timeline shows too. */
    @Test
    fun calendarDayFilterAndThumbnails() {
        val tab = openFromHomeTab {
            FakeCloud.seedRecord(did, date(today), "07:00:00", "07:01:00", "Motion")
            for ((t, type) in listOf("09:05" to "Motion", "09:40" to "Normal", "14:00" to "Person"))
                FakeCloud.seedRecord(did, date(other), "$t:00", "$t:30", type)
        }
        // The tab opens on today, so today's single clip appears before any day is tapped.
        until("today's clip is listed") { tab.totalVideosAdapter.data.any { it is VideoImageNode } }
        val marked = { (tab.calendarDialog.mCalendarView.getChildAt(0) as com.obrora.uikit.calendar.calendarview.BaseView).dates
            .filter { it.isCurrentMonth && it.scheme != null }.map { it.day }.sorted() }
        // A day counts as marked when it has a scheme; the days are compared sorted, so the order
        // of today and other does not matter.
        until("the calendar marks both days") { marked() == listOf(today, other).sorted() }

        tapDay(tab, other)
        val times = { tab.totalVideosAdapter.data.filterIsInstance<VideoImageNode>().map { it.videoInfo.startTime } }
        // The clips come newest first, so 14:00 leads, and the two nine o'clock clips follow in
        // descending order.
        until("the chosen day's clips are listed") { times() == listOf("14:00:00", "09:40:00", "09:05:00") }
        // One section per hour, titled with the hour and listed newest first.
        assertEquals(listOf("14:00", "09:00"), tab.totalVideosAdapter.data.filterIsInstance<VideoTimeNode>().map { it.title })

        // The menu lists the record types the camera offers (the stand-in's "Alarm" is none the app knows).
        val menu = openFilter(tab)
        assertEquals(listOf("Normal"), tab.filterMenuAdapter.data.map { it.itemName })
        tapRow(menu, 0)
        // search applies the chosen row and closes the menu; the grid then keeps only the clips of
        // that type.
        menu.findViewById<android.view.View>(R.id.search).performClick()
        assertTrue(!menu.isShowing)
        until("only the normal clip is left") { times() == listOf("09:40:00") }

        val b = tab.dataBinding as FragmentIpcVideolineBinding
        // The grid is given a size so that its cells bind before the thumbnail waits.
        b.recordList.measure(0, 0); b.recordList.layout(0, 0, 900, 1200)
        val vm = tab.viewModel as IpcVideoLineViewModel
        // Waits until loadThumbnailFile is true for every record in the day range.
        until("the clip's thumbnail is cached") { vm.timeRange.value!!.videoRecords.all { vm.loadThumbnailFile(it) } }
        // The timeline's bitmap cache is keyed by the record's filePath.
        until("the timeline holds it") { com.obrora.uikit.timeline.VideoTimeLine.bitmapCache.containsKey(vm.timeRange.value!!.videoRecords[0].filePath) }
    }

    /** At least one type stays chosen, and "All" stands alone: choosing it clears the others, choosing another clears it. */
    @Test
    fun filterMenuKeepsOneChoiceAndAllStandsAlone() {
        val tab = openTab()
        // Rows 0, 1 and 2 are All, Motion and Person, with All chosen at the start.
        tab.items = mutableListOf(app.alarm.type.FilterItem("All", null, true), app.alarm.type.FilterItem("Motion", null, false),
            app.alarm.type.FilterItem("Person", null, false))
        val menu = openFilter(tab)
        // Trace: choosing Motion clears All to give [Motion]; tapping Motion again keeps it
        // because one type must stay; Person adds to give [Motion, Person]; All then clears both.
        tapRow(menu, 1)
        assertEquals(listOf("Motion"), tab.filterList)
        tapRow(menu, 1)
        assertEquals(listOf("Motion"), tab.filterList)
        tapRow(menu, 2)
        assertEquals(listOf("Motion", "Person"), tab.filterList)
        tapRow(menu, 0)
        assertEquals(listOf("All"), tab.filterList)
        // Closing the menu still passes the choice on to the activity view model's filterList.
        menu.findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(listOf("All"), tab.activityViewModel.filterList.value)
    }

    /** A day without clips says so. */
    @Test
    fun emptyDaySaysNoEvents() {
        // Only today gets a clip, so the day tapped below has none.
        FakeCloud.seedRecord(did, date(today), "07:00:00", "07:01:00", "Motion")
        val tab = openTab()
        tapDay(tab, other)
        val vm = tab.viewModel as IpcVideoLineViewModel
        until("the day's answer arrives") { vm.title.value == tab.getString(R.string.ipc_no_event_found) }
        // An empty day resets selectedIndex to 0 and sets isEmpty on the activity view model.
        assertEquals(0, vm.selectedIndex.value)
        assertTrue(tab.activityViewModel.isEmpty.value!!)
    }

    @Test
    fun dayIsGroupedIntoHourSectionsNewestFirst() {
        val records = day("3/7/2026").videoRecords
        assertEquals(3, records.size)
        // records[1] is the 09:40 clip in the answer's order; after dispatchRecords, its node
        // alone is marked as playing.
        act.selectedRecordLiveData.value = records[1]
        vm.dispatchRecords(records)
        settle()
        val sections = vm.recordListLiveData.value!!.map { it as VideoTimeNode }
        assertEquals(listOf("14:00", "09:00"), sections.map { it.title })
        val nine = sections[1].childNode!!.map { it as VideoImageNode }
        assertEquals(listOf("09:40:00", "09:05:00"), nine.map { it.videoInfo.startTime })
        assertEquals(listOf(true, false), nine.map { it.isPlaying })
        // 09:40:00 to 09:41:30 is 90 s, shown as one minute and thirty seconds.
        assertEquals("01'30\"", nine[0].videoInfo.videoLength)
    }

    @Test
    fun thumbnailsAreAskedTenAtATimeAndCached() {
        // Minutes 10 to 21 give twelve clips on one day.
        for (m in 10 until 22) FakeCloud.seedRecord(did, "3/8/2026", "10:$m:00", "10:$m:30", "Motion")
        val day = day("3/8/2026")
        vm.timeRange.value = day
        val batches = mutableListOf<Int>()
        vm.thumbnailSearch.observeForever { batches += (it as List<*>).size }
        day.videoRecords.forEach { vm.addRecord(it) }
        settle()
        // The first clip goes at once; the rest wait behind it and follow in batches of at most ten, each clip asked once.
        assertEquals(listOf(1, 10, 1), batches)
        assertTrue(day.videoRecords.all { vm.loadThumbnailFile(it) && it.thumbnailPath.isNotEmpty() })
    }

    @Test
    fun offlineCameraIsNotAsked() {
        // The view model checks act's online state before querying, so no day answer is set and an
        // offline error is reported instead.
        act.onlineLiveData.value = false
        vm.queryDayRecord("3/7/2026")
        settle()
        assertNull(vm.dayRecordResult.value)
        assertTrue((vm.errorResult.value!!.value as LoadResult.Error).exception.message!!.contains("offline"))
    }
}
