package app.ui.grid

/** Told when a managed grid of a GridLayout is attached (started) or detached (ended). */
interface GridItemCallback<T> {
    fun onDragStarted(grid: T, position: Int)

    fun onDragEnded(grid: T, position: Int)
}
