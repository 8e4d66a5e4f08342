/*
 * Stand-in for the Moloco ad renderer's parameters (not served), which the web view factory hands
 * to the view it makes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class AdParams
