/*
 * Shows one of the user's saved cars in one of two modes, picked by the "is_edit_mode" extra. In
 * view mode the fields are read-only, the bottom button deletes the car, and the toolbar's right
 * button opens a second instance of this screen in edit mode. Edit mode lets the user pick a
 * maker, a model and a year from server-backed dialogs, edit the colour and plate number, and set
 * or clear a photo. All of these changes write into the shared carData object before the save
 * request sends it. Results pass back through onActivityResult, so an edit made in the second
 * instance reaches the original caller.
 */
package com.valvalix.instawash.ui.more.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.MakerCarData;
import com.valvalix.instawash.communicator.data.MakerData;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.PhotoPickerActivity;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.valvalix.instawash.ui.view.WashEditText;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;
import com.valvalix.instawash.ui.wash.order.photo.ImageShapeType;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.api2.MakerCommunicator;
import app.api2.UserCarApi;
import app.network.callback.ListResponseCallback;
import app.hmg.connect.HmgConnectHelper;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Represents Car detail information and Modify & Delete screen
 *
 * @see PhotoPickerActivity
 */
public class UserCarDetailActivity extends PhotoPickerActivity {

  private RelativeLayout carMakerLayout;
  private RelativeLayout carModelLayout;
  private RelativeLayout yearLayout;
  private TextView makerText;
  private TextView modelText;
  private TextView yearText;
  private ImageView yearIcon;
  private ImageView carImage;
  private ImageView makerIcon;
  private ImageView modelIcon;
  private Button addButton;
  private CustomAlphaPushButton addDelButton;
  private ScrollView scrollView;
  private WashEditText colorEditText;
  private RelativeLayout imageLayout;
  private WashEditText numberEditText;

  /**
   * Loads the maker list by country code and the model list by maker code.
   */
  private MakerCommunicator makerRequest;
  private HmgConnectHelper carConnection;
  private UserCarApi carRequest;
  /**
   * The signed-in user read from preferences in onCreate; its id identifies the owner in update
   * and delete requests.
   */
  private UserData userData;
  /**
   * The car received in the "user_car_data" extra. Picker dialogs and text fields change this one
   * object in place, and save and delete send it or its id.
   */
  private UserCarData carData;

  /**
   * False means the read-only view with a delete button; true means the editable form with a save
   * button. It is set once in onCreate before any binding.
   */
  private boolean editMode = false;

