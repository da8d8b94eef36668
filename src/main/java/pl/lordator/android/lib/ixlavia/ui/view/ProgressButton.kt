package pl.lordator.android.lib.ixlavia.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The shelf item's read/download button: a button whose background fills from the left with the
 * download progress (percent, 0 to 100) under its text.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { alpha = PROGRESS_ALPHA }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_PROGRESS)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (progress > 0) {
            progressPaint.color = currentTextColor
            progressPaint.alpha = PROGRESS_ALPHA
            canvas.drawRect(0f, 0f, width * progress / MAX_PROGRESS.toFloat(), height.toFloat(), progressPaint)
        }
        super.onDraw(canvas)
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val PROGRESS_ALPHA = 0x40
    }
}
