package app.feedback.item

/**
 * One day's toggle; selected items' dateText is sent as upload dates.
 */
data class DateButtonItem(
    var dayText: String,  //日期按钮显示的文字
    var dateText: String, //请求使用的日期
    var isSelected: Boolean //是否选中
)
