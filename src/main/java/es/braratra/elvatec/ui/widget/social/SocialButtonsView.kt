/*
 * Shows a set of social network buttons. Each tap first reports the chosen network to the
 * registered listener, then opens that network's link, read from string resources, with an
 * ACTION_VIEW intent. The listener can be given as a lambda or as a
 * SocialButtonsViewClickListener; the interface form is wrapped into a lambda, so the click
 * handlers only deal with one shape. ButterKnife annotations wire the clicks once the layout has
 * been inflated.
 */
package es.braratra.elvatec.ui.widget.social

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.startActivity

class SocialButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set to a no-op in init, so clicks made before setListener report nowhere instead of failing
     * on an uninitialized lateinit.
     */
    private lateinit var listener: (SocialNetworkField) -> Unit

    init {
        View.inflate(context, R.layout.layout_social_buttons_view, this)

        // Binding must follow the inflate, because the OnClick targets live in the inflated
        // layout.
        ButterKnife.bind(this)

        listener = {}
    }

    @OnClick(R.id.social__image__facebook)
    fun goToFacebook() {
        listener(SocialNetworkField.FACEBOOK)
        val link = ResourceUtil.getString(R.string.facebook_link)
        goToSocial(link)
    }

    @OnClick(R.id.social__image__twitter)
    fun goToTwitter() {
        listener(SocialNetworkField.TWITTER)
        val link = ResourceUtil.getString(R.string.twitter_link)
        goToSocial(link)
    }

    @OnClick(R.id.social__image__instagram)
    fun goToInstagram() {
        listener(SocialNetworkField.INSTAGRAM)
        val link = ResourceUtil.getString(R.string.instagram_link)
        goToSocial(link)
    }

    @OnClick(R.id.social__image__pinterest)
    fun goToPinterest() {
        listener(SocialNetworkField.PINTEREST)
        val link = ResourceUtil.getString(R.string.pinterest_link)
        goToSocial(link)
    }

    @OnClick(R.id.social__image__blog)
    fun goToBlog() {
        listener(SocialNetworkField.BLOG)
        val link = ResourceUtil.getString(R.string.blog_link)
        goToSocial(link)
    }

    private fun goToSocial(socialLink: String) {
        // The link opens only when ViewUtils.canUse accepts the host activity. Otherwise the tap
        // is still reported to the listener, but nothing is launched.
        if (ViewUtils.canUse(this.getActivity())) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(socialLink))
            startActivity(intent)
        }
    }

    fun setListener(listener: SocialButtonsViewClickListener) {
        this.listener = {socialNetwork -> listener.onClick(socialNetwork)}
    }

    fun setListener(listener: (SocialNetworkField) -> Unit) {
        this.listener = listener
    }

    interface SocialButtonsViewClickListener {
        fun onClick(socialNetwork: SocialNetworkField)
    }
}
