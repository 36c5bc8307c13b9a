package com.tormerex.geografiaespana.ui.game;

/**
 * Entry point the component calls to fill ResultFragment's injected fields.
 */
public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
