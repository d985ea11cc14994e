// Stand-in for the engine's JSON reader: parsing is handed to Gson.
package com.badlogic.gdx.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

public class Json {
    /** Ignore fields that the class does not have. */
    public boolean d;

    public <T> T a(Class<T> type, String json) {
        JsonElement tree = JsonParser.parseString(json);
        if (!d && tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : tree.getAsJsonObject().entrySet()) {
                try {
                    type.getField(field.getKey());
                } catch (NoSuchFieldException e) {
                    throw new h("Field not found: " + field.getKey() + " (" + type.getName() + ")", e);
                }
            }
        }
        return new Gson().fromJson(tree, type);
    }
}
