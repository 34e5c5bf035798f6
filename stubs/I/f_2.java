// Stand-in for the obfuscated compose applier type (I.f_2), written from its callers (instanceof only).
package I;

public interface f_2 {
}
