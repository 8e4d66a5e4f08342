/*
 * Stand-in for Unity Ads (not served): the com.unity3d.services.store types that the dependency
 * factories in com.unity3d.services.core.di construct or resolve. Constructors take what those
 * factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.services.store

interface StoreMonitor
