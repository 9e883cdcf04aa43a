/*
 * Dagger MembersInjector that fills two fields of a QuaravoApplication from providers.
 * injectMembers pulls one value from each provider per call, the android injector first and debug
 * tools second, and passes each to a static setter. Those setters can also be called directly with
 * ready values. Both fields are written by direct assignment, so they must stay non-private in
 * QuaravoApplication.
 */
package es.braratra.elvatec;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.android.project.toolsdebug.DebugTools;

import javax.inject.Provider;

public final class QuaravoApplication_MembersInjector implements MembersInjector<QuaravoApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DebugTools> debugToolsProvider;

  public QuaravoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DebugTools> debugToolsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.debugToolsProvider = debugToolsProvider;
  }

  public static MembersInjector<QuaravoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DebugTools> debugToolsProvider) {
    return new QuaravoApplication_MembersInjector(androidInjectorProvider, debugToolsProvider);
  }

  @Override
  public void injectMembers(QuaravoApplication instance) {
    // get() is called on every injection, so an unscoped provider may return a new instance each
    // time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDebugTools(instance, debugToolsProvider.get());
  }

  public static void injectAndroidInjector(QuaravoApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDebugTools(QuaravoApplication instance, DebugTools debugTools) {
    instance.debugTools = debugTools;
  }
}
