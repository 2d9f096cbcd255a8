/*
 * Shows the devices in a drag-sortable list and sends the new order to the server after any drag
 * that ends at a different position. initView gets the DeviceSortViewModel, wires the toolbar back
 * button, and builds the adapter with up/down drag only. It then observes viewModel.devices
 * through AdapterListObserver and finally attaches the adapter to the RecyclerView. devListAdapter
 * is a public lateinit field and is assigned before the observer is registered.
 */
package com.module.device.devicesort

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.manager.CoreManager
import app.device.sort.AdapterListObserver
import app.device.sort.FinishClickListener
import app.device.sort.SortErrorConsumer
import app.device.sort.VoidConsumer
import app.util2.ThemeUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.DeviceSortFragmentBinding
import com.tencent.mars.xlog.Log
import app.core.DataApiManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class DeviceSortFragment : BaseViewBindingFragment<ViewBinding>() {
  private lateinit var viewModel: DeviceSortViewModel
  lateinit var devListAdapter: DeviceSortAdapter
  
  override fun inflateBinding(inflater: LayoutInflater): ViewBinding = DeviceSortFragmentBinding.inflate(inflater)
  
  override fun initView() {
    viewModel = ViewModelProvider(this).get(DeviceSortViewModel::class.java)
  
    // The base class is typed as ViewBinding, so the binding is cast back to
    // DeviceSortFragmentBinding. The `!!` assumes initView runs after inflateBinding.
    with(binding!! as DeviceSortFragmentBinding) {
      val context = toolbar.context
      val theme = context.theme
      toolbar.setNavigationIcon(ThemeUtils.resolveThemeDrawable(context, theme, R.attr.app_skin_toolbar_back_icon))
      toolbar.setNavigationOnClickListener(FinishClickListener(this@DeviceSortFragment))
    }
    
    val onItemDragListener = object : OnItemDragListener {
      // Holds the position recorded when a drag starts; onItemDragEnd compares it with the final
      // position.
      private var endPosition = 0
      
      override fun onItemDragStart(holder: RecyclerView.ViewHolder, position: Int) {
        endPosition = position
        // Gives the dragged row a grey background while it moves.
        holder.itemView?.setBackgroundColor(resources.getColor(R.color.grey_200))
      }
      
      override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
      }
      
      override fun onItemDragEnd(holder: RecyclerView.ViewHolder, position: Int) {
        // Restores the themed list background. This step is skipped when the fragment has no
        // context.
        context?.apply {
          holder.itemView?.setBackgroundColor(ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_list_item_bg))
        }
        // 位置变化后提交新的设备顺序
        if (endPosition != position) {
          // Device ids are taken in the adapter's current order. For example, dragging the third
          // of three devices to the top sends [id3, id1, id2].
          val didList = devListAdapter.data.map { it.devId }
          Log.i("DeviceSortViewModel", "sortDevices did: $didList")
          // Throws NullPointerException before the request if remoteApi is null.
          Objects.requireNonNull(DataApiManager.apiManager.remoteApi)
          // The request runs on the io scheduler and its result arrives on the main thread, where
          // VoidConsumer.INSTANCE handles success and SortErrorConsumer.INSTANCE handles errors.
          DataApiManager.apiManager.remoteApi.sortDevices(didList.toMutableList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VoidConsumer.INSTANCE, SortErrorConsumer.INSTANCE)
        }
      }
    }
    devListAdapter = DeviceSortAdapter(R.layout.layout_sort_device_item, null).apply {
      draggableModule.run {
        isDragEnabled = true
        setOnItemDragListener(onItemDragListener)
        // Restricts dragging to vertical moves.
        itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
      }
    }
    
    // 监听 viewModel.devices
    viewModel.devices.observe(viewLifecycleOwner, AdapterListObserver(this))
  
    (binding!! as DeviceSortFragmentBinding).recyclerView.apply {
      adapter = devListAdapter
    }
  }
  
  companion object {
    /**
     * Returns a new fragment on each access.
     */
    val instance: DeviceSortFragment
      get() = DeviceSortFragment()
  }
}
