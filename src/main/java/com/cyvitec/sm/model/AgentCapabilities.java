/*
 * Holds device capability flags and a description read from the "capabilities" entry of a root
 * object of type o. The o constructor builds a table of Field entries, each naming an input key, a
 * setter on this object and a type tag. It calls each setter by reflection with the value
 * converted to that type, then derives deviceType from toString. The no-argument constructor
 * leaves every member at its default and is the one the parcel reader uses.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import c.d.b.o;

public class AgentCapabilities extends SMBaseClass {
    String         deviceType;
    boolean        isDesktop;
    boolean        isRobot;
    boolean        isTablet;
    boolean        isPhone;
    String         toString;
    boolean        isMobile;
    Field[]        fields;

    public AgentCapabilities() {
    }

    public AgentCapabilities(o root) {
        // Without a "capabilities" entry, construction stops here. fields stays null and
        // setDeviceType does not run, so deviceType stays null rather than "None".
        if (!root.F("capabilities")) {
            return;
        }
        o capabilities = root.A("capabilities").j();
        // initFields has to run before the loop, because the loop iterates over this.fields.
        initFields();

        // Each field is set through its named setter, according to its declared type.
        for (Field field : this.fields) {
            try {
                // A key absent from the input is skipped, so its member keeps its Java default of
                // false or null.
                if (!capabilities.F(field.name)) {
                    continue;
                }
                switch (field.type) {
                case "string":
                    // The setter is looked up on the runtime class by exact name and parameter
                    // type. A setter name that does not match throws NoSuchMethodException, which
                    // is printed, and that field is skipped.
                    Method method = field.storageClass.getClass().getMethod(field.method, String
                            .class);
                    // Only in the string case, an entry whose A value answers true to o() is
                    // skipped before the setter is called.
                    if (capabilities.A(field.name).o()) {
                        continue;
                    }
                    method.invoke(field.storageClass, capabilities.E(field.name).m());
                    break;
                case "boolean":
                    method = field.storageClass.getClass().getMethod(field.method, boolean.class);
                    method.invoke(field.storageClass, capabilities.E(field.name).d());
                    break;
                case "int":
                    method = field.storageClass.getClass().getMethod(field.method, int.class);
                    method.invoke(field.storageClass, capabilities.E(field.name).h());
                    break;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // deviceType is computed after the loop, because it depends on toString having been set
        // from the input.
        setDeviceType();
    }

    private void initFields() {
        // Lists five boolean entries and one string entry. deviceType has no entry, since
        // setDeviceType derives it instead.
        fields = new Field[]{
                new Field("isMobile", this, "setMobile", "boolean"),
                new Field("isTablet", this, "setTablet", "boolean"),
                new Field("isDesktop", this, "setDesktop", "boolean"),
                new Field("isPhone", this, "setPhone", "boolean"),
                new Field("isRobot", this, "setRobot", "boolean"),
                new Field("toString", this, "setToString", "string"),
        };
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getToString() {
        return toString;
    }

    public boolean isDesktop() {
        return isDesktop;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public void setDesktop(boolean desktop) {
        isDesktop = desktop;
    }

    public void setDeviceType() {
        // Maps the toString text to a label. For example, "isPhone" or "isMobile" gives "Phone"
        // and "isRobot" gives "Robot". A null value is switched as the empty string, which avoids
        // the NullPointerException a null String switch throws, and any unmatched text, including
        // the empty string, gives "None".
        switch (toString == null ? "" : toString) {
        case "isMobile":
        case "isPhone":
            deviceType = "Phone";
            break;
        case "isTablet":
            deviceType = "Tablet";
            break;
        case "isDesktop":
            deviceType = "Desktop";
            break;
        case "isRobot":
            deviceType = "Robot";
            break;
        default:
            deviceType = "None";
        }
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public void setRobot(boolean robot) {
        isRobot = robot;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    public void setToString(String toString) {
        this.toString = toString;
    }

}
