/*
 * Two singleton tokens select a countdown's tick length and display format, seconds or minutes;
 * the private constructor limits subclasses to these two nested ones.
 */
package app.cardstack;

public abstract class CountDownInterval {

    private CountDownInterval() { }

    public static final class MinutesInterval extends CountDownInterval {

        public static final MinutesInterval INSTANCE = new MinutesInterval();

        private MinutesInterval() {

            super();
        }
    }

    public static final class SecondsInterval extends CountDownInterval {

        public static final SecondsInterval INSTANCE = new SecondsInterval();

        private SecondsInterval() { super(); }
    }
}
