// Stand-in for r8's build-time annotation, so androidx.core.util.PredicateBackport compiles.
package com.android.tools.r8.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();

    int apiLevel();
}
