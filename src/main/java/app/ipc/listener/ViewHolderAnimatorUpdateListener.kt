package app.ipc.listener

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

/** Paints the dragged menu item's background with the animated colour. */
class ViewHolderAnimatorUpdateListener(private val holder: RecyclerView.ViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        holder.itemView.setBackgroundColor(animation.animatedValue as Int)
    }
}
