/*
 * Lets a host switch edit mode and the select-all state.
 */
package app.message.callback

/**
 * 编辑模式的监听解耦类
 */
interface EditModeListener {
    fun setEditMode(isEditState: Boolean)
    fun setAllSelected(isAllSelected: Boolean)
}
