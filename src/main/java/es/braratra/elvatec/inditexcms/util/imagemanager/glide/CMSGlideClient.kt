/*
 * Builds a Glide request on the application context, optionally adds a cross-fade, then applies
 * the chosen crop and starts loading into the view. A crop is applied either as a Glide bitmap
 * transformation or by changing the ImageView itself. For WrapContentHeightImageView that means
 * setting crop offsets with a MATRIX scale type, and for other views a plain scale type. Every
 * step returns a new builder that must be reassigned, and into() comes last because it starts the
 * load.
 */
package es.braratra.elvatec.inditexcms.util.imagemanager.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper
import jp.wasabeef.glide.transformations.CropTransformation

class CMSGlideClient {

    companion object {
        fun loadImage(
            context: Context,
            imageUrl: String,
            imageView: ImageView,
            useFade: Boolean,
            cropType: CMSImageHelper.Companion.CropType
        ) {
            // Using the application context ties the request to the application lifecycle rather
            // than to an activity or fragment.
            var requestBuilder = createRequestBuilder(context, imageUrl)

            if (useFade) {
                requestBuilder = applyFade(requestBuilder)
            }

            // Default, and any other CropType not matched above, takes the else branch: no
            // transformation and FIT_CENTER.
            requestBuilder = when (cropType) {
                is CMSImageHelper.Companion.CropType.Top -> {
                    applyTopCrop(requestBuilder, imageView)
                }
                is CMSImageHelper.Companion.CropType.Circle -> {
                    applyCircleCrop(requestBuilder)
                }
                is CMSImageHelper.Companion.CropType.Center -> {
                    applyCenterCrop(requestBuilder, imageView)
                }
                is CMSImageHelper.Companion.CropType.Bottom -> {
                    applyBottomCrop(requestBuilder, imageView)
                }
                else -> {
                    // The scale type is set explicitly because views keep whatever scale type a
                    // previous call gave them.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    requestBuilder
                }
            }

            requestBuilder.into(imageView)
        }

        private fun createRequestBuilder(context: Context, imageUrl: String): RequestBuilder<Drawable> {
            return Glide.with(context.applicationContext).load(imageUrl)
        }

        private fun applyFade(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable>{
            return requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
        }

        /**
         * For a WrapContentHeightImageView, offsets (0, 0) pin the top edge. Other views get a TOP
         * CropTransformation on the bitmap instead. Both paths end with MATRIX.
         */
        private fun applyTopCrop(requestBuilder: RequestBuilder<Drawable>, imageView: ImageView): RequestBuilder<Drawable> {
            var requestBuilderTemp = requestBuilder

            when (imageView) {
                is WrapContentHeightImageView -> {
                    imageView.setCropOffset(0f, 0f)
                }

                else -> {
                    requestBuilderTemp = requestBuilderTemp.apply(RequestOptions.bitmapTransform(CropTransformation(0,0, CropTransformation.CropType.TOP)))
                }
            }

            imageView.scaleType = ImageView.ScaleType.MATRIX

            return requestBuilderTemp
        }

        /**
         * Only WrapContentHeightImageView is changed: offsets (0.5, 1) keep the bottom edge,
         * horizontally centred. Any other view keeps its current scale type and an unmodified
         * request.
         */
        private fun applyBottomCrop(requestBuilder: RequestBuilder<Drawable>, imageView: ImageView): RequestBuilder<Drawable> {
            when (imageView) {
                is WrapContentHeightImageView -> {
                    imageView.setCropOffset(0.5f, 1f)
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
            }

            return requestBuilder
        }

        /**
         * Offsets (0.5, 0.5) centre the crop on both axes. Other views rely on CENTER_CROP with no
         * bitmap transformation.
         */
        private fun applyCenterCrop(requestBuilder: RequestBuilder<Drawable>, imageView: ImageView): RequestBuilder<Drawable> {
            when (imageView) {
                is WrapContentHeightImageView -> {
                    imageView.setCropOffset(0.5f, 0.5f)
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }

                else -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            return requestBuilder
        }

        /**
         * This applies to every view type, and the view's scale type is left as it was.
         */
        private fun applyCircleCrop(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
            return requestBuilder.apply(RequestOptions.circleCropTransform())

        }
    }
}
