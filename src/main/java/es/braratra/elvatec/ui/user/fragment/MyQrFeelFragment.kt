/*
 * A screen that shows the signed-in user's QR code along with their name and email. The QR image
 * comes from ClubFeelViewModel as a Uri that is observed through LiveData. The name and email are
 * read straight from the injected SessionData.
 */
package es.braratra.elvatec.ui.user.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver
import javax.inject.Inject

class MyQrFeelFragment : BaseFragment() {

    private var clubFeelViewModel: ClubFeelViewModel? = null

    @Inject
    lateinit var sessionData: SessionData

    @BindView(R.id.my_qr_feel__image__qr)
    lateinit var qrImageView: ImageView
    @BindView(R.id.my_qr_feel__label__user_name)
    lateinit var userNameLabel: TextView
    @BindView(R.id.my_qr_feel__label__user_mail)
    lateinit var mailLabel: TextView


    companion object {

        fun newInstance(): MyQrFeelFragment {
            return MyQrFeelFragment()
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    //region INIT
    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(getToolbarTitle())
        // Scoped to this fragment, so it is reused for as long as the fragment lives.
        clubFeelViewModel = ViewModelProviders.of(this).get(ClubFeelViewModel::class.java)
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // and does not outlive the bound ImageView.
        clubFeelViewModel?.generateClubFeelQrCode()?.observe(viewLifecycleOwner, generateQRClubFeelResourceObserver)
        userNameLabel.text = sessionData.userName
        mailLabel.text = sessionData.userEmail
    }
    //endregion

    //region CUSTOM_VIEWS_METHODS
    private fun getToolbarTitle(): String {
        // Joins two localized strings with " - " between them.
        return "${ResourceUtil.getString(R.string.zara_home_feel)} - ${ResourceUtil.getString(R.string.qr_code)}"
    }
    //endregion

    //region OBSERVERS
    private val generateQRClubFeelResourceObserver = object : ResourceObserver<Uri>(this) {
        override fun success(data: Uri?) {
            // A null Uri is passed straight to setImageURI.
            qrImageView.setImageURI(data)
        }
    }
    //endregion
    
    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_qr_feel
    }
}
