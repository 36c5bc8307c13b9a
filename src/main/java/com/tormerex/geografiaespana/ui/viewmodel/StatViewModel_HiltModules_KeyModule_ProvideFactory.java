package com.tormerex.geografiaespana.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the StatViewModel key string, shared through a single instance.
 */
public final class StatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(StatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on first use.
   */
  private static final class InstanceHolder {
    private static final StatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
