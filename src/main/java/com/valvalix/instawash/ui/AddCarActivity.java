/*
 * A screen for registering a user's car. The user picks a maker and then a model from lists
 * fetched from the server, and picks a model year from a picker dialog. They type a color and a
 * plate number, may attach a photo, and then submit. The choices live in fields that the dialogs
 * and listeners write. updateSubmitState mirrors how complete the form is through the confirm
 * button's selected state. On submit, the fields are checked, the car is sent through userCarApi,
 * and on success the chosen UserCarData goes back to the caller as the activity result.
 */
package com.valvalix.instawash.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.MakerCarData;
import com.valvalix.instawash.communicator.data.MakerData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.valvalix.instawash.ui.view.WashEditText;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;
import com.valvalix.instawash.ui.wash.order.photo.ImageShapeType;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.api2.MakerCommunicator;
import app.api2.UserCarApi;
import app.network.callback.ListAndObjectCallback;
import app.network.callback.ListResponseCallback;
import app.util2.AppPrefs;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Photo selection comes from PhotoPickerActivity; a picked image path arrives through the
 * onImagePicked override below.
 */
public class AddCarActivity extends PhotoPickerActivity
{
    private TextView makerText;
    private TextView carText;
    private TextView yearText;
    private CustomAlphaPushButton addDelButton;
    private WashEditText colorInput;
    private WashEditText numberInput;
    private Button confirmButton;
    private ImageView carImage;
    private MakerCommunicator makerApi;

    /**
     * Stays null until the user picks from the maker dialog; refreshMakerText clears selectedCar
     * whenever a maker is set, so a model always belongs to the current maker.
     */
    private MakerData selectedMaker;
    private MakerCarData selectedCar;
    private UserCarApi userCarApi;
    private ScrollView scrollView;
    /**
     * Holds the year string chosen in the picker, such as "2021", and stays null until the
     * picker's confirm button is pressed.
     */
    private String modelYear = null;
    /**
     * Path of the picked photo, or null when none; sent with the submit request and cleared by
     * clearImageListener.
     */
    private String imageUrl;
    /**
     * Stays null unless the screen was opened with IS_WASH_REQUEST and a saved temp order exists;
     * it filters the maker request and is passed twice to the add-car request.
     */
    private String countryCode;

