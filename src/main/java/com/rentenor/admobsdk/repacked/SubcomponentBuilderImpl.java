/*
 * Collects a FormModule for one owning component and builds a SubcomponentImpl from both.
 * setModule must be called before build().
 */
package com.rentenor.admobsdk.repacked;

public final class SubcomponentBuilderImpl implements SubcomponentBuilder {
    private final ConsentComponentImpl owner;
    private FormModule module;

    SubcomponentBuilderImpl(ConsentComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final SubcomponentBuilderImpl setModule(FormModule module) {
        this.module = module;
        return this;
    }

    @Override
    public final SubcomponentImpl build() {
        // Fails fast with an IllegalStateException instead of building a subcomponent without a
        // module.
        if (this.module == null) {
            throw new IllegalStateException(FormModule.class.getCanonicalName() + " must be set");
        } else {
            return new SubcomponentImpl(this.owner, this.module);
        }
    }
}
