/*
 * Gives static access to shared managers, formatters and factories held by the application
 * component. Each accessor reads the matching property from DIManager.getAppComponent() on every
 * call and keeps no reference of its own, so callers get whatever the component provides at that
 * moment. Adding a manager means exposing it on the component first, then adding a one-line
 * accessor here.
 */
package es.braratra.elvatec.manager

import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.purchase.util.PurchaseTabsTypesFactory
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider

object Managers {

    @JvmStatic
    fun navigation(): NavigationManager {
        return DIManager.getAppComponent().navigationManager
    }

    @JvmStatic
    fun productRelatedProcessor(): ProductRelatedProcessorManager {
        return DIManager.getAppComponent().productRelatedsProcessorManager
    }

    @JvmStatic
    fun multimedia(): MultimediaManager {
        return DIManager.getAppComponent().multimediaManager
    }

    @JvmStatic
    fun newsLetterOriginProvider(): NewsletterOriginProvider {
        return DIManager.getAppComponent().newsletterOriginProvider
    }

    @JvmStatic
    fun wallet(): WalletManager {
        return DIManager.getAppComponent().walletManager
    }

    @JvmStatic
    fun purchaseTabsTypesFactory(): PurchaseTabsTypesFactory {
        return DIManager.getAppComponent().puchaseTabsTypesFactory
    }

    @JvmStatic
    fun pdf(): PdfManager {
        return DIManager.getAppComponent().pdfManager
    }

    @JvmStatic
    fun passbook(): PassbookManager {
        return DIManager.getAppComponent().passbookManager
    }

    @JvmStatic
    fun modularFilter(): ModularFilterManager {
        return DIManager.getAppComponent().modularFilterManager
    }

    @JvmStatic
    fun formatManager(): FormatManager {
        return DIManager.getAppComponent().formatManager
    }
}
