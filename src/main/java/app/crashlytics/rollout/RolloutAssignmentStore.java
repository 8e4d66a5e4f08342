/*
 * Keeps a synchronized, size-capped list of rollout assignments. Each add call replaces the whole
 * list, and input longer than maxAssignments is cut to its first maxAssignments entries. Readers
 * receive an unmodifiable snapshot copy.
 */
package app.crashlytics.rollout;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignmentStore {
    public final int maxAssignments;
    public final List<AppOpenPaidListener> rolloutAssignments = new ArrayList<>();

    public RolloutAssignmentStore(int maxAssignments) {
        this.maxAssignments = maxAssignments;
    }

    public synchronized boolean addAssignments(List<AppOpenPaidListener> assignmentsToAdd) {
        boolean changedList;

        // Clearing first makes each call a replacement rather than an append; an empty input
        // leaves the list empty and returns false.
        rolloutAssignments.clear();
        if (assignmentsToAdd.size() <= maxAssignments) {
            return rolloutAssignments.addAll(assignmentsToAdd);
        }
        Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + maxAssignments, null);
        // With maxAssignments 3 and five inputs, only the first three are stored.
        List<AppOpenPaidListener> finalAssignments = assignmentsToAdd.subList(0, maxAssignments);
        changedList = rolloutAssignments.addAll(finalAssignments);
        return changedList;
    }

    public synchronized List<AppOpenPaidListener> getRolloutAssignments() {
        return Collections.unmodifiableList(new ArrayList<>(rolloutAssignments));
    }
}