    /**
     * Asks for album permission with a square shape; a picked path is handled in onImagePicked.
     */
    private final View.OnClickListener imageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            requestAlbumPermissions(ImageShapeType.SQUARE);
        }
    };

    private final View.OnClickListener rowClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The maker, model and year rows share this listener, so the clicked row is told apart
            // by view id.
            switch (v.getId())
            {
            case R.id.layoutCarMaker:
                requestMakers();
                break;
            case R.id.layoutCarModel:
                // Models are fetched by maker code, so the model row only shows a prompt until a
                // maker is chosen.
                if (selectedMaker == null)
                    showDialog(getString(R.string.please_input_maker_name));
                else requestCarModels(selectedMaker.getMakerCd());
                break;
            case R.id.layoutYear:
                showYearPicker();
                break;
            }
        }
    };

    private final View.OnClickListener submitListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Checks run in a fixed order: maker, model, year, color, number. The first missing
            // value shows its dialog and stops the submit. Only the number is trimmed, so a number
            // made only of spaces is rejected.
            if (selectedMaker == null)
            {
                showDialog(getString(R.string.please_input_maker_name));
                return;
            }
            else if (selectedCar == null)
            {
                showDialog(getString(R.string.please_input_car_name));
                return;
            }
            else if (TextUtils.isEmpty(modelYear))
            {
                showDialog(getString(R.string.enter_vehicle_model_year));
                return;
            }
            else if (TextUtils.isEmpty(colorInput.getEditText()))
            {
                showDialog(getString(R.string.please_input_car_color));
                return;
            }
            else if (TextUtils.isEmpty(numberInput.getEditText()
                    .trim()))
            {
                showDialog(getString(R.string.please_input_car_no));
                return;
            }

            // With no saved user the submit ends silently and the confirm listener stays attached.
            UserData userData = AppPrefs.getUserData(getApplicationContext());

            if (userData == null)
                return;

            // Detaching the listener stops a second tap from sending a duplicate request while
            // this one is in flight; the failure branch reattaches it.
            confirmButton.setOnClickListener(null);
            showProgress();

            userCarApi.requestAddUserCarData(userData.getId(), selectedMaker.getMakerName(),
                    selectedMaker.getMakerCd(), selectedCar.getCarName(), selectedCar.getId(),
                    numberInput.getEditText(), selectedCar.getTbGoodsId(), colorInput.getEditText(),
                    modelYear, imageUrl, countryCode, countryCode,
                    new ListAndObjectCallback<UserCarData, Integer>()
                    {
                        @Override
                        public void onResponse(boolean success, ArrayList<UserCarData> list,
                                Integer selectPos)
                        {
                            hideProgress();

                            // On failure the activity stays open, and the listener is restored so
                            // the user can try again.
                            if (!success)
                            {
                                confirmButton.setOnClickListener(submitListener);
                                return;
                            }

                            firebaseAnalytics.logEvent("add_car", new Bundle());

                            Intent data = new Intent();
                            // The first returned car is the default result.
                            UserCarData selectedData = list.get(0);

                            // selectPos is matched against car ids, not list positions. For
                            // example, selectPos 42 selects the car whose id is 42, while null, 0
                            // or a negative value keeps the first entry.
                            for (UserCarData userCarData : list)
                                if (selectPos != null
                                        && selectPos > 0
                                        && selectPos.intValue() == userCarData.getId())
                                    selectedData = userCarData;

                            // The caller reads the chosen car from the "user_car_data" extra
                            // alongside RESULT_OK.
                            data.putExtra("user_car_data", selectedData);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    });
        }
    };

    /**
     * Drops the photo and resets the button to its add state; imageUrl becomes null, so the next
     * submit sends no image.
     */
    private final View.OnClickListener clearImageListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            imageUrl = null;
            carImage.setImageDrawable(null);
            updateImageButton();
        }
    };

    /**
     * Only afterTextChanged acts, re-evaluating the confirm button after every edit of the color
     * or number field.
     */
    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            updateSubmitState();
        }
    };

    /**
     * Builds a dialog whose wheel lists years from next year down to 1950, newest first.
     */
    private void showYearPicker()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_year_picker, null);

        builder.setTitle(getString(R.string.model_year));
        builder.setView(view);

        final NumberPicker picker = (NumberPicker) view
                .findViewById(R.id.dialog_number_picker);
        // Adding one year to today lets the user pick next year's model; for example, in 2024 the
        // top entry is 2025.
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(new Date());
        cal.add(Calendar.YEAR, 1);
        final String displayValues[] = getDisplayValues(cal.get(Calendar.YEAR));

        picker.setDisplayedValues(displayValues);
        // The picker's value is an index into displayValues, starting at the default minimum of 0.
        // For top year 2025 there are 76 entries, 2025 down to 1950, so the maximum is 75 and
        // index 0 means 2025.
        picker.setMaxValue(displayValues.length - 1);
        // Without wrapping, scrolling past 1950 does not jump back to the newest year.
        picker.setWrapSelectorWheel(false);

        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();

                try
                {
                    // The chosen index is turned back into the year string; any exception is
                    // printed and the previous year is kept.
                    modelYear = displayValues[picker.getValue()];
                    yearText.setText(modelYear);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        builder.create()
                .show();
    }

    /**
     * Shows progress while fetching the models for one maker code. On failure it only hides
     * progress, so no dialog appears.
     */
    private void requestCarModels(String makerCd)
    {
        showProgress();
        makerApi.requestMakerCar(makerCd, new ListResponseCallback<MakerCarData>()
        {
            @Override
            public void onResponse(boolean success, ArrayList<MakerCarData> body)
            {
                hideProgress();

                if (!success)
                    return;
                showCarModelDialog(body);
            }
        });
    }

    /**
     * Fetches makers for countryCode, which may be null, then lists them in a selection dialog on
     * success.
     */
    private void requestMakers()
    {
        showProgress();
        makerApi.requestMakers(countryCode, new ListResponseCallback<MakerData>()
        {
            @Override
            public void onResponse(boolean success, ArrayList<MakerData> body)
            {
                hideProgress();

                if (!success)
                    return;
                showMakerDialog(body);
            }
        });
    }

    /**
     * The selected state reflects only maker, model, color and number. The model year is not part
     * of this check, and the number is not trimmed here, so submit still runs its own checks.
     */
    private void updateSubmitState()
    {
        confirmButton.setSelected(selectedMaker != null && selectedCar != null
                && !TextUtils.isEmpty(colorInput.getEditText())
                && !TextUtils.isEmpty(numberInput.getEditText()));
    }

    /**
     * With no image, the button shows the add icon and is not clickable. It takes its pressed
     * state from its parent, so taps reach layoutImgCar and open the picker. With an image, it
     * shows the delete icon and handles its own click to clear the image.
     */
    private void updateImageButton()
    {
        if (TextUtils.isEmpty(imageUrl))
        {
            addDelButton.setBackgroundResource(R.drawable.img_add);
            addDelButton.setDuplicateParentStateEnabled(true);
            addDelButton.setClickable(false);
            addDelButton.setFocusable(false);
        }
        else
        {
            addDelButton.setBackgroundResource(R.drawable.img_del);
            addDelButton.setDuplicateParentStateEnabled(false);
            addDelButton.setClickable(true);
            addDelButton.setFocusable(true);
            addDelButton.setOnClickListener(clearImageListener);
        }
    }

    /**
     * Shows the model name or its placeholder, then re-evaluates the confirm button.
     */
    private void refreshCarModelText()
    {
        if (selectedCar == null)
            carText.setText(R.string.select_car_model);
        else carText.setText(selectedCar.getCarName());

        updateSubmitState();
    }

    /**
     * Setting a maker also resets the model to null. A null maker leaves selectedCar untouched.
     */
    private void refreshMakerText()
    {
        if (selectedMaker == null)
            makerText.setText(R.string.select_car_maker);
        else
        {
            makerText.setText(selectedMaker.getMakerName());
            selectedCar = null;
        }
        updateSubmitState();
    }

    /**
     * Looks up the views and sets the initial texts and listeners. The maker, model and year rows
     * each hold a child with id txtText, so each row's label is found inside its own layout.
     */
    private void initView()
    {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        colorInput = (WashEditText) findViewById(R.id.layoutColor);
        numberInput = (WashEditText) findViewById(R.id.layoutNumber);
        carImage = (ImageView) findViewById(R.id.imgCar);
        addDelButton = (CustomAlphaPushButton) findViewById(R.id.btnAddDel);

        RelativeLayout layoutImgCar = (RelativeLayout) findViewById(R.id.layoutImgCar);
        RelativeLayout layoutMaker = (RelativeLayout) findViewById(R.id.layoutCarMaker);
        RelativeLayout layoutModel = (RelativeLayout) findViewById(R.id.layoutCarModel);
        RelativeLayout layoutYear = (RelativeLayout) findViewById(R.id.layoutYear);
        confirmButton = (Button) findViewById(R.id.btnAdd);

        setTitleAndTrack(getString(R.string.add_car), getString(R.string.ga_add_car));

        confirmButton.setText(R.string.confirm);
        makerText = (TextView) layoutMaker.findViewById(R.id.txtText);
        carText = (TextView) layoutModel.findViewById(R.id.txtText);
        yearText = (TextView) layoutYear.findViewById(R.id.txtText);
        // These refresh calls need makerText, carText and confirmButton already found above; with
        // both selections null they show the placeholders.
        refreshMakerText();
        refreshCarModelText();
        yearText.setText(getString(R.string.select_model_year));
        updateImageButton();
        layoutImgCar.setOnClickListener(imageClickListener);
        layoutMaker.setOnClickListener(rowClickListener);
        layoutModel.setOnClickListener(rowClickListener);
        layoutYear.setOnClickListener(rowClickListener);
        colorInput.setOnTextWatcher(textWatcher);
        numberInput.setOnTextWatcher(textWatcher);
        confirmButton.setOnClickListener(submitListener);
        // When the layout shrinks (e.g. the keyboard opens), scroll down by the old bottom once laid out
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // Only a shrinking layout triggers the scroll, so growing back when the keyboard
                // closes does nothing.
                if (oldBottom > bottom)
                {
                    scrollView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener()
                            {
                                @Override
                                public void onGlobalLayout()
                                {
                                    // The listener removes itself first, so each shrink scrolls
                                    // once rather than on every later layout pass.
                                    scrollView.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(
                                                    this);
                                    // For example, if the bottom moves from 1800 to 1000, the view
                                    // scrolls by 1800 pixels; ScrollView limits this to its scroll
                                    // range.
                                    scrollView.smoothScrollBy(0, oldBottom);
                                }
                            });
                }
            }
        });
    }

    /**
     * Lists the model names in server order, so the tapped position indexes straight into makes.
     */
    private void showCarModelDialog(final ArrayList<MakerCarData> makes)
    {
        CharSequence items[] = new CharSequence[makes.size()];
        int i = 0;

        for (MakerCarData make : makes)
            items[i++] = make.getCarName();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_car_model);
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                selectedCar = makes.get(which);
                refreshCarModelText();
                dialog.dismiss();
            }
        });

        builder.create()
                .show();
    }

    /**
     * Builds the maker dialog the same way; the tapped position indexes into makers.
     */
    private void showMakerDialog(final ArrayList<MakerData> makers)
    {
        CharSequence items[] = new CharSequence[makers.size()];
        int i = 0;

        for (MakerData make : makers)
            items[i++] = make.getMakerName();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_car_maker);
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                selectedMaker = makers.get(which);
                refreshMakerText();
                // refreshMakerText has just cleared the model, so this call shows the model
                // placeholder again.
                refreshCarModelText();
                dialog.dismiss();
            }
        });

        builder.create()
                .show();
    }

    /**
     * An empty path is ignored. Otherwise the path is stored at once and loaded into carImage, but
     * the button switches to delete only after a bitmap actually loads.
     */
    @Override
    protected void onImagePicked(String path, ImageShapeType shapeType,
            ImagePickedType pickedType)
    {
        if (TextUtils.isEmpty(path))
            return;

        imageUrl = path;

        ImageLoader.getInstance()
                .displayImage(imageUrl, carImage, ImageUtils.getDefaultImageOption(this),
                        new SimpleImageLoadingListener()
                        {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                    Bitmap loadedImage)
                            {
                                super.onLoadingComplete(imageUri, view, loadedImage);

                                if (loadedImage != null)
                                {
                                    updateImageButton();
                                    {
                                        ImageView img = (ImageView) view;
                                        // displayedImages is an app-wide shared list, so an image
                                        // fades in over 50 ms only the first time its URI is shown
                                        // anywhere in the app.
                                        List<String> displayedImages = GlobalApplication.displayedImages;

                                        if (!displayedImages.contains(imageUri))
                                        {
                                            FadeInBitmapDisplayer.animate(img, 50);
                                            displayedImages.add(imageUri);
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * The left toolbar button closes the screen without setting a result.
     */
    @Override
    protected void onToolbarButtonClick(View v)
    {
        super.onToolbarButtonClick(v);

        switch (v.getId())
        {
        case R.id.btnToolbarLeft:
            finish();
            break;
        }
    }

    /**
     * Returns the years as strings from maxYear down to 1950 inclusive. For example, 2025 gives 76
     * entries, and a maxYear below 1950 gives an empty array.
     */
    public String[] getDisplayValues(int maxYear)
    {
        ArrayList<String> displayValues = new ArrayList<String>();
        int minYear = 1950; // earliest selectable year

        for (int i = maxYear; i >= minYear; i--)
        {
            String temp = Integer.toString(i);
            displayValues.add(temp);
        }

        return displayValues.toArray(new String[0]);
    }

    /**
     * Both APIs are created and countryCode is resolved before initView, because the listeners it
     * attaches use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        initToolbar(true);
        showBackButton();
        userCarApi = new UserCarApi(this);
        makerApi = new MakerCommunicator(this);
        countryCode = null;

        if (getIntent().getBooleanExtra("IS_WASH_REQUEST", false))
        {
            OrderData tempOrder = AppPrefs.getTempOrder(this);

            if (tempOrder != null)
                countryCode = tempOrder.getServiceCountryCode();
        }
        else countryCode = null;

        initView();
    }

    /**
     * Logs the screen view and attaches the submit listener each time the screen resumes.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_ADD_USER_CAR);
        confirmButton.setOnClickListener(submitListener);
    }
}
