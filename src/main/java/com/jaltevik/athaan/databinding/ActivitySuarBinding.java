/*
 * Declares the data-binding base for the activity_suar layout and exposes its ten views. These
 * include a player row with a play/pause ImageButton, a media3 DefaultTimeBar and two time labels,
 * alongside a header and a RecyclerView. Every inflate and bind overload ends in a ViewDataBinding
 * call that carries R.layout.activity_suar, from which the library creates the generated subclass.
 * Overloads without a component fill in DataBindingUtil's default one.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public abstract class ActivitySuarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout DetailsHeader;

    @NonNull
    public final AppCompatTextView audioLengthTextView;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView closeAudioBtn;

    @NonNull
    public final AppCompatTextView currentTimeTextView;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final LinearLayoutCompat playerLayout;

    @NonNull
    public final DefaultTimeBar progressBar;

    @NonNull
    public final FontTextView readerName;

    @NonNull
    public final RecyclerView timingRecycler;

    /**
     * Fields are assigned in parameter order, not in the order the subclass reads slots from its
     * array. Each argument the subclass passes must therefore match this signature by type and
     * position.
     */
    protected ActivitySuarBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, RelativeLayout DetailsHeader,
                                  AppCompatTextView audioLengthTextView, AppCompatImageView backBtn,
                                  AppCompatImageView closeAudioBtn,
                                  AppCompatTextView currentTimeTextView, ImageButton playPauseButton,
                                  LinearLayoutCompat playerLayout, DefaultTimeBar progressBar,
                                  FontTextView readerName, RecyclerView timingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DetailsHeader = DetailsHeader;
        this.audioLengthTextView = audioLengthTextView;
        this.backBtn = backBtn;
        this.closeAudioBtn = closeAudioBtn;
        this.currentTimeTextView = currentTimeTextView;
        this.playPauseButton = playPauseButton;
        this.playerLayout = playerLayout;
        this.progressBar = progressBar;
        this.readerName = readerName;
        this.timingRecycler = timingRecycler;
    }

    @NonNull
    public static ActivitySuarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot go to the inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuarBinding>inflateInternal(inflater,
                R.layout.activity_suar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuarBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.<ActivitySuarBinding>inflateInternal(inflater,
                R.layout.activity_suar, null, false, component);
    }

    /**
     * Binds an already-inflated activity_suar view using the default component.
     */
    public static ActivitySuarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the object the library binds for the activity_suar layout id to this base type.
        return (ActivitySuarBinding)bind(component, view, R.layout.activity_suar);
    }
}
