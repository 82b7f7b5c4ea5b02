package com.BrideTo.Fragment.SurveyModule

import android.content.DialogInterface

/**
 * Dialog button listener that only closes the dialog.
 */
object DismissOnClickListener : DialogInterface.OnClickListener {

    /**
     * Singleton holds no state, so one instance serves every dialog; which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
