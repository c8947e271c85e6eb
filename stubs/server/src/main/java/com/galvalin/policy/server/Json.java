// Stand-in for the app's server (not available): the app's response shapes, BaseRspModel and BaseNoFeedRspModel.
package com.galvalin.policy.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** {"code":200,"errorMsg":"","data":data} */
    public static Reply ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("errorMsg", "");
        m.put("data", data);
        return Reply.json(200, GSON.toJson(m));
    }

    /** {"code":200,"errorMsg":""} (BaseNoFeedRspModel) */
    public static Reply ok() {
        return error(200, "");
    }

    public static Reply error(int code, String errorMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("errorMsg", errorMsg);
        return Reply.json(200, GSON.toJson(m));
    }

    /** A small ordered map, for answers built field by field: map("k1", v1, "k2", v2 ...). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
