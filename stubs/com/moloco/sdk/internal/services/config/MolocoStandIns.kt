/*
 * Stand-in for the Moloco SDK's config service (not served).
 */
package com.moloco.sdk.internal.services.config

interface ConfigService

class ConfigServiceImpl : ConfigService
