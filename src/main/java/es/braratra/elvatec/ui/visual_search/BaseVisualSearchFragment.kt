/*
 * Lets the user take a photo or pick an image, then hands its Uri to VisualSearchActivity for
 * detection. A click calls takePicture, which first asks for the CAMERA permission when the camera
 * is wanted but not granted. Once the permission is granted, onRequestPermissionsResult carries on
 * with the camera only. onInitializePickImageChooserIntent stores the camera output Uri in
 * capturedImage before starting the chooser. onActivityResult then uses the Uri from the returned
 * Intent, or capturedImage when no Intent came back.
 */
package es.braratra.elvatec.ui.visual_search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel
import es.braratra.elvatec.util.ChooserIntents

open class BaseVisualSearchFragment: BaseFragment() {

    override fun getLayoutResource(): Int = R.layout.container

    override fun initializeView(savedInstanceState: Bundle?) { }

    /**
     * Must persist between starting the chooser and its result, since a null result Intent is read
     * as a capture into this Uri.
     */
    private var capturedImage: Uri? = null
    protected val visualSearchViewModel: VisualSearchViewModel by lazy { ViewModelProvider(this).get(VisualSearchViewModel::class.java) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (canProcessImageFromUri(requestCode, resultCode)) {
            // With no context the result is dropped even when data is present.
            val imageSelected = if (data != null) context?.let { context -> ChooserIntents.getPickImageResultUri(context, data) } else capturedImage
            imageSelected?.let { (activity as? VisualSearchActivity)?.openDetectionsVisualSearch(true, it)  }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because CAMERA is the only permission requested; the
        // gallery option is not offered again after the grant.
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onInitializePickImageChooserIntent(true, false)
        }
    }

    @Optional
    @OnClick(R.id.get_image_from_camera)
    fun getImageFromCameraOnClick() {
        takePicture(true, false)
    }

    @Optional
    @OnClick(R.id.get_image_from_gallery)
    fun getImageFromGalleryOnClick() {
        takePicture(false, true)
    }

    private fun takePicture(includeCamera: Boolean, includeGallery: Boolean) {
        // While the fragment is detached, a click does nothing.
        context?.let { context ->
            if (includeCamera && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
            } else {
                onInitializePickImageChooserIntent(includeCamera, includeGallery)
            }
        }
    }

    private fun onInitializePickImageChooserIntent(includeCamera: Boolean, includeGallery: Boolean) {
        activity?.let { activity ->
            capturedImage = if (includeCamera) ChooserIntents.getImageOutputUri(activity) else null
            (ChooserIntents.getPickImageChooserIntent(activity, "", false, includeCamera, includeGallery, capturedImage)).apply {
                // When no app can handle the chooser, nothing starts and the click is silently
                // ignored.
                if (resolveActivity(activity.packageManager) != null) {
                    startActivityForResult(this, PICK_IMAGE_ID)
                }
            }
        }
    }

    private fun canProcessImageFromUri(requestCode: Int, resultCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_ID
    }

    companion object {

        private const val CAMERA_PERMISSION_REQUEST_CODE = 101
        private const val PICK_IMAGE_ID = 2001

        /**
         * Returns the base class itself, which only shows the container layout.
         */
        fun newInstance(): Fragment {
            return BaseVisualSearchFragment()
        }
    }

}
