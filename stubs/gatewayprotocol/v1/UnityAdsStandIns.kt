/*
 * Stand-in for Unity Ads (not served): the generated protobuf holder of the native configuration
 * message, a service key and a parameter type of the factories. It carries no fields.
 */
package gatewayprotocol.v1

class NativeConfigurationOuterClass {
    class NativeConfiguration
}
