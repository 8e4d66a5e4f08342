package app.config;

/**
 * Thrown when JSON text cannot be parsed or a value is missing at a path (see ConfigParser).
 */
public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
