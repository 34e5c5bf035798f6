/*
 * Describes one device entry built from a c.d.b.o. The JSON constructor creates the session, IP
 * and agent parts, handing each the whole object so each can pick out its own nested entry. It
 * then sets id, name, created, lastSeen and expiry through setters found by reflection from the
 * Field table. setExpiry and setLastSeen reformat dates with UtilityMethods.formatDateShort, so
 * the stored text is formatted output rather than the raw JSON value. Device$$Parcelable uses the
 * no-argument constructor and fills the fields directly.
 */
package com.cyvitec.sm.model;

import app.config.UtilityMethods;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;

public class Device extends SMBaseClass {

    String created;
    String expiry;
    DeviceAgent deviceAgent;
    DeviceIp deviceIp;
    String lastSeen;
    DeviceSession deviceSession;
    String name;
    String id;

    /**
     * Built by initFields for the JSON constructor and null for devices made with the no-argument
     * constructor unless a parcel supplies it.
     */
    Field fields[];

    public  Device(){}

    public Device(c.d.b.o jsonObject) {

        // Runs before the loop below, which walks this array.
        initFields();

        if (deviceSession == null)
            deviceSession = new DeviceSession(jsonObject);

        // DeviceIp's constructor returns early when the JSON has no "ip" entry, so deviceIp is
        // still a non-null object here, just with null strings.
        if (deviceIp == null)
            deviceIp = new DeviceIp(jsonObject);

        if(deviceAgent == null)
            deviceAgent = new DeviceAgent(jsonObject);

        for(Field field : fields) {

            try {
                if (jsonObject.F(field.name)) {
                    Method method = null;

                    // Only the "string" case applies to the five entries built here; the other
                    // cases select boolean or int setters.
                    switch (field.type) {
                        case "string":
                            method = field.storageClass.getClass().getMethod(field.method, String.class);

                            // JSON nulls are skipped, leaving the field unset
                            if (!jsonObject.A(field.name).o())
                                method.invoke(field.storageClass, jsonObject.E(field.name).m());

                            break;

                        case "boolean":
                            method = field.storageClass.getClass().getMethod(field.method, boolean.class);
                            method.invoke(field.storageClass, jsonObject.E(field.name).d());
                            break;

                        case "int":
                            method = field.storageClass.getClass().getMethod(field.method, int.class);
                            method.invoke(field.storageClass, jsonObject.E(field.name).h());
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }

        }

    }






    private void initFields() {
        // Each name is both the JSON key and, with "set" prepended, the public setter called for
        // it, for example "expiry" and setExpiry.
        fields = new Field[]{
                new Field("id",this,"setId","string"),
                new Field("name",this,"setName","string"),
                new Field("created",this,"setCreated","string"),
                new Field("lastSeen",this,"setLastSeen","string"),
                new Field("expiry",this,"setExpiry","string")
        };
    }

    //getter



    public String getCreated() {
        return created;
    }

    public DeviceAgent getDeviceAgent() {
        return deviceAgent;
    }

    public DeviceIp getDeviceIp() {
        return deviceIp;
    }

    public DeviceSession getDeviceSession() {
        return deviceSession;
    }

    public String getExpiry() {
        return expiry;
    }


    public String getId() {
        return id;
    }


    public String getLastSeen() {
        return lastSeen;
    }


    public String getName() {
        return name;
    }



//    setter


    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeviceAgent(DeviceAgent deviceAgent) {
        this.deviceAgent = deviceAgent;
    }

    public void setDeviceIp(DeviceIp deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceSession(DeviceSession deviceSession) {
        this.deviceSession = deviceSession;
    }

    /**
     * A value that formatDateShort cannot parse is stored as "Today" instead of being kept as
     * given.
     */
    public void setExpiry(String expiry) {

        try {
            expiry = UtilityMethods.INSTANCE.formatDateShort(expiry);
        } catch (ParseException e) {
            e.printStackTrace();
            expiry = "Today";
        }
        this.expiry = expiry;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike setExpiry, a lastSeen that fails to parse is stored as an empty string.
     */
    public void setLastSeen(String lastSeen) {
        try {
            lastSeen = UtilityMethods.INSTANCE.formatDateShort(lastSeen);
        } catch (ParseException e) {
            e.printStackTrace();
            lastSeen = "";
        }
        this.lastSeen = lastSeen;
    }

    public void setName(String name) {
        this.name = name;
    }
}
