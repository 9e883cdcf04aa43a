package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType

/**
 * Every event and screen name built here takes brandId and the current store, so one instance
 * reports for a single brand. Brand-specific bundle keys are added through the overridable
 * *ParamsExceptionsBrands hooks.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    private var store: StoreBO? = null

    companion object {
        /**
         * CHECKOUT is used as the section value. ACESO is the page type of every access event in
         * this class.
         */
        private val CHECKOUT = "checkout"
        private val ACCESO = "acceso"
    }

    /** ** START SOCIAL LOGIN EVENTS **** */


    override fun onSocialLoginSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?,
        isSubscribedNewsletter: Boolean?
    ) {
        // The listed values are checked under this method's name before any of them is used.
        // Gender and isSubscribedNewsletter are not in this list, so a null in either is not
        // reported by the check.
        nullParamsCheck(
            methodName = "onSocialLoginSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType
            )
        )
        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = AnalyticsUtils.getUserAge(address)
        val userClientType = getClientType(address)

        // User properties are updated before the event is sent, so the event goes out with the
        // refreshed profile.
        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "iniciar_sesion_ok"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        // A null user or userId gives the text "null" here, not a missing key.
        bundle.putString("im_user_id", user?.userId.toString())
        bundle.putString("im_user_age", userAge)
        bundle.putString("im_user_gender", userGender)
        bundle.putString("im_user_login_type", getCD136(loginType))
        // The brand hook runs after the base keys are set. Bundle.putString replaces an existing
        // key, so a brand can override any of them as well as add new ones.
        onSocialLoginSuccessParamsExceptionsBrands(bundle, user)

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            params = bundle,
            methodName = "onSocialLoginSuccess"
        )
    }

    /**
     * The failing field is sent as the component. A null errorField sends a null component.
     */
    override fun onSocialLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "error_login"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            component = errorField?.fieldName,
            methodName = "onSocialLoginFieldError"
        )
    }

    override fun onSocialLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        // The server error is turned into a label and sent as the component of the event.
        val serverErrorLabel = AnalyticsUtils.getServerErrorLabel(serverError)
        val eventAction = "error_servidor_login"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            component = serverErrorLabel,
            methodName = "onSocialLoginServerError"
        )
    }

    /**
     * cf is fixed to "legal" rather than taken from the checkout flag. Only section and page title
     * vary with isInCheckout.
     */
    override fun onSocialLoginPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "legal"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onSocialLoginPrivacyPolicyClicked"
        )
    }

    /**
     * Sends "alta_fidelizacion_ok", while the register variant below sends "alta_newsletter_ok"
     * under the same "newsletter" cf.
     */
    override fun onSocialLoginSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_fidelizacion_ok"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onSocialLoginSubscribeNewsletter"
        )
    }

    override fun onSocialLoginAccountBindingClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "vincular_cuentas"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onSocialLoginAccountBindingClicked"
        )
    }

    /**
     * Screen view only, with no event action. The title depends on both loginType and
     * isInCheckout, unlike the social login screens.
     */
    override fun onScreenSocialLoginRegisterShown(isInCheckout: Boolean?, loginType: LoginType?) {
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsScreenShow(
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            methodName = "onScreenSocialLoginRegisterShown"
        )
    }

    override fun onSocialLoginRegisterSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?,
        isSubscribedNewsletter: Boolean?  ) {
        // Unlike social login success, this check also covers isSubscribedNewsletter, because that
        // flag decides whether the newsletter event below is sent.
        nullParamsCheck(
            methodName = "onSocialLoginRegisterSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType,
                "isSubscribedNewsletter" to isSubscribedNewsletter
            )
        )

        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = AnalyticsUtils.getUserAge(address)
        val userClientType = getClientType(address)

        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "registrarse_ok"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        bundle.putString("im_user_id", user?.userId.toString())
        bundle.putString("im_user_age", userAge)
        bundle.putString("im_user_gender", userGender)
        // Here the hook also receives loginType, because the base bundle has no im_user_login_type
        // key for registration.
        onSocialLoginRegisterSuccessParamsExceptionsBrands(bundle, user, loginType)

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            params = bundle,
            methodName = "onSocialLoginRegisterSuccess"
        )

        // The newsletter event goes out only after the registration event, and only when the flag
        // is exactly true. Null and false both skip it.
        if (isSubscribedNewsletter == true) {
            onSocialLoginRegisterSubscribeNewsletter(isInCheckout, loginType)
        }
    }

    override fun onSocialLoginRegisterFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "error_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            component = errorField?.fieldName,
            methodName = "onSocialLoginRegisterFieldError"
        )
    }

    override fun onSocialLoginRegisterServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val serverErrorLabel = AnalyticsUtils.getServerErrorLabel(serverError)
        val eventAction = "error_servidor_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            component = serverErrorLabel,
            methodName = "onSocialLoginRegisterServerError"
        )
    }

    override fun onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "legal"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onSocialLoginRegisterPrivacyPolicyClicked"
        )
    }

    /**
     * Called from onSocialLoginRegisterSuccess when the user subscribed. It uses the same register
     * page title, so both events share one screen name.
     */
    override fun onSocialLoginRegisterSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_newsletter_ok"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onSocialLoginRegisterSubscribeNewsletter"
        )
    }

    /** ********************************** */
    /** *** START LOGIN EVENTS ** */

    override fun onLoginSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?  ) {
        nullParamsCheck(
            methodName = "onLoginSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType
            )
        )

        // Enum constants are single instances, so === matches == here. Any other login type,
        // including null, takes the social-login path in the else branch.
        if(loginType === LoginType.DEFAULT) {
            val userStatus = getUserStatus(user)
            val userQuickBuy = getUserQuickBuy(user)
            val userGender = getUserGender(gender)
            val userAge = AnalyticsUtils.getUserAge(address)
            val userClientType = getClientType(address)

            updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

            //Event
            val accessCF = getAccessCF(isInCheckout)
            val accessSection = getAccessSection(isInCheckout)
            val pageType = ACCESO
            val eventAction = "iniciar_sesion_ok"
            val label = "acceso_login"
            val bundle = Bundle()
            bundle.putString("im_user_type", "registrado")
            bundle.putString("im_user_quick_buy", userQuickBuy)
            bundle.putString("im_user_client_type", userClientType)
            bundle.putString("im_user_status", userStatus)
            // The same userId string is written under both im_user_id and im_user_client_id.
            putSafeString(bundle,"im_user_id", user?.userId.toString())
            putSafeString(bundle,"im_user_client_id", user?.userId.toString())
            putSafeString(bundle,"im_user_age", userAge)
            putSafeString(bundle,"im_user_gender", userGender)
            // The login type is fixed to the standard label, because only LoginType.DEFAULT
            // reaches this branch.
            bundle.putString("im_user_login_type", "login_estandar")

            // This hook is passed isInCheckout, not the user, unlike the social login hook.
            onLoginSuccessParamsExceptionsBrands(bundle, isInCheckout)

            //Screen
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "login", accessSection, pageType)

            onGenericAnalyticsEvent(
                cf = accessCF,
                category = label,
                section = accessSection,
                pageType = pageType,
                screenName = pageTitle,
                event = eventAction,
                params = bundle,
                methodName = "onLoginSuccess"
            )
        } else {
            // Non-default and null login types are reported as social login, with the social page
            // title and the loginType's category. isSubscribedNewsletter is not passed from here.
            onSocialLoginSuccess(user, gender, address, isInCheckout, isWorldWide, loginType)
        }
    }

    /** * END LOGIN EVENTS ** */
    /** ********************************** */

    /** ****************************************** */
    /** *** START REGISTER EVENTS ** */

    override fun onRegisterSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isNewsLetterChecked: Boolean?, isWalletSetUp: Boolean?, isWorldWide: Boolean?) {
        nullParamsCheck(
            methodName = "onRegisterSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isNewsLetterChecked" to isNewsLetterChecked,
                "isWorldWide" to isWorldWide
            )
        )

        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = AnalyticsUtils.getUserAge(address)
        val userClientType = getClientType(address)

        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "registrarse_ok"
        val label = "acceso_registro"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        bundle.putString("im_user_status", userStatus)
        putSafeString(bundle,"im_user_id", user?.userId.toString())
        putSafeString(bundle,"im_user_age", userAge)
        putSafeString(bundle,"im_user_gender", userGender)
        // Registration through this method always reports the standard login type.
        bundle.putString("im_user_login_type", "login_estandar")

        onRegisterSuccessParamsExceptionsBrands(bundle, isInCheckout)
        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            params = bundle,
            methodName = "onRegisterSuccess"
        )

        // Same rule as the social flow: the newsletter event follows the registration event and
        // fires only on true. A null flag sends nothing extra.
        if (isNewsLetterChecked == true) {
            onRegisterNewsletterSubscription(isInCheckout)
        }
    }

    /**
     * Category is always "acceso_registro" and the title is always "registro", whatever the
     * checkout flag.
     */
    override fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
        //Event
        val accessCF = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_newsletter_ok"
        val label = "acceso_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onRegisterNewsletterSubscription"
        )
    }

    override fun onRegisterFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        // A null origin is treated as the registration form. Its cf, category, section, page type
        // and page title then come from AddressOpenedFrom.REGISTER.
        val addressProcedenceVal = addressProcedence?: AddressOpenedFrom.REGISTER
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, addressProcedenceVal.pageTitle, addressProcedenceVal.section, addressProcedenceVal.pageType)

        onGenericAnalyticsEvent(
            cf = addressProcedenceVal.cf,
            category = addressProcedenceVal.category,
            section = addressProcedenceVal.section,
            pageType = addressProcedenceVal.pageType,
            screenName = pageTitle,
            event = "error_registro",
            component = errorField?.fieldName,
            methodName = "onRegisterFieldError"
        )
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) {
        //Event
        val cf = "legal"
        // Section is chosen inline: checkout when the flag is true, otherwise "perfil_usuario". A
        // null flag counts as outside checkout.
        val accessSection = if (isInCheckout == true) CHECKOUT else "perfil_usuario"
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"
        val label = "acceso_registro"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = cf,
            category = label,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            methodName = "onRegisterPolicyClicked"
        )
    }


    override fun onRegisterServerError(isInCheckout: Boolean?, code: String?, desc: String?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val label = "acceso_registro"
        // Code and description are passed separately to this overload rather than as a
        // ServerError.
        val serverErrorLabel = AnalyticsUtils.getServerErrorLabel(code, desc)
        val eventAction = "error_servidor_registro"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            pageType = pageType,
            screenName = pageTitle,
            event = eventAction,
            component = serverErrorLabel,
            methodName = "onRegisterServerError"
        )
    }

}
