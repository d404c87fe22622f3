/*
 * Moves a language setting out of an older Hawk-backed store into the current locale settings.
 * migrate builds an unencrypted Hawk with a Gson parser and reads the raw entry. It deserializes
 * that entry into DataInfo, passes the cipher text through NoEncryption and converts the result
 * into a Language. The injected gson and persistence fields must be set before migrate runs,
 * because both are dereferenced there.
 */
package com.jalmetix.zachranka.cz.compatibility.language;

import android.content.Context;

import com.jalmetix.zachranka.core.compatibility.hawk.DataInfo;
import com.orhanobut.hawk.GsonParser;
import com.jalmetix.zachranka.core.compatibility.hawk.HawkBuilder;
import com.orhanobut.hawk.NoEncryption;

import javax.inject.Inject;

import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import com.google.gson.Gson;

import app.model.Language;

import logging.Logger;

import app.locale.LocaleUtils;

public class LanguageMigration {

    @Inject
    PersistenceCompatibilityNoEncryption persistence;

    @Inject
    Gson gson;

    public void migrate(Context context) {
        HawkBuilder hawk = new HawkBuilder(context).setEncryption(new NoEncryption()).setParser(new GsonParser(gson));

        // Migration stops silently, without saving anything, if the key is absent, the value is
        // null, the deserializer yields null or decryption fails.
        if (hawk.getStorage().contains("com.jalmetix.zachranka.general.language")) {
            String value = hawk.getStorage().get("com.jalmetix.zachranka.general.language");
            if (value == null) return;

            final DataInfo dataInfo = hawk.getSerializer().deserialize(value);
            if (dataInfo == null) return;

            String ci = null;
            // Exceptions from decryption are swallowed, so ci stays null and the method returns at
            // the next check.
            try {
                ci = hawk.getEncryption().decrypt("com.jalmetix.zachranka.general.language", dataInfo.cipherText);
            } catch (Exception ignored) {
            }
            if (ci == null) return;

            Language language = null;

            // The first conversion error is discarded. The retry happens only when the stored
            // class name matches the legacy enum name, and a failure on the retry is only logged.
            try {
                language = (Language) hawk.getConverter().fromString(ci, dataInfo);
            } catch (Exception e) {
                // Data saved under an old class name: retry with the legacy language enum
                if (dataInfo.keyClazz.getName().equals("com.jalmetix.zachranka.cz.data.model.enums.general.Language")) {
                    try {
                        dataInfo.keyClazz = Class.forName("com.jalmetix.zachranka.cz.data.model.enums.general.Language");
                        language = (Language) hawk.getConverter().fromString(ci, dataInfo);
                    } catch (Exception e1) {
                        Logger.d(e1);
                    }
                }
            }

            // The language is saved only when none is stored yet under the newer key, so a setting
            // the user already has is never overwritten. Afterwards the old key is marked as
            // migrated.
            if (language != null && !persistence.contains("com.jalmetix.zachranka.cz.general.language")) {
                LocaleUtils.saveLanguage(context, language);
                persistence.markMigrated("com.jalmetix.zachranka.general.language");
            }
        }
    }
}
