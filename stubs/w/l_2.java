// Stand-in for an obfuscated compose layout scope (w.l_2), written from its callers (receiver type only).
package w;

public interface l_2 {
}
