// Stand-in for the readable compose text overflow (E0.TextOverflow): the same as E0.u_2.
package E0;

public class TextOverflow extends u_2 {
}
