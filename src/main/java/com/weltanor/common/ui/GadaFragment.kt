/*
 * Empty abstract base fragment type that other fragments here extend.
 */
package com.weltanor.common.ui

import androidx.fragment.app.Fragment

abstract class GadaFragment: Fragment()
