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

/** Job 49's rules: the day search asks the camera for the chosen record types, the month search marks the days with clips, a day's clips are grouped into hour sections, newest first, and their thumbnails are fetched ten at a time into the disk cache. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTimelineTest {
    private lateinit var did: String
    private lateinit var act: IpcActivityViewModel
    private lateinit var vm: IpcVideoLineViewModel

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("play@example.com", "Secret123!")
        did = FakeCloud.seedDevice("play@example.com", "cloudB", "Garden")
        FakeCloud.seedRecord(did, "3/7/2026", "09:05:00", "09:06:00", "Motion")
        FakeCloud.seedRecord(did, "3/7/2026", "09:40:00", "09:41:30", "Normal")
        FakeCloud.seedRecord(did, "3/7/2026", "14:00:00", "14:02:00", "Person")
        FakeCloud.seedRecord(did, "3/9/2026", "08:00:00", "08:01:00", "Motion")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        ActivityUtils.request("/usr/auth_pwd", """{"email":"play@example.com","pwd":"Secret123!"}""").test()
        settle()
        act = IpcActivityViewModel(app).also { it.previewConfig.prefix = did; it.previewConfig.serialNumber = "cloudB" }
        vm = IpcVideoLineViewModel(app).also { it.actViewModel = act; it.repository = PlaybackSession(did) }
    }

    private fun settle() {
        for (i in 0 until 20) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun day(date: String): RecordByDay {
        vm.queryDayRecord(date)
        settle()
        return (vm.dayRecordResult.value!!.value as LoadResult.Success).data
    }

    @Test
    fun playbackTabShowsTodayInHourSections() {
        val now = java.util.Calendar.getInstance()
        val today = "${now.get(java.util.Calendar.MONTH) + 1}/${now.get(java.util.Calendar.DAY_OF_MONTH)}/${now.get(java.util.Calendar.YEAR)}"
        FakeCloud.seedRecord(did, today, "07:00:00", "07:01:00", "Motion")
        FakeCloud.seedRecord(did, today, "21:30:00", "21:31:00", "Person")
        com.module.usermanager.AccountTestSupport.signIn("play@example.com", "Secret123!")
        val host = org.robolectric.Robolectric.buildActivity(PlaybackDownloadTest.Host::class.java).setup().get()
        androidx.lifecycle.ViewModelProvider(host)[IpcActivityViewModel::class.java].previewConfig.prefix = did
        val tab = com.client.ipc.fragment.IpcVideoLineFragment()
        host.supportFragmentManager.beginTransaction().replace(R.id.download_file, tab).commitNow()
        for (i in 0 until 4) settle()
        val rows = tab.totalVideosAdapter.data
        assertEquals(listOf("21:00", "07:00"), rows.filterIsInstance<VideoTimeNode>().map { it.title })
        assertEquals(2, rows.filterIsInstance<VideoImageNode>().size)
    }

    @Test
    fun dayIsGroupedIntoHourSectionsNewestFirst() {
        val records = day("3/7/2026").videoRecords
        assertEquals(3, records.size)
        act.selectedRecordLiveData.value = records[1]
        vm.dispatchRecords(records)
        settle()
        val sections = vm.recordListLiveData.value!!.map { it as VideoTimeNode }
        assertEquals(listOf("14:00", "09:00"), sections.map { it.title })
        val nine = sections[1].childNode!!.map { it as VideoImageNode }
        assertEquals(listOf("09:40:00", "09:05:00"), nine.map { it.videoInfo.startTime })
        assertEquals(listOf(true, false), nine.map { it.isPlaying })
        assertEquals("01'30\"", nine[0].videoInfo.videoLength)
    }

    @Test
    fun filterAsksOnlyForTheChosenTypes() {
        act.filterList.value = mutableListOf("Motion")
        assertEquals(listOf("09:05:00"), day("3/7/2026").videoRecords.map { it.startTime })
    }

    @Test
    fun monthMarksTheDaysWithClips() {
        vm.queryMonthRecord("3/2026")
        settle()
        val days = (vm.monthRecordResult.value!!.value as LoadResult.Success).data.records
        assertEquals(listOf(7, 9), days.indices.filter { days[it] == 1 }.map { it + 1 })
    }

    @Test
    fun thumbnailsAreAskedTenAtATimeAndCached() {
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
        act.onlineLiveData.value = false
        vm.queryDayRecord("3/7/2026")
        settle()
        assertNull(vm.dayRecordResult.value)
        assertTrue((vm.errorResult.value!!.value as LoadResult.Error).exception.message!!.contains("offline"))
    }
}
