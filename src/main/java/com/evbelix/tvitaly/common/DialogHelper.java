/*
 * Declares an empty helper class with no fields or methods.
 */
package com.evbelix.tvitaly.common;

public class DialogHelper {
}
