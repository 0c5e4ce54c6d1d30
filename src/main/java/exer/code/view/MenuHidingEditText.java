/*
 * Registers itself as the action mode callback for text selection and, where the platform has it,
 * for cursor insertion. Returning false from onCreateActionMode keeps each menu from appearing,
 * and the other callbacks do nothing.
 */
package exer.code.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Edit text without the copy/paste action menu: every selection or insertion action mode is
 * refused before it opens.
 */
public class MenuHidingEditText extends AppCompatEditText implements ActionMode.Callback {

    public MenuHidingEditText(Context context) {
        this(context, null);
    }

    public MenuHidingEditText(Context context, AttributeSet attrs) {
        // Passes the standard edit text style attribute, so the view keeps the platform's edit
        // text look when inflated.
        super(context, attrs, android.R.attr.editTextStyle);
        setCustomSelectionActionModeCallback(this);
        // The insertion callback exists only from API 23 (M); older versions get the selection
        // callback alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) setCustomInsertionActionModeCallback(this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
