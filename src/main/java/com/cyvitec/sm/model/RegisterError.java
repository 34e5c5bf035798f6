/*
 * Immutable value describing one registration error as three non-null strings, key, title and
 * detail, that can travel through an Android Parcel. The constructor rejects nulls. writeToParcel
 * and RegisterErrorCreator agree on the order key, title, detail, and equals and hashCode both
 * cover all three fields.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterError implements Parcelable {

    @NotNull
    private final String key;

    @NotNull
    private final String title;

    @NotNull
    private final String detail;

    @NotNull
    public final String getDetail() {
        return this.detail;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public RegisterError(@NotNull String key, @NotNull String title, @NotNull String detail) {
        // checkNotNullParameter throws for a null argument, so every instance holds three non-null
        // strings and hashCode can use them without null checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.key = key;
        this.title = title;
        this.detail = detail;
    }

    public int describeContents() {
        return 0;
    }

    public static final class RegisterErrorCreator implements Parcelable.Creator {
        @NotNull
        public final RegisterError createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads take key, title and
            // detail in the order writeToParcel wrote them.
            return new RegisterError(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public final RegisterError[] newArray(int size) {
            return new RegisterError[size];
        }
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterError)) {
            return false;
        } else {
            RegisterError error = (RegisterError) other;
            if (!Intrinsics.areEqual(this.key, error.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, error.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detail, error.detail);
            }
        }
    }

    public int hashCode() {
        int keyHash = this.key.hashCode();
        int titleHash = this.title.hashCode();
        // If key, title and detail hash to 1, 2 and 3, the result is (1*31+2)*31+3 = 1026; large
        // values wrap on int overflow.
        return (keyHash * 31 + titleHash) * 31 + this.detail.hashCode();
    }

    @NotNull
    public String toString() {
        return "RegisterError(key=" + this.key + ", title=" + this.title + ", detail=" + this.detail + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.key);
        out.writeString(this.title);
        out.writeString(this.detail);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RegisterError> CREATOR = new RegisterErrorCreator();
}
