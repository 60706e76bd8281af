/*
 * Builder that takes a FormModule and then builds the form subcomponent.
 */
package com.rentenor.admobsdk.repacked;

public interface SubcomponentBuilder {
    SubcomponentBuilderImpl setModule(FormModule module);

    SubcomponentImpl build();
}
