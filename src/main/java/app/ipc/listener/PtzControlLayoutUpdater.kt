/*
 * Positions the PTZ preset controls around the direction pad, using the root layout's measured
 * size. In vertical mode it moves the two vertical preset icons below the pad, adds a caption
 * under each and hides the horizontal rows. Otherwise it places the two horizontal rows to the
 * right of the pad and hides the vertical icons. Before layout the height and width are 0, so
 * every margin reduces to its fixed offset.
 */
package app.ipc.listener

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ThemeUtils
import com.client.ipc.R
import com.client.ipc.fragment.PTZCtrlFragment
import kotlin.math.min
import kotlin.math.roundToInt

class PtzControlLayoutUpdater(private val fragment: PTZCtrlFragment) : Runnable {
    override fun run() {
        var constraintParam: ConstraintLayout.LayoutParams
        val h = fragment.dataBinding.rootLayout.height
        val w = fragment.dataBinding.rootLayout.width
        // Returns before any change when the fragment has no context, because the caption
        // TextViews need one.
        fragment.context ?: return

        if (fragment.isVerticalScreen) {
            // Place the preset buttons below the direction pad, on either side of it
            val hUiDirUp = h * .1
            val actHeight = (h * .7).roundToInt()
            // The pad diameter is the smaller of 70% of the height and 60% of the width; for
            // example, h=1000 and w=1080 give min(700, 648) = 648.
            val diameter = min(actHeight, (w * .6).roundToInt())

            constraintParam =
                fragment.dataBinding.ivVerticalGoToPosition.layoutParams as ConstraintLayout.LayoutParams
            // The top margin is hUiDirUp plus the diameter, less 30; with the numbers above, 100 +
            // 648 - 30 = 718.
            constraintParam.topMargin = (hUiDirUp + diameter).roundToInt() - 30
            // Integer division gives 540 + 324 = 864 with the numbers above.
            constraintParam.leftMargin = w / 2 + diameter / 2
            fragment.dataBinding.ivVerticalGoToPosition.layoutParams = constraintParam

            // Each run adds a new caption view to the root layout; captions from earlier runs are
            // not removed.
            val setWayTv = TextView(fragment.context).apply {
                setText(R.string.ipc_ptz_go_to_position)
                textSize = 10f
                setTextColor(
                    ThemeUtils.resolveThemeAttr(
                        fragment.requireContext(),
                        R.attr.app_skin_live_menu_text_color
                    )
                )
            }
            val wayTvParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // These constraints put the caption just below the go-to icon and centre it
                // horizontally under that icon.
                topToBottom = R.id.iv_vertical_go_to_position
                startToStart = R.id.iv_vertical_go_to_position
                endToEnd = R.id.iv_vertical_go_to_position
            }
            fragment.dataBinding.rootLayout.addView(setWayTv, wayTvParam)

            constraintParam =
                fragment.dataBinding.ivVerticalSetPosition.layoutParams as ConstraintLayout.LayoutParams
            constraintParam.topMargin = (hUiDirUp + diameter).roundToInt() - 30
            // This mirrors the go-to icon to the left: 540 - 324 - 100 = 116 with the numbers
            // above.
            constraintParam.leftMargin = w / 2 - diameter / 2 - 100
            fragment.dataBinding.ivVerticalSetPosition.layoutParams = constraintParam

            val setPresetPosTv = TextView(fragment.context).apply {
                setText(R.string.ipc_ptz_set_position)
                textSize = 10f
                setTextColor(
                    ThemeUtils.resolveThemeAttr(
                        fragment.requireContext(),
                        R.attr.app_skin_live_menu_text_color
                    )
                )
            }
            val presetPosTvParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = R.id.iv_vertical_set_position
                startToStart = R.id.iv_vertical_set_position
                endToEnd = R.id.iv_vertical_set_position
            }
            fragment.dataBinding.rootLayout.addView(setPresetPosTv, presetPosTvParam)

            fragment.dataBinding.ivVerticalGoToPosition.visibility = View.VISIBLE
            fragment.dataBinding.ivVerticalSetPosition.visibility = View.VISIBLE
            fragment.dataBinding.llHorizontalGoToPosition.visibility = View.GONE
            fragment.dataBinding.llHorizontalSetPosition.visibility = View.GONE
        } else {
            // Stack the preset buttons to the right of the direction pad
            val hUiDirUp = h * .5
            // In landscape the diameter is min(40% of h, 60% of w); for example, h=1000 and w=2000
            // give min(400, 1200) = 400, and actHeight is 500 + 400 = 900.
            val diameter = min((h * .4).roundToInt(), (w * .6).roundToInt())
            val actHeight = (diameter + hUiDirUp).roundToInt()
            constraintParam =
                fragment.dataBinding.llHorizontalGoToPosition.layoutParams as ConstraintLayout.LayoutParams
            // With the landscape example this is 900 - 50 = 850, and the left margin is 1000 + 200
            // + 50 = 1250.
            constraintParam.topMargin = actHeight - 50
            constraintParam.leftMargin = diameter / 2 + w / 2 + 50
            fragment.dataBinding.llHorizontalGoToPosition.layoutParams = constraintParam
            constraintParam =
                fragment.dataBinding.llHorizontalSetPosition.layoutParams as ConstraintLayout.LayoutParams
            // The set-position row sits at 500 + 200 = 700 in the example, which is above the
            // go-to row.
            constraintParam.topMargin = (hUiDirUp + diameter / 2).roundToInt()
            constraintParam.leftMargin = diameter / 2 + w / 2 + 50
            fragment.dataBinding.llHorizontalSetPosition.layoutParams = constraintParam

            fragment.dataBinding.ivVerticalGoToPosition.visibility = View.GONE
            fragment.dataBinding.ivVerticalSetPosition.visibility = View.GONE
            fragment.dataBinding.llHorizontalGoToPosition.visibility = View.VISIBLE
            fragment.dataBinding.llHorizontalSetPosition.visibility = View.VISIBLE
        }
    }
}
