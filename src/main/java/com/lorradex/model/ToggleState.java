/*
 * Holds a device state and style, both starting at 1, and turns them into a JSON object under the
 * keys "ah" and "am".
 */
package com.lorradex.model;

import com.lorradex.util.Logger;
import com.lorradex.annotation.ProviderInfo;
import org.json.JSONObject;

/**
 * 设备状态
 */
@ProviderInfo(value = {0X00, 0X01, 0XD1, 0X7F})
public class ToggleState {
    public int state = 1;
    public int style = 1;

    /**
     * 转json
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        // Any exception from put is logged and not rethrown, so the object is still returned,
        // possibly without one or both keys.
        try {
            object.put("ah", state);
            object.put("am", style);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return object;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isStyle() {
        return style == 1;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isState() {
        return state == 1;
    }
}
