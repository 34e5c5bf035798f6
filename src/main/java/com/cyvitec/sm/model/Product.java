/*
 * Holds one product and fills it from a JSON response. The JSON constructor builds a table pairing
 * each response key with a setter name and a value type. parseResponseObject then walks that table
 * and calls each setter by reflection when its key is present. The no-argument constructor leaves
 * everything unset for Product$$Parcelable, which reads and writes these package-private fields
 * directly, including the fields table itself.
 */
package com.cyvitec.sm.model;

import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;

import org.parceler.Parcel;

@Parcel
public class Product extends SMBaseClass {
    boolean isDefault;
    boolean active;

    int intervalUnit;
    int intervalMult;

    String productID;
    String gender;
    String name;
    String description;
    String type;

    /**
     * Every entry's storage object is this product; the array is null until initFields runs.
     */
    Field[] fields;


    /**
     * Used when rebuilding from a parcel; leaves fields null.
     */
    public Product() {

    }


    /**
     * Requires fields to be set. Entries whose key is absent are skipped, and type tags outside
     * the four cases reach default and set nothing. Reflection failures are printed, and the loop
     * continues with the next entry.
     */
    private void parseResponseObject(JsonObject responseObject) {

        for (Field field : fields) {
            try {
                if (responseObject.has(field.name)) {
                    switch (field.type) {
                        case "string":
                            // The JSON primitive is converted to the setter's parameter type; for
                            // example, {"intervalMult": 3} takes the int branch and calls
                            // setIntervalMult(3).
                            field.storageClass.getClass().getMethod(field.method, String.class).invoke(field.storageClass, responseObject.getAsJsonPrimitive(field.name).getAsString());
                            break;
                        case "int":
                            field.storageClass.getClass().getMethod(field.method, int.class).invoke(field.storageClass, responseObject.getAsJsonPrimitive(field.name).getAsInt());
                            break;
                        case "boolean":
                            field.storageClass.getClass().getMethod(field.method, boolean.class).invoke(field.storageClass, responseObject.getAsJsonPrimitive(field.name).getAsBoolean());
                            break;
                        case "float":
                            field.storageClass.getClass().getMethod(field.method, float.class).invoke(field.storageClass, responseObject.getAsJsonPrimitive(field.name).getAsFloat());
                            break;
                        default:
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null object returns before initFields, leaving fields null and every value at its Java
     * default.
     */
    Product(JsonObject productObject) {
        if (productObject == null) {
            return;
        }

        // Must run before parsing, which iterates fields.
        initFields();

        parseResponseObject(productObject);
    }

    private void initFields() {

        // The JSON key and the setter name differ for some entries: "isActive" feeds setActive and
        // "isDefault" feeds setDefault.
        fields = new Field[]{
                new Field("productID", this, "setProductID", "string"),
                new Field("name", this, "setName", "string"),
                new Field("isDefault", this, "setDefault", "boolean"),
                new Field("description", this, "setDescription", "string"),
                new Field("intervalMult", this, "setIntervalMult", "int"),
                new Field("intervalUnit", this, "setIntervalUnit", "int"),
                new Field("isActive", this, "setActive", "boolean"),
                new Field("type", this, "setType", "string"),
                new Field("gender", this, "setGender", "string")
        };
    }

    public String getDescription() {
        return description;
    }

    public Field[] getFields() {
        return fields;
    }

    public String getGender() {
        return gender;
    }

    public int getIntervalMult() {
        return intervalMult;
    }

    public int getIntervalUnit() {
        return intervalUnit;
    }

    public String getName() {
        return name;
    }

    public String getProductID() {
        return productID;
    }

    public String getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFields(Field[] fields) {
        this.fields = fields;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIntervalMult(int intervalMult) {
        this.intervalMult = intervalMult;
    }

    public void setIntervalUnit(int intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setType(String type) {
        this.type = type;
    }
}
