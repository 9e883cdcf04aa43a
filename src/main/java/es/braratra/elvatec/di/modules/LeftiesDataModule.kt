/*
 * Subclasses DataModule so that six of its provided dependencies use Lefties implementations:
 * fragment provider, category menu adapter, filter widget factory, navigation, help-and-contact
 * repository and config key factory. Each override builds a new object with no constructor
 * arguments on every call, and every provider not overridden here keeps the DataModule behaviour.
 */
package es.braratra.elvatec.di.modules

import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory
import es.braratra.elvatec.data.repository.config.LeftiesConfigKeyFactory
import es.braratra.elvatec.manager.FragmentProviderManager
import es.braratra.elvatec.manager.LeftiesFragmentProviderManager
import es.braratra.elvatec.manager.LeftiesNavigationManager
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.category.adapter.BaseCategoryMenuAdapter
import es.braratra.elvatec.ui.category.adapter.LeftiesCategoryMenuAdapter
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepository
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl
import es.braratra.elvatec.ui.widget.filter.util.LeftiesModularFilterWidgetFactory
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory

class LeftiesDataModule : DataModule() {

    override fun provideFragmentProviderManager(): FragmentProviderManager {
        return LeftiesFragmentProviderManager()
    }

    override fun provideBaseCategoryMenuAdapter(): BaseCategoryMenuAdapter {
        return LeftiesCategoryMenuAdapter()
    }

    override fun provideModularFilterWidgetFactory(): ModularFilterWidgetFactory {
        return LeftiesModularFilterWidgetFactory()
    }

    override fun provideNavigationManager(): NavigationManager {
        return LeftiesNavigationManager()
    }

    /**
     * The repository gets no constructor arguments; BrandComponent declares an inject method for
     * this type, so its dependencies can be supplied by member injection instead.
     */
    override fun provideHelpAndContactRepository(): HelpAndContactRepository {
        return LeftiesHelpAndContactRepositoryImpl()
    }

    override fun provideDefaultConfigKeyFactory(): DefaultConfigKeyFactory {
        return LeftiesConfigKeyFactory()
    }

}
