/*
 * Holds the add-note screen's views as final fields, filled once by ActivityAddNoteBindingImpl's
 * constructor from ids in the layout. includeAddNoteBook is the binding of the included title bar,
 * not a view. setOnClickListener is abstract, so the Impl decides which views share the listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;


/** Binding for layout/activity_add_note (AddNoteActivity): the views the screen uses. */
public abstract class ActivityAddNoteBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final EditText etAddContent;

    public final EditText etAddTitle;

    public final LayoutTitleBarBinding includeAddNoteBook;

    protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, EditText etAddContent, EditText etAddTitle,
            LayoutTitleBarBinding includeAddNoteBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etAddContent = etAddContent;
        this.etAddTitle = etAddTitle;
        this.includeAddNoteBook = includeAddNoteBook;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
