/*
 * Backs the invoice-request form. On creation it loads the country list and a captcha image. It
 * then sends the invoice request together with the session cookie that the captcha call returned,
 * and downloads a help PDF for shop or online tickets. Results reach the screen through LiveData:
 * countries and captcha in shared fields, each invoice request in its own LiveData, and the
 * loading flag raised while the PDF downloads. The injected use cases run through the injected
 * UseCaseHandler.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.CreateInvoiceRequestDTO
import es.braratra.elvatec.data.dto.response.CountryResponseDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.PdfManager
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC
import es.braratra.elvatec.task.usecases.GetCountriesUC
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.UrlUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.mspots.MspotPdfDownloader

import javax.inject.Inject

class RequestInvoiceViewModel : ViewModel() {

    @Inject
    lateinit var callWsCreateInvoiceUC: CallWsCreateInvoiceUC
    @Inject
    lateinit var getCountriesUC: GetCountriesUC
    @Inject
    lateinit var getWsBilleCatpchaUC: GetWsBilleCatpchaUC
    @Inject
    lateinit var pdfManager: PdfManager
    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    val countriesLiveData = QuaravoLiveData<List<CountryResponseDTO>>()
    val loading = QuaravoLiveData<Boolean>()
    val captchaLiveData = QuaravoLiveData<Bitmap>()
    /**
     * Overwritten by each successful captcha load that returns a session; createInvoice reads it
     * at call time.
     */
    var sessionCookie = ""
    /**
     * Holds the last help URL built by showPdf.
     */
    var urlPdf = ""

    /**
     * Injection has to come first, because the use cases and the handler below are lateinit
     * fields.
     */
    init {
        DIManager.getAppComponent().inject(this)
        useCaseHandler.execute(getCountriesUC, GetCountriesUC.RequestValues(),
                object : UseCase.UseCaseCallback<GetCountriesUC.ResponseValue> {
                    override fun onSuccess(response: GetCountriesUC.ResponseValue?) {
                        // Set to null when the response is null.
                        countriesLiveData.value = response?.countries
                    }

                    override fun onError(error: UseCaseErrorBO?) {

                    }
                })
        refreshCaptcha()
    }

    /**
     * Gives observers false instead of no value before any PDF download has started.
     */
    fun getLoadingOrInit(): LiveData<Boolean> {
        if (loading.value == null) {
            loading.value = false
        }
        return loading
    }

    fun refreshCaptcha() {
        useCaseHandler.execute(getWsBilleCatpchaUC, GetWsBilleCatpchaUC.RequestValues(),
                object : UseCase.UseCaseCallback<GetWsBilleCatpchaUC.ResponseValue> {
                    override fun onSuccess(response: GetWsBilleCatpchaUC.ResponseValue?) {
                        captchaLiveData.postValue(response?.bitmap)
                        // A missing session keeps the previous cookie.
                        response?.session?.let {
                            sessionCookie = it

                        }
                    }

                    override fun onError(error: UseCaseErrorBO?) {

                    }
                })
    }

    fun createInvoice(request: CreateInvoiceRequestDTO): LiveData<Resource<Void>> {
        // Each call gets its own LiveData, starting in loading, so separate requests never share
        // state.
        val data = QuaravoLiveData<Resource<Void>>()
        data.value = Resource.loading()
        useCaseHandler.execute(callWsCreateInvoiceUC,
                CallWsCreateInvoiceUC.RequestValues(sessionCookie, request),
                object : UseCase.UseCaseCallback<CallWsCreateInvoiceUC.ResponseValue> {
                    override fun onSuccess(response: CallWsCreateInvoiceUC.ResponseValue) {
                        data.value = Resource.success()
                    }

                    override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                        data.value = Resource.error(useCaseErrorBO)
                    }
                })
        return data
    }

    fun showPdf(isEcommerce: Boolean, activity: FragmentActivity?) {
        // Returns before touching loading when the activity cannot be used, so the flag stays as
        // it was.
        if (!ViewUtils.canUse(activity)) return
        loading.value = true
        // The ecommerce flag picks between the online and shop ticket image paths, and the chosen
        // path, with its country placeholder, goes to UrlUtils.
        urlPdf = when {
            isEcommerce -> UrlUtils.formatCountryLangUrl("/itxwebstandard/images/ticket2factura/ticketEcommerce_{country_code}_mobile.jpg")
            else -> UrlUtils.formatCountryLangUrl("/itxwebstandard/images/ticket2factura/ticketShop_{country_code}_mobile.jpg")
        }

        pdfManager.downloadPdf(urlPdf, MspotPdfDownloader.PDF_FOLDER_PATH, "t2f.pdf",
                QuaravoApplication.get().getString(R.string.help), activity,
                object : PdfManager.ShowPdfListener {
                    // Either callback clears the flag set above, whether the PDF is shown or only
                    // saved.
                    override fun onShowPdf() {
                        loading.value = false
                    }

                    override fun onSavedFilePath(filePath: String) {
                        loading.value = false
                    }
                }, 99)

    }

}
