/*
 * Click handler for MainActivity's buttons: kind 0 is the add action, whose target depends on the
 * bottom bar's current tab, 1 toggles the search bar, and any other value opens settings.
 */
package com.TelteVel.activity;

import android.content.Intent;
import android.view.View;

import com.TelteVel.R;
import com.TelteVel.utility.ContextKt;

/** Click handling for {@link MainActivity}. */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    // Selects which click action is run.
    public final int kind;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Kind 1 opens the search bar. Any kind other than 0 and 1 opens settings.
        switch (this.kind) {
            // The tab is read at click time, so the same button changes its action as the user
            // switches tabs.
            case 0:
                int defaultCode = MainActivity.DEFAULT_CODE;
                // The action depends on the selected bottom bar tab.
                int selectedItemId = mainActivity.getBinding().bottomBar.getSelectedItemId();
                // The contacts tab creates a new contact through EditContactActivity with action
                // create_new_contact; favorites and recent both open the dialpad with
                // isOpenActivityFrom 0; any other selected id does nothing.
                if (selectedItemId == R.id.navigation_contacts) {
                    Intent intent = new Intent(mainActivity, EditContactActivity.class);
                    intent.setAction("create_new_contact");
                    mainActivity.startActivity(intent);
                } else if (selectedItemId == R.id.navigation_favorites) {
                    mainActivity.startActivity(new Intent(mainActivity, DialpadActivity.class).putExtra("isOpenActivityFrom", 0));
                } else if (selectedItemId == R.id.navigation_recent) {
                    mainActivity.startActivity(new Intent(mainActivity, DialpadActivity.class).putExtra("isOpenActivityFrom", 0));
                }
                return;
            case 1:
                mainActivity.toggleSearchBar();
                return;
            default:
                int defaultCode2 = MainActivity.DEFAULT_CODE;
                ContextKt.openSettings(mainActivity);
                return;
        }
    }
}
