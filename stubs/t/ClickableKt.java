// Stand-in for the readable compose clickable modifiers (t.ClickableKt): the same as t.l_2.
package t;

public class ClickableKt extends l_2 {
}
