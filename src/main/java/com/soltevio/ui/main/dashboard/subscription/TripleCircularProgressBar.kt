/*
 * Draws three concentric progress rings in a square view, the third value outermost and the first
 * innermost. Each ring is a blurred glow arc, a full track circle and a gradient arc that starts
 * at the top. Values and maxima come from styled attributes in init, then from the public
 * properties, whose setters cap progress at the max and redraw. onMeasure sets the square size and
 * the three ring bounds, onSizeChanged rebuilds the gradient paints for that size, and onDraw uses
 * both. animateProgressTo runs the rings one after another, chaining a new ValueAnimator from each
 * stage's end callback through the single animator field.
 */
package com.soltevio.ui.main.dashboard.subscription

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.soltevio.R
import app.util2.DimensionUtils
import kotlin.math.abs
import kotlin.math.min

class TripleCircularProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    /**
     * Backing maxima, default 100. They are the divisor when progress is turned into a sweep angle
     * and into an animation duration.
     */
    private var firstProgressMaxValue = 100f
    private var secondProgressMaxValue = 100f
    private var thirdProgressMaxValue = 100f

    /**
     * A negative value falls back to 100 instead of being rejected. Zero and above are stored as
     * given, and the ring redraws with the new ratio.
     */
    var firstProgressMax: Float
        get() = firstProgressMaxValue
        set(value) { firstProgressMaxValue = if (value >= 0) value else 100f; requestLayout(); invalidate() }
    var secondProgressMax: Float
        get() = secondProgressMaxValue
        set(value) { secondProgressMaxValue = if (value >= 0) value else 100f; requestLayout(); invalidate() }
    var thirdProgressMax: Float
        get() = thirdProgressMaxValue
        set(value) { thirdProgressMaxValue = if (value >= 0) value else 100f; requestLayout(); invalidate() }

    /**
     * Stroke width of the colored arcs and of their glow copies. A styled attribute in init can
     * replace it.
     */
    private var glowStrokeWidth = resources.getDimension(2131165292)
    /**
     * Extra space between neighbouring rings, added to the half stroke each time onMeasure steps
     * inward.
     */
    private var ringGap = resources.getDimension(2131165291)
    /**
     * Stroke width of the full track circle drawn under each arc.
     */
    private var trackStrokeWidth = resources.getDimension(2131165290)
    /**
     * Always true, so sweep angles are positive and arcs grow clockwise.
     */
    private val clockwise = true
    /**
     * Inset applied on every side of the glow arc, so the halo sits slightly inside the ring it
     * follows.
     */
    private var arcInset = DimensionUtils.dpToPx(context, 4)
    /**
     * Alpha out of 255 given to the glow paints, roughly 15 percent opacity.
     */
    private val glowAlpha = 38

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundColorValue = Color.GRAY
    /**
     * The setter recolors the shared track paint directly, so unlike the arc colors the change
     * shows on the next draw.
     */
    var progressBackgroundColor: Int
        get() = backgroundColorValue
        set(value) { backgroundColorValue = value; backgroundPaint.color = value; requestLayout(); invalidate() }

    /**
     * Gradient colors of the first ring. They are also the defaults for the second and third ring
     * colors in init.
     */
    private var firstStartColor = Color.BLACK
    private var firstEndColor = Color.BLACK

    private var firstProgressValue = 0f
    private var secondProgressValue = 0f
    private var thirdProgressValue = 0f

    /**
     * Assignments go through the capping setter, so a value above the max is stored as the max.
     * Values below zero are kept.
     */
    var firstProgress: Float
        get() = firstProgressValue
        set(value) = setFirstProgressAndInvalidate(value)
    var secondProgress: Float
        get() = secondProgressValue
        set(value) = setSecondProgressAndInvalidate(value)
    var thirdProgress: Float
        get() = thirdProgressValue
        set(value) = setThirdProgressAndInvalidate(value)

    /**
     * Holds only the most recently created animator, and each stage of animateProgressTo replaces
     * it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 degrees is 12 o'clock and every arc
     * starts at the top.
     */
    private val startAngle = 270f

    private val firstBounds = RectF()
    private val secondBounds = RectF()
    private val thirdBounds = RectF()
    /**
     * Set in init and set again in onSizeChanged, because the gradient length depends on the
     * measured height.
     */
    private lateinit var firstPaint: Paint
    private lateinit var secondPaint: Paint
    private lateinit var thirdPaint: Paint
    private lateinit var firstGlowPaint: Paint
    private lateinit var secondGlowPaint: Paint
    private lateinit var thirdGlowPaint: Paint
    /**
     * Public, but read only when paints are built in init and onSizeChanged, so a change appears
     * only after the next size change.
     */
    var progressSecondStartColorValue = Color.BLACK
    var progressSecondEndColorValue = Color.BLACK
    var progressThirdStartColorValue = Color.BLACK
    var progressThirdEndColorValue = Color.BLACK

    init {
        // The numbers passed to the getters are indices into the styleable array. The current
        // field values serve as defaults when an attribute is absent.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TripleCircularProgressBar, 0, 0).apply {
            try {
                firstProgressValue = getFloat(0, firstProgressValue)
                firstProgressMaxValue = getFloat(1, firstProgressMaxValue)

                secondProgressValue = getFloat(8, secondProgressValue)
                secondProgressMaxValue = getFloat(9, secondProgressMaxValue)

                thirdProgressValue = getFloat(10, thirdProgressValue)
                thirdProgressMaxValue = getFloat(11, thirdProgressMaxValue)

                glowStrokeWidth = getDimension(14, glowStrokeWidth)
                trackStrokeWidth = getDimension(13, trackStrokeWidth)

                firstStartColor = getInt(3, Color.BLACK)
                firstEndColor = getInt(2, Color.BLACK)

                // When not set, the second and third ring colors fall back to the first ring's
                // colors.
                progressSecondStartColorValue = getInt(5, firstStartColor)
                progressSecondEndColorValue = getInt(4, firstEndColor)

                progressThirdStartColorValue = getInt(7, firstStartColor)
                progressThirdEndColorValue = getInt(6, firstEndColor)

                backgroundColorValue = getInt(12, backgroundColorValue)
            } finally {
                // Recycling in finally returns the typed array even if a read throws.
                recycle()
            }
        }
        backgroundPaint.color = progressBackgroundColor
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = trackStrokeWidth

        // measuredHeight is still zero here, so these gradients have no length until onSizeChanged
        // builds them again.
        firstPaint = this.createArcPaint(firstStartColor, firstEndColor)
        secondPaint = this.createArcPaint(progressSecondStartColorValue, progressSecondEndColorValue)
        thirdPaint = this.createArcPaint(progressThirdStartColorValue, progressThirdEndColorValue)
        firstGlowPaint = createGlowPaint(firstPaint)
        secondGlowPaint = createGlowPaint(secondPaint)
        thirdGlowPaint = createGlowPaint(thirdPaint)
    }

    private fun drawProgressRing(canvas: Canvas, bounds: RectF, progress: Float, maxValue: Float, progressPaint: Paint, glowPaint: Paint) {
        // Sweep is the progress share of a full turn: 25 of max 100 gives 360 * 25 / 100 = 90
        // degrees. The multiply and divide by 100 cancel each other.
        val sweepAngle = (if (clockwise) 360 else -360) * (progress * 100f / maxValue) / 100
        // The glow is drawn first, so the track and the colored arc are painted over it.
        canvas.drawArc(
            bounds.left + arcInset,
            bounds.top + arcInset,
            bounds.right - arcInset,
            bounds.bottom - arcInset,
            startAngle,
            sweepAngle,
            false,
            glowPaint
        )
        // The full track circle goes between the glow and the colored arc.
        canvas.drawOval(bounds, backgroundPaint)
        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint)
    }

    /**
     * The copy keeps the stroke, caps and gradient. The low alpha and an 8 px normal blur turn it
     * into a soft halo.
     */
    private fun createGlowPaint(progressPaint: Paint) = Paint(progressPaint).apply {
        alpha = glowAlpha
        maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * Builds a round-capped stroke paint whose shader runs from colorStart to colorEnd.
     */
    private fun createArcPaint(colorStart: Int, colorEnd: Int): Paint {
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = glowStrokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.pathEffect = CornerPathEffect(100f)
        paint.strokeJoin = Paint.Join.ROUND
        // Vertical gradient from top to the measured height. CLAMP holds the end colors past both
        // ends.
        paint.shader = LinearGradient(
            0f,
            0f,
            0.0f,
            measuredHeight.toFloat(),
            intArrayOf(colorStart, colorEnd),
            null,
            Shader.TileMode.CLAMP
        )

        return paint
    }

    private fun setFirstProgressAndInvalidate(progress: Float) {
        // Only the upper bound is enforced. Any value at or below the max, negatives included, is
        // stored.
        firstProgressValue = if (progress <= firstProgressMax) progress else firstProgressMax
        invalidate()
    }

    /**
     * Cancels any running stage, then animates the first ring from its current value. The second
     * ring starts only when that animator ends, and the third only after the second.
     */
    fun animateProgressTo(firstEnd: Float, secondEnd: Float, thirdEnd: Float) {
        animator?.cancel()

        animateProgress(firstProgress, firstEnd, firstProgressMax, ::setFirstProgressAndInvalidate)
        // The listener goes on the animator that animateProgress just created and started. It is
        // added in the same call, so the end is still caught.
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // animateProgress replaces the animator field, so the addListener call below
                // attaches to the second ring's animator.
                animateProgress(secondProgress, secondEnd, secondProgressMax, ::setSecondProgressAndInvalidate)
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        animateProgress(thirdProgress, thirdEnd, thirdProgressMax, ::setThirdProgressAndInvalidate)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setSecondProgressAndInvalidate(progress: Float) {
        secondProgressValue = if (progress <= secondProgressMax) progress else secondProgressMax
        invalidate()
    }

    private fun setThirdProgressAndInvalidate(progress: Float) {
        thirdProgressValue = if (progress <= thirdProgressMax) progress else thirdProgressMax
        invalidate()
    }

    private fun animateProgress(
        fromProgress: Float,
        toProgress: Float,
        maxProgress: Float,
        setProgress: (Float) -> Unit
    ) {
        // Calculate duration based on the progress difference
        val progressDifference = abs(toProgress - fromProgress)
        // Duration scales with the share of the max covered: 0 to 50 of 100 gives 500 ms and a
        // full sweep 1000 ms. 0 to 10 gives 100 ms, which is raised to 250.
        var duration = (progressDifference * 1000 / maxProgress).toLong()
        val minDuration = 250L
        if(duration < minDuration)
            duration = minDuration

        // Detach listeners from the previous animation
        animator?.removeAllListeners()
        // The old animator is not cancelled here. Clearing its update listener stops it from
        // writing progress after it has been replaced.
        animator?.removeAllUpdateListeners()

        // Create a new ValueAnimator
        animator = ValueAnimator.ofFloat(fromProgress, toProgress)
        animator?.apply {
            // A factor of 1.5 slows the end of the motion more than the default of 1.
            interpolator = DecelerateInterpolator(1.5f)
            this.duration = duration
            // Each frame sends the value through the ring's capping setter, which also redraws.
            addUpdateListener { updatedAnimation ->
                setProgress(updatedAnimation.animatedValue as Float)
            }

            // Start the animation
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancel because ValueAnimator.cancel also delivers
        // onAnimationEnd, which would otherwise start the next ring's animation.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the inner, middle and outer rings into the bounds from onMeasure. Before the first
        // measure the bounds are empty.
        drawProgressRing(canvas, firstBounds, firstProgress, firstProgressMax, firstPaint, firstGlowPaint)
        drawProgressRing(canvas, secondBounds, secondProgress, secondProgressMax, secondPaint, secondGlowPaint)
        drawProgressRing(canvas, thirdBounds, thirdProgress, thirdProgressMax, thirdPaint, thirdGlowPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The smaller side is used for both dimensions, so the view is always square.
        val min = min(width, height)
        setMeasuredDimension(min, min)

        // Half of the wider stroke keeps the outer ring's stroke inside the view.
        val strokeOffset = (if (glowStrokeWidth > trackStrokeWidth) glowStrokeWidth else trackStrokeWidth) / 2

        // The third ring is the outermost, the first ring the innermost
        val topOffset = 0 + strokeOffset
        val buttomOffset = min - strokeOffset
        thirdBounds.set(topOffset, topOffset, buttomOffset, buttomOffset)

        // Each ring steps inward by half a stroke plus the gap. With side 300, offset 10 and gap
        // 8, the rings span 10 to 290, 28 to 272 and 46 to 254.
        val secondTopOffset = topOffset + strokeOffset + ringGap
        val secondBottomOffset = buttomOffset - strokeOffset - ringGap
        secondBounds.set(secondTopOffset, secondTopOffset, secondBottomOffset, secondBottomOffset)

        val firstTopOffset = secondTopOffset + strokeOffset + ringGap
        val firstBottomOffset = secondBottomOffset - strokeOffset - ringGap
        firstBounds.set(firstTopOffset, firstTopOffset, firstBottomOffset, firstBottomOffset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Builds the paints again, so the gradients span the new measured height. The current
        // color fields are read here.
        firstPaint = this.createArcPaint(firstStartColor, firstEndColor)
        secondPaint = this.createArcPaint(progressSecondStartColorValue, progressSecondEndColorValue)
        thirdPaint = this.createArcPaint(progressThirdStartColorValue, progressThirdEndColorValue)
        firstGlowPaint = createGlowPaint(firstPaint)
        secondGlowPaint = createGlowPaint(secondPaint)
        thirdGlowPaint = createGlowPaint(thirdPaint)
    }
}
