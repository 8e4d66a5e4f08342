// Stand-in for the Smaato SDK's repeating action scheduler (not served): only the members this
// project calls.
package com.smaato.sdk.richmedia.mraid;

public interface RepeatableActionScheduler {
    void schedule();
}
