/*
 * Holds four float values, x, y, width and height, plus a table of Field descriptors used to fill
 * them from JSON. The JSON constructor builds that table first and then walks it. For each key
 * present in the JSON it finds the named setter on the field's storage object by reflection and
 * calls it with the value converted to the declared type. getDimensionMap returns the four values
 * under the same short keys the JSON uses. The empty constructor leaves the table null and is the
 * one the parcel reader uses.
 */
package com.cyvitec.sm.model;

import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class Dimensions extends SMBaseClass {

    Field[] fields;
    float height;
    float width;
    float x;
    float y;

    public Dimensions() {
    }

    private void parseResponseObject(final JsonObject json) {

        // Iterates fields, so initFields must run first; with the empty constructor fields is null
        // and this loop cannot run.
        for (Field field : fields) {

            try {

                if (json.has(field.name)) {
                    // The type string picks both the setter's parameter type and the Gson
                    // conversion; for example type "float" with name "h" looks up setH(float) and
                    // passes getAsFloat.
                    switch (field.type) {
                        case "int":
                            field.storageClass.getClass().getMethod(
                                    field.method,
                                    Integer.TYPE)
                                    .invoke(
                                            field.storageClass,
                                            json.getAsJsonPrimitive(field.name).getAsInt());
                            break;

                        case "string":
                            field.storageClass.getClass().getMethod(
                                    field.method,
                                    String.class)
                                    .invoke(
                                            field.storageClass,
                                            json.getAsJsonPrimitive(field.name).getAsString());
                            break;

                        case "boolean":
                            field.storageClass.getClass().getMethod(
                                    field.method,
                                    Boolean.TYPE)
                                    .invoke(
                                            field.storageClass,
                                            json.getAsJsonPrimitive(field.name).getAsBoolean());
                            break;

                        case "float":
                            field.storageClass.getClass().getMethod(
                                    field.method,
                                    Float.TYPE)
                                    .invoke(
                                            field.storageClass,
                                            json.getAsJsonPrimitive(field.name).getAsFloat());
                            break;

                        default:
                            // An unrecognised type string skips the field without any error.
                            continue;
                    }
                }

            } catch (NoSuchMethodException e) {
                // A missing setter, an inaccessible method or an exception thrown inside the
                // setter is printed and the loop moves on, so that value stays unset while the
                // remaining descriptors still parse.
                e.printStackTrace();

            } catch (IllegalAccessException e) {
                e.printStackTrace();

            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constructor that parses JsonObject and initializes the class members.
     * @param json The json response object
     */
    public Dimensions(JsonObject json) {
        initFields();
        parseResponseObject(json);
    }

    private void initFields() {

        // Each descriptor names a JSON key, the object holding the setter, the setter's name and
        // the value type; the keys h and w reach height and width through setH and setW.
        fields = new Field[] {
                new Field("x", this, "setX", "float"),
                new Field("y", this, "setY", "float"),
                new Field("h", this, "setH", "float"),
                new Field("w", this, "setW", "float")
        };
    }

    public Map<String, Float> getDimensionMap() {
        // A new HashMap is built on each call, so callers can change it without touching this
        // object.
        Map<String, Float> map = new HashMap<>();
        map.put("h", this.getH());
        map.put("w", this.getW());
        map.put("x", this.getX());
        map.put("y", this.getY());
        return map;
    }

    public float getH() {
        return height;
    }

    public float getW() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setH(float height) {
        this.height = height;
    }

    public void setW(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
