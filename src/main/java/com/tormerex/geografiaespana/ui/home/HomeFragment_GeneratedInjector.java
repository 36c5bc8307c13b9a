package com.tormerex.geografiaespana.ui.home;

/**
 * Entry point the component calls to fill HomeFragment's injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
