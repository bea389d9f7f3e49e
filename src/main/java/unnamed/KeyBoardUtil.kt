package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Opens and closes the soft keyboard for an edit field.
 */
object KeyBoardUtil {

    private fun inputManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun openKeyBord(context: Context, editText: EditText) {
        editText.requestFocus()
        inputManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeyBord(context: Context, editText: EditText) {
        inputManager(context).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun hideKeyBoard(activity: Activity, view: View?) {
        val token = view?.windowToken ?: activity.window.decorView.windowToken
        inputManager(activity).hideSoftInputFromWindow(token, 0)
    }

    /**
     * True when [view] is an edit field and the touch [event] falls outside it, so a tap elsewhere
     * closes the keyboard while taps on the field keep it.
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view !is EditText) return false
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return !rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
