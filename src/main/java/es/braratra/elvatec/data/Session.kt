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
    @JvmStatic
    inline fun <reified T : Any> getData(key: String): T? {
        return DIManager.appComponent.sessionData.getData(key, T::class.java)
    }

    @JvmStatic
    inline fun <reified T : Any> getData(key: String, defaultValue: T): T {
        return DIManager.appComponent.sessionData.getData(key, T::class.java, defaultValue)
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return DIManager.appComponent.sessionData.getBoolean(key)
    }

    @JvmStatic
    fun user(): UserBO? = DIManager.appComponent.sessionData.user

    @JvmStatic
    fun address(): AddressBO? = DIManager.appComponent.sessionData.address

    @JvmStatic
    fun store(): StoreBO? = DIManager.appComponent.sessionData.store

    @JvmStatic
    fun isUserLoggedIn(): Boolean = DIManager.appComponent.sessionData.isUserLogged

    @JvmStatic
    fun shippingMethodSelected(): ShippingBundleBO? =
        DIManager.appComponent.sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)

    @JvmStatic
    fun userGender(): Gender? = DIManager.appComponent.sessionData.userGender

    /**
     * Missing value reads as 0, matching setShowPrivateSales, which stores 0 for null.
     */
    fun showPrivateSales(): Int =
        DIManager.appComponent.sessionData.getData("SHOW_PRIVATE_SALES", Int::class.java) ?: 0

    @JvmStatic
    fun checkoutRequest(): CheckoutRequestBO = DIManager.appComponent.cartRepository.chekoutRequestValue

    @JvmStatic
    fun setData(key: String, value: Any?) {
        DIManager.appComponent.sessionData.setData(key, value)
    }

    @JvmStatic
    fun setDataPersist(key: String, value: Any?) {
        DIManager.appComponent.sessionData.setDataPersist(key, value)
    }

    @JvmStatic
    fun setShowPrivateSales(showPrivateSales: Int?) {
        // Null is stored as 0 so showPrivateSales never sees a missing value from this setter.
        DIManager.appComponent.sessionData.setData("SHOW_PRIVATE_SALES", showPrivateSales ?: 0)
    }
}
