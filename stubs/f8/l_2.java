// Stand-in for the obfuscated function type of one argument (f8.l_2), written from its callers.
package f8;

public interface l_2 {

    Object Z(Object p1);
}
