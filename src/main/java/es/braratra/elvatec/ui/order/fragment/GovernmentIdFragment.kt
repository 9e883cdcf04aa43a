/*
 * Collects a required government ID. When the save button is tapped with a non-empty value, it
 * stores the ID through GovermentIdViewModel and opens the order summary.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity
import es.braratra.elvatec.ui.order.viewmodel.GovermentIdViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView

class GovernmentIdFragment : BaseFragment() {

    @BindView(R.id.fragment_government__input__government_id)
    lateinit var governmentInput: TextInputView

    /**
     * Created on first use; the fragment-scoped provider returns the same instance on later calls.
     */
    val governmentIdViewModel by lazy {
        setupViewModel()
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        governmentInput.setHintText(getString(R.string.government_id))
        governmentInput.setRequiredInput(true)
        setupViewModel();
    }

    override fun getLayoutResource(): Int {
        return  R.layout.fragment_government_id
    }

    @OnClick(R.id.fragment_government__btn__save)
    fun onSaveId() {
        governmentInput.validate()
        // Saving and navigation depend only on the value being non-empty; an empty value keeps the
        // user on this screen.
        if (!TextUtils.isEmpty(governmentInput.value)) {
            governmentIdViewModel.saveGovermentId(governmentInput.value)
            OrderSummaryActivity.startActivity(activity)
        }
    }

    private fun setupViewModel(): GovermentIdViewModel {
        return ViewModelProviders.of(this).get(GovermentIdViewModel::class.java)
    }

  companion object {
    @JvmStatic
    fun newInstance() = GovernmentIdFragment()
  }
}
