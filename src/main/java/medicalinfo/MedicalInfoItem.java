/*
 * Base type for medical info items identified by an int. It provides factories for the concrete
 * item and its Gson adapter, plus a label lookup for selection lists.
 */
package medicalinfo;

import android.content.Context;

import app.menu4.SelectableOption;
import app.resources2.ResourceIds;

import com.google.gson.TypeAdapter;

public abstract class MedicalInfoItem implements SelectableOption.Label {
    public abstract int getIdentifier();

    public static MedicalInfoItem create(int identifier) {
        return new ConcreteMedicalInfoItem(identifier);
    }

    /**
     * Each call returns a new adapter bound to the given Gson.
     */
    public static TypeAdapter<MedicalInfoItem> createTypeAdapter(com.google.gson.Gson gson) {
        return new IdentifiedMedicalInfoItem.MedicalInfoItemTypeAdapter(gson);
    }

    @Override
    public String getLabel(Context context) {
        // Identifiers 1 to 7 map to their own string resources. Any other value, including 0 from
        // an incomplete JSON object, returns null, so callers must handle a null label.
        switch (getIdentifier()) {
            case 1:
                return context.getString(ResourceIds.medicalInfoLabel1);
            case 2:
                return context.getString(ResourceIds.medicalInfoLabel2);
            case 3:
                return context.getString(ResourceIds.medicalInfoLabel3);
            case 4:
                return context.getString(ResourceIds.medicalInfoLabel4);
            case 5:
                return context.getString(ResourceIds.medicalInfoLabel5);
            case 6:
                return context.getString(ResourceIds.medicalInfoLabel6);
            case 7:
                return context.getString(ResourceIds.medicalInfoLabel7);
            default:
                return null;
        }
    }
}
