/*
 * Captures the generic type IntraListResponse<LocalizedEntry> so that Gson can read the list
 * together with its element type.
 */
package com.jalmetix.zachranka.core.data.store;

import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import app.data.LocalizedEntry;

class IntraListResponseTypeToken extends TypeToken<IntraListResponse<LocalizedEntry>> {
}
