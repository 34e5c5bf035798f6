// Stand-in for an obfuscated compose layout scope (w.l_2), written from its callers: the constraints box scope, a box scope.
package w;

public interface l_2 extends i_2 {
}
