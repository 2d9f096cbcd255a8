/*
 * Touch listener on the playback video surface that toggles the controls when a finger lifts and,
 * while playing, turns one-finger drags into GestureSeekBar progress changes. Drag state lives in
 * the seek bar's own fields (startX/Y, lastX/Y, orientation, dragging), so it relies on events
 * arriving as down, moves, then up or cancel. The first move past 20 px picks an axis, and the
 * bar's start, progress and stop callbacks fire only when that axis matches the bar's direction.
 */
package app.ipc.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.client.ipc.databinding.FragmentIpcPlaybackBinding;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.module.videoplayer.RSSurfaceView;
import com.obrora.uikit.gestureseekbar.GestureSeekBar;

public final class GestureSeekBarTouchListener implements View.OnTouchListener {
   public final RSSurfaceView surfaceView;
   public final IpcPlaybackFragment fragment;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      RSSurfaceView surfaceView = this.surfaceView;
      IpcPlaybackFragment fragment = this.fragment;
      // Events with more than one pointer, or while the surface view reports scaling, are ignored
      // entirely.
      if (event.getPointerCount() == 1 && !surfaceView.scaling) {
         // Action 1 is ACTION_UP, so every single-finger release, tap or drag, toggles the
         // controls and calls scheduleHide.
         if (event.getAction() == 1) {
            fragment.toggleControls();
            fragment.scheduleHide();
         }

         Object playing = ((IpcPlaybackViewModel) fragment.getViewModel()).getPlaying().getValue();
         if ((Boolean) playing) {
            // While playing, a drag on the surface moves the progress seek bar
            GestureSeekBar seekBar = ((FragmentIpcPlaybackBinding) fragment.getDataBinding()).progressSeekBar;
            int action = event.getAction();
            // Actions follow MotionEvent: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL; any other action is left
            // untouched.
            if (action != 0) {
               if (action != 1) {
                  if (action != 2) {
                     if (action == 3) {
                        // CANCEL ends the drag like UP; the stop callback fires only if the drag
                        // ran along the bar's axis.
                        if (seekBar.direction == seekBar.orientation) {
                           SeekBar.OnSeekBarChangeListener listener = seekBar.listener;
                           if (listener != null) {
                              listener.onStopTrackingTouch(seekBar);
                           }
                        }
                        seekBar.dragging = false;
                     }
                  } else {
                     float x = event.getX();
                     float y = event.getY();
                     // Until a drag starts, X is tested before Y, so a move of 25 px right and 30
                     // px down becomes HORIZONTAL.
                     if (!seekBar.dragging) {
                        float distanceX = Math.abs(x - seekBar.startX);
                        float distanceY = Math.abs(y - seekBar.startY);
                        if (distanceX > 20.0F) {
                           seekBar.orientation = GestureSeekBar.Orientation.HORIZONTAL;
                           seekBar.dragging = true;
                        } else if (distanceY > 20.0F) {
                           seekBar.orientation = GestureSeekBar.Orientation.VERTICAL;
                           seekBar.dragging = true;
                        }
                        if (seekBar.direction == seekBar.orientation) {
                           SeekBar.OnSeekBarChangeListener listener = seekBar.listener;
                           if (listener != null) {
                              listener.onStartTrackingTouch(seekBar);
                           }
                        }
                     } else {
                        GestureSeekBar.Orientation direction = seekBar.direction;
                        GestureSeekBar.Orientation orientation = seekBar.orientation;
                        if (orientation != direction) {
                           return false;
                        }
                        float delta;
                        if (orientation == GestureSeekBar.Orientation.HORIZONTAL) {
                           delta = x - seekBar.lastX;
                        } else if (orientation == GestureSeekBar.Orientation.VERTICAL) {
                           // Y grows downward, so the sign is flipped to make an upward drag
                           // increase progress.
                           delta = -(y - seekBar.lastY);
                        } else {
                           delta = 0.0F;
                        }
                        // Movement is divided by the bar's width in both orientations: a 50 px
                        // move on a 500 px bar with max 1000 and factor 1 adds 100.
                        float fraction = delta / (seekBar.getRight() - seekBar.getLeft());
                        int progress = seekBar.getProgress() + (int) (fraction * seekBar.getMax() * seekBar.getFactor());
                        // Returning before lastX/lastY are updated lets moves too small to change
                        // progress add up across events instead of being lost to the int
                        // truncation.
                        if (progress == seekBar.getProgress()) {
                           return false;
                        }
                        if (progress < 0) {
                           progress = 0;
                        }
                        if (progress > seekBar.getMax()) {
                           progress = seekBar.getMax();
                        }
                        seekBar.setProgress(progress);
                        SeekBar.OnSeekBarChangeListener listener = seekBar.listener;
                        if (listener != null) {
                           listener.onProgressChanged(seekBar, progress, true);
                        }
                     }
                     // After the move that starts a drag, these become the base for the first
                     // delta, so the 20 px threshold distance is never applied to progress.
                     seekBar.lastX = x;
                     seekBar.lastY = y;
                  }
               } else {
                  if (seekBar.direction == seekBar.orientation) {
                     SeekBar.OnSeekBarChangeListener listener = seekBar.listener;
                     if (listener != null) {
                        listener.onStopTrackingTouch(seekBar);
                     }
                  }
                  seekBar.dragging = false;
               }
            } else {
               // DOWN records the start point and clears the axis; dragging itself is cleared only
               // on UP or CANCEL.
               seekBar.startX = event.getX();
               seekBar.startY = event.getY();
               seekBar.orientation = GestureSeekBar.Orientation.NONE;
            }
         }
      }

      // Always false, so the touch is never consumed and other handlers still see it.
      return false;
   }

   public GestureSeekBarTouchListener(RSSurfaceView surfaceView, IpcPlaybackFragment fragment) {
      this.surfaceView = surfaceView;
      this.fragment = fragment;
   }
}
