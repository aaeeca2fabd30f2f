package welsara;

import java.util.Map;

import org.json.simple.JSONObject;

/**
 * The shaded JSON object's part that JSONValue calls: an opaque flag of the obfuscator, and the map's
 * JSON text, which json-simple writes.
 */
final class JsonObjects {
    private static transient boolean checked;

    public static final boolean isChecked() {
        return checked;
    }

    public static final void setChecked(boolean value) {
        checked = value;
    }

    public static final String toJSONString(Map map) {
        return JSONObject.toJSONString(map);
    }

    private JsonObjects() {
    }
}
