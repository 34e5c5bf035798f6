// Stand-in for the readable compose material text (E.TextKt): the same as E.b1_2.
package E;

public class TextKt extends b1_2 {
}
