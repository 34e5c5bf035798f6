// Stand-in for the readable compose error helper (I.ComposablesKt): the same as I.i_2.
package I;

public class ComposablesKt extends i_2 {
}
