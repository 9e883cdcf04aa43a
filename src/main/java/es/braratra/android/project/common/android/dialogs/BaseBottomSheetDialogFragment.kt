/*
 * Gives bottom sheet dialog fragments a shared base: subclasses supply their content view and,
 * optionally, a Configuration. The configuration is built once, sets cancelability in onCreate
 * and, in onCreateView, may add a show listener that makes the sheet transparent or expanded. The
 * view is bound with ButterKnife and unbound in onDestroyView.
 */
package es.braratra.android.project.common.android.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var unbinder: Unbinder
    /**
     * Built on first access, which happens in onCreate, so onConfigureDialog runs once per
     * fragment instance.
     */
    private val configuration: Configuration by lazy { onConfigureDialog() }
    /**
     * Null when the dialog is not a BottomSheetDialog. The value is cached after the first read,
     * which happens inside the show listener.
     */
    private val bottomSheetView: View? by lazy {
        (dialog as? BottomSheetDialog)?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    }

    abstract fun initializeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * Subclasses override this to return settings such as Configuration(isShownExpanded = true).
     * By default it returns all default values.
     */
    open fun onConfigureDialog(configuration: Configuration = Configuration()) = configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of the lazy configuration is what calls onConfigureDialog.
        isCancelable = configuration.isCancellable
    }


    @Deprecated(message = "Don't override this method for the BottomSheetBuilder to work properly.", replaceWith = ReplaceWith("override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {"))
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches the show listener before the subclass content view is created.
        setUpBottomDialog(dialog)
        val view = initializeView(inflater, container, savedInstanceState)
        // unbinder is lateinit, so onDestroyView depends on this line having run.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    private fun setUpBottomDialog(dialog: Dialog?) {
        val configuration = configuration
        // With default settings no show listener is installed. Configuration(isCancellable =
        // false) is not the default, so a listener is set, but neither of its branches acts.
        if (configuration.isNotDefaultConfiguration()) {
            (dialog as? BottomSheetDialog)?.configureDialog(configuration)
        }
    }

    /**
     * Data class equality compares all three flags against the defaults false, false and true.
     */
    private fun Configuration.isNotDefaultConfiguration() = this != Configuration()

    private fun BottomSheetDialog.configureDialog(configuration: Configuration) {
        // Delayed until the dialog is shown, when the bottom sheet view is attached.
        setOnShowListener {
            if (configuration.hasTransparentBackground) bottomSheetView?.setTransparentBackground()
            if (configuration.isShownExpanded) bottomSheetView?.showExpanded()
        }
    }

    private fun View.setTransparentBackground() {
        background = ColorDrawable(Color.TRANSPARENT)
    }

    private fun View.showExpanded() {
        // from() throws unless this view's parent is a CoordinatorLayout and the view has a
        // BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(this)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    data class Configuration(
        val hasTransparentBackground: Boolean = false,
        val isShownExpanded: Boolean = false,
        val isCancellable : Boolean = true
    )
}
