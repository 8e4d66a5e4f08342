/*
 * Stand-in for the Moloco SDK's error-reporting settings (not served): the tag that SDK errors
 * are logged under.
 */
package com.moloco.sdk.internal.error.api

class SdkErrorConfig(val tag: String)
