/*
 * Supplies the application Context on demand, asking ClientProperties afresh on each invoke
 * instead of keeping a copy.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.core.properties.ClientProperties

internal object ApplicationContextProvider: () -> Context {
    override fun invoke(): Context {
        return ClientProperties.getApplicationContext()
    }
}
