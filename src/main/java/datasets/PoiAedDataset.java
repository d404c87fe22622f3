/*
 * Describes an AED location as fourteen read-only properties and provides a static serializer that
 * turns one into a JSON object. The serializer writes title, address, rounded coordinates, contact
 * details and region id, plus an attribute list and a description merged from three text fields.
 * It does not write the device or the image. create builds a PoiAedDatasetImpl, which rejects
 * nulls for every property except description, type, availability, open code and image.
 */
package datasets;

import android.graphics.Bitmap;
import android.location.Address;

import com.google.gson.h_2;
import com.google.gson.m_2;
import com.google.gson.q_2;
import com.jalmetix.zachranka.core.data.model.common.Device;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import app.model2.LabelProvider;
import app.reference.AedFieldType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class PoiAedDataset {
    public abstract Device getDevice();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract String getAddress();
    public abstract Address getLocation();
    public abstract String getType();
    public abstract String getAvailability();
    public abstract LabelProvider getRegion();
    public abstract Boolean getEmsVehicle();
    public abstract Boolean getPubliclyAvailable();
    public abstract String getOpenCode();
    public abstract Bitmap getImage();
    public abstract String getResponsiblePersonPhone();
    public abstract String getResponsiblePersonEmail();

    public Configurative getSchema() {
        return ConfigurativeDefaults.defaultConfigurative;
    }

    public static q_2<PoiAedDataset> serializer = (remote, typeOfSrc, handler) -> {
        PoiAedDataset poi = remote;
        m_2 result = new m_2();
        result.s("title", poi.getTitle());
        result.s("address", poi.getAddress());
        // The double becomes an exact BigDecimal and is then cut to five decimals with HALF_EVEN;
        // for example 14.421253 becomes 14.42125. Longitude below is rounded the same way.
        result.r("latitude", new BigDecimal(poi.getLocation().getLatitude())
                .setScale(5, RoundingMode.HALF_EVEN));
        result.r("longitude", new BigDecimal(poi.getLocation().getLongitude())
                .setScale(5, RoundingMode.HALF_EVEN));
        result.s("contact_phone", poi.getResponsiblePersonPhone());
        result.s("contact_email", poi.getResponsiblePersonEmail());
        result.r("region_id", poi.getRegion().getIconResId());

        // Each attribute is an object holding an AedFieldType id and a value. The two boolean
        // flags are added without condition, while the open code is added only when it is non-null
        // and non-empty.
        h_2 attributes = new h_2();
        m_2 emsAttr = new m_2();
        emsAttr.r("id", AedFieldType.MOBILE_AED.getValue());
        emsAttr.q("value", poi.getEmsVehicle());
        attributes.o(emsAttr);
        m_2 publiclyAttr = new m_2();
        publiclyAttr.r("id", AedFieldType.PUBLICLY_AVAILABLE_AED.getValue());
        publiclyAttr.q("value", poi.getPubliclyAvailable());
        attributes.o(publiclyAttr);
        if (poi.getOpenCode() != null && !poi.getOpenCode().isEmpty()) {
            m_2 openCodeAttr = new m_2();
            openCodeAttr.r("id", AedFieldType.OPEN_CODE.getValue());
            openCodeAttr.s("value", poi.getOpenCode());
            attributes.o(openCodeAttr);
        }
        if (!attributes.isEmpty()) {
            result.o("attributes", attributes);
        }

        // Merges description, type and availability in that order, skipping null or empty ones and
        // joining the rest with a blank line. For example, a null description, type "Wall" and
        // availability "24/7" give "Wall\n\n24/7". When all three are empty, no "description" key
        // is written.
        String description = "";
        if (poi.getDescription() != null && !poi.getDescription().isEmpty()) {
            description += poi.getDescription();
        }
        if (poi.getType() != null && !poi.getType().isEmpty()) {
            if (!description.isEmpty()) {
                description += "\n\n";
            }
            description += poi.getType();
        }
        if (poi.getAvailability() != null && !poi.getAvailability().isEmpty()) {
            if (!description.isEmpty()) {
                description += "\n\n";
            }
            description += poi.getAvailability();
        }

        if (!description.isEmpty()) {
            result.s("description", description);
        }

        return result;
    };

    /**
     * Forwards every argument positionally. A null device, title, address, location, region,
     * either flag or either contact value throws NullPointerException from PoiAedDatasetValue.
     */
    public static PoiAedDataset create(Device device,
                                       String title,
                                       String description,
                                       String address,
                                       Address location,
                                       String type,
                                       String availability,
                                       LabelProvider region,
                                       Boolean emsVehicle,
                                       Boolean publiclyAvailable,
                                       String openCode,
                                       Bitmap image,
                                       String responsiblePersonPhone,
                                       String responsiblePersonEmail) {
        return new PoiAedDatasetImpl(device,
                title,
                description,
                address,
                location,
                type,
                availability,
                region,
                emsVehicle,
                publiclyAvailable,
                openCode,
                image,
                responsiblePersonPhone,
                responsiblePersonEmail);
    }
}
