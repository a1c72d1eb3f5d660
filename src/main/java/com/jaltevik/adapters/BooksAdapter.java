/*
 * Binds one RecyclerView row per book in Utilities.booksArray, showing its title and size along
 * with a download button, a stop control with circular progress, or an arrow once the files exist.
 * A download click builds a SunnahBooksDownloader from the shared Utilities.booksDic. Its progress
 * callbacks are posted to the main thread to animate the row and record progress per position.
 * Maps keyed by row position and a set keyed by book key carry download state between binds, so a
 * row bound again picks up the running downloader's progress. Stop clicks and recycling cancel and
 * stop the downloader for that position.
 */
package com.jaltevik.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;
import com.jaltevik.models.SunnahBooksDownloader;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;
import com.jaltevik.zipfiledownload.ExternalStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.BookViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ArrayList<String> mFiles = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Downloader started for each row position, looked up again on rebind, stop and recycle.
     */
    private final Map<Integer, SunnahBooksDownloader> downloaders = new HashMap<>();
    /**
     * Last progress seen per position, 0 when a download starts and 100 once finished; rebinding
     * reads it to choose the row's look.
     */
    private final Map<Integer, Integer> downloadStates = new HashMap<>();
    /**
     * Main-thread handler, so progress callbacks and restore tasks touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Restore task posted per position on rebind, kept so onViewRecycled can pull it from the
     * handler queue.
     */
    private final Map<Integer, Runnable> runnableMap = new HashMap<>();

    /**
     * Book keys with a download in flight; a key stays here from the download click until progress
     * reaches 100, a stop click or a JSON failure, and it blocks a second start of the same book.
     */
    private final Set<String> downloadingBooks = new HashSet<>();
    public BooksAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.books_raw, parent, false);
        return new BookViewHolder(view);
    }

    /** Shows a download's progress on this row; a started download and a rebound row both use it. */
    private SunnahBooksDownloader.ProgressListener progressShownOn(BookViewHolder holder, int position, String key) {
        // The callback may arrive off the main thread, so all view work is posted; at 100 the row
        // switches to the arrow and the key is freed for later downloads.
        return progress -> handler.post(() -> {
            animateProgress(holder.progressDownload, holder.progressDownload.getProgress(), progress);
            downloadStates.put(position, progress);
            if (progress == 100) {
                holder.mDownload.setVisibility(View.GONE);
                holder.mSize.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.VISIBLE);
                holder.stopDownload.setVisibility(View.GONE);
                downloadingBooks.remove(key);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, final int position) {
        try {
            // Rows follow booksArray order; each book's files are looked for in a Books/<key>
            // folder of the SD cache directory.
            JSONObject single = Utilities.booksArray.getJSONObject(position);
            String key = single.getString("key");
            File cacheFile = ExternalStorage.getSDCacheDir(mContext, "Books/" + key);
            mFiles.add(cacheFile.getPath());

            String size = "" + single.get("size");
            // Title and button text both follow language 0 of AppSettings: Arabic uses ar_name and
            // download_ar, anything else uses en_name and download_en.
            String booktitle = AppSettings.getInstance(mContext).getLanguage(0).equalsIgnoreCase("ar")
                    ? "" + single.get("ar_name")
                    : "" + single.get("en_name");
            if (AppSettings.getInstance(mContext).getLanguage(0).equalsIgnoreCase("ar")) {
                holder.mDownload.setText(mContext.getString(R.string.download_ar));
            } else {
                holder.mDownload.setText(mContext.getString(R.string.download_en));
            }

            holder.mName.setText(booktitle);
            holder.mSize.setText(size);
            holder.arrow.setScaleX(-1);
            // Size starts hidden and is shown below only when the book is not yet on disk.
            holder.mSize.setVisibility(View.GONE);

            // Restore download state if it exists
            Integer downloadState = downloadStates.get(position);
            if (downloadState != null) {
                // An unfinished download animates from the indicator's current value to the stored
                // one, and the running downloader gets a listener bound to this holder so later
                // progress reaches the visible row.
                if (downloadState < 100) {
                    Runnable updateTask = () -> {
                        int progress = downloadStates.get(position);
                        animateProgress(holder.progressDownload, holder.progressDownload.getProgress(), progress);
                        if (progress == 100) {
                            holder.mDownload.setVisibility(View.GONE);
                            holder.mSize.setVisibility(View.GONE);
                            holder.arrow.setVisibility(View.VISIBLE);
                            holder.stopDownload.setVisibility(View.GONE);
                        }
                    };
                    handler.post(updateTask);
                    runnableMap.put(position, updateTask);
                    SunnahBooksDownloader running = downloaders.get(position);
                    if (running != null) {
                        running.setProgressListener(progressShownOn(holder, position, key));
                    }
                } else {
                    // A finished state, or no state at all, is judged by the disk: a cache folder
                    // with at least one file counts as downloaded. listFiles returns null when the
                    // path is not a readable directory, and requireNonNull then throws.
                    if (cacheFile.exists() && Objects.requireNonNull(cacheFile.listFiles()).length > 0) {
                        holder.mDownload.setVisibility(View.GONE);
                        holder.mSize.setVisibility(View.GONE);
                        holder.arrow.setVisibility(View.VISIBLE);
                    } else {
                        holder.mDownload.setVisibility(View.VISIBLE);
                        holder.mSize.setVisibility(View.VISIBLE);
                        holder.arrow.setVisibility(View.GONE);
                    }
                    holder.stopDownload.setVisibility(View.GONE);
                }
            } else {
                if (cacheFile.exists() && Objects.requireNonNull(cacheFile.listFiles()).length > 0) {
                    holder.mDownload.setVisibility(View.GONE);
                    holder.mSize.setVisibility(View.GONE);
                    holder.arrow.setVisibility(View.VISIBLE);
                } else {
                    holder.mDownload.setVisibility(View.VISIBLE);
                    holder.mSize.setVisibility(View.VISIBLE);
                    holder.arrow.setVisibility(View.GONE);
                }
                holder.stopDownload.setVisibility(View.GONE);
            }

            holder.mDownload.setOnClickListener(v -> {

                // The check is by book key, so a second tap is rejected while the same book
                // downloads, whichever row it came from.
                if (downloadingBooks.contains(key)) {
                    // خروج من الدالة لمنع استدعاء جديد
                    Toast.makeText(mContext, "Download already in progress", Toast.LENGTH_SHORT).show();
                    return;
                }
                // State and key are recorded before the downloader exists, and both are rolled
                // back if reading the version fails.
                downloadStates.put(position, 0);
                downloadingBooks.add(key);
                try {
                    // booksDic is shared static state, overwritten on each click; the version is
                    // written as a double string, e.g. 2 becomes "2.0".
                    Utilities.booksDic.put("key", key);
                    Utilities.booksDic.put("version", single.getDouble("version") + "");
                    SunnahBooksDownloader downloader = new SunnahBooksDownloader(
                            Utilities.booksDic, position, mContext);
                    downloaders.put(position, downloader);
                    holder.mDownload.setVisibility(View.GONE);
                    holder.mSize.setVisibility(View.GONE);
                    holder.arrow.setVisibility(View.GONE);
                    holder.stopDownload.setVisibility(View.VISIBLE);

                    // The listener is attached before starting, so the first progress report
                    // already updates this row.
                    downloader.setProgressListener(progressShownOn(holder, position, key));

                    downloader.startDownloading();
                } catch (JSONException e) {
                    e.printStackTrace();
                    downloadingBooks.remove(key);
                    downloadStates.remove(position);
                }
            });

            holder.stopDownload.setOnClickListener(v -> {
                // Resets the row to its not-downloaded look and clears this position's progress,
                // restore task and key, so the book can be started again.
                holder.mDownload.setVisibility(View.VISIBLE);
                holder.mSize.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.GONE);
                holder.stopDownload.setVisibility(View.GONE);
                holder.mSize.setText(size);
                SunnahBooksDownloader downloader = downloaders.get(position);
                if (downloader != null) {
                    downloader.cancelDownloading();
                    downloader.stopDownloading();
                }
                downloadingBooks.remove(key);
                runnableMap.remove(position);
                downloadStates.remove(position);
            });

            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null books array gives an empty list.
        return Utilities.booksArray != null ? Utilities.booksArray.length() : 0;
    }

    @Override
    public void onViewRecycled(@NonNull BookViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the queued restore task and halts the downloader for the position the holder was
        // bound to; nothing happens when the holder has no adapter position.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            Runnable runnable = runnableMap.remove(position); // Remove the Runnable
            if (runnable != null) {
                handler.removeCallbacks(runnable); // Remove from queue
            }
            SunnahBooksDownloader downloader = downloaders.get(position);
            if (downloader != null) {
                downloader.cancelDownloading();
                downloader.stopDownloading();
            }
        }
    }

    private void animateProgress(CircularProgressIndicator progress, int from, int to) {
        // Animates the indicator's progress property from the shown value to the new one along a
        // decelerating curve.
        ObjectAnimator animator = ObjectAnimator.ofInt(progress, "progress", from, to);
        animator.setDuration(500); // مدة الأنيميشن بالمللي ثانية
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Receives the position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class BookViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;
        final TextView mSize;
        final ImageView arrow;
        final AppCompatButton mDownload;
        final FrameLayout stopDownload;
        final CircularProgressIndicator progressDownload;

        BookViewHolder(View itemView) {
            super(itemView);
            // Keeps RecyclerView from handing this holder to other positions, since the click and
            // progress lambdas capture it together with one position.
            setIsRecyclable(false);
            mName = itemView.findViewById(R.id.book_name);
            mSize = itemView.findViewById(R.id.book_size);
            arrow = itemView.findViewById(R.id.blueArrow);
            mDownload = itemView.findViewById(R.id.download);
            stopDownload = itemView.findViewById(R.id.stop_download);
            progressDownload = itemView.findViewById(R.id.progress_download);
        }
    }
}
