package app.mediation;

/**
 * The player component an event comes from.
 */
public class ComponentModel {
}
