/*
 * Stand-in for the Moloco SDK's events tracker (not served), which the events services share.
 */
package com.moloco.sdk.internal.services.events

class EventsTracker
