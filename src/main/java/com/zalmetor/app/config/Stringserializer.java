/*
 * Gson String adapter that writes a null field as an empty string and reads a JSON null as one.
 */
package com.zalmetor.app.config;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson 的 String 适配器：接口返回的 null 读成空串，数字和布尔读成它们的文字
 */
public class Stringserializer extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value == null ? "" : value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        // Example: "price": null reads as "", true reads as "true", and 3.50 reads as "3.50"
        // because nextString also accepts numbers; an object or array makes nextString throw.
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return Boolean.toString(in.nextBoolean());
        }
        return in.nextString();
    }
}
