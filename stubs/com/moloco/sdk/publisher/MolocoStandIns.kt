/*
 * Stand-in for the Moloco SDK's mediation info (not served), which the init fetchers take.
 */
package com.moloco.sdk.publisher

class MediationInfo
