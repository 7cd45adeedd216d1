/*
 * Shows the user's cars as RecyclerView rows, one per UserCarData, each with maker and name,
 * color, number, a remote car image and an HMG connect section. Tapping a row stores its index as
 * selectedPosition, reports it through CarSelectListener and redraws the list so only that row
 * shows its selection view. Images load through the shared ImageLoader instance. A progress bar
 * tracks the load, a default image appears when there is no URL or the load fails, and a fade
 * plays the first time a URI is shown, recorded in GlobalApplication.displayedImages. The HMG
 * section is driven by HmgConnectHelper checks against the stored UserData, and its link passes
 * the car to onHmgConnectClick.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.carlist2.CarViewHolder;
import app.hmg.connect.HmgConnectHelper;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class CarListAdapter extends RecyclerView.Adapter<CarViewHolder> {

    /**
     * Callbacks to the hosting screen. setSelected receives the new selected index after a tap or
     * a setSelectedPosition call, and onHmgConnectClick receives the car whose connect link was
     * tapped.
     */
    public interface CarSelectListener {
        void setSelected(int position);

        void onHmgConnectClick(UserCarData car);
    }

    /**
     * The caller's list, kept by reference and read directly for the count and for binding, so
     * changes to it appear only after a notify call.
     */
    private final ArrayList<UserCarData> cars;
    private CarSelectListener listener;

    /**
     * Display options from ImageUtils, built once in the constructor and reused for every image
     * request.
     */
    private final DisplayImageOptions washImageOption;

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Index of the selected row, or -1 when none is selected; -1 never equals a bind index, so no
     * row shows its selection view.
     */
    private int selectedPosition = -1;

    /**
     * Returns the stored selected index, which stays -1 until a row is tapped or
     * setSelectedPosition is called.
     */
    public int getPosition() {
        return selectedPosition;
    }

    /**
     * One helper per adapter, used in every bind to decide whether the connected badge, the
     * description and the link apply to a car.
     */
    private HmgConnectHelper hmgChecker;

    /**
     * The Context argument is neither stored nor used; binding takes its context from the row
     * views.
     */
    public CarListAdapter(Context context, ArrayList<UserCarData> cars) {
        hmgChecker = new HmgConnectHelper();
        this.cars = cars;
        this.washImageOption = ImageUtils.getLorraLorImageOption();
    }

    public void setListener(CarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a row from code: stores the index, redraws all rows so the old and new selections
     * update, then reports the index to the listener if one is set. Passing -1 clears the
     * selection.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null)
            listener.setSelected(selectedPosition);
    }

    /**
     * Shared by all rows. The tapped index comes from the tag set in onBindViewHolder, so a tag of
     * 2 selects the third car. Unlike setSelectedPosition, it calls the listener before redrawing.
     */
    private final View.OnClickListener carClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedPosition = Integer.parseInt(v.getTag().toString());
            if (listener != null)
                listener.setSelected(selectedPosition);
            notifyDataSetChanged();
        }
    };

    /**
     * Fills one row in order: texts and selection marker, then the asynchronous image load, then
     * the click tag, then the HMG section, which depends on stored user data.
     */
    @Override
    public void onBindViewHolder(final CarViewHolder holder, int i) {

        final UserCarData data = cars.get(i);

        holder.txtMaker.setText(data.getCarName());

        // Both branches set visibility, so a recycled row that was selected before is reset when
        // it shows another car.
        if (i == selectedPosition) {
            holder.viewSelect.setVisibility(View.VISIBLE);
        } else {
            holder.viewSelect.setVisibility(View.GONE);
        }

        // For example, maker "A" and car "B" show as "A / B".
        holder.txtMaker.setText(data.getMakerName() + " / " + data.getCarName());
        holder.txtColor.setText(data.getCarColor());
        holder.txtCarNo.setText(data.getCarNo());

        holder.imgDefault.setVisibility(View.GONE);

        // The default image shows only when the car has no image URL; otherwise it stays hidden
        // while loading and comes back through the cancel or failure callbacks.
        if (TextUtils.isEmpty(data.getCarImgUrl()) == true) {
            holder.imgDefault.setVisibility(View.VISIBLE);
        } else {
            holder.imgDefault.setVisibility(View.GONE);
        }

        // Wraps imgContent for the loader; false tells the loader not to check the view's actual
        // measured size.
        ImageViewAware ImageAware = new ImageViewAware(holder.imgContent, false);
        // The loader fills imgContent asynchronously; the callbacks below update this row's
        // progress bar and default image as the request starts, progresses, completes, is
        // cancelled or fails.
        ImageLoader.getInstance().displayImage(data.getCarImgUrl(), ImageAware, washImageOption,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                        holder.progressbar.setVisibility(View.GONE);
                        holder.imgDefault.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        holder.progressbar.setVisibility(View.GONE);
                        if (loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            // displayedImages is shared across the whole application, so each URI
                            // fades in only on its first successful load here; later loads,
                            // including rebinds after scrolling, appear without the fade.
                            boolean firstDisplay = !GlobalApplication.displayedImages.contains(imageUri);
                            if (firstDisplay) {
                                // Fades the freshly set bitmap in over 50 milliseconds.
                                FadeInBitmapDisplayer.animate(imageView, 50);
                                GlobalApplication.displayedImages.add(imageUri);
                            }
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        holder.progressbar.setVisibility(View.GONE);
                        holder.imgDefault.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        // Reset to 0 so a recycled row does not show the progress of a previous
                        // image.
                        holder.progressbar.setProgress(0);
                        holder.progressbar.setVisibility(View.VISIBLE);
                    }
                }, new ImageLoadingProgressListener() {

                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // Percentage of bytes received; for example, current 512 of total 2048
                        // gives round(25.0) = 25.
                        holder.progressbar.setProgress(Math.round(100F * current / total));

                        // Hides the bar once every byte has arrived; onLoadingComplete hides it as
                        // well.
                        if (total == current) {
                            holder.progressbar.setVisibility(View.GONE);
                        }
                    }
                });

        // This index is what carClickListener parses to know which car was tapped.
        holder.layoutRoot.setTag(i);
        holder.layoutRoot.setOnClickListener(carClickListener);

        // Context of the row's own view, used below for preferences and string resources.
        Context ctx = holder.layoutHmgDesc.getContext();

        UserData userData = AppPrefs.getUserData(ctx);
        // The HMG checks need the stored user, so without one binding ends here and the HMG views
        // are not updated.
        if (userData == null) return;

        // Visibility is decided separately for each: isConnected controls the connected badge and
        // showHmgConnectUi controls the description block.
        holder.layoutHmgConnected.setVisibility(hmgChecker.isConnected(data, userData) ? View.VISIBLE : View.GONE);
        holder.layoutHmgDesc.setVisibility(hmgChecker.showHmgConnectUi(data, userData) ? View.VISIBLE : View.GONE);

        // Description texts and the link are set only when the helper allows this maker for the
        // user's country code.
        if (hmgChecker.canConnectCarMaker(userData.getCountryCode(), data.getMakerName())) {
            // A maker name equal to this literal, ignoring case, gets one HTML description with
            // the two extra lines hidden. Every other allowed maker gets a formatted description,
            // a service title and a joined feature list.
            if ("기아".equalsIgnoreCase(data.getMakerName())) {
                Spanned spanText = Html.fromHtml(ctx.getString(R.string.alert_confirm_hmg_kia_digital_key_desc_html));
                holder.textViewHmgDesc1.setText(spanText);
                holder.textViewHmgDesc2.setVisibility(View.GONE);
                holder.textViewHmgDesc3.setVisibility(View.GONE);
            } else {
                // The maker name fills the placeholder in the format resource.
                holder.textViewHmgDesc1.setText(String.format(ctx.getString(R.string.hmg_connected_car_desc_s1),
                        data.getMakerName()));
                // Joins the two feature strings with a comma and a space.
                String descriptions = ctx.getString(R.string.connected_car_feature1) + ", " +
                        ctx.getString(R.string.connected_car_feature2);
                holder.textViewHmgDesc2.setVisibility(View.VISIBLE);
                holder.textViewHmgDesc2.setText(ctx.getString(R.string.hmg_available_service));
                holder.textViewHmgDesc3.setVisibility(View.VISIBLE);
                holder.textViewHmgDesc3.setText(descriptions);
            }
            holder.textViewHmgDesc2.setText(ctx.getString(R.string.hmg_available_service));

            // Link text is the resource string followed by " >".
            String htmlString = holder.textViewHmgConnect.getContext().getString(R.string.link_to_connected_car) + " >";

            holder.textViewHmgConnect.setText(htmlString);
            // A new listener on each bind captures this row's car; taps do nothing while no
            // listener is set.
            holder.textViewHmgConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) return;

                    listener.onHmgConnectClick(data);
                }
            });
        }
    }


    /**
     * Every row uses the list_type3 layout; the view type argument is not used.
     */
    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_type3, viewGroup, false);
        return new CarViewHolder(view);
    }
}
