/*
 * Supplies SmsRepository through the module's provideSmsChineseRepository on every get(), refusing
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;

/**
 * Factory for SmsRepository; it keeps no instance, so each get() returns what the module returns on
 * that call.
 */
public final class DataModule_ProvideSmsChineseRepositoryFactory implements Factory<SmsRepository> {
  /**
   * This module instance is fixed at construction and used for all calls.
   */
  private final DataModule module;

  public DataModule_ProvideSmsChineseRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SmsRepository get() {
    // The provide method's name differs from the returned type; the call goes straight to the
    // static form.
    return provideSmsChineseRepository(module);
  }

  public static DataModule_ProvideSmsChineseRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideSmsChineseRepositoryFactory(module);
  }

  public static SmsRepository provideSmsChineseRepository(DataModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSmsChineseRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
