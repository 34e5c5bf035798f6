// Stand-in for the readable compose padding modifiers (w.PaddingKt): the same as w.I_2.
package w;

public class PaddingKt extends I_2 {
}
