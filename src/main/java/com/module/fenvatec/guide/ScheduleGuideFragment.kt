/*
 * Shows a three-page guide in a ViewPager with one dot indicator per page and a title taken from
 * the fragment arguments. onViewCreated fills guidePages, builds one GuidePageView per entry for
 * GuidePagerAdapter, then adds one ImageView per entry to contentLayout; the page count, the
 * indicators and the page-change listener all use guidePages.size, so they stay in step. The title
 * stored under TITLE_KEY by newInstance is kept in the title field, and navigateByTitle turns it
 * into a bus event when the user navigates back. The button, check box and app bar clicks are
 * handled by listener objects that each receive this fragment.
 */
package com.module.fenvatec.guide

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import app.core.ActivityUtils
import app.livebus.BusFactory
import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentScheduleGuideBinding
import com.tencent.mars.xlog.Log
import com.obrora.uikit.schedule.GuidePageView
import ui.schedule.guide.ScheduleGuideCheckListener
import ui.schedule.guide.ScheduleGuideNextListener
import ui.schedule.guide.ScheduleGuideSkipListener

class ScheduleGuideFragment : BaseFragment() {

    private lateinit var binding: FragmentScheduleGuideBinding

    /**
     * JvmField exposes these as plain public fields, so Java code reads and writes them directly
     * without accessors.
     */
    @JvmField var initialized: Boolean = false
    @JvmField var title: String? = null

    /**
     * Kept on the fragment rather than the view, so it outlives a destroyed and recreated view.
     */
    private val guidePages = ArrayList<GuidePageView.GuideData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentScheduleGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        guidePages.run {
            // Clearing is needed because onViewCreated runs again each time the view is recreated;
            // without it the three entries would be appended again, giving six pages and six
            // indicators.
            clear()
            add(
                GuidePageView.GuideData(
                    R.drawable.remote_schedule_guide_pic1,
                    R.string.remote_setting_schedule_guide_tap_drag,
                    R.drawable.remote_schedule_guide_pic2,
                    R.string.remote_setting_schedule_guide_tap_drag
                )
            )
            add(
                GuidePageView.GuideData(
                    R.drawable.remote_schedule_guide_pic3,
                    R.string.remote_setting_schedule_guide_tap,
                    R.drawable.remote_schedule_guide_pic4,
                    R.string.remote_setting_schedule_guide_tap
                )
            )
            add(
                GuidePageView.GuideData(
                    R.drawable.remote_schedule_guide_pic5,
                    R.string.remote_setting_schedule_guide_delete_all,
                    R.drawable.remote_schedule_guide_pic6,
                    R.string.remote_setting_schedule_guide_two_finger
                )
            )
        }

        binding.appBar.ivStart.setOnClickListener(ScheduleGuideNextListener(this))

        // If there are no arguments or no title key, title keeps its previous value and the app
        // bar text is left unchanged, so navigateByTitle later returns early.
        arguments?.get(TITLE_KEY)?.also {
            title = it.toString()
            binding.appBar.tvTitle.setText(it.toString())
        }

        val views = ArrayList<View>()
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // One page view is built for each entry, in list order, so pager position i shows
        // guidePages[i].
        guidePages.forEach { data ->
            views.add(GuidePageView(requireContext(), null).apply {
                setLayoutParams(layoutParams)
                setGuideData(data)
            })
        }
        // The adapter is set before the indicators exist; this only works because the listener
        // below reads contentLayout lazily when a page is selected.
        binding.pager.adapter = GuidePagerAdapter(views)

        // Highlight the indicator of the selected page only
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Relies on child i of contentLayout being the indicator for page i, which holds
            // because the loop below adds them in page order. For example, selecting position 2
            // clears children 0 and 1 and selects child 2.
            override fun onPageSelected(position: Int) {
                (0 until guidePages.size).forEach { childIndex ->
                    if (childIndex == position) {
                        binding.contentLayout.getChildAt(position).run {
                            isSelected = true
                        }
                    } else {
                        binding.contentLayout.getChildAt(childIndex).run {
                            isSelected = false
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        )

        // One indicator per page; every indicator after the first is spaced from the previous one
        (0 until guidePages.size).forEach { indicatorIndex ->
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // INITIAL_INDEX is 0, so this reduces to indicatorIndex < 1: with three pages, index 0
            // gets no margin and indices 1 and 2 each get a 10 dp left margin.
            if (indicatorIndex < INITIAL_INDEX + 1) {
                layoutParams.setMargins(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                layoutParams.setMargins(
                    ActivityUtils.dpToPx(10.0f),
                    0,
                    0,
                    0
                )
            }

            binding.contentLayout.addView(ImageView(requireContext()).apply {
                this.setLayoutParams(layoutParams)
                // The selector background draws each dot according to its isSelected state, which
                // the page listener toggles.
                this.setBackgroundResource(R.drawable.selector_guide_indicator)
            })
        }

        // The page listener was registered only after the adapter was set, so the starting page's
        // indicator is marked selected here directly.
        binding.contentLayout.getChildAt(INITIAL_INDEX).run {
            isSelected = true
        }

        binding.actionButton.setOnClickListener(
            ScheduleGuideSkipListener(
                this
            )
        )
        binding.agreeCheckBox.setOnCheckedChangeListener(
            ScheduleGuideCheckListener(
                this
            )
        )

        // The back handler from BaseFragment runs navigateByTitle, so going back posts the skip
        // event that matches the title.
        registerBackHandler {
            navigateByTitle()
        }
    }

    fun navigateByTitle() {
        // Both null and empty titles stop here, so no bus event is posted and nothing is logged.
        if (TextUtils.isEmpty(title)) {
            return
        }

        // Each branch resolves its string at call time, so the title must exactly match the text
        // in the current locale. A title passed in another language falls through to the error
        // log.
        when (title) {
            getString(R.string.remote_setting_deterrence_schedule) -> {
                BusFactory.getBus("SKIP_DETERRENCE_HOME_PAGE", Boolean::class.java)
                    .postValue(true)
            }
            getString(R.string.remote_setting_mobile_notification_schedule) -> {
                BusFactory.getBus("SKIP_MOBILE_NOTIFICATION_HOME_PAGE", Boolean::class.java)
                    .postValue(true)
            }
            getString(R.string.remote_setting_continuous_recording_schedule) -> {
                BusFactory.getBus("SKIP_RECORDING_HOME_PAGE", Boolean::class.java)
                    .postValue(true)
            }
            else -> {
                Log.e(TAG, "This title is not found!!!")
            }
        }

    }

    companion object {
        const val TAG: String = "ScheduleGuideFragment"

        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        const val TITLE_KEY: String = "Title"

        const val INITIAL_INDEX: Int = 0

        /**
         * JvmStatic lets Java callers use ScheduleGuideFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(title: String): ScheduleGuideFragment =
            ScheduleGuideFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString(TITLE_KEY, title)
                }
            }
    }
}
