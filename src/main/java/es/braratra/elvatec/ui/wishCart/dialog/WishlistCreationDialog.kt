/*
 * Shows a dialog where the user names a new wishlist, with an optional product image and an
 * optional public checkbox, and asks a shared view model to create it. onViewCreated binds the
 * views and reads the image URL from the arguments. It then picks a view model scoped to the
 * parent fragment, else the activity, else the dialog itself, and wires the text watcher and the
 * action button. Typing switches the button between a cancel style and an accept style. Pressing
 * it with a name calls createWishlist and observes getWishlists until a non-loading result closes
 * the dialog.
 */
package es.braratra.elvatec.ui.wishCart.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import es.braratra.elvatec.inditexextensions.view.doIfContains
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ViewUtils
import elvatec.sdos.es.imageloader.extensions.loadImage

class WishlistCreationDialog : DialogFragment() {

    // Views
    @BindView(R.id.wishlist_creation_dialog__btn__action)
    lateinit var actionBtn: TextView
    @BindView(R.id.wishlist_creation_dialog__img__collage)
    lateinit var collageImg: ImageView
    @BindView(R.id.wishlist_creation_dialog__img__empty)
    lateinit var emptyImg: ImageView
    @BindView(R.id.wishlist_creation_dialog__input__name)
    lateinit var nameInput: EditText
    @BindView(R.id.wishlist_creation_dialog__view__loading)
    lateinit var wishlistLoading: View
    @BindView(R.id.wishlist_creation_dialog__check__public_wishlist)
    lateinit var publicWishlistCheck: CheckBox

    // ButterKnife
    private var unbinder: Unbinder? = null

    // View model
    lateinit var wishlistViewModel: WishlistTabsViewModel

    // Parametro
    private var productImageUrl: String? = null

    /***************FACTORY METHODS*************/
    companion object {
        /**
         * Bundle key under which newInstance stores the image URL and initArguments reads it back.
         */
        const val PRODUCT_IMAGE = "PRODUCT_IMAGE"

        @JvmStatic
        fun newInstance(productImageUrl: String? = null): WishlistCreationDialog {
            val args = Bundle()
            val fragment = WishlistCreationDialog()
            // A null URL is left out of the bundle, so initArguments finds no key, productImageUrl
            // stays null and the empty placeholder image stays visible.
            if (productImageUrl != null) args.putString(PRODUCT_IMAGE, productImageUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /***************CALLBACKS*************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_wishlist_creation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must happen before any @BindView field is used below; the Unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view)

        initArguments()

        //Get view model
        wishlistViewModel = when {
            // Scoping to the parent fragment or the activity lets this dialog share the host's
            // WishlistTabsViewModel instance, so the host sees the wishlist created here; only
            // with neither present does the dialog get its own.
            parentFragment != null -> ViewModelProviders.of(parentFragment!!)
            activity != null -> ViewModelProviders.of(activity!!)
            else -> ViewModelProviders.of(this)
        }.get(WishlistTabsViewModel::class.java)

        // Set up UI
        publicWishlistCheck.isChecked = false
        // The checkbox starts unchecked and is shown only when shared wishlists are enabled; while
        // hidden it stays false, so createWishlist receives false.
        publicWishlistCheck.setVisible(AppConfiguration.isSharedWishlistsEnabled())
        setOnTextChangeListener()
        setClickListeners()
        drawProductImage()
        // Focus and the soft keyboard are requested in a posted runnable so they run after the
        // view is attached and laid out.
        nameInput.post {
            nameInput.requestFocus()
            KeyboardUtils.showSoftKeyboard(nameInput)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife view references; the bound fields must not be used after this.
        unbinder?.unbind()
    }

    private fun initArguments() {
        arguments.doIfContains(PRODUCT_IMAGE) { bundle ->
            productImageUrl = bundle.getString(PRODUCT_IMAGE)
        }
    }

    private fun setOnTextChangeListener() {
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit. An empty field styles the button as Cancel (black text,
                // silver outline), and any text styles it as Accept (white on black). The context
                // check skips restyling while the fragment is detached.
                context?.let { context ->
                    if (s.isNullOrEmpty()) {
                        setButtonStyle(resources.getString(R.string.cancel), ContextCompat.getColor(context, R.color.black),
                                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_silver_4_radius_1_stroke))
                    } else {
                        setButtonStyle(resources.getString(R.string.accept), ContextCompat.getColor(context, R.color.white),
                                ContextCompat.getDrawable(context, R.drawable.selector_black_button_bg))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /***************METHODS UTILS*************/
    private fun setButtonStyle(text: String, textColor: Int, background: Drawable?) {
        actionBtn.text = text
        actionBtn.setTextColor(textColor)
        actionBtn.background = background
    }

    private fun setClickListeners() {
        actionBtn.setOnClickListener {
            // The action follows the label: with an empty name it only closes; otherwise it
            // creates the wishlist with the name and public flag, then observes the wishlist list
            // with this fragment as lifecycle owner.
            if (nameInput.text.isEmpty()) dismiss() else {
                wishlistViewModel.createWishlist(nameInput.text.toString(), publicWishlistCheck.isChecked)
                wishlistViewModel.getWishlists().observe(this, wishlistCreationObserver)
            }
        }
    }

    private fun drawProductImage() {
        // Only a passed URL makes the collage load that image and replace the placeholder;
        // otherwise the layout's default visibility is kept.
        if(productImageUrl!=null) {
            collageImg.loadImage(productImageUrl!!)
            ViewUtils.setVisible(true, collageImg)
            ViewUtils.setVisible(false, emptyImg)
        }
    }

    /**
     * Handles each emission of the wishlist list. Null results are ignored, the loading view is
     * shown while the status is LOADING, and any other status closes the dialog; for example,
     * LOADING then a final result shows the spinner and then dismisses.
     */
    private val wishlistCreationObserver = Observer<AsyncResult<*>> { result ->
        result?: return@Observer
        result.run {
            val isLoading = AsyncResult.Status.LOADING == status
            wishlistLoading.setVisible(isLoading)
            if (!isLoading) dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialogWindow = dialog?.window
        val attrs = dialogWindow?.attributes

        // Sets the window to full screen width and a height that fits the content, and clears the
        // window background so the layout's own shape shows through.
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.apply {
            // The changed attributes are assigned back to the window so the new size takes effect.
            this.attributes = attrs as WindowManager.LayoutParams
        }
    }
}
