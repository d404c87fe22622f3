// Stand-in: minified name of com.google.gson.JsonParseException (Gson) used by the code.
package com.google.gson;

public class p extends JsonParseException {
    public p(String msg) {
        super(msg);
    }
}
