// Stand-in for the obfuscated function type of no arguments (f8.a_2), written from its callers.
package f8;

public interface a_2 {

    Object z();
}
