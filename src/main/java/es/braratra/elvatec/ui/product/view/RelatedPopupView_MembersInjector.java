/*
 * Sets the four injected fields of RelatedPopupView from providers. The constructor, or create,
 * stores one provider per field; injectMembers then calls get on each provider and passes the
 * value to the matching static setter, in the order multimedia, format, MSpots, presenter. The
 * static setters write the package-private fields directly and can also be called alone to set a
 * single field.
 */
package es.braratra.elvatec.ui.product.view;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Injects multimediaManager, formatManager, mSpotsManager and presenter into RelatedPopupView.
 */
public final class RelatedPopupView_MembersInjector implements MembersInjector<RelatedPopupView> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<RelatedPopupContract.Presenter> presenterProvider;

  /**
   * Providers are kept instead of values, so each injectMembers call fetches objects anew; whether
   * the same instances come back depends on each provider's scope.
   */
  public RelatedPopupView_MembersInjector(Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<RelatedPopupContract.Presenter> presenterProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelatedPopupView> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<RelatedPopupContract.Presenter> presenterProvider) {
    return new RelatedPopupView_MembersInjector(multimediaManagerProvider, formatManagerProvider,
        mSpotsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RelatedPopupView instance) {
    // If a provider throws here, the fields set before it keep their new values and the rest stay
    // untouched.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given value as is, null included.
   */
  public static void injectMultimediaManager(RelatedPopupView instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(RelatedPopupView instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectMSpotsManager(RelatedPopupView instance, MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectPresenter(RelatedPopupView instance,
      RelatedPopupContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
