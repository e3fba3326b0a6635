/*
 * Contract for a component that sets itself up given the Application.
 */
package com.weltanor.base.app_intializer

import android.app.Application

interface AppInitializer {
     fun init(application: Application)
}
