/*
 * Turns analytics callbacks into fire-and-forget tracking requests: each callback picks an event
 * type string and a result code and hands them to track, which builds a request path and enqueues
 * it through a Retrofit-created service. The cached store and the isPro flag are shared state set
 * by onInitializeClient and onStoreChanged. Callbacks that read store?.id send nothing until a
 * store with an id has been set, and no callback sends anything while isPro is false.
 */
package es.braratra.elvatec.inditexanalytics.clients.nostromo

import android.app.Application
import android.util.Log
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import retrofit2.Retrofit

/**
 * Client to use NostroMo technology
 */
class NostromoClient(val retrofit: Retrofit, var isPro: Boolean) : Trackeable {

    /**
     * Built on first use, so the Retrofit service is only created once something actually passes
     * the checks in track.
     */
    private val nostromoApi: NostromoWs by lazy {
        retrofit.create(NostromoWs::class.java)
    }

    private var store: StoreBO? = null
    /**
     * A single callback instance receives the outcome of every enqueued request.
     */
    private val trackingCallback: TrackingCallback by lazy { TrackingCallback() }

    override fun onInitializeClient(
        application: Application, store: StoreBO?, user: UserBO?,
        gender: Gender?, flavorName: String?
    ) {
        // Only the store is kept; the user, gender and flavor arguments have no effect here.
        this.store = store
    }

    override fun onStoreChanged(
        application: Application, store: StoreBO?, user: UserBO?,
        gender: Gender?, flavorName: String?, isPro: Boolean
    ) {
        this.store = store
        // isPro can change at runtime, switching tracking on or off for every later event.
        this.isPro = isPro
    }

    // Event types: 10 login, 20 register, 30 bag, 40 tunnel, 50 payment.
    // Event results: 0 shown, 1 accepted.
    override fun onLoginScreenShown(
        procedence: ProcedenceAnalyticsOnLoginSection?,
        storeId: Long?
    ) {
        // Uses the storeId argument rather than the cached store, so this event can be sent before
        // any store is initialized; a null storeId sends nothing.
        storeId?.let {
            track(
                storeId, 10.toString(),
                0, "onLoginScreenShown"
            )
        }
    }

    override fun onLoginSuccess(
        user: UserBO?, gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?
    ) {
        track(
            store?.id, 10.toString(),
            1, "onLoginSuccess"
        )
    }

    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        track(
            store?.id, 20.toString(),
            0, "onRegisterScreenShown"
        )
    }

    override fun onRegisterSuccess(
        user: UserBO?, gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isNewsLetterChecked: Boolean?,
        isWalletSetUp: Boolean?,
        isWorldWide: Boolean?
    ) {
        track(
            store?.id, 20.toString(),
            1, "onRegisterSuccess"
        )
    }

    override fun onScreenCartWithItemsShown(
        cartItemCount: Int?,
        shopCart: ShopCartBO?,
        wishCart: WishCartBO?,
        isLogged: Boolean?,
        isSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?,
        isFastSint: Boolean?
    ) {
        track(
            store?.id,
            30.toString(),
            0, "onScreenCartWithItemsShown"
        )
    }

    override fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
        track(
            store?.id,
            30.toString(),
            1, "onCheckOutFlowStarted"
        )
    }

    override fun onTunnelStarted() {
        track(
            store?.id,
            40.toString(),
            0,
            "onTunnelStarted"
        )
    }

    override fun onTunnelFinished() {
        track(
            store?.id,
            40.toString(),
            1,
            "onTunnelFinished"
        )
    }

    override fun onPaymentStarted(code: String?) {
        // The payment code is appended to "50" as text, so code "7" gives event type "507"; a null
        // code falls back to plain "50".
        val eventTypePayment = code?.let {
            "50" + code
        } ?: 50.toString()

        track(
            store?.id,
            eventTypePayment,
            0,
            "onPaymentStarted"
        )

        // A second, generic "50" event follows the code-specific one, so a null code sends the
        // same "50" event twice.
        track(
            store?.id,
            50.toString(),
            0,
            "onPaymentStarted"
        )
    }

    override fun onPaymentAccepted(
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        paymentData: PaymentDataBO?,
        checkoutRequest: CheckoutRequestBO?,
        isPaymentUsedForWallet: Boolean,
        shopCart: ShopCartBO?
    ) {
        nullParamsCheck(
            "onPaymentAccepted",
            mapOf(Pair("paymentData", paymentData))
        )

        // Same derivation as in onPaymentStarted, but reading the code from paymentData; a null
        // paymentData or a null code both give "50".
        val eventTypePayment = paymentData?.paymentCode?.let {
            "50" + it
        } ?: 50.toString()

        track(
            store?.id,
            eventTypePayment,
            1,
            "onPaymentAccepted"
        )

        track(
            store?.id,
            50.toString(),
            1,
            "onPaymentAccepted"
        )

        // An accepted payment also sends the tunnel event type with result 1, as if the tunnel had
        // finished.
        onTunnelFinished()
    }

    private fun track(
        store: Long?, eventType: String, eventResult: Int,
        method: String
    ) {
        // Both conditions are required; a false isPro or a null store id drops the event silently.
        if (isPro && store != null) {
            // Segments are joined in a fixed order: store id, event type, the constant 30, result.
            // For store 123 and event type "507" with result 1, the path ends in "/123/507/30/1".
            val link = "https://nostropix.com/nostropix.php/" +
                    store + "/" +
                    eventType + "/" +
                    30 + "/" +
                    eventResult

            // Enqueued asynchronously, so track returns immediately and any success or failure is
            // only seen by trackingCallback.
            nostromoApi.track(link).enqueue(trackingCallback)

            // Logged right after enqueueing, so the log entry appears whether or not the request
            // later succeeds.
            Log.v(
                "NostromoClient",
                displayContent(
                    30, store.toString(), eventType,
                    eventResult, method
                )
            )
        }
    }
}
