/*
 * Stand-in for the Moloco SDK's client metrics (not served): the SDK sends them to its own
 * servers, which are not here, so a recorded event goes nowhere.
 */
package com.moloco.sdk.acm

class MetricEvent(val name: String)

object ClientMetrics {
    fun record(event: MetricEvent) {
    }
}
