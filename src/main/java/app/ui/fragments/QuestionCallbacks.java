/*
 * Callback contract of twelve void hooks; only onAnswer takes an argument, a String.
 */
package app.ui.fragments;

public interface QuestionCallbacks {
    void onBack();
    void onNext();
    void onFinish();
    void onSkip();
    void onStart2();
    void onStop2();
    void onAnswer(String data);
    void onShowHint();
    void onHideHint();
    void onRetry();
    void onClear();
    void onRefresh();
}
