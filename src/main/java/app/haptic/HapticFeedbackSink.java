/*
 * Implementers receive a feedback type code and decide how it is performed.
 */
package app.haptic;

/**
 * Takes a haptic feedback type code (see HapticUtils.values) and performs it.
 */
public interface HapticFeedbackSink {
    void performFeedback(int feedbackType);
}
