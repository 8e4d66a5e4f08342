package ui.adapters;

/**
 * The shared models the view factories resolve to.
 */
public final class ComponentModels {

    public static final ComponentModel PLACEHOLDER_MODEL = new ComponentModel("placeholder");
    public static final ComponentModel TEXT_MODEL = new ComponentModel("text");
    public static final ComponentModel DEFAULT_MODEL = new ComponentModel("progress");
}
