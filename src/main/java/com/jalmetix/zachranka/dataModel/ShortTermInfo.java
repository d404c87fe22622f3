/*
 * Serializable message with an expiry date, held by User as a single field.
 */
package com.jalmetix.zachranka.dataModel;

import java.io.Serializable;
import java.util.Date;

public class ShortTermInfo implements Serializable {
    static final long serialVersionUID = -4799636177991343305L;

    public Date expiryDate;
    public String message;
}
