/*
 * Adapts ImageManager to Fresco. initialize configures Fresco's global pipeline, and every later
 * call relies on that state, so initialize has to run first. The view-based methods act only when
 * the view is a SimpleDraweeView and otherwise return without doing anything. Sized loads build an
 * ImageRequest with ResizeOptions, and unsized loads may first change the view's scale type. The
 * auto-aspect method installs a controller whose listener resizes the view as images arrive.
 * getBitmapFromUrl uses no view: it fetches a decoded image from the pipeline and forwards the
 * outcome to the caller's listener.
 */
package elvatec.sdos.es.imageloader.manager.fresco

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.net.Uri

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import okhttp3.OkHttpClient

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.manager.ImageManager

class FrescoManager : ImageManager {
    override fun initialize(okHttpClient: OkHttpClient, appContext: Context) {
        // The main disk cache is capped at 2000 × 1024 × 1024 = 2,097,152,000 bytes.
        val diskCacheConfig = DiskCacheConfig.newBuilder(appContext).setMaxCacheSize(2000L * 1024 * 1024).build()
        // Network fetches go through the supplied OkHttpClient, so its interceptors and timeouts
        // apply to image downloads.
        val config = OkHttpImagePipelineConfigFactory.newBuilder(appContext, okHttpClient).setMainDiskCacheConfig(diskCacheConfig).build()

        Fresco.initialize(appContext, config)
    }

    override fun loadImage(imageView: Any?, drawableResId: Int, options: ImageManager.Options?) {
    }

    override fun loadImage(imageView: Any?, uri: Uri, options: ImageManager.Options?) {
        if (imageView is SimpleDraweeView) {
            // Both dimensions must be set to take the resize path; otherwise the image loads
            // unsized.
            if ((options != null && options.width != ImageManager.NO_SIZE) && (options != null && options.height != ImageManager.NO_SIZE)) {
                loadImageWithMeasures(imageView, uri, options.width, options.height)
            } else {
                // The crop type matters only on this unsized path. Top installs a custom scale
                // type on the view's hierarchy, and that change stays on the view. A later Default
                // load on the same view therefore keeps the top crop.
                when (options?.cropType) {
                    is ImageLoader.CropType.Top -> imageView.applyTopCrop()
                    is ImageLoader.CropType.Default -> {}
                    else -> {}
                }

                imageView.setImageURI(uri)
            }
        }
    }

    override fun loadImageAutoAspectRatio(imageView: Any?, uri: Uri, options: ImageManager.Options?) {
        if (imageView is SimpleDraweeView) {
            val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                        // The final image fixes the view's aspect ratio. For example, 800×600
                        // gives 800 / 600f ≈ 1.333. Dividing by a Float avoids integer truncation,
                        // which would give 1.
                        override fun onFinalImageSet(id : String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            imageInfo?.let {
                                if (it.width > 0) {
                                    val aspectRatio = imageInfo.width / imageInfo.height.toFloat()
                                    imageView.setAspectRatio(aspectRatio)
                                }
                            }
                        }
                        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                            super.onIntermediateImageSet(id, imageInfo)
                            // A null imageInfo maps to -1 and fails the check. Only a positive
                            // width sets the ratio from the intermediate image, and the final
                            // image may change it again.
                            if (imageInfo?.width ?: -1 > 0) {
                                val aspectRatio = imageInfo!!.width / imageInfo.height.toFloat()
                                imageView.setAspectRatio(aspectRatio)
                            }
                        }
                    })
                    .build()
            // Assigning the controller starts the load. No old controller is passed, so the view's
            // previous controller is replaced.
            imageView.controller = controller
        }
    }

    override fun getBitmapFromUrl(imageView: Any?, url: String, context: Context, imageBitmapLoaderListener: ImageManager.ImageBitmapLoaderListener) {
        // Progressive rendering lets partial decodes of progressive JPEGs be delivered before the
        // full image.
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true)
        val imagePipeline = Fresco.getImagePipeline()
        val request = imageRequestBuilder.build()
        val dataSource = imagePipeline.fetchDecodedImage(request, context)

        // CallerThreadExecutor runs the subscriber callbacks on whatever thread delivers the
        // result, not on the main thread. Listener code that touches views must switch threads
        // itself.
        dataSource.subscribe(ImageManagerBaseBitmapDataSubscriber(imageBitmapLoaderListener), CallerThreadExecutor.getInstance())
    }

    private fun loadImageWithMeasures(imageView: Any, uri: Uri, width: Float, height: Float) {
        if (imageView is SimpleDraweeView) {
            val request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(ResizeOptions(width.toInt(), height.toInt()))
                    .build()
            val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(imageView.controller)
                    .setImageRequest(request)
                    .build() as PipelineDraweeController
            imageView.controller = controller
        }
    }

    /**
     * Bridges Fresco's data source to ImageBitmapLoaderListener. BaseBitmapDataSubscriber releases
     * the bitmap after onNewResultImpl returns, so a listener that keeps the bitmap must copy it.
     */
    private class ImageManagerBaseBitmapDataSubscriber(val imageBitmapLoaderListener: ImageManager.ImageBitmapLoaderListener) : BaseBitmapDataSubscriber() {
        override fun onNewResultImpl(bitmap: Bitmap?) { imageBitmapLoaderListener.onBitmapLoaded(bitmap) }
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) { imageBitmapLoaderListener.onErrorLoadingBitmap() }
    }

    // Scales the image to the view's width, centres it horizontally and anchors it to the top
    private fun SimpleDraweeView.applyTopCrop() :  SimpleDraweeView {
        val scaleType: ScalingUtils.ScaleType = object : ScalingUtils.ScaleType {
            // Example: a parent 1080 wide at left 0 and a child 540×900 give scale 2.0. Then
            // dWidth = 0 + (1080 − 540×2.0) × 0.5 = 0. Width fills the parent exactly, the top
            // edge stays at y 0, and any extra height falls below the view's bottom.
            override fun getTransform(outTransform: Matrix, parentRect: Rect, childWidth: Int, childHeight: Int, focusX: Float, focusY: Float): Matrix {
                val scale: Float = parentRect.width() / childWidth.toFloat()
                val dWidth = parentRect.left + (parentRect.width() - childWidth * scale)* 0.5f

                outTransform.setScale(scale,scale)
                // Adding 0.5 and then truncating rounds a non-negative offset to the nearest whole
                // pixel. There is no vertical translation, which is what anchors the image to the
                // top.
                outTransform.postTranslate((dWidth+0.5f).toInt().toFloat(),0f)

                return outTransform
            }
        }

        // focusX and focusY are ignored, so the view's focus point has no effect under this scale
        // type.
        this.hierarchy.actualImageScaleType = scaleType
        return this
    }
}
