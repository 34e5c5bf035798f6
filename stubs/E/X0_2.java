// Stand-in for the obfuscated compose material text field (E.X0_2), written from its callers: a "field" node
// with its value and change handler; the label and trailing slots run inside it.
package E;

public class X0_2 {
    public static void a(String value, Object onValueChange, T.h_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object colors, I.l_2 composer, int changed,
            int changed1, int defaults) {
        I.UiNode field = composer.open("field", modifier);
        field.value = value;
        field.onValueChange = onValueChange;
        I.Fn.content(label, null, composer);
        I.Fn.content(placeholder, null, composer);
        I.Fn.content(leadingIcon, null, composer);
        I.Fn.content(trailingIcon, null, composer);
        composer.close();
    }
}
