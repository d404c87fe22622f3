/*
 * Reads the region and the Outing2 from an OutingDataset and appends each known part as "
 * KEY:value" after a fixed prefix. Region and activity are only null-checked, while the route ends
 * go through append, which also trims them and drops blank text. The UPDATE marker depends on
 * there being an outing.
 */
package app.emergency3;

import app.dataset.OutingDataset;

import outing2.Outing2;

/**
 * Builds the SMS text that tells the mountain rescue about an outing: the region, the activity
 * and the route ends, e.g. "ZACHRANKA OUTING REGION:SK-MR ACT:HIKING FROM:Strbske Pleso TO:Rysy".
 * Parts that are unknown are left out.
 */
public class OutingMessage {

    public String buildMessage(OutingDataset dataset) {
        StringBuilder text = new StringBuilder("ZACHRANKA OUTING");
        // Only the region object is null-checked here, and its code is appended exactly as getCode
        // returns it.
        if (dataset.getRegion() != null) {
            text.append(" REGION:").append(dataset.getRegion().getCode());
        }
        Outing2 outing = dataset.getOuting();
        if (outing != null) {
            if (outing.getActivityType() != null) {
                text.append(" ACT:").append(outing.getActivityType());
            }
            append(text, "FROM", outing.getStartPlace());
            append(text, "TO", outing.getEndPlace());
            // UPDATE is added only inside the outing branch, so with no outing the text is the
            // prefix plus at most the region.
            if (dataset.isUpdating()) {
                text.append(" UPDATE");
            }
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String key, String value) {
        // Example: "  Rysy " becomes " TO:Rysy", and a value of only spaces adds nothing.
        if (value != null && !value.trim().isEmpty()) {
            text.append(' ').append(key).append(':').append(value.trim());
        }
    }
}
