/*
 * Builds one Modifier per page type when the class loads and hands the matching instance to each
 * field. The register, edit-profile and default modifiers come from the same call chain with
 * rowSize 64, horizontalPadding 32 and cornerRadius 20, so those pages look alike. Search uses a
 * wrap-content chain with 88, a padding of 16 and a corner value of 12 over Color.b.j(). Compose
 * modifiers are immutable values, so one shared instance serves every field of a page type.
 */
package app.compose.utilities;

import F0.Dp;

import T.Modifier;

import Y.Color;
import Y.ColorKt;

import com.cyvitec.sm.model.FormUi;

import app.navigation.SearchFormFieldsKt;

import g8.Intrinsics;

import w.PaddingKt;
import w.SizeKt;

import V.ClipKt;

import B.RoundedCornerShapeKt;

import t.BackgroundKt;

public abstract class FormFieldModifiers {

    private static final Modifier editProfileModifier;

    private static final Modifier searchModifier;

    static {
        Modifier.Companion companion = Modifier.b;
        Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
        float rowSize = 64;
        Modifier sizedRow = SizeKt.o(fullWidth, Dp.m(rowSize));
        float horizontalPadding = 32;
        Modifier paddedRow = PaddingKt.m(sizedRow, Dp.m(horizontalPadding), 0.0f, Dp.m(horizontalPadding), 0.0f, 10, null);
        float cornerRadius = 20;
        // 0x80E0E0E0: half-transparent light grey
        editProfileModifier = BackgroundKt.b(ClipKt.clip(paddedRow, RoundedCornerShapeKt.c(Dp.m(cornerRadius))), ColorKt.c(2162221280L), null, 2, null);
        Modifier searchRow = SizeKt.h(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), null, false, 3, null), 0.0f, Dp.m(88), 1, null);
        float searchPadding = 16;
        searchModifier = BackgroundKt.b(ClipKt.clip(PaddingKt.m(searchRow, Dp.m(searchPadding), 0.0f, Dp.m(searchPadding), 0.0f, 10, null), RoundedCornerShapeKt.c(Dp.m(12))),
                Color.b.j(), null, 2, null);
        // Writing registerModifier and defaultModifier before their declarations below is legal
        // because this block only assigns them; reading either by simple name here would not
        // compile.
        registerModifier = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.o(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.m(rowSize)), Dp.m(horizontalPadding), 0.0f, Dp.m(horizontalPadding), 0.0f,
                10, null), RoundedCornerShapeKt.c(Dp.m(cornerRadius))), ColorKt.c(2162221280L), null, 2, null);
        defaultModifier = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.o(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.m(rowSize)), Dp.m(horizontalPadding), 0.0f, Dp.m(horizontalPadding), 0.0f,
                10, null), RoundedCornerShapeKt.c(Dp.m(cornerRadius))), ColorKt.c(2162221280L), null, 2, null);
    }

    private static final Modifier defaultModifier;

    private static final Modifier registerModifier;

    public static final Modifier modifierFor(FormUi.FormFieldUi formFieldUi) {
        Intrinsics.checkNotNullParameter(formFieldUi, "formFieldUi");
        String pageType = SearchFormFieldsKt.pageType(formFieldUi);
        // The hashCode switch only narrows the candidates; each case's equals check confirms the
        // string, so a string with a colliding hash still gets defaultModifier. pageType must not
        // return null, since hashCode is called on it directly.
        switch (pageType.hashCode()) {
            case -906336856:
                return pageType.equals("search") ? searchModifier : defaultModifier;
            case -690213213:
                return pageType.equals("register") ? registerModifier : defaultModifier;
            case 229373044:
                return pageType.equals("edit_profile") ? editProfileModifier : defaultModifier;
            default:
                return defaultModifier;
        }
    }
}
