// Stand-in for the Smaato SDK's repeating action scheduler's task (minified name; not served): only
// the members this project calls.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$1 {
    public RepeatableActionScheduler this$0;
}
