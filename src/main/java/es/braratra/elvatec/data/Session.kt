/*
 * A static facade over the app component's session data and cart repository. Each call looks up
 * the component through DIManager when it runs and forwards the call, so nothing is cached here.
 * The component must be ready before the first call. The private-sales flag is stored as an Int.
 */
package es.braratra.elvatec.data

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.di.DIManager

import kotlin.jvm.JvmStatic

object Session {
    /**
     * The reified T supplies T::class.java, so callers write getData<StoreBO>(key) without passing
     * a class.
     */
    @JvmStatic
    inline fun <reified T : Any> getData(key: String): T? {
        return DIManager.getAppComponent().sessionData.getData(key, T::class.java)
    }

    /**
     * This is the same lookup, but the default goes to the session data, so the result type is
     * non-null T.
     */
    @JvmStatic
    inline fun <reified T : Any> getData(key: String, defaultValue: T): T {
        return DIManager.getAppComponent().sessionData.getData(key, T::class.java, defaultValue)
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return DIManager.getAppComponent().sessionData.getBoolean(key)
    }

    @JvmStatic
    fun user(): UserBO? = DIManager.getAppComponent().sessionData.user

    @JvmStatic
    fun address(): AddressBO? = DIManager.getAppComponent().sessionData.address

    @JvmStatic
    fun store(): StoreBO? = DIManager.getAppComponent().sessionData.store

    @JvmStatic
    fun isUserLoggedIn(): Boolean = DIManager.getAppComponent().sessionData.isUserLogged

    /**
     * Reads the fixed key SHIPPING_METHOD_SELECTED, so writers must store the bundle under exactly
     * that key.
     */
    @JvmStatic
    fun shippingMethodSelected(): ShippingBundleBO? =
        DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)

    @JvmStatic
    fun userGender(): Gender? = DIManager.getAppComponent().sessionData.userGender

    fun showPrivateSales(): Int =
        DIManager.getAppComponent().sessionData.getData("SHOW_PRIVATE_SALES", Int::class.java) ?: 0

    /**
     * This value comes from the cart repository rather than the session data, and it is non-null.
     */
    @JvmStatic
    fun checkoutRequest(): CheckoutRequestBO = DIManager.getAppComponent().cartRepository.chekoutRequestValue

    @JvmStatic
    fun setData(key: String, value: Any?) {
        DIManager.getAppComponent().sessionData.setData(key, value)
    }

    @JvmStatic
    fun setDataPersist(key: String, value: Any?) {
        DIManager.getAppComponent().sessionData.setDataPersist(key, value)
    }

    /**
     * A null argument is stored as 0, so showPrivateSales() returns 0 after either null or 0.
     */
    @JvmStatic
    fun setShowPrivateSales(showPrivateSales: Int?) {
        DIManager.getAppComponent().sessionData.setData("SHOW_PRIVATE_SALES", showPrivateSales ?: 0)
    }
}
