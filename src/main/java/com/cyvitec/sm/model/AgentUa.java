/*
 * Holds six user-agent strings filled from the nested object under the "ua" key of the given
 * c.d.b.o. The JSON constructor builds a table of Field entries, each naming a JSON key, this
 * object, a setter name and a type. It then looks each key up and calls that setter by reflection,
 * so a key absent from the JSON leaves its field null. The no-argument constructor leaves
 * everything null; AgentUa$$Parcelable.read uses it before assigning the fields directly.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AgentUa extends SMBaseClass {
    String patch;
    String major;
    String minor;
    String toString;
    String family;
    /**
     * Stays null unless the JSON constructor gets past the "ua" check; it is also written into
     * parcels, as count -1 when null.
     */
    Field[] fields;
    String toVersion;

    public AgentUa(){}

    public AgentUa(c.d.b.o jsonObject){

        // Without a "ua" entry the constructor returns before initFields, so fields and all six
        // strings stay null.
        if(!jsonObject.F("ua"))
            return;

        c.d.b.o userDetails = jsonObject.A("ua").j();

        initFields();
        for(Field field : fields){

            try {
                if(userDetails.F(field.name)) {
                    Method method = null;

                    // The type string decides the parameter type given to getMethod; a type
                    // matching none of the three cases makes no call at all. Every entry built
                    // here uses "string".
                    switch (field.type){
                        case "string":
                            method = field.storageClass.getClass().getMethod(field.method,String.class);

                            // JSON nulls are skipped, leaving the field unset
                            if(!userDetails.A(field.name).o())
                                method.invoke(field.storageClass,userDetails.E(field.name).m());

                            break;

                        case "boolean" :
                            method = field.storageClass.getClass().getMethod(field.method,boolean.class);
                            method.invoke(field.storageClass,userDetails.E(field.name).d());
                            break;

                        case "int" :
                            method = field.storageClass.getClass().getMethod(field.method,int.class);
                            method.invoke(field.storageClass,userDetails.E(field.name).h());
                            break;
                    }

                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }

    private void initFields() {
        // Each setter name must match a public method taking the type named last, because the
        // constructor finds it with getMethod; for example "setFamily" is looked up with a String
        // parameter.
        fields = new Field[]{
                new Field("family",this,"setFamily","string"),
                new Field("major",this,"setMajor","string"),
                new Field("minor",this,"setMinor","string"),
                new Field("patch",this,"setPatch","string"),
                new Field("toString",this,"setToString","string"),
                new Field("toVersion",this,"setToVersion","string")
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

    public void setToString(String toString) {
        this.toString = toString;
    }

    public void setToVersion(String toVersion) {
        this.toVersion = toVersion;
    }
}
