/*
 * Persisted kind of attribute for an ItemType. Its name is matched against the filter and detail
 * constants, and its visible flag decides what Item.getVisibleAttributes keeps.
 */
package deprecated.com.medicalit.zachranka.dataManagement;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ItemAttributeType")
public class ItemAttributeType extends Model {

    @Column(name = "name")
    public String name;

    @Column(name = "nameEn")
    public String nameEn;

    @Column(name = "visible")
    public Boolean visible;

    @Column(name = "identifier")
    public Long identifier;

    @Column(name = "type")
    public ItemType type;

}
