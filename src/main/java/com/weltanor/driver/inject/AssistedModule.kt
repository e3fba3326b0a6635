/*
 * Declares an empty Dagger module object that contributes no bindings.
 */
package com.weltanor.driver.inject

import dagger.Module

@Module
object AssistedModule {}
