/*
 * Strips a file name's last extension.
 */
package fileutil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

abstract class FileNameHelper extends FileHelperBase {
    public static String getNameWithoutExtension(File $this$nameWithoutExtension) {
        Intrinsics.checkNotNullParameter($this$nameWithoutExtension, "<this>");
        String name = $this$nameWithoutExtension.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Cuts at the last dot: "a.tar.gz" gives "a.tar", and a name with no dot is returned
        // whole.
        return StringsKt.substringBeforeLast(name, '.', name);
    }
}
