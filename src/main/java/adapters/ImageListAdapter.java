package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;

/**
 * Lists saved pictures, a row each: the picture's preview and buttons to view, share, set as
 * wallpaper or delete it. The list is the caller's own, so its changes show after a notify.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    /** What a row's buttons ask for, given the row's position. */
    public interface ImageActionListener {
        void preview(int position);

        void share(int position);

        void setAsWallpaper(int position);

        void delete(int position);
    }

    final Context context;
    final ImageActionListener listener;
    final ArrayList<String> imagePaths;

    public ImageListAdapter(Context context, ImageActionListener listener, ArrayList<String> imagePaths) {
        this.context = context;
        this.listener = listener;
        this.imagePaths = imagePaths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.image_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageBitmap(decodePreview(imagePaths.get(position)));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * Decodes the file shrunk by the largest power of two that keeps both sides at least the
     * preview's size, so a long list of big pictures fits in memory.
     */
    private Bitmap decodePreview(String path) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.gallery_preview_size);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_image);
            itemView.findViewById(R.id.item_preview).setOnClickListener(this);
            itemView.findViewById(R.id.item_share).setOnClickListener(this);
            itemView.findViewById(R.id.item_wallpaper).setOnClickListener(this);
            itemView.findViewById(R.id.item_delete).setOnClickListener(this);
        }

        /**
         * Passes the button on to the listener with the row's current position.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            int id = v.getId();
            if (id == R.id.item_preview) {
                listener.preview(position);
            } else if (id == R.id.item_share) {
                listener.share(position);
            } else if (id == R.id.item_wallpaper) {
                listener.setAsWallpaper(position);
            } else {
                listener.delete(position);
            }
        }
    }
}
