/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.peldavex.ai.util

object EmptyHelper
