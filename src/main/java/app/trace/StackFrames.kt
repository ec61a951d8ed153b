/*
 * Finds, in a throwable's stack trace, the frame that called into a named class, matching classes
 * by simple name only.
 */
package app.trace

/**
 * Looks up call-stack frames by the simple name of a class on the stack.
 */
object StackFrames {

    /**
     * Returns the frame that called into the class named [targetName]: the frame right after the
     * last frame of that class in [throwable]'s stack trace. Falls back to the last frame of the
     * class when nothing follows it.
     */
    @JvmStatic
    fun findStackFrame(throwable: Throwable, targetName: String): StackTraceElement {
        val frames = throwable.stackTrace
        // Index 0 is the innermost call, so the last match is the outermost frame of the class;
        // e.g. frames [Log, FirstTarget.a, FirstTarget.b, Main.run] give index 2 and return
        // Main.run at 3.
        val index = frames.indexOfLast { simpleName(it.className) == targetName }
        // Throws IllegalStateException when no frame matches.
        check(index >= 0) { "No stack frame of $targetName" }
        return frames.getOrElse(index + 1) { frames[index] }
    }

    // "a.b.Outer$Inner" -> "Inner", matching Class.simpleName for named classes.
    private fun simpleName(className: String): String =
        className.substringAfterLast('.').substringAfterLast('$')
}
