// Stand-in for the obfuscated function type of three arguments (f8.q_2), written from its callers.
package f8;

public interface q_2 {

    Object U(Object p1, Object p2, Object p3);
}
