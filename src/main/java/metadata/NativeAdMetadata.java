package metadata;

/**
 * The metadata set on a native ad view from outside. The callers read none of it yet.
 */
public class NativeAdMetadata {
}
