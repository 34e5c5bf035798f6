/*
 * Counts down from a given number of milliseconds and writes the remaining time into a TextView,
 * ticking once a second or once a minute according to the CountDownInterval. Each tick stores the
 * remaining time and posts a text update, formatted with hours, minutes and seconds for
 * SecondsInterval or hours and minutes for MinutesInterval. At the end it shows zero, calls the
 * finish callback and cancels itself.
 */
package app.cardstack;

import app.config.UtilityMethods;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class CountDownTextTimer extends CountDownTimer {

    private final TextView textView;
    private final Function0 onFinished;
    private final CountDownInterval interval;
    private long remainingMillis;

    /**
     * Maps the interval token to its tick length through toMillis(1): SecondsInterval gives 1000
     * ms and MinutesInterval 60000 ms; a null interval matches neither branch and throws
     * NoWhenBranchMatchedException.
     */
    private static TimeUnit unitFor(
        CountDownInterval countDownInterval
    ) {

        if (countDownInterval instanceof CountDownInterval.SecondsInterval) {
            return TimeUnit.SECONDS;
        }
        else if (countDownInterval instanceof CountDownInterval.MinutesInterval) {
            return TimeUnit.MINUTES;
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public CountDownTextTimer(
        final long millisInFuture,
        final CountDownInterval countDownInterval,
        final TextView viewToUpdate,
        final Function0 invokeOnFinish
    ) {
        super(millisInFuture, unitFor(countDownInterval).toMillis(1));

        this.interval = countDownInterval;
        this.textView = viewToUpdate;
        this.onFinished = invokeOnFinish;

        if (millisInFuture < 0L) {
            throw new IllegalArgumentException("Count down must be non-negative, was " + millisInFuture);
        }
    }

    public final void startTimer() {

        start();
    }

    @Override
    public void onFinish() {

        // The text is updated to show zero at finish, then onFinished is invoked.
        remainingMillis = 0;
        onTick(0L);
        onFinished.invoke();

        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {

        this.remainingMillis = millisUntilFinished;

        // The posted update reads the field when it runs, so if ticks pile up it shows the latest
        // remaining time rather than this tick's value.
        textView.post(() -> {

            String text;

            if (interval instanceof CountDownInterval.SecondsInterval) {
                text = UtilityMethods.INSTANCE.formatHoursMinutesSeconds(remainingMillis);
            } else if (interval instanceof CountDownInterval.MinutesInterval) {
                text = UtilityMethods.INSTANCE.formatHoursMinutes(remainingMillis);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            textView.setText(text);
        });
    }
}
