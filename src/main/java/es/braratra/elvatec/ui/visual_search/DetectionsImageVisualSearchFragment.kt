/*
 * Shows a chosen photo and puts a tappable label on each garment the view model detects in it.
 * initializeView loads the image named in the fragment arguments, asks the view model to recognise
 * it and waits for a compressed image URI. setMainImage reads that image's pixel size and waits
 * until the ImageView has a height. It then works out the width the image is drawn at and its side
 * margin, and only after that subscribes to the detection results. Each detection's pixel point
 * becomes a fraction of the image, is shifted for the margin and is pinned in labelsContainer with
 * two new guidelines. Tapping a label passes the detection to VisualSearchActivity, and errors
 * show an OK dialog that goes back.
 */
package es.braratra.elvatec.ui.visual_search

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.net.Uri.EMPTY
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DetectionBO
import es.braratra.elvatec.data.bo.DetectionResultBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.manager.ImageManager

class DetectionsImageVisualSearchFragment : BaseFragment() {

    companion object {
        private const val KEY_IMAGE_URI = "DetectionsImageVisualSearchFragment.IMAGE_URI"

        /**
         * The URI is stored as a string under KEY_IMAGE_URI, and getImageUri parses it back.
         */
        fun newInstance(uri: Uri): Fragment = DetectionsImageVisualSearchFragment()
                .apply {
                    arguments = Bundle()
                    arguments?.putString(KEY_IMAGE_URI, uri.toString())
                }
    }

    /**
     * Cached dimension used as the label text's end padding and subtracted from the label size
     * when placing a label on its point.
     */
    private val dp5 by lazy { ResourceUtil.getDimen(R.dimen.mini_min) }

    @BindView(R.id.detections_image_visual_search__image__main)
    lateinit var imageMain: ImageView
    @BindView(R.id.detections_image_visual_search__container__label)
    lateinit var labelsContainer: ConstraintLayout
    @BindView(R.id.detections_image_visual_search__container__main)
    lateinit var container: ConstraintLayout

    /**
     * Pixel size of the compressed image, read from its bounds in setMainImage; detection
     * coordinates are divided by these, so labels are only placed after both are checked to be
     * above zero.
     */
    private var originalImageHeight = 0
    private var originalImageWidth = 0
    /**
     * imageWidth is the width the image is drawn at for the view's height and the image's aspect
     * ratio; imageDrawedWidthDifference is the blank margin on each side. Both stay 0.0 until
     * calculateDrawedImageMeasures runs.
     */
    private var imageWidth: Double = 0.0
    private var imageDrawedWidthDifference: Double = 0.0

    private val visualSearchViewModel by lazy { ViewModelProvider(this).get(VisualSearchViewModel::class.java) }

    override fun getLayoutResource(): Int = R.layout.fragment_detections_image_visual_search

    override fun initializeView(savedInstanceState: Bundle?) {
        val imageUri = getImageUri()

        // With an EMPTY URI nothing is loaded or recognised and the processing error dialog is
        // shown instead.
        if (imageUri != EMPTY) {
            setLoading(true)
            imageMain.loadImage(imageUri,
                    ImageManager.Options(cropType = ImageLoader.CropType.Default()))
            visualSearchViewModel.resetImageUri()
            visualSearchViewModel.selectedCompressedUriLiveData
                    .observe(viewLifecycleOwner, Observer<Uri> { uri: Uri ->
                        if (uri != EMPTY) {
                            setMainImage(uri)
                        }
                    })
            // Recognition starts after the observer is registered.
            visualSearchViewModel.requestForRecognizeTheGarment(imageUri)
        } else {
            showErrorMessage(getString(R.string.image_processing_error))
        }

    }



    /**
     * Always returns true, so the back press is consumed here and the hosting activity is
     * finished.
     */
    override fun onInterceptBackPressed(): Boolean {
        if (ViewUtils.canUse(activity)) {
            activity?.finish()
        }
        return true
    }

    override fun showErrorMessage(errorMessage: String?) {
        val activity = this.activity
        if (ViewUtils.canUse(activity)) {
            // Inside the click listener the fragment's activity is looked up and checked again,
            // because it may be gone by the time OK is pressed.
            DialogUtils.createOkDialog(activity, errorMessage, false, View.OnClickListener {
                if (ViewUtils.canUse(this@DetectionsImageVisualSearchFragment.activity)) {
                    this@DetectionsImageVisualSearchFragment.activity?.onBackPressed()
                }
            }).show()
        }
    }

