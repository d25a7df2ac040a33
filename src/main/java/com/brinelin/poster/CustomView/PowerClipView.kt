/*
 * Draws a source image fitted inside the view and transformed by a user pan and zoom, then keeps
 * only the parts where a mask image is opaque. When touch is enabled, events feed a scroll
 * detector and a pinch detector. Their listeners update a shared matrix, and each touch event
 * triggers a redraw. onDraw and getMaskedBitmap run the same fit, transform and mask steps into a
 * fresh view-sized bitmap, so the exported image matches what is shown. Both bitmaps must be set
 * before anything is drawn or exported.
 */
package com.brinelin.poster.CustomView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

class PowerClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Image that is fitted, panned and zoomed; nothing is drawn or exported until both it and the
     * mask are set.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Stretched over the whole view without the pan and zoom; its alpha decides which source
     * pixels survive.
     */
    private var maskBitmap: Bitmap? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the already drawn pixels scaled by the mask's alpha and discards the mask's
        // own colors, so the source has to be drawn before the mask.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Pan and zoom transform built up by the gesture listeners and applied to the fitted source in
     * both drawing paths; it starts as the identity.
     */
    private val matrix = Matrix()
    private var dx = 0f
    private var dy = 0f
    /**
     * Running zoom total, used to work out each pinch step and to clamp it.
     */
    private var scaleFactor = 1f
    private val gestureDetector = GestureDetector(context, GestureListener())
    private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    /**
     * Touch starts disabled; onTouchEvent acts only when this is exactly true.
     */
    private var isTouchEnabled: Boolean? = false
    /**
     * The matrix is not reset here, so any earlier pan and zoom also applies to a newly set image.
     */
    fun setSourceBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
        invalidate()
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        maskBitmap = bitmap
        invalidate()
    }

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sourceBitmap == null || maskBitmap == null) return

        // Composing offscreen confines the DST_IN mask to the source drawing, leaving what
        // super.onDraw put on the view canvas untouched.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val outputCanvas = Canvas(output)

        // FIT aspect ratio of sourceBitmap into view
        val srcWidth = sourceBitmap!!.width
        val srcHeight = sourceBitmap!!.height
        val viewWidth = width
        val viewHeight = height

        // Example: a 1000x500 source (ratio 2.0) in a 400x400 view (ratio 1.0) takes the first
        // branch: width 400, height 200, offsetY 100, giving rect (0,100,400,300).
        val srcRatio = srcWidth / srcHeight.toFloat()
        val viewRatio = viewWidth / viewHeight.toFloat()

        val scaledRect: RectF = if (srcRatio > viewRatio) {
            val scaledWidth = viewWidth.toFloat()
            val scaledHeight = scaledWidth / srcRatio
            val offsetY = (viewHeight - scaledHeight) / 2f
            RectF(0f, offsetY, scaledWidth, offsetY + scaledHeight)
        } else {
            val scaledHeight = viewHeight.toFloat()
            val scaledWidth = scaledHeight * srcRatio
            val offsetX = (viewWidth - scaledWidth) / 2f
            RectF(offsetX, 0f, offsetX + scaledWidth, scaledHeight)
        }

        // Apply zoom and pan
        outputCanvas.save()
        // save and restore confine the matrix to the source drawing, so the mask is drawn in plain
        // view coordinates.
        outputCanvas.concat(matrix)
        outputCanvas.drawBitmap(sourceBitmap!!, null, scaledRect, null)
        outputCanvas.restore()

        // Apply mask
        outputCanvas.drawBitmap(
            maskBitmap!!,
            null,
            Rect(0, 0, width, height),
            paint
        )

        // The composed bitmap matches the view's size, so drawing it at the origin covers the view
        // exactly.
        canvas.drawBitmap(output, 0f, 0f, null)
    }
    /**
     * Returns null until both bitmaps are set; the size comes from the current width and height.
     * The fit logic duplicates onDraw, so a change to one must be mirrored in the other to keep
     * exports matching the screen.
     */
    fun getMaskedBitmap(): Bitmap? {
        if (sourceBitmap == null || maskBitmap == null) return null

        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // FIT aspect ratio (same as onDraw)
        val srcWidth = sourceBitmap!!.width
        val srcHeight = sourceBitmap!!.height
        val viewWidth = width
        val viewHeight = height

        val srcRatio = srcWidth / srcHeight.toFloat()
        val viewRatio = viewWidth / viewHeight.toFloat()

        val scaledRect: RectF = if (srcRatio > viewRatio) {
            val scaledWidth = viewWidth.toFloat()
            val scaledHeight = scaledWidth / srcRatio
            val offsetY = (viewHeight - scaledHeight) / 2f
            RectF(0f, offsetY, scaledWidth, offsetY + scaledHeight)
        } else {
            val scaledHeight = viewHeight.toFloat()
            val scaledWidth = scaledHeight * srcRatio
            val offsetX = (viewWidth - scaledWidth) / 2f
            RectF(offsetX, 0f, offsetX + scaledWidth, scaledHeight)
        }

        canvas.save()
        canvas.concat(matrix)
        canvas.drawBitmap(sourceBitmap!!, null, scaledRect, null)
        canvas.restore()

        // Drawn after restore, so the mask is not panned or zoomed; where it is transparent, the
        // source pixels are cleared.
        canvas.drawBitmap(maskBitmap!!, null, Rect(0, 0, width, height), paint)

        return output
    }
    /**
     * Returning false while disabled means the view does not consume the down event, so the rest
     * of that gesture goes elsewhere. When enabled, both detectors see every event, and invalidate
     * redraws with the updated matrix.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouchEnabled==true){
            val scaled = scaleGestureDetector.onTouchEvent(event)
            val gestureHandled = gestureDetector.onTouchEvent(event)
            invalidate()
            val pointerHandled = super.onTouchEvent(event)
            return scaled || gestureHandled || pointerHandled
        }else{
            return  false;
        }

    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // onScroll distances are the previous position minus the current one, so they are
            // negated. Example: the finger moves 10 px right, distanceX is -10, and the content
            // shifts +10.
            dx -= distanceX
            dy -= distanceY
            matrix.postTranslate(-distanceX, -distanceY)
            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scaleFactor 2.8 and a detector step of 1.2 give 3.36, clamped to 3.0, so
            // the matrix step is 3.0/2.8 ≈ 1.071.
            val previousScale = scaleFactor
            scaleFactor *= detector.scaleFactor
            scaleFactor = scaleFactor.coerceIn(0.5f, 3.0f)
            // Scaling about the pinch focus point keeps the content under the fingers in place.
            // The matrix takes only the step that the clamp allowed, so the zoom stays in 0.5..3.
            matrix.postScale(
                scaleFactor / previousScale,
                scaleFactor / previousScale,
                detector.focusX,
                detector.focusY
            )
            // Returning true marks the event as handled, so the detector's next scaleFactor is
            // relative to this event rather than accumulated.
            return true
        }
    }
}
