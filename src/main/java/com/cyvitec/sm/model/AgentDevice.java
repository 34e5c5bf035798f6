/*
 * Holds device model, family, brand and description text read from the "device" entry of a root
 * object of type o. The o constructor builds a table of Field entries naming a key, a setter and a
 * type tag, then calls each setter by reflection with the converted value. The no-argument
 * constructor leaves all members null and is the one the parcel reader uses.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import c.d.b.o;

public class AgentDevice extends SMBaseClass {
    String         model;
    String         toString;
    String         family;
    Field[]        fields;
    String         brand;

    public AgentDevice() {
    }

    public AgentDevice(o root) {
        // Without a "device" entry, construction stops here, leaving fields and every string null.
        if (!root.F("device")) {
            return;
        }

        o device = root.A("device").j();
        // initFields has to run before the loop, because the loop iterates over this.fields.
        initFields();

        // Each field is set through its named setter, according to its declared type.
        for (Field field : this.fields) {
            try {
                // A missing key leaves its member null.
                if (!device.F(field.name)) {
                    continue;
                }
                switch (field.type) {
                case "string":
                    Method method = field.storageClass.getClass().getMethod(field.method, String
                            .class);
                    // An entry whose A value answers true to o() is skipped, so its member stays
                    // null.
                    if (device.A(field.name).o()) {
                        continue;
                    }
                    method.invoke(field.storageClass, device.E(field.name).m());
                    break;
                case "boolean":
                    method = field.storageClass.getClass().getMethod(field.method, boolean.class);
                    method.invoke(field.storageClass, device.E(field.name).d());
                    break;
                case "int":
                    method = field.storageClass.getClass().getMethod(field.method, int.class);
                    method.invoke(field.storageClass, device.E(field.name).h());
                    break;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private void initFields() {
        // All four entries are tagged "string", so each of them goes through the string case of
        // the loop.
        fields = new Field[]{
                new Field("family", this, "setFamily", "string"),
                new Field("brand", this, "setBrand", "string"),
                new Field("model", this, "setModel", "string"),
                new Field("toString", this, "setToString", "string"),
        };
    }

    public String getBrand() {
        return brand;
    }

    public String getFamily() {
        return family;
    }

    public String getModel() {
        return model;
    }

    public String getToString() {
        return toString;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setToString(String toString) {
        this.toString = toString;
    }

}
