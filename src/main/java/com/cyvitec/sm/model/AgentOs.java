/*
 * Holds operating-system version parts and description text read from the "os" entry of a root
 * object of type o. The o constructor builds a table of seven string Field entries, each naming a
 * key, a setter and a type tag. It then calls each setter by reflection with the converted value.
 * The no-argument constructor leaves every member null and is the one the parcel reader uses.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import c.d.b.o;

public class AgentOs extends SMBaseClass {
    String         patch;
    String         major;
    String         minor;
    String         patchMinor;
    String         toString;
    String         family;
    Field[]        fields;
    String         toVersion;

    public AgentOs() {
    }

    public AgentOs(o root) {
        // Without an "os" entry, construction stops here, leaving fields and every string null.
        if (!root.F("os")) {
            return;
        }
        o os = root.A("os").j();
        // initFields has to run before the loop, because the loop iterates over this.fields.
        initFields();

        // Each field is set through its named setter, according to its declared type.
        for (Field field : this.fields) {
            try {
                // A missing key leaves its member null.
                if (!os.F(field.name)) {
                    continue;
                }
                // In this class every type case checks o() on the entry before calling the setter,
                // whereas AgentCapabilities and AgentDevice make that check only for strings.
                switch (field.type) {
                case "string":
                    Method method = field.storageClass.getClass().getMethod(field.method, String
                            .class);
                    if (os.A(field.name).o()) {
                        continue;
                    }
                    method.invoke(field.storageClass, os.E(field.name).m());
                    break;
                case "boolean":
                    method = field.storageClass.getClass().getMethod(field.method, boolean.class);
                    if (os.A(field.name).o()) {
                        continue;
                    }
                    method.invoke(field.storageClass, os.E(field.name).d());
                    break;
                case "int":
                    method = field.storageClass.getClass().getMethod(field.method, int.class);
                    if (os.A(field.name).o()) {
                        continue;
                    }
                    method.invoke(field.storageClass, os.E(field.name).h());
                    break;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private void initFields() {
        // All seven entries are tagged "string", and each maps a key to the setter with the
        // matching capitalised name.
        fields = new Field[]{
                new Field("family", this, "setFamily", "string"),
                new Field("major", this, "setMajor", "string"),
                new Field("minor", this, "setMinor", "string"),
                new Field("patch", this, "setPatch", "string"),
                new Field("patchMinor", this, "setPatchMinor", "string"),
                new Field("toString", this, "setToString", "string"),
                new Field("toVersion", this, "setToVersion", "string"),
        };
    }

    public String getFamily() {
        return family;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getPatch() {
        return patch;
    }

    public String getPatchMinor() {
        return patchMinor;
    }

    public String getToString() {
        return toString;
    }

    public String getToVersion() {
        return toVersion;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setPatch(String patch) {
        this.patch = patch;
    }

    public void setPatchMinor(String patchMinor) {
        this.patchMinor = patchMinor;
    }

    public void setToString(String toString) {
        this.toString = toString;
    }

    public void setToVersion(String toVersion) {
        this.toVersion = toVersion;
    }
}
