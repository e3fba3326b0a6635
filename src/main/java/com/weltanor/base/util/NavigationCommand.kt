/*
 * Declares an empty abstract base class; only subclasses can be instantiated.
 */
package com.weltanor.base.util

abstract class NavigationCommand
