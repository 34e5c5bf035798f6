/*
 * Checks form input and returns a message resource id for the first rule broken, or null when the
 * input passes. validate dispatches on the field's type string to one private check per type.
 * validateMatch compares two inputs and turns a mismatch into a message chosen by a FormState.
 * Both public methods check their arguments with Intrinsics.h before use.
 */
package formfields;

import S7.NoWhenBranchMatchedException;

import g8.Intrinsics;

import java.util.Locale;

/**
 * Stateless, and used through INSTANCE; the private constructor prevents other instances.
 */
public final class FormFieldValidator {

    public static final FormFieldValidator INSTANCE = new FormFieldValidator();

    private FormFieldValidator() {
    }

    /**
     * Returns null when the inputs are equal under Intrinsics.c. Otherwise the int from
     * matchMessage is boxed into the result.
     */
    public final Integer validateMatch(String input1, String input2, FormState fieldMatchType) {
        Intrinsics.h(input1, "input1");
        Intrinsics.h(input2, "input2");
        Intrinsics.h(fieldMatchType, "fieldMatchType");

        return !Intrinsics.c(input1, input2) ? matchMessage(fieldMatchType) : null;
    }

    /**
     * The type string must match exactly: any other type, for example Date in mixed case, falls
     * through to null without a check. Example: validate("abc", "password", "pw") reaches
     * passwordError, where length 3 is below 6.
     */
    public final Integer validate(String input, String formFieldType, String formFieldName) {
        Intrinsics.h(input, "input");
        Intrinsics.h(formFieldType, "formFieldType");
        Intrinsics.h(formFieldName, "formFieldName");

        switch (formFieldType) {
            case "date":
                return dateError(input);
            case "email":
                return emailError(input);
            case "password":
                return passwordError(input);
            case "select":
                return selectError(input);
            case "text":
            case "textbox":
                return textError(input, formFieldName);
            case "tel":
                return phoneError(input);
        }
        return null;
    }

    /**
     * The date, select and tel checks return the same id, and only for the empty string. Any other
     * input, even a single space, passes.
     */
    private Integer dateError(String str) {
        if (str.length() == 0) {
            return Integer.valueOf(2131952092);
        }
        return null;
    }

    private Integer selectError(String str) {
        if (str.length() == 0) {
            return Integer.valueOf(2131952092);
        }
        return null;
    }

    /**
     * Allowed lengths are 6 to 40. A 5-character input gets the first id and a 41-character input
     * gets the second.
     */
    private Integer emailError(String str) {
        if (str.length() < 6) {
            return Integer.valueOf(2131952371);
        }
        if (str.length() > 40) {
            return Integer.valueOf(2131952292);
        }
        return null;
    }

    /**
     * Same pattern with a 6 to 20 range and its own two ids.
     */
    private Integer passwordError(String str) {
        if (str.length() < 6) {
            return Integer.valueOf(2131952372);
        }
        if (str.length() > 20) {
            return Integer.valueOf(2131952293);
        }
        return null;
    }

    private Integer phoneError(String str) {
        if (str.length() == 0) {
            return Integer.valueOf(2131952092);
        }
        return null;
    }

    private Integer textError(String str, String formFieldName) {
        // Order matters: for a field named exactly code, an empty input gets this id, not the
        // empty-input id, because this check runs first.
        if (Intrinsics.c(formFieldName, "code") && str.length() < 6) {
            return Integer.valueOf(2131952374);
        }
        // Locale.US gives the same lowercase result whatever the device locale, so a name like
        // UserName becomes username before the check.
        String lowerCase = formFieldName.toLowerCase(Locale.US);
        Intrinsics.g(lowerCase, "toLowerCase(...)");
        // When StringsKt.x accepts the lowercased name, an input of 0 to 4 characters gets this
        // id. Even an empty input gets it, since this check runs before the empty check.
        if (p8.StringsKt.x(lowerCase, "username", false, 2, (Object) null) && str.length() < 5) {
            return Integer.valueOf(2131952373);
        }
        if (str.length() == 0) {
            return Integer.valueOf(2131952092);
        }
        return null;
    }

    /**
     * Maps each of the three FormState singletons to its own id by equality. Any other FormState
     * throws NoWhenBranchMatchedException instead of returning.
     */
    private int matchMessage(FormState fieldMatchType) {
        if (Intrinsics.c(fieldMatchType, FormState.Failed.INSTANCE)) {
            return 2131951766;
        } else if (Intrinsics.c(fieldMatchType, FormState.Idle.INSTANCE)) {
            return 2131951758;
        } else if (Intrinsics.c(fieldMatchType, FormState.Loading.INSTANCE)) {
            return 2131951759;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
