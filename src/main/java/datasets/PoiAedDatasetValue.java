/*
 * Stores the fourteen AED properties as final fields set once in the constructor. Nine of them
 * must be non-null; description, type, availability, openCode and image may be null. equals,
 * hashCode and toString all cover the same fourteen fields, and the nullable ones get null-aware
 * handling.
 */
package datasets;

import android.graphics.Bitmap;
import android.location.Address;

import com.jalmetix.zachranka.core.data.model.common.Device;

import app.model2.LabelProvider;

abstract class PoiAedDatasetValue extends PoiAedDataset {

  private final Device device;
  private final String title;
  private final String description;
  private final String address;
  private final Address location;
  private final String type;
  private final String availability;
  private final LabelProvider region;
  private final Boolean emsVehicle;
  private final Boolean publiclyAvailable;
  /**
   * openCode and image, like description, type and availability, are stored without a null check.
   */
  private final String openCode;
  private final Bitmap image;
  private final String responsiblePersonPhone;
  private final String responsiblePersonEmail;

  PoiAedDatasetValue(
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

    // Checks are interleaved with assignments, so a null aborts construction at that point and the
    // object is never returned.
    if (device == null) {
      throw new NullPointerException("Null device");
    }

    this.device = device;

    if (title == null) {
      throw new NullPointerException("Null title");
    }

    this.title = title;
    // Description may be null; the serializer then leaves it out of the merged description text.
    this.description = description;

    if (address == null) {
      throw new NullPointerException("Null address");
    }

    this.address = address;

    if (location == null) {
      throw new NullPointerException("Null location");
    }

    this.location = location;
    // Type and availability are also optional and, like description, feed only the merged
    // description.
    this.type = type;
    this.availability = availability;

    if (region == null) {
      throw new NullPointerException("Null region");
    }

    this.region = region;

    if (emsVehicle == null) {
      throw new NullPointerException("Null emsVehicle");
    }

    this.emsVehicle = emsVehicle;

    if (publiclyAvailable == null) {
      throw new NullPointerException("Null publiclyAvailable");
    }

    this.publiclyAvailable = publiclyAvailable;
    this.openCode = openCode;
    this.image = image;

    if (responsiblePersonPhone == null) {
      throw new NullPointerException("Null responsiblePersonPhone");
    }

    this.responsiblePersonPhone = responsiblePersonPhone;

    if (responsiblePersonEmail == null) {
      throw new NullPointerException("Null responsiblePersonEmail");
    }

    this.responsiblePersonEmail = responsiblePersonEmail;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getAvailability() {
    return availability;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PoiAedDataset and reads the other side through its getters. For the nullable
    // fields, two nulls count as equal and a null never equals a value. The required fields call
    // equals on this side's non-null value.
    if (o instanceof PoiAedDataset) {
      PoiAedDataset that = (PoiAedDataset) o;
      return (this.device.equals(that.getDevice()))
           && (this.title.equals(that.getTitle()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && (this.address.equals(that.getAddress()))
           && (this.location.equals(that.getLocation()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && ((this.availability == null) ? (that.getAvailability() == null) : this.availability.equals(that.getAvailability()))
           && (this.region.equals(that.getRegion()))
           && (this.emsVehicle.equals(that.getEmsVehicle()))
           && (this.publiclyAvailable.equals(that.getPubliclyAvailable()))
           && ((this.openCode == null) ? (that.getOpenCode() == null) : this.openCode.equals(that.getOpenCode()))
           && ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
           && (this.responsiblePersonPhone.equals(that.getResponsiblePersonPhone()))
           && (this.responsiblePersonEmail.equals(that.getResponsiblePersonEmail()));
    }
    return false;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Device getDevice() {
    return device;
  }

  @Override
  public Boolean getEmsVehicle() {
    return emsVehicle;
  }

  @Override
  public Bitmap getImage() {
    return image;
  }

  @Override
  public Address getLocation() {
    return location;
  }

  @Override
  public String getOpenCode() {
    return openCode;
  }

  @Override
  public Boolean getPubliclyAvailable() {
    return publiclyAvailable;
  }

  @Override
  public LabelProvider getRegion() {
    return region;
  }

  @Override
  public String getResponsiblePersonEmail() {
    return responsiblePersonEmail;
  }

  @Override
  public String getResponsiblePersonPhone() {
    return responsiblePersonPhone;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the feedback dataset, over all fourteen
    // fields in equals order. A null optional field XORs in 0, so only the multiply changes h$ at
    // that step. Because equals and hashCode cover the same fields, equal datasets hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= device.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (availability == null) ? 0 : this.availability.hashCode();
    h$ *= 1000003;
    h$ ^= region.hashCode();
    h$ *= 1000003;
    h$ ^= emsVehicle.hashCode();
    h$ *= 1000003;
    h$ ^= publiclyAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= (openCode == null) ? 0 : this.openCode.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= responsiblePersonPhone.hashCode();
    h$ *= 1000003;
    h$ ^= responsiblePersonEmail.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // String concatenation prints a null optional field as "null". The device, location, region
    // and image appear through their own toString, and the contact phone and email appear in full.
    return "PoiAedDataset{"
         + "device=" + device + ", "
         + "title=" + title + ", "
         + "description=" + description + ", "
         + "address=" + address + ", "
         + "location=" + location + ", "
         + "type=" + type + ", "
         + "availability=" + availability + ", "
         + "region=" + region + ", "
         + "emsVehicle=" + emsVehicle + ", "
         + "publiclyAvailable=" + publiclyAvailable + ", "
         + "openCode=" + openCode + ", "
         + "image=" + image + ", "
         + "responsiblePersonPhone=" + responsiblePersonPhone + ", "
         + "responsiblePersonEmail=" + responsiblePersonEmail
        + "}";
  }
}
