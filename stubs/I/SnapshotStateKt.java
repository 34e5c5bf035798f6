// Stand-in for the readable compose state factories (I.SnapshotStateKt): the same as I.C0_2.
package I;

public class SnapshotStateKt extends C0_2 {
    public static MutableState mutableStateOf$default(Object value, Object policy, int mask, Object marker) {
        return g(value, policy, mask, marker);
    }
}
