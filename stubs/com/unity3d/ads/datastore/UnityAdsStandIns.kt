/*
 * Stand-in for Unity Ads (not served): the generated protobuf holder of the byte-string store that
 * the factories' DataStore instances are typed with. It carries no fields.
 */
package com.unity3d.ads.datastore

class ByteStringStoreOuterClass {
    class ByteStringStore
}
