/*
 * Sets the DroppointShippingManager field on an existing DroppointFormPresenter, taking a fresh
 * value from its provider on each injectMembers call. The presenter's implicit constructor leaves
 * the field null, so injection must happen before saveDroppointInOrder runs.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.DroppointShippingManager;

import javax.inject.Provider;

public final class DroppointFormPresenter_MembersInjector implements MembersInjector<DroppointFormPresenter> {
  private final Provider<DroppointShippingManager> droppointShippingManagerProvider;

  public DroppointFormPresenter_MembersInjector(
      Provider<DroppointShippingManager> droppointShippingManagerProvider) {
    this.droppointShippingManagerProvider = droppointShippingManagerProvider;
  }

  public static MembersInjector<DroppointFormPresenter> create(
      Provider<DroppointShippingManager> droppointShippingManagerProvider) {
    return new DroppointFormPresenter_MembersInjector(droppointShippingManagerProvider);
  }

  @Override
  public void injectMembers(DroppointFormPresenter instance) {
    injectDroppointShippingManager(instance, droppointShippingManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectDroppointShippingManager(DroppointFormPresenter instance,
      DroppointShippingManager droppointShippingManager) {
    instance.droppointShippingManager = droppointShippingManager;
  }
}
