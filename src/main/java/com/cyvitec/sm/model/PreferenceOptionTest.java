/*
 * Holds one preference option and fills it from a JSON object. The JSON constructor first builds a
 * table pairing each JSON key with a setter name and a value type. It then walks that table,
 * calling each setter by reflection when its key is present. Afterwards it reads the values entry
 * (array or object), applies a "default" key to the default-named field, and copies valueSort into
 * a list that records key order. The no-argument constructor leaves every field unset for
 * PreferenceOptionTest$$Parcelable, which reads and writes these package-private fields directly.
 */
package com.cyvitec.sm.model;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PreferenceOptionTest extends SMBaseClass {

    /**
     * Filled only by the JSON constructor via init, or by the parcel reader; null after the
     * no-argument constructor.
     */
    Field[] fields;
    /**
     * Keys are array positions as strings for array input, or the JSON object's own keys; the map
     * keeps no order.
     */
    Map<String, String> values;
    List<String> valueSort;

    int sort;
    int value;
    String name;
    String label;
    String description;
    String type;
    String order;
    String defaultValue;
    String rule_type;


    /**
     * Used by PreferenceOptionTest$$Parcelable.read, which creates an empty instance and then sets
     * each field.
     */
    public PreferenceOptionTest() {

    }

    public PreferenceOptionTest(JsonObject option) {

        // Must come first, because the loops below iterate fields and would fail on null.
        init();

        for (Field field : fields) {
            try {
                if (option.has(field.name)) {
                    // Type tags other than string, int and boolean match no case and leave the
                    // setter uncalled. Reflection failures are printed, and the loop moves on to
                    // the next entry.
                    switch (field.type) {
                        case "string":
                            field.storageClass.getClass().getMethod(field.method, String.class).invoke(field.storageClass, option.getAsJsonPrimitive(field.name).getAsString());
                            break;
                        case "int":
                            field.storageClass.getClass().getMethod(field.method, int.class).invoke(field.storageClass, option.getAsJsonPrimitive(field.name).getAsInt());
                            break;
                        case "boolean":
                            field.storageClass.getClass().getMethod(field.method, boolean.class).invoke(field.storageClass, option.getAsJsonPrimitive(field.name).getAsBoolean());
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        if (option.has("values")) {
            values = new HashMap<>();

            // Array values are keyed by position; for example, ["x","y"] gives {"0":"x","1":"y"}.
            if (option.get("values") instanceof JsonArray) {
                JsonArray valuesArray = option.get("values").getAsJsonArray();
                if (valuesArray.size() > 0) {
                    for (int i = 0; i < valuesArray.size(); i++) {
                        values.put(String.valueOf(i), valuesArray.get(i).getAsString());
                    }
                }
            }

            // Object values are copied only when valueSort is present, and only for the keys it
            // lists, in its order. For example, values {"b":"B","a":"A"} with valueSort ["a"]
            // stores only a -> A.
            if (option.get("values") instanceof JsonObject && option.has("valueSort")) {
                JsonObject values = option.get("values").getAsJsonObject();
                JsonArray sort = option.get("valueSort").getAsJsonArray();
                Log.d("sam", "Value sort for " + name);
                for (int i = 0; i < sort.size(); i++) {
                    String key = sort.get(i).getAsString();
                    String value = values.get(key).getAsString();
                    Log.d("sam", key + " -- " + value);
                    // this.values is the field; the plain name values in this block refers to the
                    // local JSON object.
                    this.values.put(key, value);
                }
                Log.d("sam", "--------------------");
            }
        }

        // Runs after the first loop, so a "default" key overrides any defaultValue key already
        // applied. It targets every entry whose name starts with "default", which in init is only
        // defaultValue; for example, "default": "3" calls setDefaultValue("3").
        if (option.has("default")) {
            for (Field field : fields) {
                try {

                    if (field.name.startsWith("default")) {

                        field.storageClass.getClass().getMethod(field.method, String.class).invoke(field.storageClass, option.getAsJsonPrimitive("default").getAsString());
                    }
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        if (option.has("valueSort")) {
            // The order from valueSort is kept in this list, since the values map does not keep it.
            valueSort = new ArrayList<>();
            // A non-array valueSort leaves the list empty but non-null.
            if (option.get("valueSort") instanceof JsonArray) {
                JsonArray sortArray = option.get("valueSort").getAsJsonArray();
                for (int i = 0; i < sortArray.size(); i++) {
                    valueSort.add(sortArray.get(i).getAsString());
                }
            }
        }
    }

    private void init() {
        // Each entry gives the JSON key, the object the setter is invoked on, the setter's name
        // and its value type. getMethod finds public methods only, so a renamed or non-public
        // setter is skipped with a printed stack trace.
        fields = new Field[]{
                new Field("name", this, "setName", "string"),
                new Field("order", this, "setOrder", "string"),
                new Field("label", this, "setLabel", "string"),
                new Field("description", this, "setDescription", "string"),
                new Field("type", this, "setType", "string"),
                new Field("defaultValue", this, "setDefaultValue", "string"),
                new Field("rule_type", this, "setRuleType", "string"),
                new Field("value", this, "setValue", "int"),
                new Field("sort", this, "setSort", "int")
        };
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getRuleType() {
        return rule_type;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public List<String> getValueSort() {
        return valueSort;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRuleType(String rule_type) {
        this.rule_type = rule_type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setValueSort(List<String> valueSort) {
        this.valueSort = valueSort;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }
}
