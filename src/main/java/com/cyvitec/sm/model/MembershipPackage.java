/*
 * Holds one membership offer, with prices, periods, amounts, currency, description texts,
 * recurring and default flags and payment methods, and fills it from a JSON object. The JSON
 * constructor first builds a table of Field entries. Each entry pairs a JSON key with a setter
 * name on this instance and a type tag. parseResponseObject then looks up each key and calls the
 * setter by reflection, so parsed values pass through the setters. Payment methods are parsed
 * separately into PaymentMethod objects. @Parcel lets MembershipPackage$$Parcelable copy the
 * package-private fields directly, without calling the setters.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import app.config.UtilityMethods;
import N4.f_2;
import N4.j_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MembershipPackage extends SMBaseClass {

    /**
     * Package-private rather than private because MembershipPackage$$Parcelable reads and assigns
     * these fields directly; any new field also needs matching read and write steps there, in the
     * same order.
     */
    String autoDescription;
    String currency;
    Field[] fields;
    float initialAmount;
    String initialPeriod;
    String initialPrice;
    float recurringAmount;
    String recurringPeriod;
    String recurringPrice;
    String shortDescription;
    String track;
    String key;
    String dayPrice;
    List<PaymentMethod> paymentMethods;
    boolean isRecurring;
    boolean isDefault;
    /**
     * Carried through parcels, but isDefaultForDataBinding returns isDefault rather than this
     * field.
     */
    boolean defaultForDataBinding;

    /**
     * Used by MembershipPackage$$Parcelable.read, which then assigns every field from the parcel;
     * initFields does not run on this path.
     */
    public MembershipPackage() {
    }

    /**
     * Walks fields in table order. For each key present in jsonObject, it maps the type tag to a
     * code and invokes the named setter with the matching parameter type. Example: the entry
     * ("initialAmount", setInitialAmount, "float") gives code 3, so getMethod("setInitialAmount",
     * float.class) is found and called with the float read from that key.
     */
    private void parseResponseObject(j_2 jsonObject) {

        // Relies on initFields having run first, as the JSON constructor ensures; with a null
        // fields array this loop throws NullPointerException.
        for (Field field : fields) {

            try {
                if (jsonObject.M(field.name)) {
                    int type;

                    switch (field.type) {
                        case "string":
                            type = 1;
                            break;
                        case "int":
                            type = 2;
                            break;
                        case "float":
                            type = 3;
                            break;
                        case "boolean":
                            type = 0;
                            break;
                        default:
                            // An unrecognised tag gets -1, and the second switch then skips the
                            // entry without any error.
                            type = -1;
                            break;
                    }

                    /* Unknown types are skipped */
                    switch (type) {
                        case 0: /* for boolean type */
                            // getMethod needs the exact parameter type, so a setter declared with
                            // Boolean instead of boolean would not be found, and that key would
                            // stay unset.
                            field.storageClass.getClass().getMethod(field.method, boolean.class).invoke(field.storageClass, jsonObject.K(field.name).d());
                            break;
                        case 1: /* for string type */
                            field.storageClass.getClass().getMethod(field.method, String.class).invoke(field.storageClass, jsonObject.K(field.name).m());
                            break;
                        case 2: /* for int type */
                            field.storageClass.getClass().getMethod(field.method, int.class).invoke(field.storageClass, jsonObject.K(field.name).f());
                            break;
                        case 3: /* for float type */
                            field.storageClass.getClass().getMethod(field.method, float.class).invoke(field.storageClass, jsonObject.K(field.name).y());
                            break;
                        default:
                            break;
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.M("paymentMethods")) {
            f_2 array = (f_2) jsonObject.G("paymentMethods");

            // paymentMethods is assigned only for a non-empty array; an absent key or an empty
            // array leaves it null, so callers must handle null.
            if (array.size() > 0) {
                paymentMethods = new ArrayList<PaymentMethod>();

                for (int i = 0; i < array.size(); i++) {
                    // Each element is cast to j_2, so an element of any other type makes the cast
                    // throw ClassCastException.
                    PaymentMethod method = new PaymentMethod((j_2) array.A(i));
                    paymentMethods.add(method);
                }
            }
        }
    }

    MembershipPackage(j_2 jsonObject) {

        // initFields runs even for a null jsonObject, so this constructor always leaves fields set
        // and only skips reading JSON values.
        initFields();

        if (jsonObject == null)
            return;

        parseResponseObject(jsonObject);
    }

    private void initFields() {
        // Needs SMApplication's instance to provide a Context, because most JSON keys are resource
        // strings looked up here; "track", "currency", "initialAmount" and "recurringAmount" are
        // literal keys.
        Context context = SMApplication.getInstance().getContext();

        // Each entry stores this as the object its setter is invoked on. Setter names must match
        // the declared setters exactly, or that key is skipped after a printed stack trace.
        fields = new Field[]{
                new Field(context.getString(R.string.json_key_auto_description), this, "setAutoDescription", "string"),
                new Field(context.getString(R.string.json_key_short_description), this, "setShortDescription", "string"),
                new Field(context.getString(R.string.json_key_key), this, "setKey", "string"),
                new Field("track", this, "setTrack", "string"),
                new Field(context.getString(R.string.json_key_initial_price), this, "setInitialPrice", "string"),
                new Field(context.getString(R.string.json_key_recurring_price), this, "setRecurringPrice", "string"),
                new Field("currency", this, "setCurrency", "string"),
                new Field("initialAmount", this, "setInitialAmount", "float"),
                new Field("recurringAmount", this, "setRecurringAmount", "float"),
                new Field(context.getString(R.string.json_key_day_price), this, "setDayPrice", "string"),
                new Field(context.getString(R.string.json_key_initial_period), this, "setInitialPeriod", "string"),
                new Field(context.getString(R.string.json_key_recurring_period), this, "setRecurringPeriod", "string"),
                new Field(context.getString(R.string.json_key_recurring), this, "setRecurring", "boolean"),
                new Field(context.getString(R.string.json_key_default), this, "setDefault", "boolean")
        };
    }


    public String getAutoDescription() {
        return autoDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public float getInitialAmount() {
        return initialAmount;
    }

    public String getInitialPeriod() {
        return initialPeriod;
    }

    public String getInitialPrice() {
        return initialPrice;
    }

    public String getKey() {
        return key;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public boolean getRecurring() {
        return isRecurring;
    }

    public float getRecurringAmount() {
        return recurringAmount;
    }

    public String getRecurringPeriod() {
        return recurringPeriod;
    }

    public String getRecurringPrice() {
        return recurringPrice;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTrack() {
        return track;
    }

    /**
     * Reads isDefault, not defaultForDataBinding.
     */
    public boolean isDefaultForDataBinding() {
        return getDefault();
    }

    /**
     * HTML-unescapes the text on the way in, as do the setters for dayPrice, initialPrice,
     * recurringPrice and shortDescription; currency, key, track and both period fields are stored
     * as given. The parcel read assigns fields directly, so restored values are not unescaped a
     * second time.
     */
    public void setAutoDescription(String autoDescription) {
        this.autoDescription = UtilityMethods.INSTANCE.unescapeHtml(autoDescription);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = UtilityMethods.INSTANCE.unescapeHtml(dayPrice);
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setInitialAmount(float initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setInitialPeriod(String initialPeriod) {
        this.initialPeriod = initialPeriod;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = UtilityMethods.INSTANCE.unescapeHtml(initialPrice);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setRecurringAmount(float recurringAmount) {
        this.recurringAmount = recurringAmount;
    }

    public void setRecurringPeriod(String recurringPeriod) {
        this.recurringPeriod = recurringPeriod;
    }

    public void setRecurringPrice(String recurringPrice) {
        this.recurringPrice = UtilityMethods.INSTANCE.unescapeHtml(recurringPrice);
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = UtilityMethods.INSTANCE.unescapeHtml(shortDescription);
    }

    public void setTrack(String track) {
        this.track = track;
    }
}
