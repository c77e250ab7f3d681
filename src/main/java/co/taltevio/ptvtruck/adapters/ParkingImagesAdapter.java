/*
 * Builds each thumbnail ImageView in code, with a fixed size and margins that DisplayHelper turns
 * from dp into pixels, and then loads the photo's URL into it through ImageUtils on bind. The
 * photo list is kept by reference, and the row count follows its size. A tap reports both the
 * ParkingPlaceImage and the view that shows it.
 */
package co.taltevio.ptvtruck.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.ptvtruck.helpers.DisplayHelper;
import co.taltevio.ptvtruck.interfaces.ParkingImageClickListener;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceImage;
import co.taltevio.ptvtruck.utils.ImageUtils;

import java.util.List;

/**
 * Thumbnails of a parking place's photos; a tap hands the photo and its view to the listener.
 */
public class ParkingImagesAdapter extends RecyclerView.Adapter<ParkingImagesAdapter.ImageViewHolder> {

    /**
     * Sizes in dp, converted to pixels on each create call. With the usual density scaling at 2.0,
     * the 120 × 90 dp cell becomes 240 × 180 px, with 8 px margins.
     */
    private static final int IMAGE_WIDTH_DP = 120;
    private static final int IMAGE_HEIGHT_DP = 90;
    private static final int IMAGE_MARGIN_DP = 4;

    private final List<ParkingPlaceImage> images;
    private final Context context;
    private final ParkingImageClickListener clickListener;

    public ParkingImagesAdapter(@NonNull List<ParkingPlaceImage> images, Context context,
                                @NonNull ParkingImageClickListener clickListener) {
        this.images = images;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                DisplayHelper.getDpToPx(context, IMAGE_WIDTH_DP), DisplayHelper.getDpToPx(context, IMAGE_HEIGHT_DP));
        int margin = DisplayHelper.getDpToPx(context, IMAGE_MARGIN_DP);
        // The margin is set on all four sides, so two neighbouring thumbnails sit twice the margin
        // apart: 4 + 4 = 8 dp.
        layoutParams.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(layoutParams);
        // CENTER_CROP fills the fixed 4:3 cell and crops photos whose aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ParkingPlaceImage image = images.get(position);
        ImageUtils.loadImage(holder.imageView, image.getUrl());
        // The lambda captures the image bound now. Each rebind replaces the listener, so a
        // recycled view always reports the photo it currently shows.
        holder.imageView.setOnClickListener(v -> clickListener.onItemClick(image, holder.imageView));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
