// Stand-in for the readable compose arrangement (w.Arrangement): the same as w.d_2.
package w;

public class Arrangement extends d_2 {
}