    @OnClick(R.id.detections_image_visual_search__button__close)
    fun closeOnClick() {
        activity?.onBackPressed()
    }

    /**********************************
     *          MAIN IMAGE            *
     **********************************/
    private fun setMainImage(imageUri: Uri) {
        imageUri.let {
            val originalUriMeasurements = calculateMeasurementsFromOriginalImageUri(it)

            originalImageHeight = originalUriMeasurements.outHeight
            originalImageWidth = originalUriMeasurements.outWidth

            // Sizes that are not positive mean the bounds could not be read; then the first image
            // stays shown and detections are never observed.
            if (originalImageHeight > 0 && originalImageWidth > 0) {
                imageMain.loadImage(imageUri,
                        ImageManager.Options(cropType = ImageLoader.CropType.Default()))
                // Waits for a layout pass in which the ImageView has a non-zero height, then
                // removes itself so the setup runs once. Subscribing to detections only here makes
                // sure imageWidth is computed before any label is placed.
                imageMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val imageHeight = imageMain.measuredHeight.toDouble()
                        if (imageHeight > 0) {
                            imageMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            calculateDrawedImageMeasures(originalUriMeasurements.outHeight, originalUriMeasurements.outWidth, imageHeight)
                            visualSearchViewModel.garmentFamiliesLiveData
                                    .observe(viewLifecycleOwner, detectionResultObserver)
                        }
                    }
                })
            }
        }
    }

    private fun calculateMeasurementsFromOriginalImageUri(intent: Uri): BitmapFactory.Options {
        // inJustDecodeBounds fills only outWidth and outHeight, without allocating a bitmap. If
        // the context or stream is null, the options come back undecoded.
        val drawableOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        context?.contentResolver?.openInputStream(intent)?.use { imageStream ->
            BitmapFactory.decodeStream(imageStream, null, drawableOptions)
        }

        return drawableOptions
    }

    private fun calculateDrawedImageMeasures(originalImageHeight: Int, originalImageWidth: Int, imageHeight: Double) {
        // Example: for a 500x1000 image the proportion is 2.0. With a view 800 tall, imageWidth is
        // 400; with a view 600 wide, the margin is (600 - 400) / 2 = 100 on each side. When the
        // view is narrower, the margin is negative and is later ignored.
        val proportion = originalImageHeight.toDouble() / originalImageWidth.toDouble()

        if (proportion > 0) {
            imageWidth = imageHeight / proportion
            imageDrawedWidthDifference = (imageMain.measuredWidth - imageWidth) / 2.toDouble()
        }
    }

    /**********************************
     *               DETECTIONS       *
     **********************************/
    private val detectionResultObserver = Observer<Resource<DetectionResultBO>> {resource ->
        setLoading(resource?.status == Status.LOADING)

        // SUCCESS with an empty or null detection list is treated as "product not found". ERROR
        // shows the resource's error description. The loading state follows Status.LOADING.
        resource?.let {
            when {
                it.status == Status.SUCCESS -> {
                    if (resource.data?.detections.isNotEmpty()) {
                        loadDetectionsOnImage(resource.data?.detections)
                    } else {
                        showErrorMessage(
                                ResourceUtil.getString(R.string.product_not_found))
                    }
                }
                it.status == Status.ERROR ->
                    showErrorMessage(resource.error?.description)
            }
        }
    }

    private fun loadDetectionsOnImage(featuresDetected: List<DetectionBO>?) {
        featuresDetected?.let {
            for (feature in it) {
                // The *100 and /100 cancel, leaving point / original size. For example, pointY 500
                // in a 1000-pixel-tall image gives 0.5.
                var relativePositionHeight: Float = (feature.point.pointY * 100).toFloat() / originalImageHeight / 100
                var relativePositionWidth: Float = (feature.point.pointX * 100).toFloat() / originalImageWidth / 100

                if (imageDrawedWidthDifference > 0) {
                    // Pulls the x fraction in for the side margins: x becomes x * (1 - margin /
                    // imageWidth). Example: margin 100, imageWidth 400, pointX 250 of 500 gives
                    // factor 1.25, so 0.5 - (0.625 - 0.5) = 0.375.
                    val withDifferenceCompareToViewContainer = (((imageDrawedWidthDifference * 100) / imageWidth).toFloat() / 100) + 1
                    relativePositionWidth -= withDifferenceCompareToViewContainer * relativePositionWidth - relativePositionWidth
                }

                val viewTextView = createViewLabel(feature)
                // The label is shifted left by half its width and up by its full height, so the
                // circle below the text sits near the detected point.
                setPositionLabel(viewTextView, relativePositionWidth - getApproximateWidth(viewTextView),
                        relativePositionHeight - getApproximateHeight(viewTextView))
                setOnClickTextView(feature, viewTextView)
            }
        }
    }

    private fun createViewLabel(detection: DetectionBO): View {
        val container = createContainerLayoutLabel()
        val textView = createTextViewLabel(detection.label)
        val imageView = createImageView()

        container.addView(textView)
        container.addView(imageView)
        // Added to labelsContainer before positioning, so the ConstraintSet cloned in
        // setPositionLabel includes it.
        labelsContainer.addView(container)

        return container
    }

    private fun createContainerLayoutLabel(): LinearLayout {
        return LinearLayout(context).apply {
            id = LinearLayout.generateViewId()
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun createTextViewLabel(label: String): TextView {
        // The text comes from a string resource whose name is "visual_search_" plus the label with
        // hyphens turned into underscores. The trailing space separates the text from the end
        // arrow drawable.
        var detectionString = ResourceUtil.getStringFromIdentifier("visual_search_" + label.replace("-", "_"))
        detectionString = "$detectionString "
        detectionString = detectionString.capitalize()

        return TextView(context).apply {
            id = TextView.generateViewId()
            text = detectionString
            setTextColor(Color.BLACK)
            background = ResourceUtil.getDrawable(R.drawable.comic_ballon_shape)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_next_small_black, 0)
            setPadding(ScreenUtils.dpToPx(8),
                    ResourceUtil.getDimen(R.dimen.min),
                    dp5,
                    ResourceUtil.getDimen(R.dimen.dp9))
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            id = ImageView.generateViewId()
            setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_vs_circle_detection))
        }
    }

    /**
     * Every label adds two more guidelines to labelsContainer, and none are removed. Guideline
     * percents are fractions of labelsContainer's size.
     */
    private fun setPositionLabel(view: View, relativePositionWidth: Float, relativePositionHeight: Float) {
        val guidelineVertical: Guideline = getNewGuideline(ConstraintLayout.LayoutParams.VERTICAL)
        labelsContainer.addView(guidelineVertical)
        guidelineVertical.setGuidelinePercent(relativePositionWidth)

        val guidelineHorizontal: Guideline = getNewGuideline(ConstraintLayout.LayoutParams.HORIZONTAL)
        labelsContainer.addView(guidelineHorizontal)
        guidelineHorizontal.setGuidelinePercent(relativePositionHeight)

        ConstraintSet().apply {
            // Cloning after the label and guidelines are added, so their ids are known to the set
            // when applyTo runs.
            clone(labelsContainer)
            connect(view.id, ConstraintSet.START, guidelineVertical.id, ConstraintSet.END)
            connect(view.id, ConstraintSet.TOP, guidelineHorizontal.id, ConstraintSet.BOTTOM)
            applyTo(labelsContainer)
        }
    }

    private fun getApproximateWidth(viewContainer: View): Float {
        // UNSPECIFIED specs give the label's natural size. Example: measured width 220, dp5 20,
        // imageWidth 400 gives (200 / 400) / 2 = 0.25.
        viewContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return (((viewContainer.measuredWidth - dp5) * 100).toFloat() / imageWidth.toFloat() / 100) / 2
    }

    private fun getApproximateHeight(viewContainer: View): Float {
        viewContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Unlike the width, this is not halved, and it is divided by the ImageView's measured
        // height rather than by imageWidth.
        return (((viewContainer.measuredHeight - dp5) * 100).toFloat() / imageMain.measuredHeight / 100)
    }

    private fun getNewGuideline(orientation: Int): Guideline {
        return Guideline(context).apply {
            id = Guideline.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                this.orientation = orientation
            }
        }
    }

    private fun setOnClickTextView(detection: DetectionBO, label: View) {
        label.setOnClickListener {
            // Clears the last selected feature parameter before opening the recommendation
            // selector. The safe cast does nothing if another activity hosts the fragment.
            visualSearchViewModel.setLastFeatureParamSelected(null)
            (activity as? VisualSearchActivity)?.openSelectorRecommendationsTypeVisualSearch(detection)
        }
    }

    private fun getImageUri() = Uri.parse(arguments?.getString(KEY_IMAGE_URI)) ?: EMPTY
}
