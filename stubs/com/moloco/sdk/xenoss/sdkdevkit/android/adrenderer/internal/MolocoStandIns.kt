/*
 * Stand-in for the Moloco ad renderer (not served), which the ad-render services make on the app
 * context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context

interface AdRendererApi

class AdRendererImpl(context: Context) : AdRendererApi
