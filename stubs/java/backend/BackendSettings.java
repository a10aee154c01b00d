// Settings of the backend stand-in (BackendServer), which stands in for the app's own server. Plain
// Java; load them from a JSON file (stubs/server-settings.json) or set the fields in a test.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendSettings {
    /** Port on 127.0.0.1; 0 picks a free one (see BackendServer.port()). */
    public int port = 0;
    /** Folder holding home.json and the files it names; served zipped as /data.zip. */
    public File catalogue;
    /** Password of the data zip (the remote config's "xipp"). */
    public String zipPassword = "standin-zip-pass";
    /** Key the catalogue files are encrypted with in the zip (the remote config's "EncyPass"); "" = plain. */
    public String dataKey = "standin-data-key";
    /** The zip's version, sent as start API "zip_version". */
    public String zipVersion = "1";
    /** The caller's public IP that GET /ip answers. */
    public String publicIp = "203.0.113.10";
    /** Geo table: ip -> {country_code, country_code_iso3, country, city, region, postal}. */
    public Map<String, Map<String, String>> geo = new LinkedHashMap<>();
    /** The plan list (start API "subscription"): objects with id, name, product_name, price, plan_time, type. */
    public JsonElement plans;
    /** Start API "data" fields (is_stop_app, version, app_version, upi, ...) over the defaults. */
    public JsonObject start = new JsonObject();
    /** Remote config values (Key1, Email, ...) over the defaults that remoteConfigJson() writes. */
    public JsonObject remoteConfig = new JsonObject();

    public BackendSettings() {
        Map<String, String> india = new LinkedHashMap<>();
        india.put("country_code", "IN");
        india.put("country_code_iso3", "IND");
        india.put("country", "India");
        india.put("city", "Mumbai");
        india.put("region", "Maharashtra");
        india.put("postal", "400001");
        geo.put(publicIp, india);
        putGeo("198.51.100.20", "US", "USA", "United States", "Denver", "Colorado", "80202");
        plans = JsonParser.parseString("["
                + "{\"id\":1,\"name\":\"Weekly\",\"product_name\":\"Weekly Pack\",\"price\":49,\"plan_time\":7,\"type\":0},"
                + "{\"id\":2,\"name\":\"Monthly\",\"product_name\":\"Monthly Pack\",\"price\":149,\"plan_time\":1,\"type\":1},"
                + "{\"id\":3,\"name\":\"Lifetime\",\"product_name\":\"Lifetime Pack\",\"price\":499,\"plan_time\":0,\"type\":2}]");
    }

    /** Reads settings from a JSON file; a relative "catalogue" is taken from the file's folder. */
    public static BackendSettings load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        BackendSettings settings = new BackendSettings();
        if (json.has("port")) settings.port = json.get("port").getAsInt();
        if (json.has("catalogue")) {
            File c = new File(json.get("catalogue").getAsString());
            settings.catalogue = c.isAbsolute() ? c : new File(file.getAbsoluteFile().getParentFile(), c.getPath());
        }
        if (json.has("zipPassword")) settings.zipPassword = json.get("zipPassword").getAsString();
        if (json.has("dataKey")) settings.dataKey = json.get("dataKey").getAsString();
        if (json.has("zipVersion")) settings.zipVersion = json.get("zipVersion").getAsString();
        if (json.has("publicIp")) settings.publicIp = json.get("publicIp").getAsString();
        if (json.has("geo")) {
            settings.geo.clear();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("geo").entrySet()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    row.put(f.getKey(), f.getValue().getAsString());
                }
                settings.geo.put(e.getKey(), row);
            }
        }
        if (json.has("plans")) settings.plans = json.get("plans");
        if (json.has("start")) settings.start = json.getAsJsonObject("start");
        if (json.has("remoteConfig")) settings.remoteConfig = json.getAsJsonObject("remoteConfig");
        return settings;
    }

    /** Adds (or replaces) a row of the geo table. */
    public BackendSettings putGeo(String ip, String countryCode, String iso3, String country, String city, String region, String postal) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("country_code", countryCode);
        row.put("country_code_iso3", iso3);
        row.put("country", country);
        row.put("city", city);
        row.put("region", region);
        row.put("postal", postal);
        geo.put(ip, row);
        return this;
    }
}
