/*
 * Stand-in for the Moloco SDK (not served): the protocol-buffer pieces and the init response that
 * the SDK's encoder, init interfaces and generated messages name.
 */
package com.moloco.sdk

/** The marker argument of a generated message builder's second constructor. */
class ProtoBuilder

/** A message as ProtoEncoder takes it: it gives its serialized bytes. */
interface BackClickListener {
    fun toByteArray(): ByteArray
}

/** The SDK's init response; the init callback's default region is US. */
class InitResponse {
    enum class Regions { US }
}
