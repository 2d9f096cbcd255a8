/*
 * Leaf node for a video image whose equality and hash cover the video info and all three flags, so
 * two nodes with the same video but different play or selection state are unequal.
 */
package app.ipc.tree.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Leaf node for a video image with its play and selection state.
 */
class VideoImageNode(
        @JvmField val videoInfo: VideoInfo,
        @JvmField var isPlaying: Boolean,
        @JvmField var isSelecting: Boolean = false,
        @JvmField var isSelected: Boolean = false
) : BaseNode() {
    /**
     * A null child list makes this node a leaf.
     */
    override val childNode: MutableList<BaseNode>? = null
    override fun toString(): String {
        return "VideoImageNode(videoInfo=$videoInfo, isPlaying=$isPlaying, isSelecting=$isSelecting, isSelected=$isSelected)"
    }
    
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
     * Each flag adds 1 or 0 in 31-based hashing. For example, with videoInfo hash h and only
     * isPlaying true, the result is ((31h+1)*31)*31. Because the flags are mutable, changing one
     * alters the hash of a node already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = videoInfo.hashCode()
        result = 31 * result + (if (isPlaying) 1 else 0)
        result = 31 * result + (if (isSelecting) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }
}
