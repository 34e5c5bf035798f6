// Stand-in for the obfuscated compose bottom-sheet scaffold (E.i_2), written from its callers: the sheet and
// the body content both run (the sheet in a "sheet" node).
package E;

public class i_2 {
    public static void b(Object sheetContent, T.h_2 modifier, k_2 scaffoldState, Object sheetGesturesEnabled, Object topBar,
            Object snackbarHost, int fabPosition, boolean b1, Object sheetShape, float sheetElevation, long sheetBg,
            long sheetContentColor, float sheetPeekHeight, Object drawerContent, boolean drawerGestures, Object drawerShape,
            float drawerElevation, long drawerBg, long drawerContent2, long drawerScrim, long background, long contentColor,
            Object content, I.l_2 composer, int changed, int changed1, int changed2, int defaults) {
        composer.open("layout", modifier);
        // The top bar, snackbar host and drawer never run, and the body gets zero padding, unlike
        // Material's BottomSheetScaffold.
        I.Fn.content(content, new w.K_2(0, 0, 0, 0), composer);
        composer.open("sheet", null);
        I.Fn.content(sheetContent, w.q_2.a, composer);
        composer.close();
        composer.close();
    }

    public static k_2 k(Object drawerState, k_2.SheetState sheetState, Object snackbarHostState, I.l_2 composer, int changed, int defaults) {
        composer.f(-1353009744);
        Object v = composer.h();
        if (v == I.l_2.a.a()) {
            v = new k_2(sheetState);
            composer.z(v);
        }
        composer.F();
        return (k_2) v;
    }

    public static k_2.SheetState l(m_2 initialValue, Object animationSpec, Object confirmStateChange, I.l_2 composer, int changed, int defaults) {
        composer.f(-1353009745);
        Object v = composer.h();
        if (v == I.l_2.a.a()) {
            v = new k_2.SheetState(initialValue);
            composer.z(v);
        }
        composer.F();
        return (k_2.SheetState) v;
    }
}
