package app.ui.grid

/** Layout mode of a GridLayout; GridLayout provides none. */
interface GridDragBase
