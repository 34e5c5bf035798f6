// Stand-in for the obfuscated compose bottom-sheet value (E.m_2), written from its callers.
package E;

public enum m_2 {
    Collapsed, Expanded
}
