/*
 * Binds sura tiles from a name array chosen once, at construction, by the locale's language; the
 * item count is that array's length. Each tile's image is looked up by name when it is bound, and
 * a tap opens SouraScreen.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SouraScreen;
import com.jaltevik.athaan.databinding.SouraImageBinding;

/**
 * The 114 souras of the old Quran screen, one tile each (soura_image: the soura's library image
 * and its name). A tap opens SouraScreen on that soura (SOURA, 1-based, as SouraScreen reads it).
 */
public class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SouraImageBinding binding;

        ViewHolder(SouraImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context mContext;
    private final String[] mNames;

    public QuranAdapter(Context context) {
        mContext = context;
        boolean arabic = context.getResources().getConfiguration().locale.getLanguage().equals("ar");
        // The language is read only here, so showing names in the other language needs a new
        // adapter.
        mNames = context.getResources().getStringArray(arabic ? R.array.ar_souar_name_array : R.array.en_souar_name_array);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SouraImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image name is built from the 1-based position, so position 0 looks up library1. A
        // missing drawable gives 0, and the tile keeps its current image.
        int image = mContext.getResources().getIdentifier("library" + (position + 1), "drawable", mContext.getPackageName());
        if (image != 0) {
            holder.binding.souraImage.setImageResource(image);
        }
        holder.binding.souraName.setText(mNames[position]);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SouraScreen.class);
            // The position is read at tap time, not captured at bind, so a holder that has since
            // moved still opens the right sura. For example, position 4 opens sura 5.
            intent.putExtra("SOURA", holder.getAdapterPosition() + 1);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mNames.length;
    }
}
