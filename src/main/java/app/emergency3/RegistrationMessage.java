/*
 * Takes the incident and the user from a SosEvent and appends the known parts after a fixed
 * prefix, in a fixed order: position, deaf options, then name, phone and birth year. A missing
 * incident or user skips its parts, and append drops null or blank values. An event with nothing
 * known therefore yields just "ZACHRANKA".
 */
package app.emergency3;

import app.dataset.SosEvent;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;

import deaf.DeafCondition;

import java.util.Locale;
import java.util.StringJoiner;

/**
 * Builds the text of the emergency SMS: the position of the incident, the options a deaf user ticked,
 * then who is calling. Parts that are unknown are left out, e.g. "ZACHRANKA GPS:50.08804,14.42076
 * ACC:12m DEAF:INJURY,UNCONSCIOUSNESS NAME:Jan Novak TEL:+420600000000 YOB:1980".
 */
public class RegistrationMessage {

    public String buildMessage(SosEvent event) {
        StringBuilder text = new StringBuilder("ZACHRANKA");
        Incident incident = event.getIncident();
        // latestLocation is read only when an incident exists, and otherwise the position part is
        // skipped.
        Location location = incident != null ? incident.latestLocation() : null;
        // Both coordinates must be present. ACC is nested inside this branch, so accuracy is never
        // written without GPS.
        if (location != null && location.latitude() != null && location.longitude() != null) {
            // Locale.ROOT forces a dot as the decimal separator, and five decimals are kept. For
            // example, 50.088042 prints as 50.08804.
            text.append(String.format(Locale.ROOT, " GPS:%.5f,%.5f", location.latitude(), location.longitude()));
            if (location.accuracy() != null) {
                // Math.round gives whole metres, so 12.4 prints as 12m and 12.5 as 13m.
                text.append(String.format(Locale.ROOT, " ACC:%dm", Math.round(location.accuracy())));
            }
        }
        DeafOptions options = incident != null ? incident.deafOptions() : null;
        if (options != null) {
            // In the order of DeafCondition's ids.
            boolean[] ticked = {options.injury(), options.trafficAccident(), options.chestPain(), options.heavyBleeding(),
                    options.allergicReaction(), options.stuffiness(), options.stomachAche(), options.unconsciousness(),
                    options.helpingSomeone(), options.avalanche(), options.deadlock(), options.lost(), options.mountainInjury()};
            // The joiner puts commas only between chosen names, never before the first.
            StringJoiner chosen = new StringJoiner(",");
            for (DeafCondition condition : DeafCondition.values()) {
                // ticked is indexed by getId, so the ids of DeafCondition must run from 0 to 12 in
                // the same order as the array. An id outside that range throws
                // ArrayIndexOutOfBoundsException. Names appear in values() order as the enum
                // constant names, such as INJURY.
                if (ticked[condition.getId()]) chosen.add(condition.name());
            }
            // When nothing is ticked, the joiner yields an empty string and append skips it, so no
            // DEAF part appears.
            append(text, "DEAF", chosen.toString());
        }
        User user = event.getUser();
        if (user != null) {
            append(text, "NAME", user.name());
            append(text, "TEL", user.phone());
            // The birth year becomes text only when present. Otherwise null reaches append, which
            // drops it.
            append(text, "YOB", user.birthYear() != null ? String.valueOf(user.birthYear()) : null);
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String key, String value) {
        if (value != null && !value.trim().isEmpty()) {
            text.append(' ').append(key).append(':').append(value.trim());
        }
    }
}
