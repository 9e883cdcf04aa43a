/*
 * Displays a QR code and a barcode for one order, both produced as bitmaps by PaperlessViewModel
 * from the order ID in the fragment arguments. newInstance stores the ID, and initializeView reads
 * it back and subscribes two ResourceObservers. On success each observer reveals the shared code
 * container and fills its own image; on failure it shows the error description. Loading state goes
 * through the fragment itself, acting as a BaseContract.LoadingView.
 */
package es.braratra.elvatec.ui.wallet.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

class PaperlessFragment : BaseFragment() {

    @BindView(R.id.fragment_paperless__container__qr)
    lateinit var qrContainer: View
    @BindView(R.id.qr_code)
    lateinit var qrCodeImage: ImageView
    @BindView(R.id.bar_code)
    lateinit var barCodeImage: ImageView
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    private lateinit var viewModel: PaperlessViewModel
    private val qrObserver: ResourceObserver<Bitmap>
    private val barcodeObserver: ResourceObserver<Bitmap>
    /**
     * Starts at 0 but is overwritten in initializeView, and it becomes null only when the fragment
     * has no arguments.
     */
    private var orderID: Long? = 0

    init {
        // The observers are built in init so they exist before initializeView subscribes them. The
        // cast hands this fragment to ResourceObserver as its loading view.
        qrObserver = object : ResourceObserver<Bitmap>(this as BaseContract.LoadingView) {
            override fun success(data: Bitmap?) {
                ViewUtils.setVisible(true, qrContainer)
                qrCodeImage.setImageBitmap(data)
            }

            override fun onError(error: UseCaseErrorBO) {
                showErrorMessage(error.description)
            }
        }
        barcodeObserver = object : ResourceObserver<Bitmap>(this as BaseContract.LoadingView) {
            override fun success(data: Bitmap?) {
                // Because both observers show the same container, it appears as soon as the first
                // of the two bitmaps arrives.
                ViewUtils.setVisible(true, qrContainer)
                barCodeImage.setImageBitmap(data)
            }

            override fun onError(error: UseCaseErrorBO) {
                showErrorMessage(error.description)
            }
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(PaperlessViewModel::class.java)
        // Bundle.getLong returns 0 for a missing key, so the null check below skips observing only
        // when the arguments themselves are absent.
        orderID = arguments?.getLong(ORDER_ID)
        val safeOrderID = orderID
        if (safeOrderID != null) {
            viewModel.getQrLiveData(safeOrderID).observe(this, qrObserver)
            viewModel.getBarcodeLiveData(safeOrderID).observe(this, barcodeObserver)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_paperless
    }

    companion object {

        private const val ORDER_ID = "ORDER_ID_KEY"

        @JvmStatic
        fun newInstance(orderId: Long): PaperlessFragment {
            val bundle = Bundle()
            val paperlessFragment = PaperlessFragment()
            bundle.putLong(ORDER_ID, orderId)
            paperlessFragment.arguments = bundle
            return paperlessFragment
        }
    }
}