  /**
   * Asks for square images, which fits the square image area sized in initViews.
   */
  private final View.OnClickListener imageClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      requestAlbumPermissions(ImageShapeType.SQUARE);
    }
  };

  /**
   * One listener is shared by the three selector rows and dispatches on view id. The year row is
   * only wired up in edit mode.
   */
  private final View.OnClickListener carFieldClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.layoutCarMaker:
          fetchMakers();
          break;

        case R.id.layoutCarModel:
          // Models are fetched by maker code, so a maker must be picked first.
          if (TextUtils.isEmpty(carData.getMakerName())) {
            showDialog(getString(R.string.please_input_maker_name));
          } else {
            fetchCarModels(carData.getMakerCd());
          }
          break;

        case R.id.layoutYear:
          showYearPicker();
          break;
      }
    }
  };

  /**
   * Checks maker, model, year, colour and trimmed plate number in that order. Only the first
   * missing field is reported, and nothing is sent until all pass.
   */
  private final View.OnClickListener saveClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (TextUtils.isEmpty(carData.getMakerName())) {
        showDialog(getString(R.string.please_input_maker_name));
        return;
      }

      if (TextUtils.isEmpty(carData.getCarName())) {
        showDialog(getString(R.string.please_input_car_name));
        return;
      }

      if (TextUtils.isEmpty(carData.getYear())) {
        showDialog(getString(R.string.enter_vehicle_model_year));
        return;
      }

      if (TextUtils.isEmpty(colorEditText.getEditText())) {
        showDialog(getString(R.string.please_input_car_color));
        return;
      }

      if (TextUtils.isEmpty(numberEditText.getEditText().trim())) {
        showDialog(getString(R.string.please_input_car_no));
        return;
      }

      // The text fields are copied into carData only here, so typed values are not sent until they
      // have passed validation.
      carData.setCarColor(colorEditText.getEditText());
      carData.setCarNo(numberEditText.getEditText().trim());

      showProgress();
      carRequest.requestUpdateUserCarData(userData.getId(), carData, new ListResponseCallback<UserCarData>() {
        @Override
        public void onResponse(boolean isSuccess, ArrayList<UserCarData> response) {
          hideProgress();

          // On failure the progress indicator is hidden and the form stays open with its values,
          // so the user can retry.
          if (!isSuccess) {
            return;
          }

          appHelper.track(AnalyticsEventName.MODIFY_CAR, buildAnalyticsParams());

          // The caller gets "isEdited" plus the updated car. A view-mode instance that started
          // this one forwards the same intent in onActivityResult.
          Intent intent = new Intent();
          intent.putExtra("isEdited", true);
          intent.putExtra("user_car_data", carData);
          setResult(RESULT_OK, intent);
          finish();
        }
      });
    }
  };

  /**
   * Deleting is refused while the car is connected, using the same check that blocks opening the
   * edit screen.
   */
  private final View.OnClickListener deleteClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      if (carConnection.isConnected(carData, userData)) {
        showDialog(getString(R.string.alert_disconnect_car_before_car_modify));
        return;
      }


      AlertDialog.Builder builder = new AlertDialog.Builder(UserCarDetailActivity.this);
      builder.setMessage(R.string.question_del_user_car)
          .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
              showProgress();
              carRequest.requestDeleteUserCarData(userData.getId(), carData.getId(),
                  new ListResponseCallback<UserCarData>() {
                    @Override
                    public void onResponse(boolean isSuccess, ArrayList<UserCarData> response) {
                      hideProgress();
                      if (!isSuccess) {
                        return;
                      }

                      // A successful delete returns only the car id under "deletedId", not the car
                      // object, so the caller can drop it from its list.
                      Intent intent = new Intent();
                      intent.putExtra("isEdited", true);
                      intent.putExtra("deletedId", carData.getId());
                      setResult(RESULT_OK, intent);
                      finish();
                      dialog.dismiss();
                    }
                  });
            }
          })
          .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              dialog.dismiss();
            }
          });

      builder.create().show();
    }
  };

  /**
   * Clears the photo both in carData and on screen. It then switches the corner button back to its
   * add state and re-attaches the picker listener so the image area can pick a new photo.
   */
  private final View.OnClickListener removeImageClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      carData.setCarImgUrl(null);
      carImage.setImageDrawable(null);
      updateImageButton();
      imageLayout.setOnClickListener(imageClickListener);
    }
  };

  /**
   * Only afterTextChanged matters: each edit of colour or number re-evaluates the save button's
   * selected state.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      updateSaveState();
    }
  };

  /**
   * Progress is hidden whether or not the request succeeded. The maker dialog opens only on
   * success.
   */
  private void fetchMakers() {
    showProgress();
    makerRequest.requestMakers(carData.getCountryCode(), new ListResponseCallback<MakerData>() {
      @Override
      public void onResponse(boolean isSuccess, ArrayList<MakerData> response) {
        hideProgress();
        if (!isSuccess) {
          return;
        }

        showMakerDialog(response);
      }
    });
  }

  private void fetchCarModels(String makerCd) {
    showProgress();
    makerRequest.requestMakerCar(makerCd, new ListResponseCallback<MakerCarData>() {
      @Override
      public void onResponse(boolean isSuccess, ArrayList<MakerCarData> carResponse) {
        hideProgress();
        if (!isSuccess) {
          return;
        }

        showCarModelDialog(carResponse);
      }
    });
  }

  /**
   * In view mode the button is the delete button, so it is never marked selected. In edit mode it
   * is selected only when maker, model, colour and number are non-empty. Year is not part of this
   * check, and the number is not trimmed here, so a selected button does not mean the save
   * handler's checks will all pass.
   */
  private void updateSaveState() {
    if (!editMode) {
      addButton.setSelected(false);
      return;
    }

    boolean enabled = !TextUtils.isEmpty(carData.getMakerName())
        && !TextUtils.isEmpty(carData.getCarName())
        && !TextUtils.isEmpty(colorEditText.getEditText())
        && !TextUtils.isEmpty(numberEditText.getEditText());

    addButton.setSelected(enabled);
  }

  /**
   * Does nothing while the corner button is hidden, which is the view-mode state. With no photo
   * URL the button shows the add icon, mirrors its parent's pressed state and is not clickable, so
   * taps fall through to the image area and open the picker. With a photo it shows the delete icon
   * and takes clicks itself to remove the photo.
   */
  private void updateImageButton() {
    if (addDelButton.getVisibility() != View.VISIBLE) {
      return;
    }

    if (TextUtils.isEmpty(carData.getCarImgUrl())) {
      addDelButton.setBackgroundResource(R.drawable.img_add);
      addDelButton.setDuplicateParentStateEnabled(true);
      addDelButton.setClickable(false);
      addDelButton.setFocusable(false);
    } else {
      addDelButton.setBackgroundResource(R.drawable.img_del);
      addDelButton.setDuplicateParentStateEnabled(false);
      addDelButton.setClickable(true);
      addDelButton.setFocusable(true);
      addDelButton.setOnClickListener(removeImageClickListener);
    }
  }

  /**
   * Loads the stored photo, copies every car field into the views, and then wires listeners and
   * icons for the current mode. It must run after initViews has found the views and after onCreate
   * has set carData and editMode.
   */
  private void bindCarData() {
    String url = carData.getCarImgUrl();
    // The false argument tells the image loader not to measure the view's actual size when
    // decoding.
    ImageViewAware imageAware = new ImageViewAware(carImage, false);
    ImageLoader.getInstance().displayImage(url, imageAware, ImageUtils.getLorraLorImageOption(),
        new SimpleImageLoadingListener() {
          @Override
          public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(imageUri, view, loadedImage);
            // The corner button is only updated once a bitmap arrives, so a missing or failed
            // image keeps the add icon. The fade-in plays only the first time a URI is shown
            // during the app's run, tracked in the application-wide displayedImages list.
            if (loadedImage != null) {
              updateImageButton();
              ImageView imageView = (ImageView) view;
              List<String> displayedImages = GlobalApplication.displayedImages;
              if (!displayedImages.contains(imageUri)) {
                FadeInBitmapDisplayer.animate(imageView, 50);
                displayedImages.add(imageUri);
              }
            }
          }
        });

    makerText.setText(carData.getMakerName());
    modelText.setText(carData.getCarName());
    colorEditText.setEditText(carData.getCarColor());
    numberEditText.setEditText(carData.getCarNo());
    // The year text is set here and then replaced in each branch below, which shows a placeholder
    // when the year is empty.
    yearText.setText(carData.getYear());

    if (editMode) {
      showEditButton(false);
      addButton.setText(R.string.edit_done);
      addDelButton.setVisibility(View.VISIBLE);
      makerIcon.setVisibility(View.VISIBLE);
      modelIcon.setVisibility(View.VISIBLE);
      yearIcon.setVisibility(View.VISIBLE);

      addButton.setOnClickListener(saveClickListener);
      imageLayout.setOnClickListener(imageClickListener);
      carMakerLayout.setOnClickListener(carFieldClickListener);
      carModelLayout.setOnClickListener(carFieldClickListener);
      yearLayout.setOnClickListener(carFieldClickListener);
      colorEditText.setEditEnabled(true);
      numberEditText.setEditEnabled(true);

      if (TextUtils.isEmpty(carData.getYear())) {
        yearText.setText(getString(R.string.select_model_year));
      } else {
        yearText.setText(carData.getYear());
      }

      updateImageButton();
    } else {
      showEditButton(true);
      addButton.setText(R.string.del);
      addDelButton.setVisibility(View.GONE);
      makerIcon.setVisibility(View.GONE);
      modelIcon.setVisibility(View.GONE);
      yearIcon.setVisibility(View.GONE);

      // View mode removes the image, maker and model click handlers and disables both text fields,
      // so only the delete button and the toolbar remain active.
      imageLayout.setOnClickListener(null);
      addButton.setOnClickListener(deleteClickListener);
      carMakerLayout.setOnClickListener(null);
      carModelLayout.setOnClickListener(null);
      colorEditText.setEditEnabled(false);
      numberEditText.setEditEnabled(false);

      if (TextUtils.isEmpty(carData.getYear())) {
        yearText.setText(getString(R.string.mo_model_year_information));
      } else {
        yearText.setText(carData.getYear());
      }
    }
  }

  /**
   * Offers years from next year back to 1950. Index 0 is the newest year, and the picker's index
   * maps directly into the years array.
   */
  private void showYearPicker() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    LayoutInflater layoutInflater = getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.layout_year_picker, null);
    builder.setTitle(getString(R.string.model_year))
        .setView(view);

    final NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.dialog_number_picker);
    Calendar cal = Calendar.getInstance(Locale.getDefault());
    cal.setTime(new Date());
    // Adding one lets a car of the next model year be chosen.
    int year = cal.get(Calendar.YEAR) + 1;
    final String years[] = getDisplayValues(year);
    yearPicker.setDisplayedValues(years);
    // The minimum stays at the NumberPicker default of 0, so the values 0 through length-1 index
    // the years array.
    yearPicker.setMaxValue(years.length - 1);
    yearPicker.setWrapSelectorWheel(false);
    yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        "onValueChange: ".concat(String.valueOf(picker.getValue()));
        "onValueChange 2: ".concat(String.valueOf(Integer.parseInt(years[oldVal])));
      }
    });

    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
          // The picker's value is an index. For example, value 0 gives next year and value 1 gives
          // the current year.
          carData.setYear(years[yearPicker.getValue()]);
          yearText.setText(years[yearPicker.getValue()]);
          yearText.setSelected(true);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.create().show();
  }

  /**
   * Finds the views, attaches the text watcher and sizes the photo area. It also sets placeholder
   * texts for maker and model and installs a scroll adjustment, then finishes with bindCarData.
   */
  private void initViews() {
    scrollView = (ScrollView) findViewById(R.id.scrollView);
    colorEditText = (WashEditText) findViewById(R.id.layoutColor);
    numberEditText = (WashEditText) findViewById(R.id.layoutNumber);
    carImage = (ImageView) findViewById(R.id.imgCar);
    addDelButton = (CustomAlphaPushButton) findViewById(R.id.btnAddDel);
    addButton = (Button) findViewById(R.id.btnAdd);
    imageLayout = (RelativeLayout) findViewById(R.id.layoutImgCar);
    carMakerLayout = (RelativeLayout) findViewById(R.id.layoutCarMaker);
    carModelLayout = (RelativeLayout) findViewById(R.id.layoutCarModel);
    yearLayout = (RelativeLayout) findViewById(R.id.layoutYear);
    makerIcon = (ImageView) carMakerLayout.findViewById(R.id.imgIcon);
    modelIcon = (ImageView) carModelLayout.findViewById(R.id.imgIcon);
    yearIcon = (ImageView) yearLayout.findViewById(R.id.imgIcon);

    colorEditText.setOnTextWatcher(textWatcher);
    numberEditText.setOnTextWatcher(textWatcher);

    // Setting the image container's height to the window width makes it a square as wide as the
    // screen.
    int windowX = CommonUtils.getWindowDimension(this).x;

    RelativeLayout.LayoutParams cameraParam = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
    cameraParam.height = windowX;
    imageLayout.setLayoutParams(cameraParam);

    makerText = (TextView) carMakerLayout.findViewById(R.id.txtText);
    // These placeholders are overwritten by bindCarData when the car already has a maker or model
    // name.
    makerText.setText(R.string.select_car_maker);
    modelText = (TextView) carModelLayout.findViewById(R.id.txtText);
    modelText.setText(R.string.select_car_model);
    yearText = (TextView) yearLayout.findViewById(R.id.txtText);

    scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop in the scroll view's bottom edge, for example when the soft keyboard opens,
        // schedules a single scroll of oldBottom pixels after the next layout pass. The global
        // layout listener removes itself so the scroll happens only once per shrink.
        if (oldBottom > bottom) {
          scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              scrollView.smoothScrollBy(0, oldBottom);
            }
          });
        }
      }
    });

    bindCarData();
  }

  /**
   * Item labels are built in the same order as the list, so the clicked index selects the matching
   * MakerData.
   */
  private void showMakerDialog(final ArrayList<MakerData> makers) {
    CharSequence[] makerStrings = new CharSequence[makers.size()];
    int i = 0;
    for (MakerData maker : makers) {
      makerStrings[i++] = maker.getMakerName();
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(UserCarDetailActivity.this);
    builder.setTitle(R.string.select_car_maker);
    builder.setItems(makerStrings, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        MakerData maker = makers.get(which);
        carData.setMakerCd(maker.getMakerCd());
        carData.setMakerName(maker.getMakerName());
        makerText.setText(maker.getMakerName());
        // Changing the maker clears the chosen model, since a model belongs to one maker. The save
        // check then fails until a new model is picked.
        carData.setCarName(null);
        modelText.setText(R.string.select_car_model);
        updateSaveState();

        dialog.dismiss();
      }
    });
    builder.create().show();
  }

  /**
   * Same index-to-item mapping as the maker dialog. Picking a model stores its name, its id as the
   * car code and its goods id.
   */
  private void showCarModelDialog(final ArrayList<MakerCarData> carModels) {
    CharSequence[] carNames = new CharSequence[carModels.size()];
    int i = 0;
    for (MakerCarData car : carModels) {
      carNames[i++] = car.getCarName();
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(UserCarDetailActivity.this);
    builder.setTitle(R.string.select_car_model);
    builder.setItems(carNames, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        MakerCarData carModel = carModels.get(which);
        carData.setCarName(carModel.getCarName());
        modelText.setText(carModel.getCarName());
        carData.setCarCd(carModel.getId());
        carData.setTbGoodsId(carModel.getTbGoodsId());
        updateSaveState();

        dialog.dismiss();
      }
    });
    builder.create().show();
  }

  /**
   * Builds car code, maker name and car name from carData. When userData is null the map stays
   * empty.
   */
  private HashMap<String, Object> buildAnalyticsParams() {
    HashMap<String, Object> params = new HashMap<>();

    if (userData != null) {
      params.put(AnalyticsProperty.CAR_CODE.name(), carData.getCarCd());
      params.put(AnalyticsProperty.CAR_MAKER_NAME.name(), carData.getMakerName());
      params.put(AnalyticsProperty.CAR_NAME.name(), carData.getCarName());
    }

    return params;
  }

  /**
   * An empty path is ignored and leaves the current photo. Otherwise the local path replaces the
   * image URL in carData, and it is uploaded only as part of the next save.
   */
  @Override
  protected void onImagePicked(String imagePath, ImageShapeType shapeType, ImagePickedType pickedType) {
    if (TextUtils.isEmpty(imagePath)) {
      return;
    }

    carData.setCarImgUrl(imagePath);

    ImageLoader.getInstance().displayImage(carData.getCarImgUrl(), carImage, ImageUtils.getDefaultImageOption(this),
        new SimpleImageLoadingListener() {
          @Override
          public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(imageUri, view, loadedImage);
            if (loadedImage != null) {
              updateImageButton();
              ImageView imageView = (ImageView) view;
              List<String> displayedImages = GlobalApplication.displayedImages;
              if (!displayedImages.contains(imageUri)) {
                FadeInBitmapDisplayer.animate(imageView, 50);
                displayedImages.add(imageUri);
              }
            }
          }
        });
  }

  /**
   * The left button closes the screen. The right button is ignored in edit mode and blocked while
   * the car is connected. Otherwise it opens this activity again in edit mode with the same car
   * under request code 3.
   */
  @Override
  protected void onToolbarButtonClick(View view) {
    super.onToolbarButtonClick(view);

    switch (view.getId()) {
      case R.id.btnToolbarLeft:
        finish();
        break;

      case R.id.btnToolbarRight:
        if (editMode) {
          return;
        }

        if (carConnection.isConnected(carData, userData)) {
          showDialog(getString(R.string.alert_disconnect_car_before_car_modify));
          return;
        }

        Intent intent = new Intent(this, UserCarDetailActivity.class);
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("user_car_data", carData);
        startActivityForResult(intent, 3);
    }
  }

  /**
   * Returns years from currentYear down to 1950 inclusive, newest first, so the array holds
   * currentYear - 1950 + 1 entries. An input below 1950 gives an empty array.
   */
  public String[] getDisplayValues(int currentYear) {
    final ArrayList<String> yearArrayList = new ArrayList<>();
    for (int i = currentYear; i >= 1950; i--) {
      yearArrayList.add(Integer.toString(i));
    }
    return yearArrayList.toArray(new String[]{});
  }

  /**
   * Handles the result from the edit-mode instance started with request code 3. A non-null result,
   * from a save, is forwarded unchanged to this screen's caller, and this screen closes. A null
   * result leaves this view open.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 3) {
      if (data != null) {
        setResult(RESULT_OK, data);
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_car);

    initToolbar(true);
    setTitleAndTrack(getString(R.string.car_info), getString(R.string.ga_user_car_info));
    showBackButton();

    // carData and editMode are read from the intent before initViews runs, because bindCarData
    // uses both of them.
    userData = AppPrefs.getUserData(this);
    carRequest = new UserCarApi(this);
    makerRequest = new MakerCommunicator(this);

    carData = getIntent().getParcelableExtra("user_car_data");
    carConnection = new HmgConnectHelper();
    editMode = getIntent().getBooleanExtra("is_edit_mode", false);

    initViews();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The screen name logged depends on the mode flag, with the same car parameters in both cases.
    HashMap<String, Object> params = buildAnalyticsParams();
    if (editMode) {
      appHelper.screen(AnalyticsScreenName.VIEW_CAR_DETAIL, params);
    } else {
      appHelper.screen(AnalyticsScreenName.VIEW_MODIFY_CAR, params);
    }
  }
}
