/*
 * Stores a device session's type and its current and online flags. The second constructor takes
 * the entry under "session" from the given object and, for each descriptor built by initFields,
 * calls the named setter reflectively with a value converted according to the descriptor's type
 * tag. The no-arg constructor leaves fields null, as does a missing "session" entry, and
 * DeviceSession$$Parcelable writes that as -1.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;

public class DeviceSession extends SMBaseClass {
    Field[] fields;

    public DeviceSession() {
    }

    public DeviceSession(c.d.b.o jsonObject) {

        // Returning here leaves every property at its default and fields null.
        if (!jsonObject.F("session")) {
            return;
        }

        c.d.b.o data = jsonObject.A("session").j();
        initFields();

        // Each field's setter is looked up by name and invoked with the value of the declared type.
        for (Field field : fields) {
            try {

                if (data.F(field.name)) {
                    // A tag that matches no case sets nothing, and the "int" branch needs a public
                    // setter that takes a primitive int.
                    switch (field.type) {
                        case "string":
                            field.storageClass.getClass().getMethod(field.method, String.class)
                                    .invoke(field.storageClass, data.E(field.name).m());
                            break;
                        case "int":
                            field.storageClass.getClass().getMethod(field.method, int.class)
                                    .invoke(field.storageClass, data.E(field.name).h());
                            break;
                        case "boolean":
                            field.storageClass.getClass().getMethod(field.method, boolean.class)
                                    .invoke(field.storageClass, data.E(field.name).d());
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each descriptor names this instance and one of its public setters, so getMethod in the
     * constructor resolves on DeviceSession itself.
     */
    private void initFields() {
        this.fields = new Field[]{
                new Field("type", this, "setType", "string"),
                new Field("current", this, "setCurrent", "boolean"),
                new Field("online", this, "setOnline", "boolean"),
        };

    }

    /**
     * These are package-private so DeviceSession$$Parcelable, in the same package, can read and
     * set them directly.
     */
    String type;
    boolean current;
    boolean online;

    public String getType() {
        return type;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isOnline() {
        return online;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setType(String type) {
        this.type = type;
    }
}
