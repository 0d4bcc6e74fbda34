/*
 * Parses a section from JSON with a "title" and an "items" array of category objects, each built
 * by ServiceCategory. Parcelable is carried out through Java serialization: writeToParcel stores
 * the whole object with writeSerializable and CREATOR reads it back with readSerializable, so
 * every field, including each category, must stay Serializable.
 */
package app.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One section of the home list: its title and its categories (items). It travels whole, serialized.
 */
public class ServiceSection implements Parcelable, Serializable {

    public String title;
    public ArrayList<ServiceCategory> items = new ArrayList<>();

    public ServiceSection(JSONObject json) throws JSONException {
        title = json.getString("title");
        JSONArray array = json.getJSONArray("items");
        for (int i = 0; i < array.length(); i++) {
            items.add(new ServiceCategory(array.getJSONObject(i)));
        }
    }

    public static final Creator<ServiceSection> CREATOR = new Creator<ServiceSection>() {
        @Override
        public ServiceSection createFromParcel(Parcel in) {
            return (ServiceSection) in.readSerializable();
        }

        @Override
        public ServiceSection[] newArray(int size) {
            return new ServiceSection[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public String toString() {
        // The title is what ServiceItemAdapter shows as this section's row text.
        return title;
    }
}
