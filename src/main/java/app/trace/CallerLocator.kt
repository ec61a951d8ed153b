/*
 * Each method captures the current stack with a new Exception and passes it to StackFrames with
 * one target class's simple name.
 */
package app.trace

import androidx.annotation.NonNull

class CallerLocator {
    @NonNull
    fun locateFirstCaller(): StackTraceElement {
        return StackFrames.findStackFrame(Exception(), FirstTarget::class.java.simpleName)
    }

    @NonNull
    fun locateSecondCaller(): StackTraceElement {
        return StackFrames.findStackFrame(Exception(), SecondTarget::class.java.simpleName)
    }
}
