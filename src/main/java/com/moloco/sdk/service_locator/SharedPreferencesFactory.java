package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContext;

import u1070.u161a_2;

public final class SharedPreferencesFactory extends u161a_2 implements u16a0.u1414_2 {
    /**
     * Always uses the application context and the fixed name "moloco_sdk_preferences".
     */
    @Override
    public Object invoke() {
        return u16f1.u52a_2.ᐔ(AndroidContext.getApplicationContext(null, 1), "moloco_sdk_preferences");
    }

    public SharedPreferencesFactory(String name) {
        super(0);
    }
}
