/*
 * Handles taps on the main screen's list. Every position opens the same free apps page, and the
 * position is only printed to standard output.
 */
package com.talvania.soulmate;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView av, View v, int position, long id) {
        System.out.println("int position: " + position);
        activity.openFreeAppsPage();
    }
}
