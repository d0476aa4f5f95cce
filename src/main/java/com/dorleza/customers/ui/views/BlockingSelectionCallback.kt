package com.dorleza.customers.ui.views

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Selection action mode that never starts, so no cut/copy/paste menu is offered. */
class BlockingSelectionCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
