/*
 * Shows the more-controls popup for IpcPreviewFragment, anchored to the button in
 * videoTitleBarLand. The first call builds it: a RecyclerView list with a divider and a
 * MoreCtrlAdapter, a position computed from the button's visible bounds and stored on the view
 * model, and the popup kept on the fragment. Later calls only rebuild the items and show the
 * stored popup. Both paths first make sure hasAuthority is true.
 */
package app.ipc.listener

import android.graphics.Rect
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.client.ipc.R
import com.client.ipc.adapter.MoreCtrlAdapter
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.databinding.RvListBinding
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class MoreMenuShower(private val fragment: IpcPreviewFragment) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        fragment.let {
            if ((it.viewModel as IpcPreviewViewModel).hasAuthority.value != true) {
                (it.viewModel as IpcPreviewViewModel).hasAuthority.value = true
            }
            // On this path popupX and popupY keep the values computed on the first call, and the
            // dismiss listener attached at creation stays in place.
            if (it.popupWindow != null) {
                it.buildMoreCtrlItems()
                it.showPopupWindow()
                return@let
            }
            val inflate = it.layoutInflater.inflate(R.layout.rv_list, null, false)
            val viewBin =
                RvListBinding.bind(inflate)
            it.moreCtrlAdapter = MoreCtrlAdapter(R.layout.more_ctrl_item, null)
            it.moreCtrlAdapter!!.setOnItemChildClickListener(PreviewMoreMenuClickListener(it))
            it.buildMoreCtrlItems()
            // The 1 is DividerItemDecoration.VERTICAL.
            val dividerItemDecoration = DividerItemDecoration(it.context, 1)
            val drawable = AppCompatResources.getDrawable(it.requireContext(), R.drawable.item_divider)
            dividerItemDecoration.setDrawable(drawable!!)
            viewBin.recycler.addItemDecoration(dividerItemDecoration)
            viewBin.recycler.setLayoutManager(LinearLayoutManager(it.requireContext()))
            viewBin.recycler.setAdapter(it.moreCtrlAdapter)
            // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
            it.popupWindow = PopupWindow(viewBin.root, -2, -2, true)
            val globalRect = Rect()
            val localRect = Rect()
            (it.dataBinding as FragmentIpcPreviewBinding).videoTitleBarLand.btnMore.getGlobalVisibleRect(globalRect)
            (it.dataBinding as FragmentIpcPreviewBinding).videoTitleBarLand.btnMore.getLocalVisibleRect(localRect)
            // Measuring with two zero specs (unspecified) gives the list's natural height, which
            // popupY needs.
            viewBin.root.measure(0, 0)
            // Example: global left 1000 and bottom 150, local right 80 and bottom 80, height 300
            // give popupX 920 and popupY 150 − 300 − 80 − 40 = −270; both are set before
            // showPopupWindow.
            val measuredHeight = viewBin.root.measuredHeight
            (it.viewModel as IpcPreviewViewModel).popupX = globalRect.left - localRect.right
            (it.viewModel as IpcPreviewViewModel).popupY = globalRect.bottom - measuredHeight - localRect.bottom - 40
            it.popupWindow!!.isOutsideTouchable = true
            it.showPopupWindow()
            it.popupWindow!!.setOnDismissListener(PreviewDismissListener(fragment))
        }
    }
}
