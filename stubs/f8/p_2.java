// Stand-in for the obfuscated function type of two arguments (f8.p_2), written from its callers.
package f8;

public interface p_2 {

    Object V(Object p1, Object p2);
}
