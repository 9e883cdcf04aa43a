/*
 * Supplies DebugTools from DebugModule.provideDebugTools(). Each get() calls the module again and
 * throws a NullPointerException if it returns null.
 */
package es.braratra.android.project.toolsdebug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.toolsdebug.DebugTools;

public final class DebugModule_ProvideDebugToolsFactory implements Factory<DebugTools> {
  private final DebugModule module;

  public DebugModule_ProvideDebugToolsFactory(DebugModule module) {
    this.module = module;
  }

  @Override
  public DebugTools get() {
    return provideDebugTools(module);
  }

  public static DebugModule_ProvideDebugToolsFactory create(DebugModule module) {
    return new DebugModule_ProvideDebugToolsFactory(module);
  }

  /**
   * Static entry point that applies the null check without needing a factory instance.
   */
  public static DebugTools provideDebugTools(DebugModule instance) {
    return Preconditions.checkNotNull(instance.provideDebugTools(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
