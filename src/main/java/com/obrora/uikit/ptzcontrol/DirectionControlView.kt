/*
 * Draws a circular pan-tilt joystick (disc, movable knob, optional outer ring, direction icons and
 * a highlighted half-arc) and turns touches into angle and direction callbacks. onMeasure fixes
 * the disc center, radius, arc rectangle and gradients that drawing and touch handling later read.
 * clampPoint keeps the knob inside the disc and records the touch angle, and notifyDirection maps
 * that angle to one of four directions for the listeners. A press starts a RepeatTimer that reruns
 * a RepeatAction on the main looper; release stops it, sends a final callback and recentres the
 * knob. The fields angle, touching and outOfCenter carry state from touch handling into onDraw.
 */
package com.obrora.uikit.ptzcontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import app.core.ActivityUtils
import com.tencent.mars.xlog.Log
import com.obrora.uikit.R
import app.util.CommonUtils
import common.ptz.action.handler.RepeatAction

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sqrt

class DirectionControlView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Rendered by updateIcons from the matching StateListDrawable child; stays null when that
     * control attribute is absent, and onDraw then skips the icon.
     */
    private var bottomIconBitmap: Bitmap? = null
    private var leftIconBitmap: Bitmap? = null
    private var rightIconBitmap: Bitmap? = null

    /**
     * Set in onMeasure only when the background is a bitmap (areaType 0 or 2): the whole bitmap is
     * scaled into the disc inset by arcWidth on each side.
     */
    private var areaSrcRect: Rect? = null
    private var areaDstRect: Rect? = null
    /**
     * Rebuilt on every onDraw around the current knob center when the knob is a bitmap.
     */
    private var rockerSrcRect: Rect? = null
    private var rockerDstRect: Rect? = null

    /**
     * Touch angle in degrees in [0, 360), measured clockwise from the positive x axis because
     * screen y grows downward: 90 is straight below the center, 270 straight above. Written by
     * clampPoint and notifyDirection, read by onDraw to pick the highlighted arc.
     */
    private var angle = 0.0
    /**
     * True between ACTION_DOWN and ACTION_UP or CANCEL; onDraw highlights an arc only while it is
     * set.
     */
    private var touching = false
    /**
     * Built in onMeasure from arcRect; each fades from the arc color on its own side to
     * transparent across the ring.
     */
    private var upGradient: LinearGradient? = null
    private var downGradient: LinearGradient? = null
    private var leftGradient: LinearGradient? = null
    private var rightGradient: LinearGradient? = null

    /**
     * Raw coordinates of the latest touch event; internal, so other code in the module can read
     * them.
     */
    internal var touchX = 0f
    internal var touchY = 0f

    /**
     * Half of the shorter view side, set in onMeasure. A third of it (integer division) is the
     * dead zone around the center and a quarter is the knob radius.
     */
    private var areaRadius = 0
    private var rockerRadius = 0

    /**
     * True once the touch is farther than areaRadius / 3 from the center; only then are angles
     * reported and arcs highlighted. For areaRadius 150 the threshold is 50 px.
     */
    private var outOfCenter = false
    /**
     * Both modes produce the same direction callbacks; CALL_BACK_MODE_STATE_CHANGE only adds a log
     * line per direction.
     */
    private var callBackMode: CallBackMode? = CallBackMode.CALL_BACK_MODE_MOVE
    private var angleListener: AngleListener? = null
    /**
     * Exposed as a plain Java field and has no setter. onTouchEvent reads it with !! on release of
     * a press lasting 10 ms or more.
     */
    @JvmField
    var directionListener: DirectionListener? = null
    /**
     * Null until setDirectionMode is called. Only DIRECTION_4_ROTATE_45 leads to direction
     * callbacks and arc highlights; any other value leaves both silent.
     */
    private var directionMode: DirectionMode? = null
    /**
     * Encodes how the disc is painted: 0 bitmap, 1 solid color, 2 gradient drawable rasterised to
     * a bitmap, 3 default gray circle. rockerType uses 4, 5, 6, 7 for the same cases on the knob,
     * with white as its default.
     */
    private var areaType = 3
    private var rockerType = 7
    /**
     * Five evenly spaced stops (positions are null), so the opaque arc color fades to transparent
     * over the first quarter of each gradient's span and stays transparent after that.
     */
    private var gradientColors = intArrayOf(
            resources.getColor(R.color.ptz_arc_background),
            resources.getColor(R.color.ptz_arc_transparent_background),
            resources.getColor(R.color.ptz_arc_transparent_background),
            resources.getColor(R.color.ptz_arc_transparent_background),
            resources.getColor(R.color.ptz_arc_transparent_background)
    )

    private val decimalFormat = DecimalFormat("#.##")

    /**
     * Stroke width of both the ring and the highlight arc, from the ptzArcWidth attribute with 30
     * px as fallback; it also insets the bitmap background and shortens the knob's travel.
     */
    private var arcWidth = 0f
    /**
     * StateListDrawables whose child index is chosen by updateIcons; the selected child is what
     * gets rasterised into the icon bitmap.
     */
    private var topControl: StateListDrawable? = null
    private var bottomControl: StateListDrawable? = null
    private var leftControl: StateListDrawable? = null
    private var rightControl: StateListDrawable? = null

    private var areaBitmap: Bitmap? = null
    private var areaColor = 0
    private var rockerColor = 0
    private var rockerBitmap: Bitmap? = null

    /**
     * Created in init; arcPaint has its shader swapped in onDraw for the active direction.
     */
    private var areaPaint: Paint
    private var rockerPaint: Paint
    private var iconPaint: Paint
    private var arcPaint: Paint
    private var ringPaint: Paint

    /**
     * Center of the disc, set in onMeasure and internal so module code can read it. rockerCenter
     * is the knob center, replaced by clampPoint on each touch.
     */
    internal var areaCenter: Point
    private var rockerCenter: Point
    /**
     * Bounds shared by the ring and the highlight arcs, slightly inside the disc edge.
     */
    private var arcRect: RectF

    private var topIconBitmap: Bitmap? = null

    /**
     * Created once in init and reused across presses; its runnable is recreated on the first press
     * after a release clears it.
     */
    private var repeatTimer: RepeatTimer? = null

    init {
        // Styled attributes are read once; the two drawables are classified below after the
        // TypedArray is recycled.
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.DirectionControlView)
        val mAreaDrawable = ta?.getDrawable(R.styleable.DirectionControlView_areaBackground)
        val mRockerDrawable = ta?.getDrawable(R.styleable.DirectionControlView_rockerBackground)
        arcWidth = ta!!.getDimension(R.styleable.DirectionControlView_ptzArcWidth, 30f)
        // These casts require each attribute, when present, to be a StateListDrawable; an absent
        // attribute yields null and that icon is not drawn.
        topControl = ta.getDrawable(R.styleable.DirectionControlView_topControl) as StateListDrawable?
        bottomControl = ta.getDrawable(R.styleable.DirectionControlView_bottomControl) as StateListDrawable?
        leftControl = ta.getDrawable(R.styleable.DirectionControlView_leftControl) as StateListDrawable?
        rightControl = ta.getDrawable(R.styleable.DirectionControlView_rightControl) as StateListDrawable?
        ta.recycle()
        // The drawable's type decides areaType: a bitmap is used as is, a gradient is rasterised
        // at its intrinsic size, a plain color becomes a circle, and anything else or nothing
        // falls back to gray.
        if (mAreaDrawable != null) {
            if (mAreaDrawable is BitmapDrawable) {
                areaBitmap = mAreaDrawable.bitmap
                areaType = 0
            } else if (mAreaDrawable is GradientDrawable) {
                areaBitmap = drawableToBitmap(mAreaDrawable)
                areaType = 2
            } else if (mAreaDrawable is ColorDrawable) {
                areaColor = mAreaDrawable.color
                areaType = 1
            } else {
                areaType = 3
            }
        } else {
            areaType = 3
        }
        // Same classification for the knob, falling back to a white circle.
        if (mRockerDrawable != null) {
            if (mRockerDrawable is BitmapDrawable) {
                rockerBitmap = mRockerDrawable.bitmap
                rockerType = 4
            } else if (mRockerDrawable is GradientDrawable) {
                rockerBitmap = drawableToBitmap(mRockerDrawable)
                rockerType = 6
            } else if (mRockerDrawable is ColorDrawable) {
                rockerColor = mRockerDrawable.color
                rockerType = 5
            } else {
                rockerType = 7
            }
        } else {
            rockerType = 7
        }
        areaPaint = Paint()
        areaPaint.isAntiAlias = true
        rockerPaint = Paint()
        rockerPaint.color = Color.WHITE
        rockerPaint.isAntiAlias = true
        iconPaint = Paint()
        iconPaint.isAntiAlias = true
        arcPaint = Paint()
        arcPaint.isAntiAlias = true
        // Stroke style makes drawArc paint a band of width arcWidth centred on arcRect instead of
        // a filled wedge.
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = arcWidth

        ringPaint = Paint()
        ringPaint.isAntiAlias = true
        ringPaint.style = Paint.Style.STROKE
        // 外围轮廓颜色取自主题属性
        val typedValue = TypedValue()
        this.context.theme.resolveAttribute(R.attr.app_skin_ptz_ring_background_color, typedValue, true)
        ringPaint.color = ContextCompat.getColor(this.context, typedValue.resourceId)
        // Ring and highlight share arcRect and stroke width, so the highlight drawn later covers
        // the ring where it appears.
        ringPaint.strokeWidth = arcWidth

        areaCenter = Point()
        rockerCenter = Point()
        arcRect = RectF()

        if (repeatTimer == null) {
            repeatTimer = RepeatTimer()
        }
        // Every icon starts on child 1, the same state restored on release.
        updateIcons(
                topState = 1,
                bottomState = 1,
                leftState = 1,
                rightState = 1
        )
        // Rounding DOWN truncates toward zero, so 44.999 becomes 44.99 and never 45.0; sector
        // boundaries are not crossed by rounding up.
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    }

    /**
     * Selects the given child index in each StateListDrawable and rasterises it into the cached
     * bitmap onDraw paints; missing drawables are skipped. It does not invalidate, so callers need
     * a redraw afterwards; the release path gets one from moveRocker.
     */
    fun updateIcons(topState: Int, bottomState: Int, leftState: Int, rightState: Int) {
        topControl?.selectDrawable(topState)
        topIconBitmap = topControl?.toBitmap()
        bottomControl?.selectDrawable(bottomState)
        bottomIconBitmap = bottomControl?.toBitmap()
        leftControl?.selectDrawable(leftState)
        leftIconBitmap = leftControl?.toBitmap()
        rightControl?.selectDrawable(rightState)
        rightIconBitmap = rightControl?.toBitmap()
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size. An opaque drawable gets RGB_565
     * with no alpha channel; anything with transparency gets ARGB_8888 so the alpha is kept.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Converts the offset of touchPoint from centerPoint into an angle and, outside the dead zone,
     * reports it to the angle listener and maps it to a direction. longPress only chooses between
     * the LONG_PRESS_ and plain variant of the same direction. It redraws even inside the dead
     * zone, where nothing is reported and angle keeps its previous value.
     */
    internal fun notifyDirection(centerPoint: Point, touchPoint: Point, longPress: Boolean) {
        val lenX = (touchPoint.x - centerPoint.x).toFloat()
        val lenY = (touchPoint.y - centerPoint.y).toFloat()
        val lenXY = sqrt((lenX * lenX + lenY * lenY).toDouble()).toFloat()
        Log.d(
                "DirectionControlView",
                "lenXY: " + lenXY + ", mAreaRadius: " + areaRadius
        )
        // Integer division: with areaRadius 100 the dead zone is 33 px. Being outside it also
        // means lenXY is positive for the division below.
        outOfCenter = abs(lenXY) > areaRadius / 3
        if (outOfCenter) {
            // acos gives 0..π from the x component alone; the sign is flipped for touches above
            // the center, giving -π..π, which toDegrees folds into 0..360. Example: 20 px straight
            // below gives acos(0) = π/2, so 90 degrees, DOWN; 20 px straight above gives -π/2, so
            // 270, UP.
            val radian = acos((lenX / lenXY).toDouble())
            angle = toDegrees(radian * if (touchPoint.y < centerPoint.y) -1 else 1)
            angleListener?.onAngleChanged(angle)
            if (directionListener != null) {
                if (CallBackMode.CALL_BACK_MODE_MOVE == callBackMode) {
                    if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
                        // Four 90-degree sectors rotated by 45 degrees: right covers [315, 360)
                        // and [0, 45), down [45, 135), left [135, 225), up [225, 315).
                        if ((0.0 <= angle && angle < 45.0) || (315.0 <= angle && angle < 360.0)) {
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_RIGHT)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_RIGHT)
                            }
                        } else if (45.0 <= angle && angle < 135.0) {
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_DOWN)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_DOWN)
                            }
                        } else if (135.0 <= angle && angle < 225.0) {
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_LEFT)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_LEFT)
                            }
                        } else if (225.0 <= angle && angle < 315.0) {
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_UP)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_UP)
                            }
                        }
                    }
                } else if (CallBackMode.CALL_BACK_MODE_STATE_CHANGE == callBackMode) {
                    // Same sector mapping as the move mode, plus a log line for each direction.
                    if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
                        if ((0.0 <= angle && angle < 45.0) || (315.0 <= angle && angle < 360.0)) {
                            Log.d("DirectionControlView", "callBack,[0.0, 45.0)[315.0,360.0) angle: " + angle + " ==> RIGHT")
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_RIGHT)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_RIGHT)
                            }
                        } else if (45.0 <= angle && angle < 135.0) {
                            Log.d("DirectionControlView", "callBack,[45.0, 135.0) angle: $angle ==> DOWN")
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_DOWN)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_DOWN)
                            }
                        } else if (135.0 <= angle && angle < 225.0) {
                            Log.d("DirectionControlView", "callBack,[135.0, 225.0) angle: $angle ==> LEFT")
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_LEFT)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_LEFT)
                            }
                        } else if (225.0 <= angle && angle < 315.0) {
                            Log.d("DirectionControlView", "callBack,[225.0, 315.0) angle: $angle ==> UP")
                            if (longPress) {
                                directionListener!!.onDirection(Direction.LONG_PRESS_DIRECTION_UP)
                            } else {
                                directionListener!!.onDirection(Direction.DIRECTION_UP)
                            }
                        }
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * Returns where the knob center may sit for a touch: the touch itself if the whole knob
     * (offset is its radius) stays within radiusLimit, otherwise a point at distance radiusLimit -
     * offset along the touch direction. It also stores the touch angle. Example: radiusLimit 120
     * and offset 37 keep touches up to 83 px away; a touch 100 px right of center gets x = center
     * x + 83.
     */
    private fun clampPoint(centerPoint: Point, touchPoint: Point, radiusLimit: Float, offset: Float): Point {
        val lenX = (touchPoint.x - centerPoint.x).toFloat()
        val lenY = (touchPoint.y - centerPoint.y).toFloat()
        val lenXY = sqrt((lenX * lenX + lenY * lenY).toDouble()).toFloat()
        // A touch exactly on the center would divide by zero, so the radian falls back to 0 and
        // angle is left unchanged.
        val radian: Double = if (abs(lenXY) > 1e-6) {
            val result = acos((lenX / lenXY).toDouble()) * if (touchPoint.y < centerPoint.y) -1 else 1
            angle = toDegrees(result)
            result
        } else {
            0.0
        }
        return (if (lenXY + offset <= radiusLimit) {
            touchPoint
        } else {
            // x follows from cos of the radian; y is delegated to CommonUtils.sinScaleOffset with
            // the same radian, distance and center y.
            Point(
                (centerPoint.x + (radiusLimit - offset) * cos(radian)).toInt(),
                CommonUtils.sinScaleOffset(radian, (radiusLimit - offset).toDouble(), centerPoint.y.toDouble()).toInt()
            )
        })
    }

    /**
     * onDraw reads rockerCenter, so the invalidate makes the new position visible.
     */
    private fun moveRocker(x: Int, y: Int) {
        rockerCenter.set(x, y)
        invalidate()
    }

    /**
     * Converts radians to degrees truncated to two decimals, then shifts negative results by 360
     * so callers see 0..360. Example: -π/2 gives -90.0, returned as 270.0.
     */
    private fun toDegrees(radian: Double): Double {
        val degree = decimalFormat.format(radian / PI * 180).toDouble()
        return if (degree >= 0.0) {
            degree
        } else {
            degree + 360
        }
    }

    /**
     * Paints the disc, knob, optional ring, direction highlight and then the four icons, so later
     * layers sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rockerCenter starts at (0, 0) before any touch; a zero coordinate is taken as unset and
        // the knob is placed at the disc center.
        if (rockerCenter.x == 0 || rockerCenter.y == 0) {
            rockerCenter.set(areaCenter.x, areaCenter.y)
        }
        // Bitmap backgrounds use the rectangles built in onMeasure; the other types draw a circle
        // of areaRadius.
        if (0 == areaType || 2 == areaType) {
            canvas.drawBitmap(areaBitmap!!, areaSrcRect, areaDstRect!!, areaPaint)
        } else if (1 == areaType) {
            areaPaint.color = areaColor
            canvas.drawCircle(areaCenter.x.toFloat(), areaCenter.y.toFloat(), areaRadius.toFloat(), areaPaint)
        } else {
            areaPaint.color = Color.GRAY
            canvas.drawCircle(areaCenter.x.toFloat(), areaCenter.y.toFloat(), areaRadius.toFloat(), areaPaint)
        }
        // The knob bitmap is stretched into a square of side 2 * rockerRadius around the current
        // knob center.
        if (4 == rockerType || 6 == rockerType) {
            rockerSrcRect = Rect(0, 0, rockerBitmap!!.width, rockerBitmap!!.height)
            rockerDstRect = Rect(
                rockerCenter.x - rockerRadius,
                rockerCenter.y - rockerRadius,
                rockerCenter.x + rockerRadius,
                rockerCenter.y + rockerRadius
            )
            canvas.drawBitmap(rockerBitmap!!, rockerSrcRect, rockerDstRect!!, rockerPaint)
        } else if (5 == rockerType) {
            rockerPaint.color = rockerColor
            canvas.drawCircle(rockerCenter.x.toFloat(), rockerCenter.y.toFloat(), rockerRadius.toFloat(), rockerPaint)
        } else {
            rockerPaint.color = Color.WHITE
            canvas.drawCircle(rockerCenter.x.toFloat(), rockerCenter.y.toFloat(), rockerRadius.toFloat(), rockerPaint)
        }

        //绘制外围轮廓
        if (ActivityUtils.isArcVisible()) {
            // A full 360-degree ring, drawn only when ActivityUtils.isArcVisible() returns true;
            // the check is repeated on every frame.
            canvas.drawArc(arcRect, 0f, 360f, false, ringPaint)
        }

        // A half-arc is highlighted only while a finger is down outside the dead zone. drawArc
        // angles run clockwise from three o'clock, so right sweeps 270 to 450 (top through right
        // to bottom), down 0 to 180, left 90 to 270, up 180 to 360; each gradient makes the arc
        // strongest on its own side.
        if (directionListener != null && touching && outOfCenter) {
            if (CallBackMode.CALL_BACK_MODE_MOVE == callBackMode) {
                if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
                    if ((0.0 <= angle && angle < 45.0) || (315.0 <= angle && angle < 360.0)) {
                        arcPaint.shader = rightGradient
                        canvas.drawArc(arcRect, 270f, 180f, false, arcPaint)
                    } else if (45.0 <= angle && angle < 135.0) {
                        arcPaint.shader = downGradient
                        canvas.drawArc(arcRect, 0f, 180f, false, arcPaint)
                    } else if (135.0 <= angle && angle < 225.0) {
                        arcPaint.shader = leftGradient
                        canvas.drawArc(arcRect, 90f, 180f, false, arcPaint)
                    } else if (225.0 <= angle && angle < 315.0) {
                        arcPaint.shader = upGradient
                        canvas.drawArc(arcRect, 180f, 180f, false, arcPaint)
                    }
                }
            } else if (CallBackMode.CALL_BACK_MODE_STATE_CHANGE == callBackMode) {
                if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
                    if ((0.0 <= angle && angle < 45.0) || (315.0 <= angle && angle < 360.0)) {
                        arcPaint.shader = rightGradient
                        canvas.drawArc(arcRect, 270f, 180f, false, arcPaint)
                    } else if (45.0 <= angle && angle < 135.0) {
                        arcPaint.shader = downGradient
                        canvas.drawArc(arcRect, 0f, 180f, false, arcPaint)
                    } else if (135.0 <= angle && angle < 225.0) {
                        arcPaint.shader = leftGradient
                        canvas.drawArc(arcRect, 90f, 180f, false, arcPaint)
                    } else if (225.0 <= angle && angle < 315.0) {
                        arcPaint.shader = upGradient
                        canvas.drawArc(arcRect, 180f, 180f, false, arcPaint)
                    }
                }
            }
        } else {
            // A zero sweep paints nothing, so no highlight is shown.
            canvas.drawArc(arcRect, 0F, 0F, false, arcPaint)
        }

        // Icons sit about 30 px in from the edges of the square around areaCenter, each offset by
        // half of its bitmap size.
        topIconBitmap?.let {
            canvas.drawBitmap(
                it,
                (areaCenter.x - it.height / 2).toFloat(),
                30f,
                iconPaint
            )
        }
        bottomIconBitmap?.let {
            canvas.drawBitmap(
                it,
                (areaCenter.x - it.height / 2).toFloat(),
                (areaCenter.y - it.width / 2).toFloat() * 2 - 30f,
                iconPaint
            )
        }
        leftIconBitmap?.let {
            canvas.drawBitmap(
                it,
                (areaCenter.x - (areaCenter.y)).toFloat() + 30f,
                (areaCenter.y - it.height / 2).toFloat(),
                iconPaint
            )
        }
        rightIconBitmap?.let {
            canvas.drawBitmap(
                it,
                (areaCenter.x - it.height / 2).toFloat() * 2 - (areaCenter.x - areaCenter.y) - 30f,
                (areaCenter.y - it.width / 2).toFloat(),
                iconPaint
            )
        }
    }

    /**
     * Keeps the full measured size and fits a circle to the shorter side: a wide view centres it,
     * a tall view pins it to the top. Example: 300 x 400 gives center (150, 150) and radius 150.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (width < height) {
            // Indexed assignment here calls Point.set(x, y), so both coordinates become width / 2.
            areaCenter[width / 2] = width / 2
            areaRadius = width / 2
        } else {
            areaCenter.set(width / 2, height / 2)
            areaRadius = height / 2
        }

        // The arc rectangle is inset by 3/5 of arcWidth and pushed back out by 4 px. With radius
        // 150 and arcWidth 30 the net inset is 18 - 4 = 14, so arcRect spans 14..286.
        val arcPaddingPx = 3f * arcWidth / 5f
        val arcPaintWidthOffset = 4f

        arcRect.left = areaCenter.x - areaRadius + arcPaddingPx - arcPaintWidthOffset
        arcRect.top = areaCenter.y - areaRadius + arcPaddingPx - arcPaintWidthOffset
        arcRect.right = areaCenter.x + areaRadius - arcPaddingPx + arcPaintWidthOffset
        arcRect.bottom = areaCenter.y + areaRadius - arcPaddingPx + arcPaintWidthOffset

        // Gradients are rebuilt on each measure because they depend on arcRect; MIRROR repeats the
        // color run reversed beyond its ends.
        upGradient = LinearGradient(0f, 0f, 0f, arcRect.bottom, gradientColors, null, Shader.TileMode.MIRROR)
        downGradient = LinearGradient(0f, arcRect.bottom, 0f, 0f, gradientColors, null, Shader.TileMode.MIRROR)
        leftGradient = LinearGradient(arcRect.left, 0f, arcRect.right, 0f, gradientColors, null, Shader.TileMode.MIRROR)
        rightGradient = LinearGradient(arcRect.right, 0f, arcRect.left, 0f, gradientColors, null, Shader.TileMode.MIRROR)

        // A quarter of the disc radius: 37 for radius 150, by integer division.
        rockerRadius = areaRadius / 4
        rockerPaint.strokeWidth = rockerRadius.toFloat()

        // Bitmap backgrounds are fitted into the disc inset by arcWidth, 30..270 in the example
        // above.
        if (0 == areaType || 2 == areaType) {
            areaSrcRect = Rect(0, 0, areaBitmap!!.width, areaBitmap!!.height)
            areaDstRect = Rect(
                    areaCenter.x - areaRadius + arcWidth.toInt(),
                    areaCenter.y - areaRadius + arcWidth.toInt(),
                    areaCenter.x + areaRadius - arcWidth.toInt(),
                    areaCenter.y + areaRadius - arcWidth.toInt()
            )
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Consumes every event. Down starts the repeat timer and moves the knob, move clamps the knob
     * and wakes the timer when the finger leaves the dead zone, and up or cancel stops the timer,
     * sends a final callback and recentres the knob.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                angleListener?.onStart()
                directionListener?.onStart()
                // Each press gets a fresh RepeatAction as callback and a 1000 ms interval; the
                // runnable is first posted 10 ms after the down event and then reposts itself
                // every delayMillis.
                repeatTimer?.apply {
                    val repeatAction = RepeatAction(this@DirectionControlView)
                    delayMillis = 1000
                    callback = repeatAction
                    if (repeatTimer?.runnable == null) {
                        repeatTimer?.runnable = RepeatRunnable()
                    }
                    runnable?.let {
                        handler.postDelayed(it, 10)
                    }
                }
                // radiusLimit is the disc radius minus the ring width, so the knob stays inside
                // the ring.
                rockerCenter = clampPoint(
                        centerPoint = areaCenter,
                        touchPoint = Point(touchX.toInt(), touchY.toInt()),
                        radiusLimit = areaRadius - arcWidth,
                        offset = rockerRadius.toFloat()
                )
                // 移动摇杆位置
                moveRocker(rockerCenter.x, rockerCenter.y)
            }

            MotionEvent.ACTION_MOVE -> {
                rockerCenter = clampPoint(
                        centerPoint = areaCenter,
                        touchPoint = Point(touchX.toInt(), touchY.toInt()),
                        radiusLimit = areaRadius - arcWidth,
                        offset = rockerRadius.toFloat()
                )

                // The distance is computed again here because clampPoint does not update
                // outOfCenter.
                val lenX = touchX - areaCenter.x
                val lenY = touchY - areaCenter.y
                val lenXY = sqrt((lenX * lenX + lenY * lenY).toDouble()).toFloat()
                // On the move that first leaves the dead zone, the pending run is cancelled and
                // posted at once, so the repeat callback runs without waiting out the rest of the
                // 1000 ms interval; the interval then restarts from this run.
                if (!outOfCenter && lenXY > areaRadius / 3) {
                    repeatTimer?.let {
                        it.runnable?.let { runnable ->
                            it.handler.removeCallbacks(runnable)
                            it.handler.post(runnable)
                        }
                    }
                }
                // Updated after the check above, so the immediate run happens only on an
                // inside-to-outside crossing.
                outOfCenter = lenXY > areaRadius / 3
                moveRocker(rockerCenter.x, rockerCenter.y)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touching = false
                outOfCenter = false
                // Removing the pending run stops the repetition; clearing runnable makes the next
                // press create a new RepeatRunnable.
                repeatTimer?.let {
                    it.runnable?.let { runnable ->
                        it.handler.removeCallbacks(runnable)
                    }
                    it.runnable = null
                    it.callback = null
                }
                // A press released within 10 ms ends before the first run posted on down can fire,
                // so its direction is reported here from the release point; longer presses end
                // with DIRECTION_STOP.
                if (event.eventTime - event.downTime < 10) { // 特殊处理小于10ms的点击
                    notifyDirection(areaCenter, Point(touchX.toInt(), touchY.toInt()), false)
                } else {
                    directionListener!!.onDirection(Direction.DIRECTION_STOP)
                }
                angleListener?.onFinish()
                directionListener?.onFinish()
                // Icons return to child 1 and the knob to the center; the invalidate in moveRocker
                // also redraws the icons.
                updateIcons(
                        topState = 1,
                        bottomState = 1,
                        leftState = 1,
                        rightState = 1
                )
                moveRocker(areaCenter.x, areaCenter.y)
            }
        }
        return true
    }

    // 设置状态回调模式
    fun setCallBackMode(mode: CallBackMode) {
        this.callBackMode = mode
    }

    fun setDirectionMode(mode: DirectionMode?) {
        directionMode = mode
    }

    fun setOnAngleChangeListener(angleListener: AngleListener?) {
        this.angleListener = angleListener
    }

    /**
     * LONG_PRESS_ values come from notifyDirection when longPress is true; DIRECTION_STOP is sent
     * on release after a press of 10 ms or more.
     */
    enum class Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        LONG_PRESS_DIRECTION_LEFT,
        LONG_PRESS_DIRECTION_RIGHT,
        LONG_PRESS_DIRECTION_UP,
        LONG_PRESS_DIRECTION_DOWN,
        DIRECTION_CENTER,
        DIRECTION_STOP
    }

    /**
     * Only DIRECTION_4_ROTATE_45 is acted on in this class; it is set through setDirectionMode.
     */
    enum class DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL,
        DIRECTION_4_ROTATE_0,
        DIRECTION_4_ROTATE_45
    }

    enum class CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    /**
     * onStart runs on touch down, onAngleChanged from notifyDirection only outside the dead zone,
     * and onFinish on up or cancel.
     */
    interface AngleListener {
        fun onStart()
        fun onAngleChanged(angle: Double)
        fun onFinish()
    }

    /**
     * Same start and finish points as AngleListener; onDirection gets one of the four sectors, or
     * DIRECTION_STOP at release.
     */
    interface DirectionListener {
        fun onStart()
        fun onDirection(direction: Direction)
        fun onFinish()
    }

    /**
     * Holds a main-looper Handler and a self-reposting runnable; being inner, it belongs to one
     * view instance. delayMillis starts at 0 and is set to 1000 on each press.
     */
    inner class RepeatTimer {
        val handler = Handler(Looper.getMainLooper())
        var delayMillis: Long = 0
        var callback: Runnable? = null
        var runnable: RepeatRunnable? = null

        /**
         * Runs the current callback, if any, then reposts itself after delayMillis, so it repeats
         * until removeCallbacks is called on the handler. A null callback skips the work but keeps
         * the loop going.
         */
        inner class RepeatRunnable : Runnable {
            override fun run() {
                callback?.run()
                // 启动下一个定时器
                handler.postDelayed(this, delayMillis)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
