/*
 * Provides a static null test.
 */
package androidx.core.util;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 28, versionHash = "3f190e5f9a80d0f7670193e4f99ebcadd7b320b2de7ca36da081fdb272840838", apiLevel = -2)
public final class PredicateBackport {
    /**
     * Returns true only for a null reference; empty strings or collections still yield false.
     */
    public static boolean isNull(Object object) {
        return object == null;
    }
}
