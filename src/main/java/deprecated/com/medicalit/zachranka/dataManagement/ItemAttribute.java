package deprecated.com.medicalit.zachranka.dataManagement;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ItemAttribute")
public class ItemAttribute extends Model {

    @Column(name = "identifier")
    public Long identifier;

    @Column(name = "value")
    public String value;

    @Column(name = "attributeType")
    public ItemAttributeType attributeType;

    @Column(name = "item")
    public Item item;

    public String getDisplayValue(){
        if (value.startsWith("http://"))
            return value.split("http://")[1];
        else if (value.startsWith("tel://"))
            return value.split("tel://")[1];
        else if (value.startsWith("mailto://"))
            return value.split("mailto://")[1];
        return value;
    }
}
