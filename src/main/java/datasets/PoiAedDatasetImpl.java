/*
 * Concrete final PoiAedDataset that adds nothing to PoiAedDatasetValue.
 */
package datasets;

import android.graphics.Bitmap;
import android.location.Address;

import com.jalmetix.zachranka.core.data.model.common.Device;

import app.model2.LabelProvider;

final class PoiAedDatasetImpl extends PoiAedDatasetValue {

  /**
   * Arguments are passed strictly by position. Several neighbours share a type, such as title,
   * description and address, so swapping two of them would still compile but store wrong values.
   */
  PoiAedDatasetImpl(
      Device device,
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
    super(device,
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
