// Stand-in for the obfuscated compose checkbox defaults (E.u_2), written from its callers.
package E;

public class u_2 {
    public static final u_2 a = new u_2();
    public static final int b = 0;

    public Object a(long checked, long unchecked, long checkmark, long disabled, long disabledIndeterminate, I.l_2 composer, int changed, int defaults) {
        return new Object();
    }
}
