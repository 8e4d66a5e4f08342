// Stand-in for the Smaato SDK's expected manifest entries (not served): only the members this
// project calls.
package com.smaato.sdk.core.appconfigcheck;

public class ExpectedManifestEntries {
}
