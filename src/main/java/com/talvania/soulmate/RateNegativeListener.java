/*
 * Negative button of the rate dialog: it only closes the dialog, so no store page is opened.
 */
package com.talvania.soulmate;

import android.content.DialogInterface;

class RateNegativeListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    RateNegativeListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
