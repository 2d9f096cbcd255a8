/*
 * Shows the media in the album selection as a swipeable pager, with one video or image page per
 * item, and opens it at the selection's stored position. The activity-scoped view model holds the
 * selection and flags that other screens share. The fragment-scoped preview view model holds the
 * state the layout binds to. Each page change goes through refreshPageStatus, which stores the
 * position back into the selection and refreshes the checked, title and path state. Preview
 * results and the touch-enable bus are handled by observer classes built around this fragment, and
 * leaving goes through finishPreview.
 */
package com.module.albums.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.module.albums.R
import com.module.albums.databinding.FragmentAlbumsPreviewBinding
import com.module.albums.adapter.AlbumsPagerAdapter
import com.module.albums.fragment.viewpager.ImagePagerFragment
import com.module.albums.fragment.viewpager.VideoPagerFragment
import com.module.albums.utils.AlbumsPreviewModelFactory
import com.module.albums.utils.EventObserver
import com.module.albums.viewmodel.AlbumsActViewModel
import com.module.albums.viewmodel.AlbumsPreviewViewModel
import com.tencent.mars.xlog.Log

import app.livebus.BusFactory
import app.albums.media.ResultHolder
import app.albums.observer.PreviewDeleteObserver
import app.albums.observer.PreviewObserverSetup
import app.albums.observer.PreviewOrientationObserver
import app.albums.observer.PreviewPlayStateObserver
import app.albums.observer.PreviewVisibilityObserver
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

