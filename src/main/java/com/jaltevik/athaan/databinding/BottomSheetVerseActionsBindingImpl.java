/*
 * Implements the verse actions bottom sheet binding for a layout with no binding expressions. A
 * static table gives thirty-two view ids slots 1 through 32, and the public constructor lets
 * mapBindings fill a 33-slot array from the root. The private constructor casts each slot to its
 * view type, passes the views to the superclass and keeps slot 0 as the root NestedScrollView. The
 * remaining methods manage one dirty flag under the instance lock: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class BottomSheetVerseActionsBindingImpl extends BottomSheetVerseActionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries map an R.id to its array slot; slot 0 is reserved for the root, so ids start at
        // 1 and each id gets a distinct slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.add_bookmark, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.verse_scroll, 5);
        sViewsWithIds.put(R.id.verse_text, 6);
        sViewsWithIds.put(R.id.verse_actions_menu_recycler, 7);
        sViewsWithIds.put(R.id.listen_layout, 8);
        sViewsWithIds.put(R.id.reader_listen, 9);
        sViewsWithIds.put(R.id.reader_name, 10);
        sViewsWithIds.put(R.id.listen_verse, 11);
        sViewsWithIds.put(R.id.listen_page, 12);
        sViewsWithIds.put(R.id.listen_sura, 13);
        sViewsWithIds.put(R.id.repeat_layout, 14);
        sViewsWithIds.put(R.id.reader_repeat, 15);
        sViewsWithIds.put(R.id.reader_repeat_name, 16);
        sViewsWithIds.put(R.id.repeat_range_layout, 17);
        sViewsWithIds.put(R.id.minus_repeat_range, 18);
        sViewsWithIds.put(R.id.range_times_text, 19);
        sViewsWithIds.put(R.id.plus_repeat_range, 20);
        sViewsWithIds.put(R.id.minus_repeat_verse, 21);
        sViewsWithIds.put(R.id.verse_times_text, 22);
        sViewsWithIds.put(R.id.plus_repeat_verse, 23);
        sViewsWithIds.put(R.id.range_custom_verse, 24);
        sViewsWithIds.put(R.id.range_page, 25);
        sViewsWithIds.put(R.id.range_sura, 26);
        sViewsWithIds.put(R.id.tafseer_layout, 27);
        sViewsWithIds.put(R.id.tafseer_recycler, 28);
        sViewsWithIds.put(R.id.edit_tafseer, 29);
        sViewsWithIds.put(R.id.navigate_verse, 30);
        sViewsWithIds.put(R.id.pre_verse_tafseer, 31);
        sViewsWithIds.put(R.id.next_verse_tafseer, 32);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomSheetVerseActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one; adding an id with a larger slot means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BottomSheetVerseActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so slots appear out of order,
        // e.g. bindings[2] for addBookmark, then bindings[4] for closeBtn and bindings[29] for
        // editTafseer; a cast throws ClassCastException if a view's type in the layout differs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once even though
        // nothing is bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not a bitwise OR, because only one flag bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
