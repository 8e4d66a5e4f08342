/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.adplayer types that the dependency
 * factories in com.unity3d.services.core.di construct or resolve. Constructors take what those
 * factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.adplayer

import android.content.Context

interface AdPlayerScope
interface GetAdAssetLoader
interface GetWebViewCacheAssetLoader

// Loaders that the factories hand on; nothing loads here.
fun provideGetAdCacheAssetLoader(context: Context): GetAdAssetLoader = object : GetAdAssetLoader {}

fun provideGetWebViewCacheAssetLoader(context: Context): GetWebViewCacheAssetLoader =
    object : GetWebViewCacheAssetLoader {}
