/*
 * Holds one subscription record and fills it from JSON through a reflective table rather than
 * field-by-field parsing. init builds an array of Field entries, each pairing a JSON key with a
 * setter name on this object and a value type. The constructors walk that table, look each setter
 * up by name and invoke it with the value converted to string, int or boolean. The JsonObject
 * constructor then copies payment dates and remote-cancel details and derives the formatted date
 * strings last, because they read startDate and endDate. Instances order by end date and are
 * parceled through Membership$$Parcelable.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

import json.JsonArray;
import json.JsonObject;
import app.config.UtilityMethods;

@Parcel
public class Membership extends SMBaseClass implements Comparable<Membership> {

    /**
     * Sentinel end date: setEndDate replaces it with the word Recurring, so an endDate set through
     * that setter holds Recurring instead of this literal.
     */
    private static final String NO_END_DATE = "0000-00-00 00:00:00";

    String alertText;
    boolean allowUpgrades;
    String amountText;
    String autoDescription;
    boolean canCancel;
    boolean canRemoteCancel;
    String cancelledDate;
    /**
     * Reflection table built by init; after parceling it holds the Field objects read from the
     * parcel instead.
     */
    Field[] fields;
    String description;
    String endDate;
    String endDateFormatted;
    String hashCode;
    int intervalUnit;
    boolean isActive;
    boolean isCancelled;
    boolean isFree;
    boolean isRecurring;
    boolean isRevoked;
    boolean isSuspended;
    String normalAmountText;
    String packageCode;
    String paymentModule;
    String remoteCancelUrl;
    String remoteCancelInstructions;
    String startAndEndDate;
    String startDate;
    String startDateFormatted;
    String status;
    String subscriptionId;
    /**
     * Starts as an empty list from init and stays empty unless the JSON carries a non-empty dates
     * array.
     */
    List<String> nextPaymentDates;

    public Membership() {
        // Takes its context from the application singleton because Membership$$Parcelable.read
        // calls this constructor with no arguments. init must run here so fields and
        // nextPaymentDates start non-null.
        init(SMApplication.Companion.getInstance().getContext());
    }

    @Override
    public int compareTo(Membership m) {
        UtilityMethods utils = UtilityMethods.instance;
        long thisLong = utils.parseDateToMillis(this.endDate);
        long otherLong = utils.parseDateToMillis(m.endDate);
        return Long.compare(thisLong, otherLong);
    }

    public Membership(Context context, JsonArray memberships) {
        // init must come before the loop because the loop indexes into fields.
        init(context);

        // An empty array leaves only the init defaults: no setter runs and the derived date
        // strings stay null.
        if (memberships.size() == 0) {
            return;
        }

        // Pairs table entry i with array element i, so element 0 is checked only against the first
        // table key, element 1 against the second, and so on.
        for (int i = 0; i < memberships.size(); i++) {
            Field field = fields[i];
            JsonObject jsonObject = (JsonObject) memberships.get(i);
            try {
                // Absent keys are skipped, leaving the field at its default.
                if (jsonObject.has(field.name)) {

                    switch(field.type) {

                        case "string":
                            Method stringSetter = field.storageClass.getClass().getMethod(field.method, String.class);
                            stringSetter.invoke(field.storageClass, jsonObject.getPrimitive(field.name).asString());
                            break;

                        case "int":
                            Method intSetter = field.storageClass.getClass().getMethod(field.method, int.class);
                            intSetter.invoke(field.storageClass, jsonObject.getPrimitive(field.name).asInt());
                            break;

                        case "boolean":
                            Method booleanSetter = field.storageClass.getClass().getMethod(field.method, boolean.class);
                            booleanSetter.invoke(field.storageClass, jsonObject.getPrimitive(field.name).asBoolean());
                            break;

                    }

                }

            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // A missing or failing setter is logged and the loop moves on, so one bad entry
                // does not stop the rest from loading.
                e.printStackTrace();
            }
        }

        // The derived strings are computed only after the setters above have filled startDate and
        // endDate.
        setStartDateFormatted();
        setEndDateFormatted();
        setStartAndEndDate();
    }

    public Membership(Context context, JsonObject member) {
        init(context);

        // For each table entry whose key is present, getMethod finds the public setter named in
        // the entry with a parameter of the matching type. invoke then passes the converted JSON
        // value. A type string other than the three cases sets nothing.
        for (Field field : fields) {
            try {
                if (member.has(field.name)) {

                    switch(field.type) {

                        case "string":
                            Method stringSetter = field.storageClass.getClass().getMethod(field.method, String.class);
                            stringSetter.invoke(field.storageClass, member.getPrimitive(field.name).asString());
                            break;

                        case "int":
                            Method intSetter = field.storageClass.getClass().getMethod(field.method, int.class);
                            intSetter.invoke(field.storageClass, member.getPrimitive(field.name).asInt());
                            break;

                        case "boolean":
                            Method booleanSetter = field.storageClass.getClass().getMethod(field.method, boolean.class);
                            booleanSetter.invoke(field.storageClass, member.getPrimitive(field.name).asBoolean());
                            break;

                    }

                }

            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Payment dates are replaced only when the array has at least one element; an empty array
        // keeps the empty list from init. For example, two strings "a" and "b" yield a two-element
        // list in the same order.
        if (member.has(context.getString(R.string.membership_payment_dates))) {

            JsonArray jsonArray = member.get(context.getString(R.string.membership_payment_dates)).asArray();

            if (jsonArray.size() > 0) {

                nextPaymentDates = new ArrayList<>();

                for (int i=0; i < jsonArray.size(); i++) {
                    nextPaymentDates.add(jsonArray.get(i).asString());
                }
            }
        }

        // remoteCancel is read only when it is a JSON object. Its url and instructions are
        // assigned directly, not through setters, and each stays null if its key is absent.
        if (member.has("remoteCancel")) {
            if (member.get("remoteCancel") instanceof JsonObject) {
                JsonObject jObject = member.get("remoteCancel").asObject();

                if (jObject.has("url")) {
                    this.remoteCancelUrl = jObject.get("url").asString();
                }

                if (jObject.has("instructions")) {
                    this.remoteCancelInstructions = jObject.get("instructions").asString();
                }
            }
        }

        // These three calls depend on startDate and endDate having been set above; any one that
        // fails to parse stores an empty string.
        setStartDateFormatted();
        setEndDateFormatted();
        setStartAndEndDate();
    }

    /**
     * Builds the reflective table. Each entry names a setter that must exist as a public method of
     * this class with the listed parameter type, or the lookup fails during loading.
     */
    private void init(Context context) {

        // Creates a list only when none exists, so calling init again would keep the current
        // dates.
        if (nextPaymentDates == null) {
            nextPaymentDates = new ArrayList<>();
        }

        // JSON key, target, setter invoked by reflection, value type
        fields = new Field[] {
                new Field(context.getString(R.string.membership_code), this, "setPackageCode", "string"),
                new Field(context.getString(R.string.membership_hash_code), this, "setHashCode", "string"),
                new Field(context.getString(R.string.membership_payment_module), this, "setPaymentModule", "string"),
                new Field(context.getString(R.string.membership_subscription_id), this, "setSubscriptionId", "string"),
                new Field(context.getString(R.string.membership_status), this, "setStatus", "string"),
                new Field(context.getString(R.string.membership_description), this, "setDescription", "string"),
                new Field(context.getString(R.string.membership_start_date), this, "setStartDate", "string"),
                new Field(context.getString(R.string.membership_end_date), this, "setEndDate", "string"),
                new Field(context.getString(R.string.membership_cancelled_date), this, "setCancelledDate", "string"),
                new Field(context.getString(R.string.membership_auto_description), this, "setAutoDescription", "string"),
                new Field(context.getString(R.string.membership_amount_text), this, "setAmountText", "string"),
                new Field(context.getString(R.string.membership_normal_amount_text), this, "setNormalAmountText", "string"),
                new Field(context.getString(R.string.membership_interval_unit), this, "setIntervalUnit", "int"),
                new Field(context.getString(R.string.membership_suspended), this, "setSuspended", "boolean"),
                new Field(context.getString(R.string.membership_active), this, "setActive", "boolean"),
                new Field(context.getString(R.string.membership_revoked), this, "setRevoked", "boolean"),
                new Field(context.getString(R.string.membership_recurring), this, "setRecurring", "boolean"),
                new Field(context.getString(R.string.membership_free), this, "setFree", "boolean"),
                new Field(context.getString(R.string.membership_cancelled), this, "setCancelled", "boolean"),
                new Field(context.getString(R.string.membership_can_cancel), this, "setCanCancel", "boolean"),
                new Field("canRemoteCancel", this, "setCanRemoteCancel", "boolean"),
                new Field("allowUpgrades", this, "setAllowUpgrades", "boolean"),
                new Field("alertText", this, "setAlertText", "string"),
        };
    }

    public String getAlertText() {
        return alertText;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getAutoDescription() {
        return autoDescription;
    }

    public String getCancelledDate() {
        return cancelledDate;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateFormatted() {
        return endDateFormatted;
    }

    public String getHashCode() {
        return hashCode;
    }

    public int getIntervalUnit() {
        return intervalUnit;
    }

    /**
     * Returns the stored list without copying, so callers share it with this object.
     */
    public List<String> getNextPaymentDates() {
        return nextPaymentDates;
    }

    public String getNormalAmountText() {
        return normalAmountText;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPaymentModule() {
        return paymentModule;
    }

    public String getRemoteCancelInstructions() {
        return remoteCancelInstructions;
    }

    public String getRemoteCancelUrl() {
        return remoteCancelUrl;
    }

    public String getStartAndEndDate() {
        return startAndEndDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateFormatted() {
        return startDateFormatted;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }


    public boolean isActive() {
        return isActive;
    }

    public boolean isAllowUpgrades() {
        return allowUpgrades;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanRemoteCancel() {
        return canRemoteCancel;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public boolean isRevoked() {
        return isRevoked;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setAllowUpgrades(boolean allowUpgrades) {
        this.allowUpgrades = allowUpgrades;
    }

    /**
     * Stores the HTML-unescaped form, so getAmountText returns display text rather than entities.
     */
    public void setAmountText(String amountText) {
        this.amountText = UtilityMethods.instance.unescapeHtml(amountText);
    }

    /**
     * Unescaped the same way as amountText before storing.
     */
    public void setAutoDescription(String autoDescription) {
        this.autoDescription = UtilityMethods.instance.unescapeHtml(autoDescription);
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanRemoteCancel(boolean canRemoteCancel) {
        this.canRemoteCancel = canRemoteCancel;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        // endDate must not be null here because equals is called on it. The sentinel maps to
        // Recurring and any other value is stored unchanged.
        this.endDate = endDate.equals(NO_END_DATE) ? "Recurring" : endDate;
    }

    /**
     * Formats the current end date with formatDateShort. A ParseException stores an empty string,
     * so a previous formatted value is not left behind.
     */
    public void setEndDateFormatted() {

        String date;

        try {
            date = UtilityMethods.instance.formatDateShort(getEndDate());
        } catch (ParseException e) {
            date = "";
            e.printStackTrace();
        }

        this.endDateFormatted = date;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setIntervalUnit(int intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes show through
     * getNextPaymentDates.
     */
    public void setNextPaymentDates(List<String> nextPaymentDates) {
        this.nextPaymentDates = nextPaymentDates;
    }

    public void setNormalAmountText(String normalAmountText) {
        this.normalAmountText = normalAmountText;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPaymentModule(String paymentModule) {
        this.paymentModule = paymentModule;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setRevoked(boolean revoked) {
        isRevoked = revoked;
    }

    /**
     * Joins the two short dates with the word "to" using the default locale: formatted dates A and
     * B give "A to B". If either date fails to parse, the whole result is an empty string.
     */
    public void setStartAndEndDate() {

        String dates;

        try {
            dates = String.format(Locale.getDefault(), "%s %s %s",
                    UtilityMethods.instance.formatDateShort(getStartDate()), "to",
                    UtilityMethods.instance.formatDateShort(getEndDate()));
        } catch (ParseException e) {
            dates = "";
            e.printStackTrace();
        }

        this.startAndEndDate = dates;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Follows the same pattern as setEndDateFormatted, applied to startDate; it must run after
     * startDate has been set.
     */
    public void setStartDateFormatted() {

        String date;

        try {
            date = UtilityMethods.instance.formatDateShort(getStartDate());
        } catch (ParseException e) {
            date = "";
            e.printStackTrace();
        }

        this.startDateFormatted = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }
}
