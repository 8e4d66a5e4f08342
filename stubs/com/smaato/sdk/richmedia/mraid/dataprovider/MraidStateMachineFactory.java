// Stand-in for the Smaato SDK's MRAID state machine (not served): only the members this project calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public enum State {
    }
}
