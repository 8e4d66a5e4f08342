/*
 * Stand-in for the Moloco SDK's OpenRTB bid-response model (not served): seat bids holding bids,
 * each with its markup, price, win-notice URL and extension.
 */
package com.moloco.sdk.internal.ortb.model

class Bid(@JvmField val adm: String, @JvmField val price: Float?, @JvmField val nurl: String?, @JvmField val ext: Any?)

class SeatBid(@JvmField val bids: List<Bid>)

class BidResponse(@JvmField val seatBids: List<SeatBid>)
