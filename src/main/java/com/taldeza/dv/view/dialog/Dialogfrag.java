/*
 * A tips dialog with a title, a message and two buttons. A button runs its listener, where one
 * is set, and then closes the dialog.
 */
package com.taldeza.dv.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoulequan.base.R;

/**
 * The four texts live in the arguments bundle, but the listeners and the id live only in fields. A
 * button with no listener set still closes the dialog.
 */
public class Dialogfrag extends DialogFragment {
    private int dialogId;
    private View.OnClickListener leftClick;
    private View.OnClickListener rightClick;

    /**
     * Puts the four texts into the arguments under the keys "title", "message", "left" and
     * "right". onCreateView and bindButton read them back under the same keys.
     */
    public static Dialogfrag newInstance(String title, String message, String left, String right) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("left", left);
        args.putString("right", right);
        Dialogfrag dialog = new Dialogfrag();
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

    /**
     * Set this before the view is built. bindButton captures the field's value during
     * onCreateView, so a listener set later never reaches an existing button. The same holds for
     * the right button.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftClick = listener;
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightClick = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_frag, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getArguments().getString("message"));
        bindButton(view, R.id.dialog_left, "left", leftClick);
        bindButton(view, R.id.dialog_right, "right", rightClick);
        return view;
    }

    private void bindButton(View view, int id, String key, View.OnClickListener listener) {
        TextView button = view.findViewById(id);
        button.setText(getArguments().getString(key));
        // The listener runs first and dismiss follows, so a listener still sees the dialog open. A
        // null listener skips straight to closing.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }
}
