/*
 * Lets the user rename a wishlist. The current name comes from the fragment arguments and is used
 * to ask the view model for the wishlist. Accept stays disabled until the input has text. On
 * accept, the typed name is written into the loaded wishlist and sent as an update together with
 * the old name. The update observer drives the loader and button, returns the new name to the host
 * activity on success, and shows an error message on failure. Accept does nothing until the
 * wishlist load has succeeded.
 */
package es.braratra.elvatec.ui.wishCart.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.AsyncResult.Status
import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ViewUtils

class WishlistNameInputFragment : BaseFragment() {

    @BindView(R.id.wishlistNameInputName) lateinit var inputName: TextInputView
    @BindView(R.id.wishlistNameButtonAccept) lateinit var buttonAccept: TextView
    @BindView(R.id.wishlistNameLoading) lateinit var loader: ProgressBar

    private lateinit var viewModel: UpdateWishlistNameViewModel

    private lateinit var wishlist: WishlistBO
    private lateinit var wishlistActualName: String

    /**
     * Observer to know when the update status changes.
     */
    private val updateObserver = Observer<AsyncResult<WishlistBO>> { asyncResult ->
        asyncResult?.let {
            // The loader is shown and accept disabled only during LOADING, so a second update
            // cannot be sent while one is pending.
            loader.setVisible(it.status == Status.LOADING)
            // Any non-loading status re-enables the button, even if the input is currently empty.
            buttonAccept.isEnabled = it.status != Status.LOADING

            // The result is delivered only when ViewUtils.canUse accepts the activity; the safe
            // calls below still allow a null activity.
            if (it.status == Status.SUCCESS && ViewUtils.canUse(activity)) {
                // The caller receives the typed name under WISHLIST_UPDATE_NAME, together with
                // RESULT_OK.
                activity?.setResult(Activity.RESULT_OK, Intent().also { intent ->
                    intent.putExtra(WISHLIST_UPDATE_NAME, inputName.getValue())
                })
                activity?.finish()
            }

            if (it.status == Status.ERROR) {
                showErrorMessage(getString(R.string.default_error))
            }
        }
    }


    companion object {
        private const val WISHLIST_NAME = "WISHLIST_NAME"
        private const val WISHLIST_UPDATE_NAME = "WISHLIST_UPDATE_NAME"

        /**
         * Instance a WishlistNameInputFragment.
         *
         * @param wishlistName name of the wishlist.
         *
         * @return [WishlistNameInputFragment]
         */
        fun newInstance(wishlistName: String) = WishlistNameInputFragment().also {
            val arguments = Bundle()
            // The name travels in the arguments Bundle, which Android keeps when the fragment is
            // recreated.
            arguments.putString(WISHLIST_NAME, wishlistName)
            it.arguments = arguments
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    @OnClick(R.id.wishlistNameButtonAccept)
    fun onUpdate() {
        // Does nothing if the wishlist request has not yet succeeded, because wishlist is lateinit
        // and is only assigned on a successful load.
        if (!::wishlist.isInitialized) return
        // This changes the loaded wishlist object itself; the old name is passed separately so the
        // update can still identify the list.
        wishlist.name = inputName.getValue()
        viewModel.onUpdateWishlist(wishlistActualName, wishlist)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string rather than null.
        wishlistActualName = arguments?.getString(WISHLIST_NAME).orEmpty()

        viewModel = ViewModelProviders.of(this).get(UpdateWishlistNameViewModel::class.java)

        // Observe wishlist data
        viewModel.wishlistDataLiveData.observe(this, Observer {
            // The loading state follows the wishlist fetch, which is separate from the update
            // loader above.
            setLoading(it.status == Status.LOADING)
            if (it.status == Status.SUCCESS) {
                // The wishlist is assigned only on SUCCESS with non-null data, so onUpdate stays a
                // no-op otherwise.
                it.data?.let { wishlist -> this.wishlist = wishlist }
            }
        })

        // Request wishlist data
        viewModel.requestWishlist(wishlistActualName)

        // Observe update wishlist status
        viewModel.updateStatusLiveData.observe(this, updateObserver)

        // Disable accept button at the beginning.
        buttonAccept.isEnabled = false

        KeyboardUtils.showSoftKeyboard(inputName)

        inputName.getInput()?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, deleting the last character disables accept, and typing "a" enables
                // it again.
                buttonAccept.isEnabled = s.toString().isNotEmpty()
            }
        })


    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_wishlist_name_input
    }

}
