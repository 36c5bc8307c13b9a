package com.tormerex.geografiaespana.ui.home;

/**
 * Entry point the component calls to fill StatFragment's injected fields.
 */
public interface StatFragment_GeneratedInjector {
  void injectStatFragment(StatFragment statFragment);
}
