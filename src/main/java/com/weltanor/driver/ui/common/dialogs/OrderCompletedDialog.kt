/*
 * Declares an empty class with no members, state or behavior.
 */
package com.weltanor.driver.ui.common.dialogs

class OrderCompletedDialog {

}
