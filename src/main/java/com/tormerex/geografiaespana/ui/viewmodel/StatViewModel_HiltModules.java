package com.tormerex.geografiaespana.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register StatViewModel. The private constructor blocks
 * instantiation.
 */
public final class StatViewModel_HiltModules {
  private StatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule, or the key set and the view model map disagree.
      return "com.tormerex.geografiaespana.ui.viewmodel.StatViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes StatViewModel as a ViewModel under its class-name key, without a provides body.
     */
    @Binds
    @IntoMap
    @StringKey("com.tormerex.geografiaespana.ui.viewmodel.StatViewModel")
    public abstract ViewModel binds(StatViewModel vm);
  }
}
