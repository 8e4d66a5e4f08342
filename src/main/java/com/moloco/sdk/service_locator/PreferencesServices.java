/*
 * Builds the SDK's Preferences object. The invoke callback passes the file producer, serializer,
 * init-task list, corruption handler and scope, as the locals name them, to the u1465_2
 * constructor, then wraps the result for Preferences. The class has no getter, so the object is
 * reached only through preferencesLazy.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.Preferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import u133d.u12ce_2;
import u133d.u14d5_2;
import u133d.u3bd_2;
import u133d.ub71_2;

import u159b.u1255_2;
import u159b.u1547_2;

import ud10.u1465_2;

public final class PreferencesServices {
    @NotNull
    public static final PreferencesServices INSTANCE = null;

    @NotNull
    public static final u116f.u808_2 preferencesLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // The file that is actually opened is named by the literal inside
            // SharedPreferencesFactory.invoke, which matches the string passed here.
            SharedPreferencesFactory fileFactory = new SharedPreferencesFactory("moloco_sdk_preferences");
            u1547_2 migrations = u1547_2.ર;
            u12ce_2 scope = ub71_2.ᐔ(u14d5_2.ሸ.plus(u3bd_2.ᐔ(null, 1)));
            ua90.u115b_2 serializer = ua90.u115b_2.ᐔ;
            ua90.udaa_2 fileProducer = new ua90.udaa_2(fileFactory);
            u14eb.u1414_2 corruptionHandler = new u14eb.u1414_2<>();
            // The init-task list has exactly one entry, which wraps migrations together with a
            // null second argument.
            List initTasks = u1255_2.ᅛ(new ud10.u2a8_2(migrations, null));
            u1465_2 dataStore = new u1465_2<>(fileProducer, serializer, initTasks, corruptionHandler, scope);
            return new Preferences(new ua90.u52a_2(dataStore));
        }
    });
}
