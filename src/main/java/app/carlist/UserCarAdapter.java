/*
 * Shows the user's cars as a RecyclerView list and forwards taps on a car row or on its connect
 * link to one listener. Each bind loads the car photo through the shared ImageLoader and drives a
 * per-row progress bar from the loader callbacks. It then fills the maker, colour and number text.
 * Finally it decides the connected-car panels from stored user data and an HmgConnectHelper. The
 * listener is read when a click happens, not when the row is bound, so setListener can be called
 * before or after the rows appear.
 */
package app.carlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import app.carlist2.CarViewHolder;
import app.hmg.connect.HmgConnectHelper;
import app.util2.AppPrefs;

/**
 * Every row uses one view type (1). The car list is kept by reference, so changes made to it by
 * the caller show up after the caller notifies the adapter.
 */
public class UserCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<UserCarData> cars;
    private HmgConnectHelper helper = new HmgConnectHelper();
    private UserCarClickListener listener;

    public UserCarAdapter(ArrayList<UserCarData> cars) {
        this.cars = cars;
    }

    /**
     * Returns 0 for a null or empty list, otherwise the list size.
     */
    @Override
    public int getItemCount() {
        int result = 0;
        if (cars != null && cars.size() > 0) {
            result += cars.size();
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarViewHolder) {
            UserCarData data = cars.get(position);
            // A null entry returns before anything is set, so a recycled holder keeps showing the
            // previous car's content.
            if (data == null) { return; }

            CarViewHolder carHolder = (CarViewHolder) holder;
            String imageUrl = data.getCarImgUrl();
            // Wrapping the row's image view lets the loader track the view; the false flag is
            // passed as the loader's view-size check option.
            ImageViewAware imageAware = new ImageViewAware(carHolder.imgContent, false);
            ImageLoader.getInstance().displayImage(imageUrl, imageAware, ImageUtils.getLorraLorImageOption(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                    super.onLoadingStarted(s, view);
                    // Resets the bar to 0 so a recycled row does not start from the last image's
                    // progress.
                    carHolder.progressbar.setProgress(0);
                    carHolder.progressbar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    super.onLoadingCancelled(s, view);
                    carHolder.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    super.onLoadingFailed(s, view, failReason);
                    carHolder.progressbar.setVisibility(View.GONE);
                    ((ImageView) view).setImageResource(R.drawable.icon_profile_default);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    carHolder.progressbar.setVisibility(View.GONE);

                    if (loadedImage != null) {
                        ImageView imageView = (ImageView) view;
                        List<String> displayedImages = GlobalApplication.displayedImages;
                        // GlobalApplication.displayedImages is shared across the app, so the 500
                        // ms fade runs only the first time a URI is shown anywhere, and later
                        // binds of the same URI appear at once.
                        if (!displayedImages.contains(imageUri)) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                            displayedImages.add(imageUri);
                        }
                    }
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String s, View view, int current, int total) {
                    // Converts bytes to a percentage, e.g. current 512 of total 2048 gives 100 ×
                    // 0.25 = 25. The bar hides once current equals total.
                    carHolder.progressbar.setProgress(Math.round(100.0f * current / total));
                    if (total == current) {
                        carHolder.progressbar.setVisibility(View.GONE);
                    }
                }
            });

            // Shows the maker and car names joined by " / ", e.g. "Maker / Model".
            carHolder.txtMaker.setText(data.getMakerName() + " / " + data.getCarName());
            carHolder.txtColor.setText(data.getCarColor());
            carHolder.txtCarNo.setText(data.getCarNo());
            carHolder.layoutCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps with no listener set are ignored.
                    if (listener == null) { return; }
                    listener.onCarItemClick(data);
                }
            });

            //현대 커넥트 관련 차량 정보 화면
            Context context = carHolder.layoutHmgDesc.getContext();
            // Without stored user data, the connected-car panels keep the visibility they had
            // before this bind.
            UserData userData = AppPrefs.getUserData(context);
            if (userData == null) {
                return;
            }

            // The connected badge and the description panel are decided separately by the helper,
            // so either can show without the other.
            boolean connected = helper.isConnected(data, userData);
            carHolder.layoutHmgConnected.setVisibility(connected ? View.VISIBLE : View.GONE);
            carHolder.layoutHmgDesc.setVisibility(helper.showHmgConnectUi(data, userData) ? View.VISIBLE : View.GONE);
            // For a country and maker the helper does not allow, the description texts and the
            // connect link are left untouched.
            if (!helper.canConnectCarMaker(userData.getCountryCode(), data.getMakerName())) {
                return;
            }

            // Matches one maker name case-insensitively. That maker gets a single HTML
            // description, and the two extra lines are hidden.
            if ("기아".equalsIgnoreCase(data.getMakerName())) {
                CharSequence s = Html.fromHtml(context.getString(R.string.alert_confirm_hmg_kia_digital_key_desc_html));
                carHolder.textViewHmgDesc1.setText(s);
                carHolder.textViewHmgDesc2.setVisibility(View.GONE);
                carHolder.textViewHmgDesc3.setVisibility(View.GONE);
            } else {
                // Other makers get the maker name formatted into the first line, a service
                // heading, and the two feature names joined by ", ".
                carHolder.textViewHmgDesc1.setText(String.format(context.getString(R.string.hmg_connected_car_desc_s1), data.getMakerName()));

                CharSequence s2 = context.getString(R.string.connected_car_feature1) + ", " + context.getString(R.string.connected_car_feature2);
                carHolder.textViewHmgDesc2.setVisibility(View.VISIBLE);
                carHolder.textViewHmgDesc2.setText(context.getString(R.string.hmg_available_service));
                carHolder.textViewHmgDesc3.setVisibility(View.VISIBLE);
                carHolder.textViewHmgDesc3.setText(s2);
            }

            // The link label gets " >" appended after the localized text.
            CharSequence t = carHolder.textViewHmgConnect.getContext().getString(R.string.link_to_connected_car) + " >";
            carHolder.textViewHmgConnect.setText(t);
            carHolder.textViewHmgConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) { return; }
                    listener.onHmgConnectClick(data);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 is inflated. getItemViewType always returns 1, so the null branch is
        // never reached here.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type3, parent, false);
            // Hides the selection marker and both connected-car panels, so they start hidden until
            // onBindViewHolder shows them.
            view.findViewById(R.id.viewSelect).setVisibility(View.GONE);
            view.findViewById(R.id.layoutHmgConnected).setVisibility(View.GONE);
            view.findViewById(R.id.layoutHmgDesc).setVisibility(View.GONE);
            return new CarViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public void setListener(UserCarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the car that was tapped, either from the whole row or from its connected-car link.
     */
    public interface UserCarClickListener {
        void onCarItemClick(UserCarData data);
        void onHmgConnectClick(UserCarData data);
    }

}
