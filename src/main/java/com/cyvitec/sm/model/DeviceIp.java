/*
 * Holds five strings describing a device's network address, filled from the object under the "ip"
 * key of the given c.d.b.o. The JSON constructor builds a Field table, then for each key present
 * calls the named setter by reflection. Keys that are absent, and strings that the existing check
 * skips, leave their fields null. Device passes its whole JSON object here.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceIp extends SMBaseClass {
    String asn;
    String city;
    String code;
    Field[] fields;
    String ip;
    String name;

    public DeviceIp(){}

    public DeviceIp(c.d.b.o jsonObject){

        // With no "ip" entry the constructor returns before initFields, so fields and every string
        // stay null.
        if(!jsonObject.F("ip"))
            return;

        c.d.b.o userDetails = jsonObject.A("ip").j();

        initFields();
        for(Field field : fields){

            try {
                if(userDetails.F(field.name)) {
                    Method method = null;

                    // A type string matching none of these cases makes no setter call; all entries
                    // built here are "string".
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

        // Every name listed must have a public setter taking a String, since the constructor looks
        // each one up with getMethod, for example "setAsn" for "asn".
        fields = new Field[]{
                new Field("ip",this,"setIp","string"),
                new Field("asn",this,"setAsn","string"),
                new Field("city",this,"setCity","string"),
                new Field("code",this,"setCode","string"),
                new Field("name",this,"setName","string")
        };

    }

//    getter


    public String getAsn() {
        return asn;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

//    setter


    public void setAsn(String asn) {
        this.asn = asn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }
}
