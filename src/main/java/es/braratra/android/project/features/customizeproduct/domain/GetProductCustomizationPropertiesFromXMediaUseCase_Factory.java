/*
 * Supplies GetProductCustomizationPropertiesFromXMediaUseCase objects to Dagger from a single
 * MultimediaManager provider. get() resolves it and passes it to newInstance, which calls the
 * constructor. create() only wraps the provider, so the use case can be built either through the
 * factory or directly from an existing manager.
 */
package es.braratra.android.project.features.customizeproduct.domain;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

public final class GetProductCustomizationPropertiesFromXMediaUseCase_Factory implements Factory<GetProductCustomizationPropertiesFromXMediaUseCase> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  public GetProductCustomizationPropertiesFromXMediaUseCase_Factory(Provider<MultimediaManager> multimediaManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  @Override
  public GetProductCustomizationPropertiesFromXMediaUseCase get() {
    // A new use case is built on every call, and only the provider's binding decides whether the
    // manager is shared.
    return newInstance(multimediaManagerProvider.get());
  }

  public static GetProductCustomizationPropertiesFromXMediaUseCase_Factory create(Provider<MultimediaManager> multimediaManagerProvider) {
    return new GetProductCustomizationPropertiesFromXMediaUseCase_Factory(multimediaManagerProvider);
  }

  public static GetProductCustomizationPropertiesFromXMediaUseCase newInstance(MultimediaManager multimediaManager) {
    return new GetProductCustomizationPropertiesFromXMediaUseCase(multimediaManager);
  }
}
