// Stand-in for the readable compose semantics modifier (r0.SemanticsModifierKt): the same as r0.l_2.
package r0;

public class SemanticsModifierKt extends l_2 {
}
