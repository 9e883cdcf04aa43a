/*
 * Supplies GetLocationsFromGeocoderUC through its no-argument constructor. The factory holds no
 * state, so create() hands out one shared instance, built once by the JVM's class-initialization
 * rules when InstanceHolder is first touched.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class GetLocationsFromGeocoderUC_Factory implements Factory<GetLocationsFromGeocoderUC> {
  @Override
  public GetLocationsFromGeocoderUC get() {
    return newInstance();
  }

  public static GetLocationsFromGeocoderUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLocationsFromGeocoderUC newInstance() {
    return new GetLocationsFromGeocoderUC();
  }

  private static final class InstanceHolder {
    private static final GetLocationsFromGeocoderUC_Factory INSTANCE = new GetLocationsFromGeocoderUC_Factory();
  }
}
