/*
 * Declares the shape of a list response: count, items, total, entries and two yb.g_2 values.
 * isResponseOk reports true unconditionally.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import java.util.List;

@SuppressWarnings("unused")
public abstract class ListResponse implements NetworkResponse {


    /**
     * Each call returns a new ListTypeAdapter from ListResponseValue, bound to the given Gson.
     */
    public static TypeAdapter<ListResponse> typeAdapter(Gson gson) {
        return new ListResponseValue.ListTypeAdapter(gson);
    }
    public abstract int getCount();

    public abstract List getItems();

    public abstract Integer getTotal();

    public abstract List getEntries();

    public abstract yb.g_2 getCreated();

    public abstract yb.g_2 getLastUpdated();

    @Override
    public boolean isResponseOk() {
        return true;
    }
}