//-----------------------------------------
class AlbumsPreviewFragment : AlbumsBaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentAlbumsPreviewBinding

    /**
     * activityViewModel
     */
    val actViewModel by activityViewModels<AlbumsActViewModel>()

    /**
     * AlbumsPreviewViewModelFactory
     * [viewModels]
     */
    private val previewViewModel by viewModels<AlbumsPreviewViewModel> {
        // The factory gets the activity's selection, so the preview view model works on the same
        // album list as actViewModel; the lazy delegate first runs when onCreateView binds it,
        // while requireContext is valid.
        AlbumsPreviewModelFactory(
            requireContext(),
            actViewModel.selection,
            this
        )
    }



    /**
     * ViewPager adapter holding one page fragment per media file
     */
    var pagerAdapter : AlbumsPagerAdapter? = null


    //--------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //加载绑定xml
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_albums_preview,container, false)
        //绑定ViewModel
        mBinding.setViewModel(previewViewModel)

        //绑定生命周期
        mBinding.lifecycleOwner=this.viewLifecycleOwner
        return mBinding.root
    }

    //-----------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared on entry; finishPreview sets it back to true when the preview is left.
        actViewModel.isLoading = false

        // Let the sensor decide the orientation during the preview
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        // downloadingState and downloadResults are both seeded from the current orientation, and
        // onConfigurationChanged re-posts the same pair after a rotation.
        previewViewModel.downloadingState.value = ScreenUtils.isLandscape()

        previewViewModel.downloadResults.value = ResultHolder(ScreenUtils.isLandscape())

        // Pages are added in album order, so pagerList index n matches albums[n];
        // refreshPageStatus relies on this when it reads pagerAdapter.mList at a selection
        // position.
        val pagerList = ArrayList<AlbumsBaseFragment>()
        for (item in actViewModel.selection.albums) {
            // The page type is chosen only by extension: ".mp4" or ".rf" gives a
            // VideoPagerFragment, and anything else, for example ".jpg", gives an
            // ImagePagerFragment; both read the path from the "file_path" argument.
            if (item.fileType == ".mp4" || item.fileType == ".rf") {
                val mediaPath = item.filePath

                val bundle = Bundle().apply {
                    putString("file_path", mediaPath)
                }
                val fragment = VideoPagerFragment().apply {
                    arguments = bundle
                }
                pagerList.add(fragment)

            } else {
                val mediaPath = item.filePath

                val bundle = Bundle().apply {
                    putString("file_path", mediaPath)
                }

                val fragment = ImagePagerFragment().apply {
                    arguments = bundle
                }
                pagerList.add(fragment)
            }
        }

        pagerAdapter = AlbumsPagerAdapter(this, pagerList)
        mBinding.viewPager.adapter = pagerAdapter

        // Mirrors whether the selection is still scanning, so the bound layout can show loading
        // state.
        previewViewModel.loadingState.value = actViewModel.selection.isScanning
        // Set the current position to the selected position.

        val viewPager = mBinding.viewPager

        // The opening jump runs exactly once in either branch, with smoothScroll false so the
        // pager lands on the stored position without animating through earlier pages.
        if (ViewCompat.isAttachedToWindow(viewPager)) {
            mBinding.viewPager.setCurrentItem(actViewModel.selection.position, false)
            // Called directly because the page change callback is only registered further down, so
            // it cannot report this first selection.
            refreshPageStatus(actViewModel.selection.position)

        } else {
            // wait for viewPager attached to window
            viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View?) {
                    // Removed first, so a later detach and reattach does not jump back to the
                    // stored position.
                    viewPager.removeOnAttachStateChangeListener(this)
                    mBinding.viewPager.setCurrentItem(actViewModel.selection.position, false)

                    refreshPageStatus(actViewModel.selection.position)
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    // no-op
                }
            })
        }

        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)


                // Only the start of a user drag clears isFirstLoad; the programmatic jump above
                // never enters the dragging state.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    Log.d(TAG, "onPageScrollStateChanged: state=$state")

                    // the user started dragging: reset the flag and clear the title
                    actViewModel.isFirstLoad = false

                    actViewModel.title = ""

                }

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Log.d(TAG, "onPageScrolled: position=$position")
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected: position=$position")
                // Every selected page goes through the same refresh, whether it was reached by
                // swiping or by setCurrentItem.
                refreshPageStatus(position)
            }
        })

        // Bound to viewLifecycleOwner, so PreviewObserverSetup stops receiving touch-enable values
        // when this view is destroyed.
        BusFactory.getBus("viewpager_touch_enable",Boolean::class.java).observeSticky(viewLifecycleOwner, PreviewObserverSetup(this))


        // Save, delete and orientation results each pass through EventObserver before reaching the
        // handler built around this fragment.
        previewViewModel.saveResultsLive.observe(viewLifecycleOwner, EventObserver(
            PreviewPlayStateObserver(this)
        ))

        previewViewModel.deleteResultsLive.observe(viewLifecycleOwner, EventObserver(
            PreviewDeleteObserver(this)
        ))

        previewViewModel.downloadResults.observe(viewLifecycleOwner, EventObserver(
            PreviewOrientationObserver(
                this
            )
        ))

        previewViewModel.pendingState.observe(viewLifecycleOwner, PreviewVisibilityObserver(this))

        //物理按鍵後退
        registerBackHandler {
            // The hardware back key leaves through the same path as any other call to
            // finishPreview.
            finishPreview()
        }

        // When select-all is on and the screen is already landscape, the preview starts with
        // downloadingState true and the status bar hidden.
        if (actViewModel.isSelectAll && ScreenUtils.isLandscape()) {
            previewViewModel.downloadingState.value = true
            activity?.let { BarUtils.setStatusBarVisibility(it, false) }
        }


    }


    //-----------------------------------------


    override fun onResume() {
        super.onResume()
        // Posted on every resume, including returns from other screens, so listeners can refresh
        // the status bar.
        BusFactory.getBus("refresh_status_bar", Boolean::class.java).postValue(true)
    }



    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG,"onDestroy: attention Sum Pad destroy fragment and activity!!!")
        // actViewModel outlives this fragment, so the value stored here is what the next preview
        // reads in onViewCreated.
        actViewModel.isSelectAll = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")
        // if rotate the screen when showing the image or video
        previewViewModel.downloadingState.value = (ScreenUtils.isLandscape())
        // A new ResultHolder is posted on every configuration change, so
        // PreviewOrientationObserver is told about each rotation.
        previewViewModel.downloadResults.value = ResultHolder(ScreenUtils.isLandscape())
    }

    //-------------------------------------------------------------------------------------------------------------
    //邏輯方法


    /**
     * finish preview fragment and show the homepage
     */
    fun finishPreview() {
        actViewModel.isLoading = true
        // While the activity is refreshing, the whole activity is finished; otherwise two bus
        // messages ask for the home page and a check of the preview data.
        if (actViewModel.isRefreshing) {
            requireActivity().finish()
        } else {
            BusFactory.getBus("show_albums_home_page", Boolean::class.java).postValue(true)

            //playback media data changed to check data again
            BusFactory.getBus("check_preview_data_changed", Boolean::class.java).postValue(true)
        }
    }



    /**
     * 刷新预览数据
     *
     * @param position 当前选择图片 item 的 index
     *
     *
     */
    fun refreshPageStatus(position : Int) {
        Log.d(TAG, "refreshPageStatus this =  $this")
        // The position is stored even when it is out of range, before the range check runs.
        actViewModel.selection.position = position
        val albums = actViewModel.selection.albums
        // An out-of-range position skips every state update; for example, an empty album list with
        // position 0 leaves checked, title and path unchanged.
        if (position in albums.indices) {
            val localMediaFiles = albums[position]

            previewViewModel.checkedState.value = localMediaFiles.isSelected

            // The title is the item's creation date and time, separated by two spaces.
            previewViewModel.titleState.value = "${localMediaFiles.createDate}  ${localMediaFiles.createTime}"

            previewViewModel.pathState.value = localMediaFiles.deviceName

            if(ScreenUtils.isLandscape()){
                // in landscape, stretch the current image to fill the page
                pagerAdapter?.mList?.get(position)?.let {
                    // Only image pages the adapter has already added are touched; other pages keep
                    // their scale type.
                    if (it is ImagePagerFragment) {
                        if (it.isAdded) {
                            val fragment: ImagePagerFragment = it
                            fragment.binding.ivCoverLand.scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                }

            }

            pagerAdapter?.mList?.get(position)?.let {
                if (it is VideoPagerFragment) {

                    // Selecting a video page posts Unit on the sound check bus; image pages post
                    // nothing.
                    BusFactory.getBus("check_local_video_sound",Any::class.java).postValue(Unit)
                }
            }
        }
    }


    companion object {
        /**
         * Log tag shared by every log call in this fragment.
         */
        private const val TAG = "AlbumsPreviewFragment"
    }

}
