// Stand-in for the obfuscated hosted navigation controller (D1.w_2), written from its callers: the same as D1.m_2.
package D1;

public class w_2 extends m_2 {
}
