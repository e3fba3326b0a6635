/*
 * Empty Dagger module whose only job is including AssistedModule wherever installed.
 */
package com.weltanor.driver.inject;

import dagger.Module;

@Module(
    includes = AssistedModule.class
)
public final class HiltWrapper_AssistedModule {
}
