/*
 * Holds one consent information request, filled field by field before sending, and turns it into
 * the JSON text posted to the consent service. Every reference field must be set before toJson,
 * since each one is read there without a null check.
 */
package com.rentenor.admobsdk.repacked;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The consent information request that ConsentRequestFactory fills, sent to the service as JSON.
 */
final class ConsentRequest {
    String applicationId;
    List<DebugParam> debugParams;
    Map<String, Object> collectedData;
    /**
     * Sent as tag_for_under_age_of_consent.
     */
    boolean consentFlag;
    String languageTag;
    DeviceInfo deviceInfo;
    ScreenInfo screenInfo;
    AppInfo appInfo;
    SdkInfo sdkInfo;

    /**
     * Nests the device, screen, app and SDK parts as objects of their own, so the service reads,
     * for example, screen_info.width_dp rather than a flat key.
     */
    String toJson() throws JSONException {
        JSONArray params = new JSONArray();
        // Each debug parameter goes in as its name() text, keeping the array's order.
        for (DebugParam param : this.debugParams) {
            params.put(param.name());
        }
        JSONArray cutouts = new JSONArray();
        // Each display cutout becomes an object with its four pixel edges; a screen with no
        // cutouts still sends an empty cutouts array.
        for (CutoutRect rect : this.screenInfo.cutouts) {
            cutouts.put(new JSONObject().put("left", rect.left).put("top", rect.top)
                    .put("right", rect.right).put("bottom", rect.bottom));
        }
        // collected_data is a copy of the map of earlier written answers, so the service gets back
        // what it stored on the device before.
        return new JSONObject()
                .put("application_id", this.applicationId)
                .put("debug_params", params)
                .put("collected_data", new JSONObject(this.collectedData))
                .put("tag_for_under_age_of_consent", this.consentFlag)
                .put("language_tag", this.languageTag)
                .put("device_info", new JSONObject().put("api_level", this.deviceInfo.apiLevel)
                        .put("model", this.deviceInfo.model).put("os_type", this.deviceInfo.osType))
                .put("screen_info", new JSONObject().put("width_dp", this.screenInfo.widthDp)
                        .put("height_dp", this.screenInfo.heightDp).put("density", this.screenInfo.density)
                        .put("cutouts", cutouts))
                .put("app_info", new JSONObject().put("package_name", this.appInfo.packageName)
                        .put("label", this.appInfo.label).put("version", this.appInfo.version))
                .put("sdk_info", new JSONObject().put("version", this.sdkInfo.version))
                .toString();
    }
}
