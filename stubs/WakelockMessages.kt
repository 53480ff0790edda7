// Stand-in for the wakelock plugin's messages: the toggle request and the error list sent back to Dart.

/** Asks to enable or disable the wakelock. */
data class ToggleMessage(val enable: Boolean? = null)

/** The error reply: class name, text and a cause/stack-trace detail. */
fun wrapError(exception: Throwable): List<Any?> =
    listOf(exception.javaClass.simpleName, exception.toString(),
        "Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception))
