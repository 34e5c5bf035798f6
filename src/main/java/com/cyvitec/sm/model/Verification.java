/*
 * Records whether an account, its phone number and its email address are verified, valid and
 * verifiable. The values are read from a response object and passed between Android components as
 * a Parcelable. parseVerification copies the two top-level flags. Then, for each of the number and
 * email objects that getObject returns, it copies the valid, verified, display and verifiable
 * values. writeToParcel and VerificationCreator encode the ten values in one fixed order, so they
 * must change together. The mask constructor supplies defaults for selected arguments, and the
 * no-argument constructor uses it to start from defaults.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Verification extends JsonValueReader implements Parcelable {
    /**
     * Android locates this CREATOR by its exact public static name when unparceling a
     * Verification.
     */
    public static final Parcelable.Creator<Verification> CREATOR = new VerificationCreator();

    /**
     * Initializers give false and "" as starting values; every constructor then assigns each field
     * again.
     */
    private boolean verified = false;
    private boolean requiresValidation = false;
    private boolean numberValid = false;
    private boolean numberVerified = false;
    private String numberDisplay = "";
    private boolean numberVerifiable = false;
    private boolean emailValid = false;
    private boolean emailVerified = false;
    private String emailDisplay = "";
    private boolean emailVerifiable = false;

    public final boolean getEmailValid() {
        return this.emailValid;
    }

    public final boolean getEmailVerifiable() {
        return this.emailVerifiable;
    }

    public final boolean getEmailVerified() {
        return this.emailVerified;
    }

    public final boolean getNumberValid() {
        return this.numberValid;
    }

    public final boolean getNumberVerifiable() {
        return this.numberVerifiable;
    }

    public final boolean getNumberVerified() {
        return this.numberVerified;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final void parseVerification(N4.j_2 verificationObject) {
        this.verified = this.getBoolean(verificationObject, "verified");
        this.requiresValidation = this.getBoolean(verificationObject, "requiresValidation");
        // When getObject returns null, the four number values are left untouched. A fresh instance
        // then keeps false and "", and a reused one keeps its earlier values.
        N4.j_2 details = this.getObject(verificationObject, "number");
        if (details != null) {
            this.numberValid = this.getBoolean(details, "valid");
            this.numberVerified = this.getBoolean(details, "verified");
            this.numberDisplay = getStrictString(details, "display");
            this.numberVerifiable = this.getBoolean(details, "verifiable");
        }
        // details is reused for the email object; a null result likewise leaves the email values
        // as they were.
        details = this.getObject(verificationObject, "email");
        if (details != null) {
            this.emailValid = this.getBoolean(details, "valid");
            this.emailVerified = this.getBoolean(details, "verified");
            this.emailDisplay = getStrictString(details, "display");
            this.emailVerifiable = this.getBoolean(details, "verifiable");
        }
    }

    /**
     * Takes every value as given, including a null display string.
     */
    public Verification(boolean verified, boolean requiresValidation, boolean numberValid, boolean numberVerified, String numberDisplay, boolean numberVerifiable, boolean emailValid, boolean emailVerified, String emailDisplay, boolean emailVerifiable) {
        super();
        this.verified = verified;
        this.requiresValidation = requiresValidation;
        this.numberValid = numberValid;
        this.numberVerified = numberVerified;
        this.numberDisplay = numberDisplay;
        this.numberVerifiable = numberVerifiable;
        this.emailValid = emailValid;
        this.emailVerified = emailVerified;
        this.emailDisplay = emailDisplay;
        this.emailVerifiable = emailVerifiable;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Verification(boolean verified, boolean requiresValidation, boolean numberValid, boolean numberVerified, String numberDisplay, boolean numberVerifiable, boolean emailValid, boolean emailVerified, String emailDisplay, boolean emailVerifiable, int mask, g8.h_2 marker) {
        // Mask bits map to arguments in order, 1 through 512. For example, mask 20 = 4 + 16
        // replaces numberValid with false and numberDisplay with "", and leaves the other eight as
        // passed.
        this((mask & 1) != 0 ? false : verified,
                (mask & 2) != 0 ? false : requiresValidation,
                (mask & 4) != 0 ? false : numberValid,
                (mask & 8) != 0 ? false : numberVerified,
                (mask & 16) != 0 ? "" : numberDisplay,
                (mask & 32) != 0 ? false : numberVerifiable,
                (mask & 64) != 0 ? false : emailValid,
                (mask & 128) != 0 ? false : emailVerified,
                (mask & 256) != 0 ? "" : emailDisplay,
                (mask & 512) != 0 ? false : emailVerifiable);
    }

    public Verification() {
        // 1023 sets all ten mask bits, so the nulls passed for both display strings become "" and
        // every flag starts false.
        this(false, false, false, false, null, false, false, false, null, false, 1023, null);
    }

    @Override
    public boolean equals(Object o) {
        // The same object returns true at once, and a null or non-Verification fails instanceof
        // and returns false. Otherwise the fields are compared one by one in declaration order,
        // with the display strings compared through g8.p_2.c.
        if (this != o) {
            if (o instanceof Verification) {
                Verification other = (Verification) o;
                if (this.verified != other.verified) {
                    return false;
                }

                if (this.requiresValidation != other.requiresValidation) {
                    return false;
                }

                if (this.numberValid != other.numberValid) {
                    return false;
                }

                if (this.numberVerified != other.numberVerified) {
                    return false;
                }

                if (!g8.p_2.c(this.numberDisplay, other.numberDisplay)) {
                    return false;
                }

                if (this.numberVerifiable != other.numberVerifiable) {
                    return false;
                }

                if (this.emailValid != other.emailValid) {
                    return false;
                }

                if (this.emailVerified != other.emailVerified) {
                    return false;
                }

                if (!g8.p_2.c(this.emailDisplay, other.emailDisplay)) {
                    return false;
                }

                if (this.emailVerifiable != other.emailVerifiable) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The ten fields are combined in the same order equals uses, multiplying by 31 at each
        // step, and int overflow simply wraps. Example: all flags false and both displays "" give
        // 0, since "".hashCode() is 0 and each step computes 0 * 31 + 0.
        int result = this.verified ? 1 : 0;
        result = result * 31 + (this.requiresValidation ? 1 : 0);
        result = result * 31 + (this.numberValid ? 1 : 0);
        result = result * 31 + (this.numberVerified ? 1 : 0);
        result = result * 31 + this.numberDisplay.hashCode();
        result = result * 31 + (this.numberVerifiable ? 1 : 0);
        result = result * 31 + (this.emailValid ? 1 : 0);
        result = result * 31 + (this.emailVerified ? 1 : 0);
        result = result * 31 + this.emailDisplay.hashCode();
        result = result * 31 + (this.emailVerifiable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Verification(verified=" + this.verified + ", requiresValidation=" + this.requiresValidation + ", numberValid=" + this.numberValid + ", numberVerified=" + this.numberVerified + ", numberDisplay=" + this.numberDisplay + ", numberVerifiable=" + this.numberVerifiable + ", emailValid=" + this.emailValid + ", emailVerified=" + this.emailVerified + ", emailDisplay=" + this.emailDisplay + ", emailVerifiable=" + this.emailVerifiable + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans are written as 1 or 0, and this order is the format that createFromParcel reads
        // back.
        out.writeInt(this.verified ? 1 : 0);
        out.writeInt(this.requiresValidation ? 1 : 0);
        out.writeInt(this.numberValid ? 1 : 0);
        out.writeInt(this.numberVerified ? 1 : 0);
        out.writeString(this.numberDisplay);
        out.writeInt(this.numberVerifiable ? 1 : 0);
        out.writeInt(this.emailValid ? 1 : 0);
        out.writeInt(this.emailVerified ? 1 : 0);
        out.writeString(this.emailDisplay);
        out.writeInt(this.emailVerifiable ? 1 : 0);
    }

    public static final class VerificationCreator implements Parcelable.Creator {
        @Override
        public final Verification createFromParcel(Parcel parcel) {
            Verification verification;
            // Java evaluates arguments left to right, so these reads happen in the order
            // writeToParcel wrote the values, and any nonzero int becomes true. The reads also
            // line up with the ten-value constructor's parameter order.
            verification = new Verification(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            return verification;
        }

        @Override
        public final Verification[] newArray(int size) {
            // Only allocates the array, and every slot starts as null.
            return new Verification[size];
        }
    }
}
