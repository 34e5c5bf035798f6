// Stand-in for the readable compose semantics receiver (r0.SemanticsPropertyReceiver): the same as r0.u_2.
package r0;

public class SemanticsPropertyReceiver extends u_2 {
}
