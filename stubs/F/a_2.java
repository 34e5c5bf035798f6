// Stand-in for the obfuscated compose icon set (F.a_2), written from its callers: a is the default set.
package F;

public class a_2 {
    public static final a_2 a = new a_2();
}
