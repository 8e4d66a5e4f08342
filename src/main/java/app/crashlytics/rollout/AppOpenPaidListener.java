package app.crashlytics.rollout;

/**
 * One rollout assignment kept by {@link RolloutAssignmentStore}. The store reads nothing from it.
 */
public class AppOpenPaidListener {
}
