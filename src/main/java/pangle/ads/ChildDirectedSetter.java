/*
 * Caches a child-directed flag in a static field shared by every instance and, when the Pangle SDK
 * has already initialized, also passes it to PAGConfig.
 */
package pangle.ads;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class ChildDirectedSetter {

    //默认为-1，即未设置
    public static int childDirected = -1;
    public final PangleSettings settings;

    public ChildDirectedSetter(PangleSettings settings) {
        this.settings = settings;
    }

    //设置是否为儿童导向：SDK已初始化时同步给PAGConfig，并缓存该值
    public void applyChildDirected(int value) {
        switch (value) {
            case 0:
                // Before SDK init succeeds, only the cached static value changes and PAGConfig is
                // left untouched.
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(0);
                }
                childDirected = 0;
                break;
            case 1:
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(1);
                }
                childDirected = 1;
                break;
            // Any value other than 0 or 1, such as 5, is normalized to -1 in both PAGConfig and
            // the cache.
            default:
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(-1);
                }
                childDirected = -1;
                break;
        }
    }



}
