package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import java.util.Locale

/**
 * Seek bar over 0..100 percent of the track; its label shows the time at the thumb, and a seek
 * the user makes is handed on as a percent when the thumb is let go.
 */
internal class TextLabelSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var label: TextView? = null
    private var durationInSeconds: Long = 0

    init {
        max = 100
    }

    fun setup(label: TextView, onSeek: (Int) -> Unit) {
        this.label = label
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = updateLabel()
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = onSeek(seekBar.progress)
        })
        updateLabel()
    }

    fun setDuration(duration: Long) {
        durationInSeconds = duration
        updateLabel()
    }

    private fun updateLabel() {
        val seconds = durationInSeconds * progress / 100
        label?.text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
