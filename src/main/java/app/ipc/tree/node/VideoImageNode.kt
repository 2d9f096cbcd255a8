package app.ipc.tree.node

import g.f.a.a.a.o.c.b

/**
 * Leaf node for a video image with its play and selection state.
 */
class VideoImageNode(
        val videoInfo: VideoInfo,
        var isPlaying: Boolean,
        var isSelecting: Boolean = false,
        var isSelected: Boolean = false
) : b() {
    /**
     * Leaf node: it has no children.
     */
    override fun i(): List<b>? = null
    override fun toString(): String {
        return "VideoImageNode(videoInfo=$videoInfo, isPlaying=$isPlaying, isSelecting=$isSelecting, isSelected=$isSelected)"
    }
    
    /**
     * Equality covers all four fields, so toggling play or selection state makes nodes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is VideoImageNode) return false
        
        if (videoInfo != other.videoInfo) return false
        if (isPlaying != other.isPlaying) return false
        if (isSelecting != other.isSelecting) return false
        if (isSelected != other.isSelected) return false
        
        return true
    }
    
    /**
     * Matches equals: the same fields, a multiplier of 31, and booleans counted as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = videoInfo.hashCode()
        result = 31 * result + (if (isPlaying) 1 else 0)
        result = 31 * result + (if (isSelecting) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }
}
