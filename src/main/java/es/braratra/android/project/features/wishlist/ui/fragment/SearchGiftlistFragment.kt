/*
 * Lets the user look up a gift list by code and name, then opens the purchase screen for the first
 * match that has both a shared token and a pin. initializeView connects the view model's live data
 * to the observer and registers the fragment as text watcher on both inputs. A click passes both
 * values to the view model. The observer turns each result status into a loading state, a
 * no-results dialog or navigation, and every path that ends a search turns loading off again.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.quaravo.lefties.R

import es.braratra.android.project.features.wishlist.ui.activity.GiftlistPurchaseActivity
import es.braratra.android.project.features.wishlist.ui.dialog.GiftlistNoResultsDialog
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.input.TextInputView

class SearchGiftlistFragment : BaseFragment(), TextWatcher {

    @BindView(R.id.search_giftlist__input__code)
    lateinit var codeInput: TextInputView

    @BindView(R.id.search_giftlist__input__name)
    lateinit var nameInput: TextInputView

    @BindView(R.id.add_giftlist__button__search_new)
    lateinit var searchButton: Button

    private lateinit var viewModel: SearchGiftlistEventViewModel

    /**
     * Null results are ignored, and any status other than the three listed falls into the empty
     * branch without changing the screen.
     */
    private val searchGiftlistObserver = object : Observer<AsyncResult<List<WishlistBO>>> {
        override fun onChanged(result: AsyncResult<List<WishlistBO>>?) {
            if (result == null) {
                return
            }

            when (result.status) {
                AsyncResult.Status.SUCCESS -> success(result.data)
                AsyncResult.Status.ERROR -> showNoResultsDialog()
                AsyncResult.Status.LOADING -> setLoading(true)
                else -> {
                }
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_giftlist_search

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(SearchGiftlistEventViewModel::class.java)
        viewModel.searchGiftlistLiveData.observe(this, searchGiftlistObserver)

        activity?.setTitle(R.string.giftlist_search)

        // The button starts disabled, and only onTextChanged enables it again.
        searchButton.setEnabled(false)

        nameInput.setInputWatcher(this)
        codeInput.setInputWatcher(this)

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Both fields must hold text, so with name "Ana" and an empty code the button stays
        // disabled.
        searchButton.setEnabled(!nameInput.isEmpty && !codeInput.isEmpty)
    }

    override fun afterTextChanged(charSequence: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    @OnClick(R.id.add_giftlist__button__search_new)
    fun onSearchGiftlist() {
        viewModel.searchGiftlist(codeInput.value, nameInput.value)
    }

    private fun showNoResultsDialog() {
        val fragmentManager = childFragmentManager
        GiftlistNoResultsDialog.newInstance().show(fragmentManager, "")
        setLoading(false)
    }

    /**
     * Picks the first wishlist with both sharedToken and pin, so [A(token, no pin), B(token, pin)]
     * selects B. A null list, an empty list or a list with no such entry shows the no-results
     * dialog.
     */
    private fun success(wishlists: List<WishlistBO>?) {
        setLoading(false)

        // First wishlist that has both a shared token and a pin
        var wishlist: WishlistBO? = null
        if (wishlists != null) {
            for (wishlistBO in wishlists) {
                if (wishlistBO.sharedToken != null && wishlistBO.pin != null) {
                    wishlist = wishlistBO
                    break
                }
            }
        }

        if (wishlist != null) {
            val token = wishlist.sharedToken
            val pin = wishlist.pin
            // When the fragment is detached, activity is null and nothing is started, but loading
            // has already been cleared above.
            if (token != null && pin != null && activity != null) {
                GiftlistPurchaseActivity.startActivity(activity as Activity, token, pin, false)
            }
        } else {
            showNoResultsDialog()
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers write SearchGiftlistFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): SearchGiftlistFragment {
            return SearchGiftlistFragment()
        }
    }
}
