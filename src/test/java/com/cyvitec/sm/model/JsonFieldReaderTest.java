/*
 * Checks the lenient reads of JsonFieldReader on one parsed object. An empty anonymous subclass
 * gives access to its methods, and the parsed tree goes through N4.g_2.wrap to get the
 * gson.JsonObject that the reader takes.
 */
package com.cyvitec.sm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // SMApplication is not in the build yet
public class JsonFieldReaderTest {
    private final JsonFieldReader reader = new JsonFieldReader() { };

    @Test
    public void readsLenientlyFromServerJson() {
        JsonObject json = N4.g_2.wrap(JsonParser.parseString(
                "{\"tags\":[\"a\",1,true,{}],\"one\":\"x\",\"flag\":\"true\",\"n\":2.9,\"nothing\":null}")).getAsJsonObject();
        // In tags, the string, number and boolean are read as strings and the object is dropped,
        // so four elements give three.
        assertEquals(Arrays.asList("a", "1", "true"), reader.readStringList(json, "tags"));
        // A single string rather than an array reads as a one-element list.
        assertEquals(Arrays.asList("x"), reader.readStringList(json, "one"));
        // The string "true" is not taken as a boolean, so the flag reads false.
        assertFalse(reader.readBoolean(json, "flag"));
        // 2.9 is cut to 2, not rounded to 3.
        assertEquals(2, reader.readInt(json, "n"));
        // A JSON null and an absent key both give null.
        assertNull(reader.findArray(json, "nothing"));
        assertNull(reader.findObject(json, "missing"));
    }
}
