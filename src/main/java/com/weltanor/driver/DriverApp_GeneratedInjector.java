package com.weltanor.driver;

/** Hand-written (normally made by Hilt's processor): the injector the component implements for DriverApp. */
public interface DriverApp_GeneratedInjector {
  void injectDriverApp(DriverApp driverApp);
}
