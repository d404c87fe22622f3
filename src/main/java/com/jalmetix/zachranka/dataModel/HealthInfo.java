/*
 * Serializable flag pairing a health item identifier with a value; User keeps a list of these.
 */
package com.jalmetix.zachranka.dataModel;

import java.io.Serializable;

public class HealthInfo implements Serializable {
    private static String PERSISTENCE_HEALTHINFO_OBJECT = "healthInfo";
    static final long serialVersionUID = -470138620103211686L;

    public boolean value;
	public String identifier;
}
