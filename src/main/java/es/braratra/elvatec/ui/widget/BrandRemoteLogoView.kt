/*
 * Image view that picks its brand logo while it is being constructed. It injects a
 * BrandLogoUrlGenerator, asks it for an image source for the dark or light variant, and then loads
 * the remote URL with the default logo as placeholder or simply sets the default drawable. The
 * dark variant comes from the useDarkIcon attribute and is true when that attribute or the whole
 * AttributeSet is missing.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.brand_logo.BrandLogoUrlGenerator

import javax.inject.Inject

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class BrandRemoteLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var brandLogoUrlGenerator: BrandLogoUrlGenerator

    /**
     * Although lazy, this is first read inside init, so the attribute is resolved once during
     * construction.
     */
    private val useDarkIcon: Boolean by lazy {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BrandRemoteLogoView)
            val useDark = ta.getBoolean(R.styleable.BrandRemoteLogoView_useDarkIcon, true)
            ta.recycle()
            return@lazy useDark
        } ?: true
    }

    init {
        // Injection must run before brandLogoUrlGenerator is used below; reading the lateinit
        // field earlier would throw.
        DIManager.getAppComponent().inject(this)

        val imageSource = brandLogoUrlGenerator.getImageSource(useDarkIcon)
        imageSource.let {
            // For a remote load the default logo serves as placeholder, so something is shown
            // until the remote image arrives.
            if (it.shouldLoadLogoFromRemote()) {
                val options = ImageManager.Options(
                    placeholder = it.defaultLogo
                )
                loadImage(it.logoUrl, options)
            } else {
                setImageResource(it.defaultLogo)
            }
        }
    }
}
