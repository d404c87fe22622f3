package com.jalmetix.zachranka.cz.helpers.serialization.gson;

import com.jalmetix.zachranka.core.helpers.serialization.gson.LocalDateTimeTypeAdapter;

/**
 * Implementation of {@link LocalDateTimeTypeAdapter} with a date-time format
 * {@value #WARNING_DATE_FORMAT}.
 */
public class MountainRescueWarningLocalDateTimeTypeAdapter extends LocalDateTimeTypeAdapter {

    /**
     * {@link LocalDateTime} format.
     */
    private static final String WARNING_DATE_FORMAT = "dd. MM. yyyy";

    /**
     * Create new instance of {@link MountainRescueWarningLocalDateTimeTypeAdapter}.
     */
    public MountainRescueWarningLocalDateTimeTypeAdapter() {
        // The pattern is date only, with a dot and a space after day and month, e.g. "05. 03. "
        // before the year.
        super(WARNING_DATE_FORMAT, true);
    }

}
