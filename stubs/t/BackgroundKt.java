// Stand-in for the readable compose background modifier (t.BackgroundKt): the same as t.e_2.
package t;

public class BackgroundKt extends e_2 {
}
