package com.jalmetix.zachranka.cz.helpers.serialization.gson;

import com.jalmetix.zachranka.core.helpers.serialization.gson.LocalDateTimeTypeAdapter;

/**
 * Implementation of {@link LocalDateTimeTypeAdapter} with a date-time format
 * {@value #AVALANCHE_DATETIME_FORMAT}.
 */
public class MountainRescueAvalancheLocalDateTimeTypeAdapter extends LocalDateTimeTypeAdapter {

    /**
     * {@link LocalDateTime} format.
     */
    private static final String AVALANCHE_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Create new instance of {@link MountainRescueAvalancheLocalDateTimeTypeAdapter}.
     */
    public MountainRescueAvalancheLocalDateTimeTypeAdapter() {
        // The pattern uses 24-hour HH and requires seconds, so two past two in the afternoon must
        // appear as 14:02:00.
        super(AVALANCHE_DATETIME_FORMAT);
    }

}
