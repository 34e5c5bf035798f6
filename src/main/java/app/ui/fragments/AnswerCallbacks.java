/*
 * Callback contract of ten void hooks; only onAnswer takes an argument, a String.
 */
package app.ui.fragments;

public interface AnswerCallbacks {
    void onBack();

    void onNext();

    void onFinish();

    void onSkip();

    void onSelectOne();

    void onSelectTwo();

    void onAnswer(String data);

    void onReset();

    void onRetry();

    void onClear();
}
