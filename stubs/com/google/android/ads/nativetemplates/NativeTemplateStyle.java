// Stand-in for Google's native-templates NativeTemplateStyle (the look of a native-ad template;
// the templates library is not served). The app's callers build it with no settings.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public NativeTemplateStyle() {
    }
}
