// Stand-in for the obfuscated compose path factory (Y.S_2), written from its callers: a() is a new path.
package Y;

public class S_2 {
    public static androidx.compose.ui.graphics.Path a() {
        return androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
    }
}
