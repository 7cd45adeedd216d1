/*
 * Static helpers for an Android app. They cover number, currency and date formatting, two-weight
 * typeface spans, permission and location checks, call and message intents, image downscaling with
 * EXIF rotation, file copy and deletion, storage size, and salted MD5 hashing. No method keeps
 * state between calls, and the only field is MIN_AVAILABLE_STORAGE_SIZE. The image path starts in
 * getResizedImageBytes, which decodes, downsamples, scales, rotates and JPEG-encodes. The two
 * getResizedImage overloads then write those bytes to disk. Date helpers parse digit strings with
 * a Korean locale and give null or an empty string when input is blank or unparsable.
 */
package com.valvalix.instawash.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.valvalix.InstaWash.R;

import androidx.core.content.ContextCompat;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {
    /**
     * Returns the ID of the JVM default time zone, or an empty string if none is set.
     */
    public static String getTimeZone(){
        TimeZone tz = TimeZone.getDefault();
        if (tz != null)
            return tz.getID();
        return "";
    }

    /**
     * Kills the current process at once, so no activity lifecycle callbacks run before it ends.
     */
    public static void closeApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Parses a whole number and formats it with grouping separators, for example "1234567" becomes
     * "1,234,567". Non-numeric or decimal text is caught, logged and gives an empty string.
     */
    public static String getCommaString(String o) {

        try {
            long value = Long.parseLong(o);
            return getCommaString(value);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Builds a pattern with exactly unit fraction digits. With unit 2 the pattern is "#,##0.00",
     * so 1234.5 becomes "1,234.50". A unit of zero or less gives no fraction part.
     */
    public static String getCommaString(Double value, int unit) {
        String format = "#,##0";

        if (unit > 0) {
            StringBuilder point = new StringBuilder(unit);
            format += ".";

            // The post-decrement runs the loop exactly unit times before unit reaches zero.
            while (unit-- > 0) {
                point.append("0");
            }

            format += point.toString();
        }

        return new DecimalFormat(format).format(value);
    }

    public static String getCommaString(long value) {
        return new DecimalFormat("#,###").format(value);
    }

    /**
     * Maps three fixed English keys, ignoring case, to Korean display names.
     * getHmgTypeFromMakerName below is its inverse. Null or unknown input gives an empty string,
     * because equalsIgnoreCase on a literal returns false for null.
     */
    public static String getNameFromHmgType(String hmgType){
        if("hyundai".equalsIgnoreCase(hmgType)){
            return "현대";
        }else if("kia".equalsIgnoreCase(hmgType)){
            return "기아";
        }else if("genesis".equalsIgnoreCase(hmgType)){
            return "제네시스";
        }

        return "";
    }

    public static String getHmgTypeFromMakerName(String makerName){
        if("현대".equalsIgnoreCase(makerName)){
            return "hyundai";
        }else if("기아".equalsIgnoreCase(makerName)){
            return "kia";
        }else if("제네시스".equalsIgnoreCase(makerName)){
            return "genesis";
        }

        return "";
    }

    /**
     * Parses a dashed year-month-day string into a Date at local midnight. Empty input or a parse
     * failure gives null.
     */
    public static Date getDateWithReserveFormat(String dateStr) {

        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            Date date = simpleDateFormat.parse(dateStr);

            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Reads a compact yyyyMMdd string and renders it as month and day with Korean markers, then a
     * newline and the full weekday name in Korean. Blank or unparsable input gives an empty
     * string.
     */
    public static String getDateWithHoliday(String dateStr) {
        Date date = getDateWithHolidayFormat(dateStr);

        if (date == null) {
            return "";
        }

        String dateFormat = "MM월 dd일\nEEEE";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.KOREA);
        return simpleDateFormat.format(date);
    }

    /**
     * Same parsing as getDateWithHoliday, but the output has only month and day, with no weekday
     * line.
     */
    public static String getDateWithHolidaySimple(String dateStr) {
        Date date = getDateWithHolidayFormat(dateStr);

        if (date == null) {
            return "";
        }

        String dateFormat = "MM월 dd일";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.KOREA);
        return simpleDateFormat.format(date);
    }

    /**
     * Parses the hour as a time on the epoch day, then formats only the AM/PM marker in the device
     * locale. For example, 14 gives the PM marker. The parser is lenient, so 25 rolls over to 1
     * o'clock on the next day and gives AM.
     */
    public static String getMeridiemWithHour(int hour) {

        try {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH", Locale.KOREA);
            Date dateRef = simpleDateFormat2.parse(String.valueOf(hour));

            if (dateRef == null) {
                return "";
            }

            String dateFormat = "a";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
            return simpleDateFormat.format(dateRef);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Converts a 24-hour value to a two-digit 12-hour value. For example, 14 becomes "02" and 0
     * becomes "12".
     */
    public static String getTimeWithHour(int hour) {

        try {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH", Locale.KOREA);
            Date dateRef = simpleDateFormat2.parse(String.valueOf(hour));

            if (dateRef == null) {
                return "";
            }

            String dateFormat = "hh";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.KOREA);
            return simpleDateFormat.format(dateRef);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Shared parser for the holiday helpers. It accepts yyyyMMdd digits and returns null for empty
     * or unparsable text.
     */
    public static Date getDateWithHolidayFormat(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }

        try {
            String dateFormat = "yyyyMMdd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.KOREA);
            Date date = simpleDateFormat.parse(dateStr);

            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        return pm.isScreenOn();
    }

    /**
     * Formats with the Korean currency instance: the won sign comes first and there are no
     * fraction digits, so 15000 gives "₩15,000".
     */
    public static String moneyFormatWidthTag(int price) {
        return NumberFormat.getCurrencyInstance(Locale.KOREA).format(price);
    }

    /**
     * Returns the installed versionName. Any failure, such as the package not being found, gives
     * null, so callers must handle null.
     */
    public static String getAppVersion(Context context) {

        try {

            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return i.versionName;

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Classifies the network by its upper-cased operator display name first, then by the numeric
     * MCC+MNC code. It returns one of three fixed labels, or "Other".
     */
    private static String getCarrierName(Context context) {
        String carrierName = "";

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierNameFromManager = manager.getNetworkOperatorName();
        String operator = manager.getNetworkOperator();
        carrierNameFromManager = carrierNameFromManager.toUpperCase();

        // This check must come before the next one, because the first substring contains the
        // second. Swapping them would put every match of the first under the second label.
        if (carrierNameFromManager.contains("SKT")) {
            carrierName = "SKT";
        } else if (carrierNameFromManager.contains("KT") || carrierNameFromManager.contains("OLLEH")) {
            carrierName = "KTF";
        } else if (carrierNameFromManager.contains("LG")) {
            carrierName = "LGT";
        } else if ("45005".equals(operator)) {
            carrierName = "SKT";
        } else if ("45008".equals(operator)) {
            carrierName = "KTF";
        } else if ("45006".equals(operator)) {
            carrierName = "LGT";
        } else {
            carrierName = "Other";
        }

        return carrierName;

    }

    /**
     * Chooses between two download links. The first is used only when getCarrierName returns its
     * first label; the store link is used otherwise.
     */
    public static String getTMapDownUrl(Context context) {

        String carrierName = getCarrierName(context);

        if (carrierName.equals("SKT")) {
            return "http://onesto.re/0000163382";
        } else {
            return "https://play.google.com/store/apps/details?id=com.skt.tmap.ku";
        }
    }

    /**
     * Splits the text after the first colon, or after the first newline if there is no colon. The
     * head, including the delimiter, gets the Medium asset and the rest gets the Light asset.
     */
    public static void updateTextFont(Context context, TextView messageView, String string) {
        Typeface typeLight = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Medium-Hestia.otf");
        Typeface typeNormal = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Light-Hestia.otf");
        CalligraphyTypefaceSpan tLight = new CalligraphyTypefaceSpan(typeLight);
        CalligraphyTypefaceSpan tnNormal = new CalligraphyTypefaceSpan(typeNormal);
        String substring = ":";
        if (!string.contains(":"))
            substring = "\n";
        // The +1 puts the delimiter in the first span. If neither delimiter occurs, indexOf gives
        // -1, so index is 0, the first span is empty and the whole text uses the Light asset.
        int index = string.indexOf(substring) + 1;

        SpannableStringBuilder mBuilder = new SpannableStringBuilder(string);
        mBuilder.setSpan(tLight, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(tnNormal, index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(mBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Mirror of updateTextFont with newline preferred over colon. For "Title\nBody", index is 6:
     * "Title\n" gets the Medium asset and "Body" gets the Light asset.
     */
    public static void updateBackslashTitle(Context context, TextView tv, String string) {
        Typeface typeLight = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Medium-Hestia.otf");
        Typeface typeNormal = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Light-Hestia.otf");
        CalligraphyTypefaceSpan tLight = new CalligraphyTypefaceSpan(typeLight);
        CalligraphyTypefaceSpan tnNormal = new CalligraphyTypefaceSpan(typeNormal);
        String substring = "\n";
        if (!string.contains("\n"))
            substring = ":";
        int index = string.indexOf(substring) + 1;

        SpannableStringBuilder mBuilder = new SpannableStringBuilder(string);
        mBuilder.setSpan(tLight, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(tnNormal, index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(mBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sets the Light asset over the whole text first, then lays the Medium asset over the first
     * occurrence of boldString. Later occurrences stay light, and an empty or absent boldString
     * leaves the text all light.
     */
    public static SpannableStringBuilder getBoldSpanText(Context context, String string, String boldString) {
        Typeface typeLight = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Medium-Hestia.otf");
        Typeface typeNormal = TypefaceUtils.load(context.getAssets(), "NotoSansKR-Light-Hestia.otf");
        CalligraphyTypefaceSpan tLight = new CalligraphyTypefaceSpan(typeLight);
        CalligraphyTypefaceSpan tnNormal = new CalligraphyTypefaceSpan(typeNormal);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(string);
        mBuilder.setSpan(tnNormal, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(boldString) && string.contains(boldString))
            mBuilder.setSpan(tLight, string.indexOf(boldString), string.indexOf(boldString) + boldString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mBuilder;
    }

    /**
     * Shows a dialog that cannot be cancelled, so it closes only through its single confirm
     * button.
     */
    public static void alertDialog(Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setPositiveButton(activity.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setCancelable(false);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Encodes with the platform default charset. Base64.DEFAULT wraps long output and adds a
     * trailing newline, so the result may need trimming before comparison.
     */
    public static String getBase64encode(String text) {
        byte[] encByte = text.getBytes();
        return Base64.encodeToString(encByte, Base64.DEFAULT);
    }

    /**
     * Wraps the input between a fixed prefix and suffix before hashing. The same input therefore
     * always gives the same 32-character hex digest.
     */
    public static String password(String pwd) {
        return MD5("insta10024" + pwd + "WashPassword");
    }

    public static String MD5(String pass) {
        // MD5 해시
        String md5 = null;

        try {
            //MessageDigest 인스턴스 생성
            MessageDigest md = MessageDigest.getInstance("MD5");

            //해쉬값 업데이트
            md.update(pass.getBytes());

            //암호화 대상 문자열을 해쉬값으로 변환
            byte byteData[] = md.digest();

            //해쉬값을 16진수 문자열로 변환해 StringBuilder에 저장
            StringBuilder sb = new StringBuilder();
            for (byte byteDatum : byteData) {
                // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which
                // pads with a leading zero. For example, byte 0x0a gives 266, then "10a", then
                // "0a". Byte -1 masks to 255, gives 511, then "1ff", then "ff".
                sb.append(Integer.toString((byteDatum & 0xff) + 0x100, 16).substring(1));
            }

            md5 = sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        // Stays null only if the MD5 algorithm is unavailable.
        return md5;
    }

    /**
     * Repairs a URL whose scheme has a single slash after "http:". Empty input gives an empty
     * string, and anything else is returned as given.
     */
    public static String checkImgUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (url.startsWith("http:/") && !url.startsWith("http://")) {
            // replace rewrites every occurrence of the single-slash form, not only the leading
            // one.
            url = url.replace("http:/", "http://");
            return url;
        }

        return url;
    }

    /**
     * Places the call only when CALL_PHONE is already granted. Otherwise it only requests the
     * permission, so the caller must dial again after a grant.
     */
    public static void doCallToUser(Activity activity, String str) {

        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str));
        String per = Manifest.permission.CALL_PHONE;

        if (ContextCompat.checkSelfPermission(activity, per) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent);
        } else {
            // Request code 1002 lets the activity's permission-result callback tell this request
            // from the one in doCallToEmployee, which uses 1003.
            ActivityCompat.requestPermissions(activity, new String[]{per},
                    1002);
        }
    }

    public static void doCallToEmployee(Activity activity, String str) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str));
        String per = Manifest.permission.CALL_PHONE;

        if (ContextCompat.checkSelfPermission(activity, per) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{per},
                    1003);
        }
    }

    /**
     * Opens the default messaging composer addressed to the number through an ACTION_VIEW smsto:
     * URI. This path checks no runtime permission.
     */
    public static void doMessage(Activity activity, String phoneNumber) {

        Intent intentMsg = new Intent(Intent.ACTION_VIEW);
        intentMsg.setData(Uri.parse("smsto:" + phoneNumber));
        activity.startActivity(intentMsg);

    }

    /**
     * Combines the bright-screen and full wake-lock levels with ACQUIRE_CAUSES_WAKEUP, tagged with
     * the context's class name. Acquiring it turns the screen on.
     */
    public static void acquireWakeLock(Context context) {

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int width = PowerManager.SCREEN_BRIGHT_WAKE_LOCK;
        int level = PowerManager.FULL_WAKE_LOCK;
        int flags = PowerManager.ACQUIRE_CAUSES_WAKEUP;
        PowerManager.WakeLock mWakeLock = powerManager.newWakeLock((width | level | flags), context.getClass().getName());

        if (mWakeLock != null) {
            mWakeLock.acquire();
        }

        // The lock is released right after it is acquired, so nothing keeps the device awake after
        // this method returns.
        releaseWakeLock(mWakeLock);
    }

    private static void releaseWakeLock(PowerManager.WakeLock pWakeLock) {
        if (pWakeLock != null)
            pWakeLock.release();
    }

    /**
     * Hides the status bar in two ways: through the decor view's system UI flag and through the
     * window's FLAG_FULLSCREEN.
     */
    public static void hideStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(flags);

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static Point getWindowDimension(final Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point outPoint = new Point();

        display.getSize(outPoint);

        return outPoint;
    }

    /**
     * Returns the subset of the given permissions that are not yet granted, in input order. An
     * empty result means all are granted. A null or empty input is returned as it is, so null
     * stays null.
     */
    public static String[] checkPermissions(Context mContext, String[] permissions) {

        List<String> pers = new ArrayList<>();

        if (permissions == null || permissions.length < 1) {
            return permissions;
        }

        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) continue;
            pers.add(permission);
        }

        int int1 = pers.size();
        final String[] perArr = pers.toArray(new String[int1]);

        return perArr;
    }

    // 위치 권한이 하나도 허용되지 않았으면 true
    public static boolean checkLocationPermission(Activity mActivity) {

        // A null activity returns false, meaning "not all denied".
        if (mActivity == null) {
            return false;
        }

        String gpsPer = Manifest.permission.ACCESS_FINE_LOCATION;
        String corsePer = Manifest.permission.ACCESS_COARSE_LOCATION;

        // True only when both fine and coarse location are denied. Either one being granted gives
        // false.
        return PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mActivity, gpsPer) &&
                PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mActivity, corsePer);
    }

    /**
     * @param grantResults onrequestpermissionlistener 에서 리턴한 grantResults
     * @return 전달된 권한을 모두 수락하였는지의 여부
     */
    public static boolean checkGrantResult(int[] grantResults) {
        // An empty or null array counts as not granted.
        if (grantResults == null || grantResults.length < 1) return false;

        //전달된 권한 등록 목록을 체크함.
        for (int grantResult : grantResults) {
            //전달된 권한중 하나라도 허용되지 않았을 경우
            if (grantResult != PackageManager.PERMISSION_GRANTED) return false;
        }

        //모두 허용된 경우 true 리턴.
        return true;
    }

    /**
     * True when either the GPS or the network provider is enabled. A null context or a missing
     * location service gives false.
     */
    public static boolean isLocationServiceAvailable(Context context) {
        boolean isEnabled = false;

        if (context == null) {
            return isEnabled;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
            isEnabled = true;

        return isEnabled;
    }

    /**
     * Makes sure DCIM/Camera exists under external storage, creating parent directories as needed.
     * The mkdirs result is not checked.
     */
    public static void checkCameraDir() {
        File sdDir = Environment.getExternalStorageDirectory();
        File dir = null;

        if (sdDir != null) {
            dir = new File(sdDir, "DCIM/Camera");

            //폴더 없으면 생성
            if (!dir.exists())
                dir.mkdirs();
        }
    }

    /**
     * Overwrites the original file with the resized bytes. Every branch returns a File for the
     * same path, and if resizing gives null or throws, the file is returned without a write.
     */
    public static File getResizedImage(String filePath) {
        File resizedFile = null;

        try {
            byte[] fileBytes = getResizedImageBytes(filePath);
            if (fileBytes == null) {
                return new File(filePath);
            }

            resizedFile = new File(filePath);
            try (FileOutputStream writer = new FileOutputStream(resizedFile, false)) {
                writer.write(fileBytes);
            }
        } catch (Exception e) {
            e.getMessage();
            return new File(filePath);
        }

        return new File(filePath);
    }

    /**
     * Writes the resized bytes to resizedFilePath and returns that file. If resizing gives null or
     * any step throws, the original file is returned instead.
     */
    public static File getResizedImage(String filePath, String resizedFilePath) {
        File resizedFile = null;

        try {
            byte[] fileBytes = getResizedImageBytes(filePath);
            if (fileBytes == null) {
                return new File(filePath);
            }

            resizedFile = new File(resizedFilePath);
            try (FileOutputStream writer = new FileOutputStream(resizedFile, false)) {
                writer.write(fileBytes);
            }
        } catch (Exception e) {
            e.getMessage();
            return new File(filePath);
        }

        return resizedFile;
    }

    /**
     * Decodes only the image bounds first, then decodes a downsampled bitmap. It scales the longer
     * side to at most 1280 while keeping the aspect ratio, rotates by the EXIF orientation and
     * returns JPEG bytes at quality 80. Any failure gives null.
     */
    public static byte[] getResizedImageBytes(String filePath) {
        byte imgBytes[] = null;
        Bitmap tmpBitmap = null;
        InputStream in = null;

        try {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }

            ExifInterface exif = new ExifInterface(filePath);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // The EXIF orientation tag becomes a degree value through ImageUtils, and it is
            // applied after scaling by ImageUtils.rotateImage.
            int rotate = ImageUtils.exifOrientationToDegrees(exifOrientation);

            in = new FileInputStream(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. That is why the stream is then closed and opened again for the real
            // decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            //이미지의 원본 사이즈
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            //이미지의 원본 사이즈가 MAX 이미지 폭과 높이보다 크만 가로 새로 비율 조절
            float MAX_IMAGE_WIDTH = 1280;
            float MAX_IMAGE_HEIGHT = 1280;

            int resizeWidth = originalWidth;
            int resizeHeight = originalHeight;

            // Caps the longer side. For a 4000x3000 image, resizeWidth becomes 1280 and
            // resizeHeight becomes 1280/4000*3000 = 960. Images already within 1280 keep their
            // size.
            if (originalWidth >= originalHeight) {
                if (resizeWidth > MAX_IMAGE_WIDTH) {
                    resizeWidth = (int) MAX_IMAGE_WIDTH;
                    resizeHeight = (int) ((MAX_IMAGE_HEIGHT / originalWidth) * originalHeight);
                }
            } else {
                if (resizeHeight > MAX_IMAGE_HEIGHT) {
                    resizeWidth = (int) ((MAX_IMAGE_WIDTH / originalHeight) * originalWidth);
                    resizeHeight = (int) MAX_IMAGE_HEIGHT;
                }
            }

            //이미지 로딩해서 비트맵으로 생성할 때 사용된 파일 입력 스트림을 다시 얻기.
            in = new FileInputStream(filePath);

            //옵션을 설정하고 싱크로 로딩한다.
            BitmapFactory.Options options2 = new BitmapFactory.Options();

            //inSample 값을 2로 놓을 경우 2만큼 가로 세로 줄어들게 되어 비트맵 크기가 1/2 만큼 작아진다.
            options2.inSampleSize = Math.max(originalWidth / resizeWidth, originalHeight / resizeHeight);

            //이미지를 로딩해서 Bitmap을 생성한다.
            options2.inJustDecodeBounds = false;
            // For 4000x3000 the sample size is max(3, 3) = 3. BitmapFactory rounds that down to
            // the power of two 2, so this decodes 2000x1500. An image that needs no resizing has
            // sample size 1.
            tmpBitmap = BitmapFactory.decodeStream(in, null, options2);

            //입력 스트림 닫기.
            in.close();

            if (tmpBitmap == null) {
                return null;
            }

            Matrix m = new Matrix();
            RectF inRect = new RectF(0f, 0f, tmpBitmap.getWidth(), tmpBitmap.getHeight());
            RectF outRect = new RectF(0f, 0f, resizeWidth, resizeHeight);
            // CENTER fitting keeps the aspect ratio, so the X and Y scale are equal. For 2000x1500
            // into 1280x960, both are 0.64.
            m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
            float[] values = new float[9];
            m.getValues(values);

            // values[0] and values[4] are the matrix's X and Y scale entries, so 2000x1500 becomes
            // 1280x960.
            Bitmap resize1 = Bitmap.createScaledBitmap(tmpBitmap, (int) (tmpBitmap.getWidth() * values[0]), (int) (tmpBitmap.getHeight() * values[4]), true);
            tmpBitmap = ImageUtils.rotateImage(resize1, rotate);

            //썸내일 이미지를 바이트형태로 변경
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            tmpBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bao);
            imgBytes = bao.toByteArray();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

        return imgBytes;
    }

    /**
     * Streams the source into the target in 1 KB chunks, replacing any existing target. It returns
     * false when the source is null or missing, or when any read or write throws.
     */
    public static boolean fileCopy(File source, File target) {
        boolean success = true;
        if (source == null || !source.exists()) return false;

        int bytesRead = 0;
        byte[] buffer = new byte[1024];

        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(target)) {

            while ((bytesRead = fis.read(buffer, 0, 1024)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    /**
     * Deletes only the direct children and then the directory. File.delete removes only empty
     * directories, so a non-empty subdirectory stays, and then the final delete also leaves
     * dirPath in place.
     */
    public static void deleteDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) return;

        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        dir.delete();
    }

    /**
     * Free space on the data partition in bytes, as available blocks times block size. Both values
     * are long, so the product does not overflow int.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        return availableBlocks * blockSize;
    }

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, on the same scale as getAvailableInternalMemorySize.
     */
    public static long MIN_AVAILABLE_STORAGE_SIZE = 5 * 1024 * 1024;

    /**
     * Writes the bitmap as a JPEG at quality 70 to a file in the app cache directory and returns
     * its absolute path. I/O errors reach the caller.
     */
    public static String SaveBitmapToFile(Context context, Bitmap bitmap, String filename) throws IOException {
        File f = new File(context.getCacheDir(), filename);
        // createNewFile returns false if the file already exists, but the stream below overwrites
        // it anyway.
        f.createNewFile();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
        byte[] bitmapdata = bos.toByteArray();
        try (FileOutputStream fos = new FileOutputStream(f)) {
            fos.write(bitmapdata);
            fos.flush();
        }

        return f.getAbsolutePath();
    }

    /**
     * Removes all whitespace and then requires a non-empty run of digits. For example, "010 1234
     * 5678" becomes "01012345678" and gives true. Null input or whitespace-only input gives false.
     */
    public static boolean isDigitsOnlyFromString(String str) {

        if (str == null) {
            return false;
        }

        String inputStr = str.replaceAll("\\s+", "");

        return !TextUtils.isEmpty(inputStr) && TextUtils.isDigitsOnly(inputStr);

    }

    /**
     * Compares only the default locale's language code with Korean, so the country part is
     * ignored.
     */
    public static boolean isKorean() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage());
    }
}
