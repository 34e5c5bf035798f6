/*
 * Looks up a string resource through the application object; an unknown id makes getString throw
 * Resources.NotFoundException.
 */
package app.navigation;

import com.cyvitec.sm.SMApplication;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringContextKt {
    public static final String getAppString(SMApplication sMApplication, int resId) {
        Intrinsics.checkNotNullParameter(sMApplication, "<this>");
        String string = sMApplication.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "str");
        return string;
    }
}
