/*
 * Dagger factory for SummaryTaxesPresenter: one shared factory object, held lazily, hands out a
 * new presenter on every get().
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

public final class SummaryTaxesPresenter_Factory implements Factory<SummaryTaxesPresenter> {
  @Override
  public SummaryTaxesPresenter get() {
    return newInstance();
  }

  public static SummaryTaxesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryTaxesPresenter newInstance() {
    return new SummaryTaxesPresenter();
  }

  /**
   * The holder is initialised on the first create() call, and the JVM initialises a class once, so
   * every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final SummaryTaxesPresenter_Factory INSTANCE = new SummaryTaxesPresenter_Factory();
  }
}
