package config;

/**
 * The settings a native ad view model is made with. The callers read none of them yet.
 */
public class AdViewConfig {
}
