/*
 * Finds the layout's single view and hands it to the base binding. The public constructor maps the
 * root into an array, and the private one casts its slot.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class GameFragmentRoomUserBindingImpl extends GameFragmentRoomUserBinding {

    public GameFragmentRoomUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot with no include layouts and no id table. Slot 0 holds the root view, which
        // is cast to the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GameFragmentRoomUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag used for mapping, then setRootTag ties the root view to this binding.
        this.rvUser.setTag(null);
        setRootTag(root);
    }
}
