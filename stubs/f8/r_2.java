// Stand-in for the obfuscated function type of four arguments (f8.r_2), written from its callers.
package f8;

public interface r_2 {

    Object A0(Object p1, Object p2, Object p3, Object p4);
}
