package data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Catalog item model; the first commit names only its Gson adapter.
public final class CatalogItem {
    public static TypeAdapter<CatalogItem> typeAdapter(Gson gson) {
        return new Gson().getAdapter(CatalogItem.class);
    }
}
