/*
 * Reads the current user, address and session flags, taken either from the DI app component or
 * from Session, to answer login, role and display questions. It also sets up the teen-pay alert
 * icon and its click navigation. The two login checks use different rules: one tests a userId
 * value, the other the anonymous flag.
 */
package es.braratra.elvatec.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager

object UserUtils {

    @JvmStatic
    fun setDrawableTeenPayAlert(teenpayAlert: ImageView?, activity: Activity?) {
        val user = DIManager.getAppComponent().sessionData.user
        val navigationManager = DIManager.getAppComponent().navigationManager

        // If any of these is null, the view is left exactly as it was, not hidden.
        if (user != null && navigationManager != null && activity != null && teenpayAlert != null) {
            // Pending orders take priority over pending requests, and when neither applies the
            // icon is hidden.
            when {
                user.hasPendingOrdersYouPay() -> {
                    teenpayAlert.visibility = View.VISIBLE
                    teenpayAlert.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_teenpay_alert_request, null))
                    teenpayAlert.setOnClickListener {
                        // The listener checks the activity again at click time, since it may be
                        // finishing by then.
                        if (ViewUtils.canUse(activity)) {
                            navigationManager.goToMyPurchases(activity, 1)
                        }
                    }
                }
                user.hasPendingRequestsYouPay() -> {
                    teenpayAlert.visibility = View.VISIBLE
                    teenpayAlert.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_teenpay_alert_invitation, null))
                    teenpayAlert.setOnClickListener {
                        if (ViewUtils.canUse(activity)) {
                            navigationManager.goToTeenPay(activity, false)
                        }
                    }
                }
                else -> teenpayAlert.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    fun hasUserTeenpayRol(): Boolean {
        val user = DIManager.getAppComponent().sessionData.user
        // True when teenUserType is non-null and non-empty; a missing user gives false.
        return user?.teenUserType.isNullOrEmpty().not()
    }

    @JvmStatic
    fun isLogedUser(): Boolean {
        val user = DIManager.getAppComponent().sessionData.user

        // A user whose userId equals -1002 counts as not logged in here, unlike isLoggedUser,
        // which checks the anonymous flag.
        return user != null && -1002L != user.userId
    }

    @JvmStatic
    fun isCompanyUser() = DIManager.getAppComponent()?.sessionData?.address?.isCompany ?: false

    @JvmStatic
    fun getFullName(user: UserBO): String {
        // Parts rejected by validValue are skipped, so "Ana", null, "Ruiz" gives "Ana Ruiz".
        var fullName = user.firstName

        if (QuaravoStringUtil.validValue(user.middleName)) {
            fullName = "$fullName ${user.middleName}"
        }

        if (QuaravoStringUtil.validValue(user.lastName)) {
            fullName = "$fullName ${user.lastName}"
        }

        return fullName
    }

    @JvmStatic
    fun getMainAddress(): AddressBO? = DIManager.getAppComponent().sessionData.address

    @JvmStatic
    fun isInPrivateSales(): Boolean = Session.showPrivateSales() == 1

    @JvmStatic
    fun isFeelUser(): Boolean = isLoggedUser() && Session.user()?.is360() == true

    /**
     * Because && binds tighter than ||, this is always true when the country feature is disabled,
     * and otherwise true only for feel users.
     */
    @JvmStatic
    fun isVipUser(): Boolean = isFeelUser() && AppConfiguration.isCountryFeelEnabled() || !AppConfiguration.isCountryFeelEnabled()

    /**
     * A null session user gives false, as does an anonymous one.
     */
    @JvmStatic
    fun isLoggedUser() = Session.user()?.isAnonymous == false
}
