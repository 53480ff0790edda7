// Stand-in for the wakelock plugin: keeps the current activity and sets or clears its keep-screen-on flag.
package toggle

import ToggleMessage
import android.app.Activity
import android.view.WindowManager
import app.dispatch.WakelockException

class ToggleHandler(var activity: Activity? = null) {

    fun toggle(message: ToggleMessage) {
        val window = (activity ?: throw WakelockException()).window
        if (message.enable == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
