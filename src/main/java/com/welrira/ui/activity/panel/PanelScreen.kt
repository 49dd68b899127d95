package com.welrira.ui.activity.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottompanel.BottomPanelView
import observable2.ObservableContract

/**
 * A bottom panel screen typed by its view model ([VM]): the map option panel and the place
 * details panel build on it. [setModel] takes the screen's own model type and hands it to
 * [BottomPanelView] (so [VM] must be an [ObservableContract] at run time); subclasses override it
 * to bind their views and call super first. [setContentView] puts the screen's fixed content
 * below the header.
 */
abstract class PanelScreen<VM : Any>(context: Context, attributeSet: AttributeSet?) :
    BottomPanelView(context, attributeSet) {

    open fun setModel(viewModel: VM) {
        super.setModel(viewModel as ObservableContract)
    }

    /** Shows [view] as the panel's fixed content (BottomPanelView's static content area). */
    fun setContentView(view: View) {
        setStaticContentView(view)
    }
}
