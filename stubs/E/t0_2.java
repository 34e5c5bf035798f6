// Stand-in for the obfuscated compose material scaffold (E.t0_2), written from its callers: the content runs
// with empty padding values.
package E;

public class t0_2 {
    public static void a(T.h_2 modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, boolean isFloatingActionButtonDocked, Object drawerContent,
            boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation, long drawerBackgroundColor,
            long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Object content,
            I.l_2 composer, int changed, int changed1, int defaults) {
        composer.open("layout", modifier);
        // FAB, snackbar and drawer never run and padding is zero, unlike Material's Scaffold.
        I.Fn.content(topBar, null, composer);
        I.Fn.content(content, new w.K_2(0, 0, 0, 0), composer);
        I.Fn.content(bottomBar, null, composer);
        composer.close();
    }
}
