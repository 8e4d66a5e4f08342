/*
 * Stand-in for the Moloco SDK's scheduler (not served), which the bid-response parser holds.
 */
package com.moloco.sdk.internal.scheduling

class Scheduler
