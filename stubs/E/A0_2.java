// Stand-in for the obfuscated compose material range slider (E.A0_2), written from its callers: a "slider"
// node holding the range; the change handler is kept as its input.
package E;

public class A0_2 {
    public static void b(Object value, Object onValueChange, T.h_2 modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, I.l_2 composer, int changed, int defaults) {
        I.UiNode slider = composer.leaf("slider", modifier);
        slider.value = value;
        slider.onValueChange = onValueChange;
    }
}
