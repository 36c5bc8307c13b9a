package com.tormerex.geografiaespana.ui.game;

/**
 * Entry point the component calls to fill QuestionFragment's injected fields.
 */
public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
