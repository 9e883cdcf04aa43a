package es.braratra.elvatec.ui.common.video

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.util.AnimationUtils

/**
 * Player listener for inline videos: the texture view starts hidden behind a poster image, and
 * once the player is READY the poster fades out while the video fades in.
 */
class ComponentListener(private val videoTextureView: View, private val loadingView: ImageView) : Player.DefaultEventListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            AnimationUtils.animateViewSetWithAlpha(loadingView, 0, videoTextureView, 1, AppConstants.ANIMATION_SHORT_TIME)
        }
    }
}
