package app.alarm.type

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A tap on one of a floating alarm row's type icons selects that row. */
class AlarmTypeItemClickListener(private val listener: AlarmTypeListener, private val item: AlarmTypeItem) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        listener.onAlarmTypeSelected(item)
    }
}
