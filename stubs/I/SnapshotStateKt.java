// Stand-in for the readable compose state factories (I.SnapshotStateKt): the same as I.C0_2.
package I;

public class SnapshotStateKt extends C0_2 {
    public static State collectAsState(Object flow, Object context, Composer composer, int changed, int defaults) {
        return b(flow, context, composer, changed, defaults);
    }

    public static MutableState mutableStateOf$default(Object value, Object policy, int mask, Object marker) {
        return g(value, policy, mask, marker);
    }
}
