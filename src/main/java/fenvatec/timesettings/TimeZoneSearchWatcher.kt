/*
 * Filters the time-zone list as the user types. Each text change clears the fragment's
 * timeZoneList and re-parses every entry of the "time_zone_list" array in timeZoneJson into
 * TimeZoneInfo. It keeps the entries whose cityName contains the typed text, lowercased with
 * Locale.ROOT on both sides. The adapter then receives the new list, is reattached to the
 * RecyclerView and is notified. Only onTextChanged does any work.
 */
package fenvatec.timesettings

import android.text.Editable
import android.text.TextWatcher
import com.google.gson.reflect.TypeToken
import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment
import com.module.fenvatec.general.timesettings.bean.TimeZoneInfo
import java.util.Locale

/**
 * 时区搜索文本监听器 - 负责处理时区搜索框的文本变化事件
 *
 * 核心功能：
 * 1. 监听用户在搜索框中输入的文本变化
 * 2. 根据搜索关键词过滤时区列表
 * 3. 更新RecyclerView显示过滤后的结果
 */
class TimeZoneSearchWatcher(
    /**
     * 时区列表Fragment实例
     * 用于访问Fragment中的数据、适配器和UI组件
     */
    private val fragment: SelectTimeZoneFragment
) : TextWatcher {

    /**
     * 处理文本改变事件，根据输入的关键词过滤时区列表
     *
     * @param sequence 改变后的文本序列
     * @param start 改变开始的位置
     * @param before 改变前删除的字符数
     * @param count 新增的字符数
     */
    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // 1. 清空之前的时区列表，为新的搜索结果做准备
        fragment.timeZoneList.clear()

        // 2. 从json数据中获取时区数组
        val data = fragment.timeZoneJson.getAsJsonArray("time_zone_list")

        // 3. 遍历时区列表进行关键词匹配
        data?.forEach {
            // 将json元素转换为TimeZoneInfo对象
            val bean: TimeZoneInfo = fragment.gson.fromJson(
                it,
                object : TypeToken<TimeZoneInfo?>() {}.type
            )

            // 4. 将城市名称和搜索文本都转为小写后进行包含匹配
            if (bean.cityName.lowercase(Locale.ROOT).contains(
                    sequence.toString().lowercase(Locale.ROOT)
                )
            ) {
                // 5. 匹配成功，添加到结果列表
                fragment.timeZoneList.add(bean)
            }
        }

        // 6. 更新适配器数据并重新设置到RecyclerView
        val adapter = fragment.selectTimeZoneAdapter
        // Empty search text matches every city, because every string contains the empty string, so
        // clearing the box shows the full list again.
        adapter.items = fragment.timeZoneList
        // The same adapter instance is set on the RecyclerView again on every keystroke before it
        // is notified.
        fragment.binding.timeSettingsRv.adapter = adapter

        // 7. 通知适配器数据已更新
        adapter.notifyDataSetChanged()
    }

    /**
     * This is left empty because filtering runs once per change in onTextChanged, where the new
     * text is already available.
     */
    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * This is also empty; no work is needed after the text has been applied.
     */
    override fun afterTextChanged(editable: Editable?) {}
}
