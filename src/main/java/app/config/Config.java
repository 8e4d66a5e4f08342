package app.config;

/**
 * A service kept in the startup registry that startup services take their settings from.
 */
public interface Config {
}
