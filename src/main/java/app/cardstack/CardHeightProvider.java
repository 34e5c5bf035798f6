/*
 * Supplies the card height as a zero-argument function: the application's screen height minus its
 * action bar height, both taken from UtilityMethods.
 */
package app.cardstack;

import app.config.UtilityMethods;

import com.cyvitec.sm.SMApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CardHeightProvider extends Lambda implements Function0 {

    public static final CardHeightProvider INSTANCE = new CardHeightProvider();

    @Override
    @NotNull
    public final Integer invoke() {

        UtilityMethods utils = UtilityMethods.INSTANCE;

        return utils.screenHeight(SMApplication.Companion.getInstance()) -
            utils
                .actionBarHeight(SMApplication.Companion.getInstance());
    }

    private CardHeightProvider() {

        // Arity 0 tells the Kotlin lambda base class that invoke takes no arguments.
        super(0);
    }
}
