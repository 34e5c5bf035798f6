// Stand-in for the obfuscated compose animation specs (s.k_2), written from its callers (nothing animates).
package s;

/**
 * Each maker ignores its arguments and returns a fixed string, not an animation spec as in
 * Compose.
 */
public class k_2 {
    public static Object f(int durationMillis) {
        return "snap";
    }

    public static Object i(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        return "spring";
    }

    public static Object k(int durationMillis, int delayMillis, Object easing, int mask, Object marker) {
        return "tween";
    }
}
