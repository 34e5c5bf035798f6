/*
 * Holds one managed picture entry and populates it from a response object. The constructor that
 * takes a response builds a table of Field entries, each tying a literal key to a public setter
 * and a value type. parseResponseObject invokes those setters by reflection for each key where
 * response.M(key) holds. dimensions is handled separately, because its value is converted into a
 * Dimensions object rather than passed to a scalar setter. The org.parceler annotation lets the
 * instance, with its fields table and Dimensions, be carried in a Parcel.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;

import org.parceler.Parcel;

@Parcel
public class PictureManaged extends SMBaseClass {
    String     dateAdded;
    String     dateUpdated;
    String     description;
    String     descriptionLength;
    /**
     * Filled only from the response's dimensions value and never through the Field table.
     */
    Dimensions dimensions;
    /**
     * The reflection table built by initFields; it is also written into the parcel.
     */
    Field[]    fields;
    boolean    passed;
    String     pictureKey;
    boolean    showGuidelines;
    String     type;
    String     url;

    public PictureManaged () {}

    /**
     * Each entry's type string selects the setter's parameter class and the accessor applied to
     * response.K(name): boolean uses d, string uses m and int uses f. Unknown types are skipped
     * silently. Reflection errors are printed, and only that one entry is lost.
     */
    private void parseResponseObject (final N4.j_2 response) {
        String    typeOfJsonElementContainingData;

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

        // This runs after the table loop; the value is passed through G, i and gson to build a
        // Dimensions. If an N4.k_2 is thrown here, it is printed and dimensions keeps its prior
        // value, which is null for a newly built instance.
        try {
            if (response.M ("dimensions")) {
                setDimensions (new Dimensions (response.G ("dimensions").i ().gson()));
            }
        } catch (N4.k_2 e) {
            e.printStackTrace ();
        }
    }

    /**
     * initFields has to run first, because parseResponseObject iterates fields and a null array
     * would throw.
     */
    public PictureManaged (N4.j_2 item) {
        initFields ();
        parseResponseObject (item);
    }

    /**
     * The keys here are literal strings and must match the response's key names exactly. getMethod
     * only sees public methods. Each setter named here must therefore stay public with this exact
     * name and parameter type, or its value is dropped with only a printed stack trace.
     */
    private void initFields () {
        fields = new Field[]{
                new Field ("pictureKey", this, "setPictureKey", "string"),
                new Field ("type", this, "setType", "string"),
                new Field ("passed", this, "setPassed", "boolean"),
                new Field ("description", this, "setDescription", "string"),
                new Field ("dateAdded", this, "setDateAdded", "string"),
                new Field ("dateUpdated", this, "setDateUpdated", "string"),
                new Field ("url", this, "setUrl", "string"),
                new Field ("descriptionLength", this, "setDescriptionLength", "string"),
                new Field ("showGuidelines", this, "setShowGuidelines", "boolean")
        };
    }

    public String getDateAdded () {
        return dateAdded;
    }

    public String getDateUpdated () {
        return dateUpdated;
    }

    public String getDescription () {
        return description;
    }

    public String getDescriptionLength () {
        return descriptionLength;
    }

    public Dimensions getDimensions () {
        return dimensions;
    }

    public boolean getPassed () {
        return passed;
    }

    public String getPictureKey () {
        return pictureKey;
    }

    public String getType () {
        return type;
    }

    public String getUrl () {
        return url;
    }

    public boolean isShowGuidelines () {
        return showGuidelines;
    }

    public void setDateAdded (String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateUpdated (String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDescription (String description) {
        this.description = description;
    }

    public void setDescriptionLength (String descriptionLength) {
        this.descriptionLength = descriptionLength;
    }

    public void setDimensions (Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setPassed (boolean passed) {
        this.passed = passed;
    }

    public void setPictureKey (String pictureKey) {
        this.pictureKey = pictureKey;
    }

    public void setShowGuidelines (boolean showGuidelines) {
        this.showGuidelines = showGuidelines;
    }

    public void setType (String type) {
        this.type = type;
    }

    public void setUrl (String url) {
        this.url = url;
    }
}
