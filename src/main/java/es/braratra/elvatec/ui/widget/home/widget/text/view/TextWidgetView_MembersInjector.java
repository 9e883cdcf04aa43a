/*
 * Sets the presenter on a TextWidgetView when the application component injects it during
 * construction. The presenter comes from a provider on each call.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.home.widget.text.presenter.TextWidgetPresenter;

import javax.inject.Provider;

public final class TextWidgetView_MembersInjector implements MembersInjector<TextWidgetView> {
  private final Provider<TextWidgetPresenter> presenterProvider;

  public TextWidgetView_MembersInjector(Provider<TextWidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextWidgetView> create(
      Provider<TextWidgetPresenter> presenterProvider) {
    return new TextWidgetView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TextWidgetView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the view needs no setter.
   */
  public static void injectPresenter(TextWidgetView instance, TextWidgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
