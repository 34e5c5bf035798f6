/*
 * Holds an activity's integer result code and optional Intent as an immutable Parcelable value.
 * writeToParcel and the Parcel constructor share one layout, so CREATOR can rebuild an instance
 * with the same fields: the result code, then a 0/1 flag, then the Intent only when the flag is 1.
 * The companion turns result codes into readable names for toString.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public static final Companion companion = new Companion(null);
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ActivityResult(parcel);
        }
        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    private final Intent data;
    private final int resultCode;

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Example: a result code of -1 prints as ActivityResult{resultCode=RESULT_OK, data=...}.
        return "ActivityResult{resultCode=" + ActivityResult.companion.resultCodeName(this.resultCode) + ", data=" + this.data + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // The 0/1 flag records whether an Intent follows, so the reader knows whether to parse
        // one.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }

    public ActivityResult(Parcel parcel) {
        // Java evaluates arguments left to right, so the result code is read before the flag,
        // matching the write order; a flag of 0 means no Intent was written and null is used.
        this(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    public static final class Companion {
        private Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String resultCodeName(int i) {

            if (i != -1) {
                // -1 maps to RESULT_OK, 0 to RESULT_CANCELED, and any other code to its decimal
                // text; for example, 3 gives "3".
                return i != 0 ? String.valueOf(i) : "RESULT_CANCELED";
            }
            return "RESULT_OK";
        }
    }
}
