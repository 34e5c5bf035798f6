/*
 * Holds one payment option and fills it from a response object by reflection. The constructor that
 * takes a response first builds a table of Field entries. Each entry pairs a key with a public
 * setter on this instance and a value type. parseResponseObject then walks that table and calls
 * the matching setter for each key where response.M(key) holds. The org.parceler annotation lets
 * the instance, fields array included, be carried in a Parcel.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.lang.reflect.InvocationTargetException;

import org.parceler.Parcel;

@Parcel
public class PaymentMethod extends SMBaseClass {
    String description;
    Field[] fields;
    String  id;
    boolean iframe;
    String name;

    public PaymentMethod () {}

    /**
     * For each entry, the type string picks both the setter's parameter class and the accessor
     * applied to response.K(name). A type other than boolean, string or int is skipped without
     * error. Reflection failures are printed and the loop moves on, so one renamed setter loses
     * only its own value.
     */
    private void parseResponseObject (final N4.j_2 response) {
        String    typeOfJsonElementContainingData;

        // fields must already be set when this runs; the response constructor does this by calling
        // initFields first.
        for (Field field : fields) {
            try {
                if (response.M (field.name)) {
                    typeOfJsonElementContainingData = field.type;

                    switch (typeOfJsonElementContainingData) {
                        case "boolean":
                            field.storageClass.getClass ().getMethod (field.method, boolean.class).invoke (field.storageClass, response.K
                                    (field.name).d ());
                            break;

                        case "string":
                            field.storageClass.getClass ().getMethod (field.method, String.class).invoke (field.storageClass, response.K
                                    (field.name).m ());
                            break;

                        case "int":
                            field.storageClass.getClass ().getMethod (field.method, int.class).invoke (field.storageClass, response.K
                                    (field.name).f ());
                            break;
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace ();
            } catch (IllegalAccessException e) {
                e.printStackTrace ();
            } catch (InvocationTargetException e) {
                e.printStackTrace ();
            }

        }
    }

    /**
     * initFields has to come first, because parseResponseObject iterates fields and a null array
     * would throw.
     */
    PaymentMethod (N4.j_2 item) {
        initFields ();
        parseResponseObject (item);
    }

    /**
     * The key names come from string resources through the application context, so SMApplication
     * must be available when this runs. getMethod finds only public methods. Each setter named
     * here must therefore stay public and keep its exact name and parameter type, or its value is
     * silently dropped.
     */
    private void initFields () {
        Context context = SMApplication.getInstance ().getContext ();
        fields = new Field[]{
                new Field (context.getString (R.string.id), this, "setId", "string"),
                new Field (context.getString (R.string.name), this, "setName", "string"),
                new Field (context.getString (R.string.description), this, "setDescription", "string"),
                new Field (context.getString (R.string.iframe), this, "setIframe", "boolean")
        };
    }

    public String getDescription () {
        return description;
    }

    public String getId () {
        return id;
    }

    public boolean getIframe () {
        return iframe;
    }

    public String getName () {
        return name;
    }

    public void setDescription (String description) {
        this.description = description;
    }

    public void setId (String id) {
        this.id = id;
    }

    public void setIframe (boolean iframe) {
        this.iframe = iframe;
    }

    public void setName (String name) {
        this.name = name;
    }
}
