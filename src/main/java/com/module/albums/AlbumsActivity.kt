/*
 * Hosts the albums screen. onCreate listens on three buses and posts a start task. On a fresh
 * start (no saved state) it scans the user's image and video folders into the activity view
 * model's repository synchronously. It then shows the preview of the requested file or the album
 * list. The orientation detector is created only when first used and is stopped on destroy only if
 * it was created.
 */
package com.module.albums

import android.os.Bundle
import androidx.activity.viewModels
import albums.listeners.AlbumsFragmentShower
import albums.listeners.AlbumsPreviewShower
import albums.listeners.AlbumsStartTask
import albums.listeners.AlbumsThemeLambda
import app.albums.model.AlbumInfo
import app.albums.model.ByDateDescComparator
import app.livebus.BusFactory
import app.util2.FileUtils
import app.util2.OrientationDetector
import com.module.albums.viewmodel.AlbumsActViewModel
import com.module.base.BaseActivity
import com.module.base.app.BaseApplication
import java.io.File

/**
 * Albums host (`/albums/albums`): scans the user's snapshots and recordings into the shared repository and shows
 * the list, or with `enterAlbumsDetail` the preview of the file at `enterAlbumsPath`.
 */
class AlbumsActivity : BaseActivity() {
    /**
     * Lazy, so no detector exists until something reads its value.
     */
    @JvmField
    val dataHolder = lazy { OrientationDetector() }
    private val actViewModel by viewModels<AlbumsActViewModel>()

    override fun allowsRotation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_albums)
        // Each bus is observed with this activity as owner, so its observer is removed when the
        // activity is destroyed.
        BusFactory.getBus("refresh_status_bar", Boolean::class.java).observe(this) { changed(AlbumsThemeLambda(this@AlbumsActivity)) }
        BusFactory.getBus("show_albums_home_page", Boolean::class.java).observe(this) { changed(AlbumsFragmentShower(this@AlbumsActivity)) }
        BusFactory.getBus("show_albums_preview", Boolean::class.java).observe(this) { changed(AlbumsPreviewShower(this@AlbumsActivity)) }
        // The task runs on the main thread after onCreate returns, once the decor view's queue
        // reaches it.
        window.decorView.post(AlbumsStartTask(this))
        // After recreation the view model still holds the scanned albums and the fragment manager
        // restores the shown fragments, so neither the scan nor the fragment choice is repeated.
        if (savedInstanceState != null) return
        loadAlbums()
        val path = intent.getStringExtra("enterAlbumsPath")
        val index = actViewModel.selection.albums.indexOfFirst { it.filePath == path }
        // A path missing from the scan gives -1, so the album list is shown even when detail was
        // asked for.
        if (intent.getBooleanExtra("enterAlbumsDetail", false) && index >= 0) {
            actViewModel.selection.position = index
            actViewModel.isRefreshing = true
            AlbumsPreviewShower(this).invoke(true)
        } else {
            AlbumsFragmentShower(this).invoke(true)
        }
    }

    /** Reads the Images and Videos folders of the signed-in user, newest first. */
    private fun loadAlbums() {
        val repository = actViewModel.selection
        // The application's channel value names the user folders that are scanned.
        val userId = BaseApplication.current.channel
        repository.isScanning = true
        val files = listOf(FileUtils.getImagesPath(userId), FileUtils.getVideosPath(userId))
            .flatMap { File(it).listFiles(repository.fileFilter)?.toList() ?: emptyList() }
        // A file that buildAlbumInfo throws on is dropped instead of stopping the scan.
        val albums = files.mapNotNull { runCatching { repository.buildAlbumInfo(it) }.getOrNull() }
            .distinctBy { it.filePath }
        // The repository's list is replaced, not merged with what it held before.
        repository.albums.clear()
        repository.albums.addAll(albums.sortedWith(ByDateDescComparator.INSTANCE as Comparator<AlbumInfo>))
        repository.isScanning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dataHolder.isInitialized()) dataHolder.value.stopListening()
    }
}
