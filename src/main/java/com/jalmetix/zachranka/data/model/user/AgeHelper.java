/*
 * Static filter that keeps an alarm age in the range 1 to 120, so 0 and 121 give null while 120
 * stays 120.
 */
package com.jalmetix.zachranka.data.model.user;

/**
 * Ages the alarm message accepts.
 */
public final class AgeHelper {

    private AgeHelper() {
    }

    /** The age when it is a plausible one (1 to 120 years), otherwise null. */
    public static Integer validAge(Integer age) {
        return age != null && age > 0 && age <= 120 ? age : null;
    }
}
