/*
 * Holds one membership record, filled either through the constructors and the Android Parcel round
 * trip or by overwriting its fields from a JSON object with populateFromJson. The JSON path reads
 * each value with the JsonValueReader helpers, unescapes the two amount texts and turns a zeroed
 * end date into the word "Recurring". The date getters format startDate and endDate through
 * UtilityMethods and fall back to an empty string when parsing fails. Instances sort by endDate,
 * and equals, hashCode, toString and the parcel methods all cover the same 25 fields in
 * declaration order.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.UtilityMethods;
import g8.DefaultConstructorMarker;
import g8.Intrinsics;
import g8.StringCompanionObject;
import N4.JsonElement;
import N4.JsonObject;
import N4.JsonPrimitive;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Comparable is implemented raw, so compareTo receives an Object and casts it; handing it anything
 * that is not a Membership2 throws ClassCastException before any date is read.
 */
public final class Membership2
    extends JsonValueReader
    implements Parcelable, Comparable {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_COUNT = 8;
    /**
     * Assigned once in the static block below to a ParcelCreator, which Android uses to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<Membership2> CREATOR;

    private String alertText;
    private boolean allowUpgrades;
    private String amountText;
    private String autoDescription;
    private boolean canCancel;
    private boolean canRemoteCancel;
    private String cancelledDate;
    private String description;
    private String endDate;
    /**
     * Stores the record's own "hashCode" string from the JSON or constructor; it is separate from
     * the int returned by hashCode(), though that method does mix this string's hash into its
     * result.
     */
    private String hashCodeValue;
    private String intervalUnit;
    private boolean isActive;
    private boolean isCancelled;
    private boolean isFree;
    private boolean isRecurring;
    private boolean isRevoked;
    /**
     * Raw list of date strings; populateFromJson adds to it in place, so the list passed in must
     * accept add, which the defaulting constructor ensures with a new ArrayList and the parcel
     * path with createStringArrayList.
     */
    private List nextPaymentDates;
    private String normalAmountText;
    private String packageCode;
    private String paymentModule;
    private String startDate;
    private String status;
    private String subscriptionId;
    private String remoteCancelInstructions;
    private String remoteCancelUrl;

    /**
     * Every reference argument, the list included, goes through Intrinsics.h with its parameter
     * name before any field is set, and the list is stored as the same object the caller passed
     * rather than a copy.
     */
    public Membership2(
        String alertText,
        boolean allowUpgrades,
        String amountText,
        String autoDescription,
        boolean canCancel,
        boolean canRemoteCancel,
        String cancelledDate,
        String description,
        String endDate,
        String hashCode,
        String intervalUnit,
        boolean isActive,
        boolean isCancelled,
        boolean isFree,
        boolean isRecurring,
        boolean isRevoked,
        List nextPaymentDates,
        String normalAmountText,
        String packageCode,
        String paymentModule,
        String startDate,
        String status,
        String subscriptionID,
        String remoteCancelInstructions,
        String remoteCancelUrl) {
        super();
        Intrinsics.h(alertText, "alertText");
        Intrinsics.h(amountText, "amountText");
        Intrinsics.h(autoDescription, "autoDescription");
        Intrinsics.h(cancelledDate, "cancelledDate");
        Intrinsics.h(description, "description");
        Intrinsics.h(endDate, "endDate");
        Intrinsics.h(hashCode, "hashCode");
        Intrinsics.h(intervalUnit, "intervalUnit");
        Intrinsics.h(nextPaymentDates, "nextPaymentDates");
        Intrinsics.h(normalAmountText, "normalAmountText");
        Intrinsics.h(packageCode, "packageCode");
        Intrinsics.h(paymentModule, "paymentModule");
        Intrinsics.h(startDate, "startDate");
        Intrinsics.h(status, "status");
        Intrinsics.h(subscriptionID, "subscriptionID");
        Intrinsics.h(remoteCancelInstructions, "remoteCancelInstructions");
        Intrinsics.h(remoteCancelUrl, "remoteCancelUrl");
        this.alertText = alertText;
        this.allowUpgrades = allowUpgrades;
        this.amountText = amountText;
        this.autoDescription = autoDescription;
        this.canCancel = canCancel;
        this.canRemoteCancel = canRemoteCancel;
        this.cancelledDate = cancelledDate;
        this.description = description;
        this.endDate = endDate;
        this.hashCodeValue = hashCode;
        this.intervalUnit = intervalUnit;
        this.isActive = isActive;
        this.isCancelled = isCancelled;
        this.isFree = isFree;
        this.isRecurring = isRecurring;
        this.isRevoked = isRevoked;
        this.nextPaymentDates = nextPaymentDates;
        this.normalAmountText = normalAmountText;
        this.packageCode = packageCode;
        this.paymentModule = paymentModule;
        this.startDate = startDate;
        this.status = status;
        this.subscriptionId = subscriptionID;
        this.remoteCancelInstructions = remoteCancelInstructions;
        this.remoteCancelUrl = remoteCancelUrl;
    }

    /**
     * Orders two memberships by their endDate strings after each is run through parseDateToMillis;
     * populateFromJson may have stored "Recurring" there instead of a date, so both kinds of value
     * can reach this comparison.
     */
    public int compareMembers(Membership2 other) {
        Intrinsics.h(other, "other");
        UtilityMethods utils = UtilityMethods.instance;
        return Intrinsics.k(utils.parseDateToMillis(endDate), utils.parseDateToMillis(other.endDate));
    }

    public final String getAmountText() {
        return amountText;
    }

    public final String getAutoDescription() {
        return autoDescription;
    }

    public final boolean canCancel() {
        return canCancel;
    }

    public final String getEndDate() {
        return endDate;
    }

    /**
     * Only ParseException is caught, so an unparseable endDate yields "" while any other exception
     * from formatDateShort still propagates to the caller.
     */
    public final String getEndDateText() {
        String result;
        try {
            result = UtilityMethods.instance.formatDateShort(endDate);
        } catch (ParseException e) {
            result = "";
        }
        return result;
    }

    public final String getHashCodeValue() {
        return hashCodeValue;
    }

    public final String getPaymentModule() {
        return paymentModule;
    }

    public final String getRemoteCancelInstructions() {
        return remoteCancelInstructions;
    }

    public final String getRemoteCancelUrl() {
        return remoteCancelUrl;
    }

    /**
     * Both dates are formatted inside one try block, so if either startDate or endDate fails to
     * parse the whole label becomes "" rather than a half-built range.
     */
    public final String getPeriodLabel() {
        String result;
        try {
            StringCompanionObject format = StringCompanionObject.a;
            Locale locale = Locale.getDefault();
            UtilityMethods utils = UtilityMethods.instance;
            // With formatted dates A and B this gives "A to B" using the device's default locale;
            // the word "to" is fixed text and is not localized.
            String value = String.format(locale, "%s %s %s", Arrays.copyOf(new Object[]{
                utils.formatDateShort(startDate),
                "to",
                utils.formatDateShort(endDate)
            }, 3));
            Intrinsics.g(value, "format(...)");
            result = value;
        } catch (ParseException e) {
            result = "";
        }
        return result;
    }

    public final String getStartDateText() {
        String result;
        try {
            result = UtilityMethods.instance.formatDateShort(startDate);
        } catch (ParseException e) {
            result = "";
        }
        return result;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSubscriptionId() {
        return subscriptionId;
    }

    public final boolean isActive() {
        return isActive;
    }

    public final boolean isCancelled() {
        return isCancelled;
    }

    public final boolean isRevoked() {
        return isRevoked;
    }

    /**
     * Overwrites this object's fields from the JSON in place and returns nothing; only
     * nextPaymentDates and the two remote-cancel fields can keep earlier contents, so the result
     * depends on what the object held before the call.
     */
    public final void populateFromJson(JsonObject jsonObject) {
        Intrinsics.h(jsonObject, "jsonObject");
        alertText = getStrictString(jsonObject, "alertText");
        allowUpgrades = getBoolean(jsonObject, "allowUpgrades");
        UtilityMethods utils = UtilityMethods.instance;
        // Only amountText and autoDescription are passed through unescapeHtml; normalAmountText
        // and every other string field are stored exactly as read.
        amountText = utils.unescapeHtml(getStrictString(jsonObject, "amountText"));
        autoDescription = utils.unescapeHtml(getStrictString(jsonObject, "autoDescription"));
        canCancel = getBoolean(jsonObject, "canCancel");
        canRemoteCancel = getBoolean(jsonObject, "canRemoteCancel");
        cancelledDate = getStrictString(jsonObject, "cancelledDate");
        description = getStrictString(jsonObject, "description");
        // endDate is read twice: when it equals "0000-00-00 00:00:00" the stored value becomes
        // "Recurring", and any other string, for example "2030-01-31 00:00:00", is stored as read.
        endDate = Intrinsics.c(getStrictString(jsonObject, "endDate"), "0000-00-00 00:00:00")
            ? "Recurring"
            : getStrictString(jsonObject, "endDate");
        hashCodeValue = getStrictString(jsonObject, "hashCode");
        intervalUnit = getStrictString(jsonObject, "intervalUnit");
        isActive = getBoolean(jsonObject, "isActive");
        isCancelled = getBoolean(jsonObject, "isCancelled");
        isFree = getBoolean(jsonObject, "isFree");
        isRecurring = getBoolean(jsonObject, "isRecurring");
        isRevoked = getBoolean(jsonObject, "isRevoked");
        // When the array is present, each of its date strings is appended after whatever the list
        // already holds; the list is never cleared here, so calling this method twice keeps the
        // dates from the first call.
        Iterable datesArray = getArray(jsonObject, "nextPaymentDates");
        if (datesArray != null) {
            Iterator iterator = datesArray.iterator();
            while (iterator.hasNext()) {
                JsonElement field = (JsonElement) iterator.next();
                // Elements that are not JsonPrimitive are skipped without error, so only primitive
                // entries, read with getAsString, end up in nextPaymentDates.
                JsonPrimitive str = field instanceof JsonPrimitive ? (JsonPrimitive) field : null;
                if (str != null) {
                    List list = nextPaymentDates;
                    String date = str.getAsString();
                    Intrinsics.g(date, "field.asString");
                    list.add(date);
                }
            }
        }
        normalAmountText = getStrictString(jsonObject, "normalAmountText");
        packageCode = getStrictString(jsonObject, "packageCode");
        paymentModule = getStrictString(jsonObject, "paymentModule");
        startDate = getStrictString(jsonObject, "startDate");
        status = getStrictString(jsonObject, "status");
        subscriptionId = getStrictString(jsonObject, "subscriptionID");
        // Instructions and URL come from a nested "remoteCancel" object; when that object is
        // absent both fields keep their previous values, which are "" after the defaulting
        // constructor.
        JsonObject remoteCancelNew = getObject(jsonObject, "remoteCancel");
        if (remoteCancelNew != null) {
            remoteCancelInstructions = getStrictString(remoteCancelNew, "instructions");
            remoteCancelUrl = getStrictString(remoteCancelNew, "url");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Rebuilds a Membership2 by reading values in exactly the order writeToParcel wrote them,
     * turning each stored int back into a boolean by testing it against zero.
     */
    public static final class ParcelCreator implements Parcelable.Creator<Membership2> {
        @Override
        public final Membership2 createFromParcel(Parcel parcel) {
            Intrinsics.h(parcel, "parcel");
            // Argument order is the wire format: 25 reads matching the 25 writes in writeToParcel,
            // so adding, removing or reordering a field needs the same change in both places or
            // every later value shifts into the wrong parameter.
            return new Membership2(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Membership2[] newArray(int i) {
            return new Membership2[i];
        }
    }

    static {
        CREATOR = new ParcelCreator();
    }

    /**
     * Defaulting constructor: bit i of n, counting from 1 for alertText up to 16777216 (bit 24)
     * for remoteCancelUrl, replaces argument i with "" for strings, false for booleans or a new
     * ArrayList for nextPaymentDates, then delegates to the primary constructor.
     */
    public Membership2(
        String alertText,
        boolean allowUpgrades,
        String amountText,
        String autoDescription,
        boolean canCancel,
        boolean canRemoteCancel,
        String cancelledDate,
        String description,
        String endDate,
        String hashCode,
        String intervalUnit,
        boolean isActive,
        boolean isCancelled,
        boolean isFree,
        boolean isRecurring,
        boolean isRevoked,
        List nextPaymentDates,
        String normalAmountText,
        String packageCode,
        String paymentModule,
        String startDate,
        String status,
        String subscriptionID,
        String remoteCancelInstructions,
        String remoteCancelUrl,
        int n,
        DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 257 (1 + 256) sets alertText and endDate to "", while every other
        // argument passes through unchanged; n = 0 keeps all the arguments as given.
        this((n & 1) != 0 ? "" : alertText, (n & 2) != 0 ? false : allowUpgrades, (n & 4) != 0 ? "" : amountText, (n & 8) != 0 ? "" : autoDescription, (n & 16) != 0 ? false : canCancel, (n & 32) != 0 ? false : canRemoteCancel, (n & 64) != 0 ? "" : cancelledDate, (n & 128) != 0 ? "" : description, (n & 256) != 0 ? "" : endDate, (n & 512) != 0 ? "" : hashCode, (n & 1024) != 0 ? "" : intervalUnit, (n & 2048) != 0 ? false : isActive, (n & 4096) != 0 ? false : isCancelled, (n & 8192) != 0 ? false : isFree, (n & 16384) != 0 ? false : isRecurring, (n & 32768) != 0 ? false : isRevoked, (n & 65536) != 0 ? new ArrayList() : nextPaymentDates, (n & 131072) != 0 ? "" : normalAmountText, (n & 262144) != 0 ? "" : packageCode, (n & 524288) != 0 ? "" : paymentModule, (n & 1048576) != 0 ? "" : startDate, (n & 2097152) != 0 ? "" : status, (n & 4194304) != 0 ? "" : subscriptionID, (n & 8388608) != 0 ? "" : remoteCancelInstructions, (n & 16777216) != 0 ? "" : remoteCancelUrl);
    }

    @Override
    public int compareTo(Object other) {
        return compareMembers((Membership2) other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Membership2)) {
            return false;
        }
        Membership2 membership = (Membership2) other;
        if (!Intrinsics.c(alertText, membership.alertText)) {
            return false;
        }
        if (allowUpgrades != membership.allowUpgrades) {
            return false;
        }
        if (!Intrinsics.c(amountText, membership.amountText)) {
            return false;
        }
        if (!Intrinsics.c(autoDescription, membership.autoDescription)) {
            return false;
        }
        if (canCancel != membership.canCancel) {
            return false;
        }
        if (canRemoteCancel != membership.canRemoteCancel) {
            return false;
        }
        if (!Intrinsics.c(cancelledDate, membership.cancelledDate)) {
            return false;
        }
        if (!Intrinsics.c(description, membership.description)) {
            return false;
        }
        if (!Intrinsics.c(endDate, membership.endDate)) {
            return false;
        }
        if (!Intrinsics.c(hashCodeValue, membership.hashCodeValue)) {
            return false;
        }
        if (!Intrinsics.c(intervalUnit, membership.intervalUnit)) {
            return false;
        }
        if (isActive != membership.isActive) {
            return false;
        }
        if (isCancelled != membership.isCancelled) {
            return false;
        }
        if (isFree != membership.isFree) {
            return false;
        }
        if (isRecurring != membership.isRecurring) {
            return false;
        }
        if (isRevoked != membership.isRevoked) {
            return false;
        }
        if (!Intrinsics.c(nextPaymentDates, membership.nextPaymentDates)) {
            return false;
        }
        if (!Intrinsics.c(normalAmountText, membership.normalAmountText)) {
            return false;
        }
        if (!Intrinsics.c(packageCode, membership.packageCode)) {
            return false;
        }
        if (!Intrinsics.c(paymentModule, membership.paymentModule)) {
            return false;
        }
        if (!Intrinsics.c(startDate, membership.startDate)) {
            return false;
        }
        if (!Intrinsics.c(status, membership.status)) {
            return false;
        }
        if (!Intrinsics.c(subscriptionId, membership.subscriptionId)) {
            return false;
        }
        if (!Intrinsics.c(remoteCancelInstructions, membership.remoteCancelInstructions)) {
            return false;
        }
        if (!Intrinsics.c(remoteCancelUrl, membership.remoteCancelUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = alertText.hashCode() * 31;
        int value = this.allowUpgrades ? 1 : 0;
        result = (((((result + value) * 31 + amountText.hashCode()) * 31 + autoDescription.
            hashCode()) * 31 + (this.canCancel ? 1 : 0)) * 31 + (this.canRemoteCancel ? 1 : 0)) * 31 + cancelledDate.hashCode();
        result = ((((((result * 31 + description.hashCode()) * 31 + endDate.hashCode()) * 31 + hashCodeValue.hashCode()) * 31 + intervalUnit.hashCode()) * 31 + (isActive ? 1 : 0)) * 31 + (isCancelled ? 1 : 0)) * 31;
        value = isFree ? 1 : 0;
        value = (((((result + value) * 31 + (isRecurring ? 1 : 0)) * 31 + (isRevoked ? 1 : 0)) * 31 + nextPaymentDates.hashCode()) * 31 + normalAmountText.hashCode()) * 31 + packageCode.hashCode();
        return (((((value * 31 + paymentModule.hashCode()) * 31 + startDate.hashCode()) * 31 + status.hashCode()) * 31 + subscriptionId.hashCode()) * 31 + remoteCancelInstructions.hashCode()) * 31 + remoteCancelUrl.hashCode();
    }

    @Override
    public String toString() {
        // The keys "hashCode=" and "subscriptionID=" print the hashCodeValue and subscriptionId
        // fields, matching the JSON key names rather than the field names.
        return "MembershipNew(alertText=" + alertText + ", allowUpgrades=" + allowUpgrades + ", amountText=" + amountText + ", autoDescription=" + autoDescription + ", canCancel=" + canCancel + ", canRemoteCancel=" + canRemoteCancel + ", cancelledDate=" + cancelledDate + ", description=" + description + ", endDate=" + endDate + ", hashCode=" + hashCodeValue + ", intervalUnit=" + intervalUnit + ", isActive=" + isActive + ", isCancelled=" + isCancelled + ", isFree=" + isFree + ", isRecurring=" + isRecurring + ", isRevoked=" + isRevoked + ", nextPaymentDates=" + nextPaymentDates + ", normalAmountText=" + normalAmountText + ", packageCode=" + packageCode + ", paymentModule=" + paymentModule + ", startDate=" + startDate + ", status=" + status + ", subscriptionID=" + subscriptionId + ", remoteCancelInstructions=" + remoteCancelInstructions + ", remoteCancelUrl=" + remoteCancelUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.h(out, "out");
        out.writeString(this.alertText);
        out.writeInt(this.allowUpgrades ? 1 : 0);
        out.writeString(this.amountText);
        out.writeString(this.autoDescription);
        out.writeInt(this.canCancel ? 1 : 0);
        out.writeInt(this.canRemoteCancel ? 1 : 0);
        out.writeString(this.cancelledDate);
        out.writeString(this.description);
        out.writeString(this.endDate);
        out.writeString(this.hashCodeValue);
        out.writeString(this.intervalUnit);
        out.writeInt(this.isActive ? 1 : 0);
        out.writeInt(this.isCancelled ? 1 : 0);
        out.writeInt(this.isFree ? 1 : 0);
        out.writeInt(this.isRecurring ? 1 : 0);
        out.writeInt(this.isRevoked ? 1 : 0);
        out.writeStringList(nextPaymentDates);
        out.writeString(this.normalAmountText);
        out.writeString(this.packageCode);
        out.writeString(this.paymentModule);
        out.writeString(this.startDate);
        out.writeString(this.status);
        out.writeString(this.subscriptionId);
        out.writeString(this.remoteCancelInstructions);
        out.writeString(this.remoteCancelUrl);
    }
}
