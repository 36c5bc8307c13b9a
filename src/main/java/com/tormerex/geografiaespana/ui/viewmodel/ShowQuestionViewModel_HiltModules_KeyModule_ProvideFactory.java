package com.tormerex.geografiaespana.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the ShowQuestionViewModel key string, shared through a single instance.
 */
public final class ShowQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ShowQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShowQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
