// Stand-in for the readable compose border modifier (t.BorderKt): the same as t.g_2.
package t;

public class BorderKt extends g_2 {
}
