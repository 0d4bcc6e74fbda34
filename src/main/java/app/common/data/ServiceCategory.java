/*
 * Builds a category from a JSON object holding a "title" string and a "services" array, keeping
 * the array's order; being Serializable lets the whole category travel as one Intent extra.
 */
package app.common.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category of a ServiceSection: its title and the names of its services.
 */
public class ServiceCategory implements Serializable {

    public String title;
    public ArrayList<String> services = new ArrayList<>();

    /**
     * A missing "title" or "services" key throws JSONException out of the constructor.
     */
    public ServiceCategory(JSONObject json) throws JSONException {
        title = json.getString("title");
        JSONArray array = json.getJSONArray("services");
        for (int i = 0; i < array.length(); i++) {
            services.add(array.getString(i));
        }
    }

    @Override
    public String toString() {
        return title;
    }
}
