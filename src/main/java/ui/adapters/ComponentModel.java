package ui.adapters;

/**
 * Describes one component of a native ad by its type, such as "text".
 */
public class ComponentModel {

    public final String type;

    public ComponentModel(String type) {
        this.type = type;
    }
}
