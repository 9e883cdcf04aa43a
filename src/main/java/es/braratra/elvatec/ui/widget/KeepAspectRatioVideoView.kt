/*
 * Sizes a VideoView so that its measured box keeps the playing video's aspect ratio. onMeasure
 * reads the platform VideoView's private media player by reflection and starts from the size each
 * measure spec allows. It then shrinks one side to match the source ratio, and any exception falls
 * back to the stock VideoView measurement.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

/**
 * An android [VideoView] that follows the video aspect ratio
 */
class KeepAspectRatioVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    /**
     * @inheritdoc
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // If the field is missing, inaccessible or null, the resulting exception sends control
            // to super.onMeasure.
            val mediaPlayerField = VideoView::class.java.getDeclaredField("mMediaPlayer")
            mediaPlayerField.isAccessible = true
            val mediaPlayer = mediaPlayerField.get(this) as MediaPlayer

            var videoWidth = View.getDefaultSize(mediaPlayer.videoWidth, widthMeasureSpec)
            var videoHeight = View.getDefaultSize(mediaPlayer.videoHeight, heightMeasureSpec)
            val sourceWidth = mediaPlayer.videoWidth
            val sourceHeight = mediaPlayer.videoHeight
            if (sourceWidth > 0 && sourceHeight > 0) {
                // Cross-multiplying compares the two ratios without division. For a 1000x1000 box
                // and a 1920x1080 source, 1000*1080 < 1000*1920, so the height becomes
                // 1000*1080/1920 = 562, truncated by integer division.
                if (videoWidth * sourceHeight < videoHeight * sourceWidth) {
                    videoHeight = videoWidth * sourceHeight / sourceWidth
                } else if (videoWidth * sourceHeight > videoHeight * sourceWidth) {
                    videoWidth = videoHeight * sourceWidth / sourceHeight
                }
            }
            setMeasuredDimension(videoWidth, videoHeight)
        } catch (e: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
