/*
 * Patterns and limits that FieldsValidator reads when it checks phone numbers, passwords and plate
 * numbers.
 */
package com.weltanor.driver.util.validation.validator

const val PASSWORD_MIN_LENGTH = 8

const val PHONE_NUMBER_REGEX = "^\\+?\\d{8,16}\$"

const val ALPHANUMERIC_REGEX = "^[a-zA-Z0-9]*\$"

const val PLATE_NUMBER_REGEX = "^[A-Za-z]{1,2} [1-9]{1}[0-9]{1,3} [A-Za-z]{1,3}\$"+"$"
