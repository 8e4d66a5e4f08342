/*
 * Container factory that creates a new SdkConfigHintBuilder on every get call and needs nothing
 * from the container.
 */
package app.di2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkConfigHintBuilderFactory implements ClassFactory {

    public static final SdkConfigHintBuilderFactory INSTANCE = new SdkConfigHintBuilderFactory();

    @Override
    public Object get(DiConstructor diConstructor) {
        return new SdkConfigHintBuilder();
    }
}
