/*
 * Declares the typed view references for the bottom_sheet_verse_actions layout as thirty-two final
 * fields. They cover image buttons, LinearLayoutCompat rows, text views, two RecyclerViews, a
 * NestedScrollView, a ConstraintLayout and a RelativeLayout. A concrete subclass maps the inflated
 * tree into slots and passes each view to the protected constructor, which only stores them.
 * Callers get an instance through the static inflate and bind factories, each of which resolves
 * the layout through ViewDataBinding and casts the result to this type.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetVerseActionsBinding extends ViewDataBinding {

    /**
     * Image view; BottomSheetVerseActionsBindingImpl fills it from slot 2, the add_bookmark id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addBookmark;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    /**
     * Filled from slot 29 (edit_tafseer), right after the tafseer RecyclerView in slot 28.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat editTafseer;
    /**
     * listenLayout (slot 8) and the listen rows, listenVerse 11, listenPage 12 and listenSura 13,
     * are all LinearLayoutCompat; the field order is alphabetical, not slot order.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listenLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listenPage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listenSura;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listenVerse;
    /**
     * mainLayout is slot 1, distinct from the NestedScrollView root that the subclass keeps in
     * slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainLayout;
    /**
     * By slot number, minusRepeatRange 18, rangeTimesText 19 and plusRepeatRange 20 form one run,
     * and minusRepeatVerse 21, verseTimesText 22 and plusRepeatVerse 23 form the next.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minusRepeatRange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minusRepeatVerse;
    /**
     * The only RelativeLayout field, filled from slot 30 (navigate_verse); preVerseTafseer and
     * nextVerseTafseer follow in slots 31 and 32.
     */
    @NonNull
    public final android.widget.RelativeLayout navigateVerse;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nextVerseTafseer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plusRepeatRange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plusRepeatVerse;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat preVerseTafseer;
    /**
     * rangeCustomVerse, rangePage and rangeSura take slots 24, 25 and 26.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rangeCustomVerse;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rangePage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rangeSura;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rangeTimesText;
    /**
     * By slot number, readerListen (9) pairs with readerName (10), and readerRepeat (15) with
     * readerRepeatName (16).
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat readerListen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView readerName;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat readerRepeat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView readerRepeatName;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat repeatLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat repeatRangeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tafseerLayout;
    /**
     * Two RecyclerView fields exist: tafseerRecycler from slot 28 and verseActionsMenuRecycler
     * from slot 7.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tafseerRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView verseActionsMenuRecycler;
    /**
     * verseScroll, slot 5, is a NestedScrollView separate from the root NestedScrollView;
     * verseText is in slot 6.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView verseScroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView verseText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView verseTimesText;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass views in exactly this
     * sequence; swapping two of the same type, such as two LinearLayoutCompat rows, still compiles
     * but stores the wrong view in each field.
     */
    protected BottomSheetVerseActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView addBookmark, androidx.appcompat.widget.AppCompatImageView closeBtn,
        androidx.appcompat.widget.LinearLayoutCompat editTafseer,
        androidx.appcompat.widget.LinearLayoutCompat listenLayout,
        androidx.appcompat.widget.LinearLayoutCompat listenPage,
        androidx.appcompat.widget.LinearLayoutCompat listenSura,
        androidx.appcompat.widget.LinearLayoutCompat listenVerse,
        androidx.appcompat.widget.LinearLayoutCompat mainLayout,
        androidx.appcompat.widget.AppCompatImageView minusRepeatRange,
        androidx.appcompat.widget.AppCompatImageView minusRepeatVerse,
        android.widget.RelativeLayout navigateVerse,
        androidx.appcompat.widget.LinearLayoutCompat nextVerseTafseer,
        androidx.appcompat.widget.AppCompatImageView plusRepeatRange,
        androidx.appcompat.widget.AppCompatImageView plusRepeatVerse,
        androidx.appcompat.widget.LinearLayoutCompat preVerseTafseer,
        androidx.appcompat.widget.LinearLayoutCompat rangeCustomVerse,
        androidx.appcompat.widget.LinearLayoutCompat rangePage,
        androidx.appcompat.widget.LinearLayoutCompat rangeSura,
        androidx.appcompat.widget.AppCompatTextView rangeTimesText,
        androidx.appcompat.widget.LinearLayoutCompat readerListen,
        androidx.appcompat.widget.AppCompatTextView readerName,
        androidx.appcompat.widget.LinearLayoutCompat readerRepeat,
        androidx.appcompat.widget.AppCompatTextView readerRepeatName,
        androidx.appcompat.widget.LinearLayoutCompat repeatLayout,
        androidx.appcompat.widget.LinearLayoutCompat repeatRangeLayout,
        androidx.constraintlayout.widget.ConstraintLayout tafseerLayout,
        androidx.recyclerview.widget.RecyclerView tafseerRecycler,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.recyclerview.widget.RecyclerView verseActionsMenuRecycler,
        androidx.core.widget.NestedScrollView verseScroll,
        androidx.appcompat.widget.AppCompatTextView verseText,
        androidx.appcompat.widget.AppCompatTextView verseTimesText) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBookmark = addBookmark;
        this.closeBtn = closeBtn;
        this.editTafseer = editTafseer;
        this.listenLayout = listenLayout;
        this.listenPage = listenPage;
        this.listenSura = listenSura;
        this.listenVerse = listenVerse;
        this.mainLayout = mainLayout;
        this.minusRepeatRange = minusRepeatRange;
        this.minusRepeatVerse = minusRepeatVerse;
        this.navigateVerse = navigateVerse;
        this.nextVerseTafseer = nextVerseTafseer;
        this.plusRepeatRange = plusRepeatRange;
        this.plusRepeatVerse = plusRepeatVerse;
        this.preVerseTafseer = preVerseTafseer;
        this.rangeCustomVerse = rangeCustomVerse;
        this.rangePage = rangePage;
        this.rangeSura = rangeSura;
        this.rangeTimesText = rangeTimesText;
        this.readerListen = readerListen;
        this.readerName = readerName;
        this.readerRepeat = readerRepeat;
        this.readerRepeatName = readerRepeatName;
        this.repeatLayout = repeatLayout;
        this.repeatRangeLayout = repeatRangeLayout;
        this.tafseerLayout = tafseerLayout;
        this.tafseerRecycler = tafseerRecycler;
        this.titleText = titleText;
        this.verseActionsMenuRecycler = verseActionsMenuRecycler;
        this.verseScroll = verseScroll;
        this.verseText = verseText;
        this.verseTimesText = verseTimesText;
    }

    @NonNull
    public static BottomSheetVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot true adds the tree to
        // root, while false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (BottomSheetVerseActionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_verse_actions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetVerseActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Parentless inflate: nothing is attached, so the caller must add the returned root view
        // to a container.
        return (BottomSheetVerseActionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_verse_actions, null, false, bindingComponent);
    }

    @NonNull
    public static BottomSheetVerseActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetVerseActionsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from bottom_sheet_verse_actions; the layout id picks the
        // binding that ViewDataBinding creates.
        return (BottomSheetVerseActionsBinding) bind(bindingComponent, view, R.layout.bottom_sheet_verse_actions);
    }
}
