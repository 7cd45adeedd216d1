/*
 * Collects the app's shared constants in one static holder: keys for passing values between
 * screens and storage, HTTP header names, server status and payment codes, push message types,
 * request codes, URLs and timeouts. Nothing is computed at runtime except four lists, which group
 * existing code constants so callers can test membership with contains, for example whether a wash
 * status code counts as cancelled, completed or in progress. A few fields are not final and act as
 * process-wide mutable settings and flags. Most values are compile-time constants, which Java
 * copies into each class that reads them, so changing one needs those readers recompiled.
 */
package com.valvalix.instawash.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declared final so it cannot be subclassed; it has no instance fields, and every member is
 * reached statically.
 */
public final class WashValue {
    /**
     * Milliseconds: 20 * 1000 gives 20000, an int.
     */
    public static final int DEFAULT_SERVER_TIMEOUT = 20 * 1000; // 20 sec
    /**
     * Derived from the default rather than written out, so 20000 + 10000 gives 30000, and changing
     * the default timeout moves this one by the same amount.
     */
    public static final int SERVER_MULTIPART_TIMEOUT = DEFAULT_SERVER_TIMEOUT + 10 * 1000; // 30 sec

    /**
     * Starts and ends with a slash, so it can sit between a base directory and a file name with no
     * extra separator.
     */
    public static final String IMAGE_SAVE_PATH = "/InstaWashImage/";
    /**
     * An int year bound, compared directly against four-digit year numbers.
     */
    public static final int MODEL_MIN_YEAR = 1950;
    /**
     * An int digit count, distinct from the card number key BM_CARD_NO further down.
     */
    public static final int BM_CARD_NUMBER_MAX = 14; // 블루멤버스 카드 번호 최대 자리수
    /**
     * HTTP header names; the IW- ones are custom headers, and since header names are
     * case-insensitive under HTTP, the lowercase accept-language below matches Accept-Language
     * too.
     */
    public static final String HEADER_AUTH = "Authorization";
    public static final String HEADER_APP_VERSION = "IW-App-Version";
    public static final String HEADER_TIMEZONE = "IW-TIMEZONE";
    public static final String HEADER_COUNTRY_CODE = "IW-COUNTRY-CODE";
    public static final String HEADER_OS_TYPE = "IW-OS-TYPE";
    public static final String HEADER_ACCEPT_LANGUAGE = "accept-language";

    /**
     * Ordinals follow declaration order, NONE 0 through CANCELLED 4, so anything that stores
     * ordinal() or name() breaks if constants are reordered or renamed.
     */
    public enum WashRequestStatusType {
        NONE, // 없음
        REQUESTED,
        IN_PAYMENT,
        PAYMENT_COMPLETED,
        CANCELLED
    }

    /**
     * Many keys from here on use the constant's own name as their value; renaming a constant is
     * harmless, but changing the string breaks any reader still expecting the old key.
     */
    public static final String IS_RESTORE_MODE = "IS_RESTORE_MODE";
    public static final String IS_JOIN = "IS_JOIN";
    public static final String IS_PROFILE = "IS_PROFILE";
    public static final String EMAIL = "EMAIL";
    public static final String PASSWORD = "PASSWORD";
    /**
     * Seven user-id keys: one generic social key plus one per sign-in provider.
     */
    public static final String UID_SOCIAL = "UID_SOCIAL";
    public static final String UID_NAVER = "UID_NAVER";
    public static final String UID_GOOGLE = "UID_GOOGLE";
    public static final String UID_KAKAO = "UID_KAKAO";
    public static final String UID_FACEBOOK = "UID_FACEBOOK";
    public static final String UID_TWITTER = "UID_TWITTER";
    public static final String UID_APPLE = "UID_APPLE";



    /**
     * Each board name is paired with its two-digit code by separate constants, notices with "01",
     * events with "03" and personalMessages with "05"; any mapping between them has to keep these
     * pairs together by hand.
     */
    public static final String BOARD_TYPE = "board_type";
    public static final String BOARD_TYPE_NOTICE = "notices";
    public static final String BOARD_TYPE_NOTICE_CODE = "01";
    public static final String BOARD_TYPE_EVENT = "events";
    public static final String BOARD_TYPE_EVENT_CODE = "03";

    public static final String BOARD_TYPE_PERSONAL_MESSAGE = "personalMessages";
    public static final String BOARD_TYPE_PERSONAL_MESSAGE_CODE = "05";
    /**
     * Singular detail forms, distinct strings from the plural board names above, so "notice" never
     * equals "notices".
     */
    public static final String BOARD_DETAIL_TYPE_NOTICE = "notice";
    public static final String BOARD_DETAIL_TYPE_PERSONAL_MESSAGE = "message";
    public static final String BOARD_TYPE_INNOTICE = "innotices";

    public static final String BOARD_DETAIL_TYPE_EVENT = "event";

    public static final String USER_DATA = "user_data";
    public static final String USER_INITIAL_LOCATION = "user_initialLocation";
    public static final String LOGIN_METHOD = "LOGIN_METHOD";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String LIST_COUNTRY_CODE = "LIST_COUNTRY_CODE";
    public static final String REG_MSG = "regMsg";
    /**
     * Single-letter flag values; being Strings, they must be compared with equals, and "y" does
     * not match ANSWER_Y.
     */
    public static final String ANSWER_Y = "Y";
    public static final String ANSWER_N = "N";

    public static final String USER_LAT = "USER_LAT";
    public static final String USER_LNG = "USER_LNG";
    public static final String AFFILIATE_USER = "AFFILIATE_USER";
    public static final String ALBUM_DATA = "album_Data";
    public static final String BOOKMARK_DATA = "bookmark_Data";
    public static final String USER_CAR_DATA = "user_car_data";
    public static final String COUPON_DATA = "COUPON_DATA";
    public static final String JOIN_COUPON_DATA = "join_coupon_data";

    /**
     * Declared out of numeric order; by value the tabs run USER_MAP 0, EMPLOYEE_MAP 1, WASHLIST 2,
     * MORE 3.
     */
    public static final int TAB_ID_USER_MAP = 0;
    public static final int TAB_ID_EMPLOYEE_MAP = 1;
    public static final int TAB_ID_MORE = 3;
    public static final int TAB_ID_WASHLIST = 2;

    public static final String ACCOUNT_POINT = "account_point";
    public static final String ACCOUNT_RATING = "account_rating";
    public static final String ACCOUNT_LEAVE = "account_leave";
    /**
     * A two-digit code string, unlike the lowercase item identifiers around it.
     */
    public static final String ACCOUNT_DELETE_ETC_TYPE = "05";

    public static final String ACCOUNT_TERMS_TERMS = "account_terms_terms";
    public static final String ACCOUNT_TERMS_PERSONAL = "account_terms_personal";
    public static final String ACCOUNT_TERMS_SUBSCRIPTION = "account_terms_subscription";
    public static final String ACCOUNT_TERMS_COLLECTIONS = "account_terms_collections";
    public static final String ACCOUNT_THIRD_PARTY_CONSENT = "account_third_party_consent";



    /**
     * The four payment codes are compile-time String constants, so their values are inlined here
     * even though they are declared further down and the list never holds null. The list holds
     * "06", "07", "08", "09" in that order, and being a new ArrayList copy of Arrays.asList, it
     * supports add and remove, so the final modifier fixes only the reference.
     */
    public static final List<String> DIRECT_PAYMENT_LISTS = new ArrayList<String>(Arrays.asList(
            WashValue.PAYMENT_CODE_DIRECT
            , WashValue.PAYMENT_CODE_BANK
            , WashValue.PAYMENT_CODE_DIRECT_MONEY
            , WashValue.PAYMENT_CODE_DIRECT_CREDIT
    ));

    public static final String ACCOUNT_GENDER = "account_gender";
    public static final String ACCOUNT_TEL = "account_tel";
    public static final String ACCOUNT_AFFILIATE = "account_affiliate";
    public static final String ACCOUNT_BIRTH = "account_birth";
    public static final String ACCOUNT_MESSAGE = "account_message";
    public static final String ACCOUNT_PW_RESET = "account_pw_reset";
    public static final String ACCOUNT_LANGUAGE_SETTING = "account_language_setting";
    public static final String ACCOUNT_LOGOUT = "account_logout";

    /**
     * Filter category keys; each value is its name in upper case.
     */
    public static final String FILTER_DATES = "DATES";
    public static final String FILTER_STATES = "STATES";

    /**
     * Menu item identifiers; lookups compare the string values exactly, whatever the constant is
     * named.
     */
    public static final String MORE_VERSION = "version";
    public static final String MORE_INVITATION = "invitation";
    public static final String MORE_ACCOUNT = "account";
    public static final String MORE_BAMK = "bank";
    public static final String MORE_NOTICE = "notice";
    public static final String MORE_PERSONAL_MESSAGE = "personal_message";
    public static final String MORE_INNOTICE = "innotice";
    public static final String MORE_EVENT = "event";
    public static final String MORE_CAR = "car";
    public static final String MORE_COUPON = "coupon";
    public static final String MORE_EASY_PAYMENT = "easy_payment";
    public static final String MORE_WASH_CAUTION = "more.wash_caution";
    public static final String MORE_CONTACT_US_KAKAO = "contact_us";
    public static final String MORE_CONTACT_US_LINE = "contact_us_line";
    public static final String MORE_PRICE_TABLE = "price_table";
    public static final String MORE_SERVICE_INFO = "service_info";

    public static final String MORE_ADDRESS_BOOKMARK = "address_bookmark";
    public static final String MORE_FEEDBACK = "feedback";
    public static final String MORE_ALARM_SETTING = "alarm_setting";
    public static final String MORE_ALARM = "alarm";
    public static final String MORE_EMPLOYEE_WORK_CONF = "employee_work_configuration";
    public static final String MORE_EMPLOYEE_SUBSCRIPTION = "employee_subscription";
    public static final String MORE_EMPLOYEE_RATES = "rates";
    public static final String MORE_EMPLOYEE_BALNACES = "balances";

    //result 결과
    public static final String API_RESULT_COUNTRIES = "countries";
    /**
     * Result names are matched case-sensitively by value; API_RESULT_USERS holds the singular
     * "user", so the constant name is no guide to the string.
     */
    public static final String API_RESULT_CARS = "cars";
    public static final String API_RESULT_USERCARS = "usercars";
    public static final String API_RESULT_BRANDS = "brands";
    public static final String API_RESULT_ORDER = "order";
    public static final String API_RESULT_USERS = "user";
    public static final String API_JWT = "jwt";


    //AUTH TYPE (WEB 접속 시 필요)
    public static final String WEB_TYPE_SELF_AUTH = "SELF_AUTH";
    /**
     * Authentication type tokens, each equal to its constant's suffix.
     */
    public static final String WEB_TYPE_HMG_AUTH = "HMG_AUTH";
    public static final String WEB_TYPE_MOBILE_AUTH = "MOBILE_AUTH";
    public static final String WEB_TYPE_HMG_KEY_AGREEMENT = "HMG_KEY_AGREEMENT";
    public static final String WEB_TYPE_HMG_KEY_AUTH = "HMG_KEY_AUTH";

    /**
     * date format
     */
    public static final String DATE_TODAY = "TODAY";
    /**
     * Day tokens, kept as plain strings rather than dates.
     */
    public static final String DATE_TOMORROW = "TOMORROW";

    /**
     * Eight digits with zero-padded month and day; text in this form parses back only with the
     * same pattern.
     */
    public static final String DATE_FORMAT_HOLIDAY = "yyyyMMdd";
    /**
     * In SimpleDateFormat, MM and dd are zero-padded month and day, EEEE is the full weekday name
     * in the formatter's locale, and characters that are not ASCII letters, like the Hangul here,
     * pass through as literals; the \n puts the weekday on its own line.
     */
    public static final String DATE_RETURN_FORMAT_HOLIDAY_ITEM = "MM월 dd일\nEEEE";
    /**
     * The same month and day as the line above, without the weekday line.
     */
    public static final String DATE_RETURN_FORMAT_HOLIDAY_SIMPLE_ITEM = "MM월 dd일";

    /**
     * Four-digit year, then zero-padded month and day, each followed by its literal suffix.
     */
    public static final String DATE_FORMAT_HISTORY = "yyyy년 MM월 dd일";
    /**
     * The single letter a yields only the AM/PM marker, worded by the formatter's locale.
     */
    public static final String DATE_FORMAT_MERIDIEM = "a";

    /**
     * NATION
     */
    public static final String NATION = "NATION";

    /**
     * HOLIDAY
     */
    public static final String HOLIDAY_DATA_ID = "holidayDataId";
    /**
     * Intent or storage keys for holiday entries, written in camelCase unlike most keys here.
     */
    public static final String HOLIDAY_TITLE = "holidayTitle";

    /**
     * PAYMENT
     */
    public static final String PAYMENT_CODE_CARD = "01";
    /**
     * Payment method codes are two-digit Strings, so leading zeros matter: "01" equals
     * PAYMENT_CODE_CARD, but "1" does not.
     */
    public static final String PAYMENT_CODE_PHONE = "02";
    public static final String PAYMENT_CODE_NONE = "03";
    public static final String PAYMENT_CODE_GALAXIA = "04";

    /**
     * Declared out of numeric order; these four codes, "06" to "09", are the ones
     * DIRECT_PAYMENT_LISTS groups.
     */
    public static final String PAYMENT_CODE_BANK = "07";
    public static final String PAYMENT_CODE_DIRECT = "06";
    public static final String PAYMENT_CODE_DIRECT_MONEY = "08";
    public static final String PAYMENT_CODE_DIRECT_CREDIT = "09";
    /**
     * The remaining codes are non-contiguous, "11", "12", "20" and "50"; no rule links them, so
     * each must be checked by value.
     */
    public static final String PAYMENT_CODE_SUBSCRIPTION = "11";
    public static final String PAYMENT_CODE_GMO = "20"; // GMO 결제 수단
    public static final String PAYMENT_CODE_KAKAOPAY = "12";
    public static final String PAYMENT_CODE_CREDIT_LOTTE_LOLA = "50";
    /**
     * Lowercase payment names form a separate vocabulary from the numeric codes; no constant here
     * maps one onto the other.
     */
    public static final String PAYMENT_PHONE = "phone";
    public static final String PAYMENT_CREDIT = "credit";
    public static final String PAYMENT_KAKAOPAY = "kakao";
    public static final String PAYMENT_CREDIT_LOTTE_LOLA = "credit_lola";
    public static final String PAYMENT_GMO_REDIRECT = "gmo_redirect";

    /**
     * Extra keys for the payment screen: its URL, its text and its type.
     */
    public static final String PAYMENT_ACTIVITY_URL = "paymentUrl";
    public static final String PAYMENT_TXT = "paymentTxt";
    public static final String PAYMENT_TYPE = "paymentType";


    /**
     * wash history
     */
    public static final int WASH_ORDER_TYPE_INDEX_ALL = 0;
    /**
     * Int positions for order-type selection; no constant for index 1 is declared in this group.
     */
    public static final int WASH_ORDER_TYPE_INDEX_RESERVE = 2;
    /**
     * The filter key, followed by its three order-type values.
     */
    public static final String WASH_HISTORY_ORDER_TYPE = "WASH_HISTORY_ORDER_TYPE";
    public static final String WASH_HISTORY_ORDER_TYPE_ALL = "ALL";
    public static final String WASH_HISTORY_ORDER_TYPE_DIRECT = "DIRECT";
    public static final String WASH_HISTORY_ORDER_TYPE_RESERVE = "RESERVE";
    public static final String WASH_HISTORY_STATUS_TYPE = "WASH_HISTORY_STATUS_TYPE";
    public static final String WASH_HISTORY_STATUS_TYPE_ALL = "ALL";
    public static final String WASH_HISTORY_STATUS_TYPE_COMPLETED = "COMPLETED";
    /**
     * Status filter values; CANCELED later reuses the same prefix.
     */
    public static final String WASH_HISTORY_STATUS_TYPE_BEFORE_AND_CANCELED = "BEFORE_AND_CANCELED";


    /**
     * Word-form statuses, a separate set from the numeric status codes below; WASH_STATUS is the
     * key they travel under.
     */
    public static final String WASH_STATUS_BEFORE = "BEFORE";
    public static final String WASH_STATUS_COMPLETED = "COMPLETED";
    public static final String WASH_STATUS_CANCELED = "CANCELED";
    public static final String WASH_STATUS = "wash_status";



    /**
     * Another value in the status-type set; WASH_HISTORY_STATUS_TYPE_CANCELED holds "CANCELED", as
     * WASH_STATUS_CANCELED does, so equals cannot tell which constant a string came from.
     */
    public static final String WASH_HISTORY_STATUS_TYPE_ING_AND_BEFORE = "ING_AND_BEFORE";

    public static final String WASH_HISTORY_STATUS_TYPE_CANCELED = "CANCELED";

    /**
     * bluemember's
     */
    public static final String BM_CARD_NO = "BM_CARD_NO";
    /**
     * Keys for card number, card password, point balance and point use, plus the telecom key.
     */
    public static final String BM_CARD_PW = "BM_CARD_PW";
    public static final String BM_POINT = "BM_POINT";
    public static final String BM_POINT_USE = "BM_POINT_USE";
    public static final String L_POINT_USE = "L_POINT_USE";
    public static final String TELECOM = "TELECOM";


    public static final String BEFORE_WASH = "before_wash";
    public static final String COSMO_TYPE = "COSMO_TYPE";

    // 사진 위치 코드
    public static final String PHOTO_CD_BF = "BF";
    /**
     * Six distinct two-letter photo position codes, compared as strings.
     */
    public static final String PHOTO_CD_BB = "BB";
    public static final String PHOTO_CD_BW = "BW";
    public static final String PHOTO_CD_AF = "AF";
    public static final String PHOTO_CD_AB = "AB";
    public static final String PHOTO_CD_AW = "AW";
    /**
     * Activity request codes 11 to 15, distinct within this group, so a result handler can switch
     * on them.
     */
    public static final int INTENT_SELECT_IMAGE = 11;
    public static final int INTENT_PICK_FROM_CAMERA = 12;
    public static final int INTENT_CROP_FROM_CAMERA = 13;
    public static final int INTENT_SELECT_IMAGE_FOR_PROFILE = 14;
    public static final int INTENT_PICK_FROM_CAMERA_FOR_PROFILE = 15;
    /**
     * Per-type bookmark counts, totalling 1 + 1 + 3 = 5.
     */
    public static final int BOOKMARK_HOME_COUNT = 1;
    public static final int BOOKMARK_WORK_COUNT = 1;
    public static final int BOOKMARK_ETC_COUNT = 3;
    /**
     * Permission request codes; the two differ, so a permission callback can tell a call to a user
     * from a call to an employee.
     */
    public static final int MY_PERMISSION_REQUEST_CODE_CALL_PHONE_TO_USER = 1002;
    public static final int MY_PERMISSION_REQUEST_CODE_CALL_PHONE_TO_EMPLOYEE = 1003;
    public static final String CENTER_CALL = "0000-0000";
    /**
     * Bookmark type codes are Strings: "0" marks the other type, and the int 0 never equals it.
     */
    public static final String USER_BOOKMARK_HOME = "1";
    public static final String USER_BOOKMARK_WORK = "2";
    public static final String USER_BOOKMARK_ETC = "0";
    /**
     * Cancellation codes; together with "97" and "91" they make up WASH_CANCELS.
     */
    public static final String WASH_CANCEL_EMPLOYEE = "99";
    public static final String WASH_CANCEL_USER = "98";
    public static final String WASH_CANCEL_SERVER = "96";
    /**
     * Contains a hyphen, so it is not numeric: Integer.parseInt("01-1") throws
     * NumberFormatException, and status codes must be compared as strings.
     */
    public static final String WASH_PAYMENT_REQUEST = "01-1";


    // 작업 요청
    public static final String WASH_APPLY = "00";

    // 결제 완료
    public static final String WASH_PAYMENT_COMPLETED = "02";

    // 결제 에러 (가격)
    public static final String WASH_PAYMENT_ERROR_PRICE = "94";

    // 결제 에러 (PG 사 에러)
    public static final String WASH_PAYMENT_ERROR_PG = "95";

    //결제 취소
    public static final String WASH_PAYMENT_CANCELED = "91";

    // 환불 에러
    public static final String WASH_REFUND = "90";
    /**
     * The timeout cancel code, also a member of WASH_CANCELS.
     */
    public static final String WASH_CANCEL_TIMEOUT = "97";
    /**
     * A prefix test mixes these codes up, since "05-1".startsWith("05") is true, so status checks
     * must use equals on the full code.
     */
    public static final String WASH_ARRIVED = "05-1";
    public static final String WASH_COMPLETED_EMPLOYEE = "03";
    public static final String WASH_MOVE = "05";
    public static final String WASH_COMPLETED = "04";
    public static final String WASH_START = "06";

    /**
     * Status code "10", which is none of the cancel, completed or in-progress groups.
     */
    public static final String WASH_RESERVED = "10";

    // 취소 상태 코드
    public static final ArrayList<String> WASH_CANCELS = new ArrayList<String>() {
        {
            // Double-brace initialisation: an anonymous ArrayList subclass whose instance block
            // runs once when the class initialises. In a static context it captures no outer
            // instance, and the list stays mutable. It holds "91", "97", "98", "99" and "96", so
            // contains returns false for "90", "94" and "95".
            add(WASH_PAYMENT_CANCELED);
            add(WASH_CANCEL_TIMEOUT);
            add(WASH_CANCEL_USER);
            add(WASH_CANCEL_EMPLOYEE);
            add(WASH_CANCEL_SERVER);
        }
    };

    // 완료 상태 코드
    public static final ArrayList<String> WASH_COMPLETES = new ArrayList<String>() {
        {
            // Two completion codes, "03" and "04", in the same anonymous-subclass form.
            add(WASH_COMPLETED_EMPLOYEE);
            add(WASH_COMPLETED);
        }
    };

    // 진행 중 상태 코드
    public static final ArrayList<String> WASH_INGS = new ArrayList<String>() {
        {
            // Three in-progress codes, "05", "05-1" and "06".
            add(WASH_MOVE);
            add(WASH_ARRIVED);
            add(WASH_START);
        }
    };

    /**
     * Contact keys, each holding its own name.
     */
    public static final String TEL = "TEL";
    public static final String NAME = "NAME";
    /**
     * item reserve
     */
    public static final String YEAR = "YEAR";
    public static final String MAKER_NAME = "MAKER_NAME";
    public static final String ORDER_TYPE = "ORDER_TYPE";
    public static final String WASH_TYPE_RESERVE = "WASH_TYPE_RESERVE";
    public static final String REQUEST_DATA = "REQUEST_DATA";
    public static final String RESERVE_DATA = "RESERVE_DATA";
    public static final String MODIFY_ORDER_DATA = "MODIFY_ORDER_DATA";
    public static final String MODIFY_TRY_ORDER_DATA = "MODIFY_TRY_ORDER_DATA";
    public static final String FROM_HMG_MAIN = "from_hmg_main";
    public static final String ORDER_OUTSIDE_YN = "ORDER_OUTSIDE_YN";
    public static final String ORDER_INFO_SAVE_DATA = "order_info_save_data";
    public static final String ORDER_DATA = "ORDER_DATA";
    public static final String FROM_ORDER_INFO = "from_order_info";
    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
    public static final String IS_WASH_REQUEST = "IS_WASH_REQUEST";
    public static final String IS_WAIT_TYPE = "IS_WAIT_TYPE";
    public static final String MESSAGE = "MESSAGE";
    public static final String SEARCH_ORDER_DATA = "searchOrderData";
    public static final String TB_USER_CARINFO_ID = "tb_user_carinfo_id";
    public static final String TB_USER_ID = "TB_USER_ID";
    public static final String TB_USER_GALAXIAPAYMENT_ID = "TB_USER_GALAXIAPAYMENT_ID";
    public static final String TB_AREA_ID = "TB_AREA_ID";
    public static final String TB_SUBAREA_ID = "TB_SUBAREA_ID";
    public static final String CAR_IMG_URL = "CAR_IMAGE_URL";
    public static final String GOODS_ID = "GOODS_ID";
    public static final String COUPON_CODE = "COUPON_CODE";
    public static final String STEP = "step";
    public static final String HISTORY_TAB = "history_tab";
    /**
     * Unlike its neighbours, the field is named in camelCase; use it as it stands.
     */
    public static final String isHistory = "isHistory";
    public static final String IMMEDIATELY_AFTER_SIGNINGUP = "immediately_after_signingup";
    /**
     * An int request code of 3, separate from the intent codes 11 to 15.
     */
    public static final int REQUEST_PROFILE = 3;


    public static final String INFO_SERVICE_AREA_DATA = "INFO_SERVICE_AREA_DATA";
    public static final String WASH_MAP_ORDERS = "wash_map_orders";


    public static final String TERMS_DATA = "terms_data";
    public static final String PRICES = "PRICES";


    public static final String EXPORT_IMAGE_LIST = "image_list";
    /**
     * Both filter request codes equal 1, so a handler that matches only on the value sees the same
     * code for either.
     */
    public static final int REQUEST_HISTORY_FILTER = 1;
    public static final int REQUEST_RATE_FILTER = 1;
    /**
     * The history update request code, 2.
     */
    public static final int REQUEST_HISTORY_UPDATE = 2;



    public static final String ID = "ID";
    public static final String GENDER = "GENDER";
    public static final String BIRTHDAY = "BIRTHDAY";
    /**
     * Single-letter gender codes: M, F and O.
     */
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_OTHER = "O";
    /**
     * User level as an int, 1.
     */
    public static final int LEVEL_USER = 1;
    /**
     * Order-type texts are a different vocabulary from the history filter values: the reserve text
     * is "RESERVE_NOT_SUBSCRIPTION", not "RESERVE".
     */
    public static final String ORDER_TYPE_DIRECT_TXT = "DIRECT";
    public static final String ORDER_TYPE_RESERVE_TXT = "RESERVE_NOT_SUBSCRIPTION";
    public static final String ORDER_TYPE_SUBSCRIPTION_TXT = "SUBSCRIPTION";
    public static final String ORDER_TYPE_ALL_TXT = "";

    /**
     * Order number key, in camelCase.
     */
    public static final String ORDER_NO = "orderNo";
    public static final String IS_MOVE_MAIN = "IS_MOVE_MAIN";

    /**
     * CAR_ID uses the lowercase value "car_id", while the other car keys repeat their own names.
     */
    public static final String CAR_NO = "CAR_NO";
    public static final String CAR_CD = "CAR_CD";
    public static final String CAR_NAME = "CAR_NAME";
    public static final String CAR_ID = "car_id";
    public static final String CAR_COLOR = "CAR_COLOR";


    public static final String ONLY_RERATE = "ONLY_RERATE_YN";
    public static final String JOIN_METHOD = "JOIN_METHOD";

    /**
     * MAKER_CD and MAKER_CODE are different strings, as are BIRTHDATE and BIRTHDAY, so each pair's
     * keys are not interchangeable.
     */
    public static final String MAKER_CD = "MAKER_CD";
    public static final String MAKER_CODE = "MAKER_CODE";
    public static final String BIRTHDATE = "BIRTHDATE";
    // ACTION
    public static final String ACTION_U_WASH_REQUEST_ACCEPTED = "com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED";
    /**
     * Broadcast action strings prefixed with the app package, the usual Android way to keep action
     * names unique; sender and receiver must use the identical string.
     */
    public static final String ACTION_U_WASH_REQUEST_CANCEL = "com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_CANCEL";
    public static final String ACTION_WASH_REQUEST_WASH_CANCELD = "com.valvalix.instaWash.service.action.WASH_REQUEST.WASH_CANCELD";
    public static final String ACTION_WASH_REQUEST_WAST_START_MOVE = "com.valvalix.instaWash.service.action.WASH_REQUEST.WAST_START_MOVE";
    public static final String ACTION_CHECK_BADGE = "com.valvalix.instaWash.service.ACTION_CHECK_BADGE";
    /**
     * Extra keys for screen parameters: type, board contents, camera path, image position and the
     * save option.
     */
    public static final String PARAMS_TYPE = "TYPE";
    public static final String PARAMS_BOARD_DETAIL_CONTENTS = "contents";
    public static final String PARAMS_CAMERA_PATH = "camera_path";
    public static final String PARAMS_IMAGE_POSITION = "image_position";
    public static final String PARAMS_SHOW_SAVE = "image_show_save";
    public static final String VIEW_MODEL = "viewModel";

    // USER_STATE
    public static final String ALERT_RESERVATION_WAITING_MATCHED_CANCEL = "ALERT_RESERVATION_WAITING_MATCHED_CANCEL";
    /**
     * Keys for the two alerts shown on a waiting reservation match: cancel and confirm.
     */
    public static final String ALERT_RESERVATION_WAITING_MATCHED_CONFIRM = "ALERT_RESERVATION_WAITING_MATCHED_CONFIRM";

    // ERROR
    public static final String JSON_ERROR_MSG = "msg";
    /**
     * Field names for JSON results and errors; "msg" is also the value of PUSH_MSG.
     */
    public static final String JSON_RESULT = "result";

    /**
     * Event action type codes, two-digit strings.
     */
    public static final String EVENT_ACTION_TYPE_WEB = "01";
    public static final String EVENT_ACTION_TYPE_API = "02";
    public static final String MESSAGE_TYPE_COUPON = "06";

    /**
     * Message type codes run from "00" to "04", then "06" and "07" further up and down.
     */
    public static final String MESSAGE_TYPE_JOIN = "00";
    public static final String MESSAGE_TYPE_HISTORY = "01";
    public static final String MESSAGE_TYPE_EVENT = "02";
    public static final String MESSAGE_TYPE_NOTICE = "03";
    public static final String MESSAGE_TYPE_INNOTICE = "04";

    /**
     * Codes for waiting reservations, which have their own numbering; ORDER_WAIT_STATUS_MATCHED, a
     * one-character "1", is not one of them.
     */
    public static final String MESSAGE_RESERVE_WAIT_WAITING = "08";
    public static final String MESSAGE_RESERVE_WAIT_MATCHED = "09";
    public static final String MESSAGE_RESERVE_WAIT_CANCELED = "10";
    public static final String ORDER_WAIT_STATUS_MATCHED = "1";
    public static final String MESSAGE_TYPE_POINT = "07";
    public static final String OS_TYPE = "OS_TYPE";

    /**
     * OS type value "1", sent under the OS_TYPE key.
     */
    public static final String AN_OS_TYPE = "1";

    /**
     * Int order types, separate from the text forms of ORDER_TYPE_*_TXT.
     */
    public static final int ORDER_TYPE_DIRECT = 0;
    public static final int ORDER_TYPE_RESERVE = 1;
    /**
     * From Android 8.0 onward a notification must name a channel; whatever creates the channel and
     * whatever posts to it must use this same id.
     */
    public static final String NOTIFICATION_CHANNEL_DEFAULT_ID = "IW_NOTIFICATION_CHANNEL_ID";

    /**
     * Two order-id keys: "orderId" and the server's plain "id".
     */
    public static final String PUSH_ORDERID = "orderId";

    /**
     * Push payload field names: "id", "type" and "msg".
     */
    public static final String PUSH_SERVER_ORDERID = "id";
    public static final String PUSH_TYPE = "type";
    public static final String PUSH_MSG = "msg";
    public static final String PUSH_U_WASH_WAIT = "U_WASH_WAIT";
    public static final String PUSH_U_WASH_WAIT_PAY = "U_WASH_WAIT_PAY";
    public static final String PUSH_U_WASH_ACCEPTED = "U_WASH_ACCEPTED";
    public static final String PUSH_U_WASH_COMPLETED = "U_WASH_COMPLETED";
    /**
     * The value spells CANCELD; matching uses this exact string, not the constant's name.
     */
    public static final String PUSH_U_WASH_CANCELED = "U_WASH_CANCELD";
    public static final String PUSH_U_WASH_MODIFIED = "U_WASH_MODIFIED";
    public static final String PUSH_U_WASH_START = "U_WASH_START";
    public static final String PUSH_U_WASH_ARRIVED = "U_WASH_ARRIVED";
    public static final String PUSH_U_WASH_RESERVED_ALERT = "U_WASH_RESERVED_ALERT";

    /**
     * Also spelt CANCELD in its value, as are PUSH_D_WASH_CANCELED and
     * PUSH_D_WASH_RESERVE_CANCELD.
     */
    public static final String PUSH_U_WASH_RESERVED_CANCLED = "U_WASH_RESERVED_CANCELD";

    /**
     * Push type strings starting with D_; each is matched against an incoming type value by
     * equals.
     */
    public static final String PUSH_D_WASH_RESERVED = "D_WASH_RESERVED";
    public static final String PUSH_D_WASH_REQUEST = "D_WASH_REQUEST";
    public static final String PUSH_D_WASH_CANCELED = "D_WASH_CANCELD";
    public static final String PUSH_D_WASH_START_MOVE = "D_WASH_START_MOVE";
    public static final String PUSH_D_WASH_RESERVED_ALERT = "D_WASH_RESERVED_ALERT";
    public static final String PUSH_D_WASH_RATED = "D_WASH_RATED";
    public static final String PUSH_D_WASH_CANCEL_REQUEST_REJECTED = "D_WASH_CANCEL_REQUEST_REJECTED";
    public static final String PUSH_D_WASH_RESERVE_CANCELD = "D_WASH_RESERVE_CANCELD";
    public static final String PUSH_D_WASH_CANCEL_REQUEST = "D_WASH_CANCEL_REQUEST";
    public static final String PUSH_U_NOTICE = "U_NOTICE_NEW";
    public static final String PUSH_U_INHOUSE_NOTICE = "U_INHOUSE_NOTICE_NEW";
    public static final String PUSH_U_EVENT = "U_EVENT_NEW";
    public static final String PUSH_U_COUPON = "U_COUPON_NEW";

    /**
     * Further push type strings; several end in _NEW.
     */
    public static final String PUSH_U_DIRECT = "U_PUSH_DIRECT";
    public static final String PUSH_U_DOWASH = "U_DO_WASH";
    public static final String PUSH_U_POINT = "U_POINT";
    public static final String PUSH_U_TIMESALE = "U_TIMESALE_NEW";
    public static final String PUSH_U_HMG_REQ_REMOTE_OPEN_DOOR = "U_HMG_REQ_REMOTE_OPEN_DOOR";
    public static final String PUSH_U_HMG_REQ_REMOTE_CLOSE_DOOR = "U_HMG_REQ_REMOTE_CLOSE_DOOR";

    /**
     * Subscription push types; CANCELLED here has two Ls, unlike the CANCELD values above.
     */
    public static final String PUSH_D_SUBSCRIPTION_MODIFIED = "D_SUBSCRIPTION_MODIFIED";
    public static final String PUSH_D_SUBSCRIPTION_CANCELLED = "D_SUBSCRIPTION_CANCELLED";
    public static final String PUSH_D_SUBSCRIPTION_CHANGE_EMPLOYEE = "D_SUBSCRIPTION_CHANGE_EMPLOYEE";
    public static final String PUSH_D_SUBSCRIPTION_CREATED = "D_SUBSCRIPTION_CREATED";
    public static final String DYNAMIC_LINK_KEY_REFERRER = "referrer";
    /**
     * Cancel reason codes, from "01" to "12" with no gaps, as zero-padded strings.
     */
    public static final String ORDER_CANCEL_REASON_TYPE_ETC = "01";
    public static final String ORDER_CANCEL_REASON_TYPE_SPACE = "02";
    public static final String ORDER_CANCEL_REASON_TYPE_DIRTY_NEED_WASH = "03";
    public static final String ORDER_CANCEL_REASON_TYPE_DIRTY_NEED_DETAILING = "04";
    public static final String ORDER_CANCEL_REASON_TYPE_OUTSIDE_HOT = "05";
    public static final String ORDER_CANCEL_REASON_TYPE_OUTSIDE_COLD = "06";
    public static final String ORDER_CANCEL_REASON_TYPE_BY_USER = "07";
    public static final String ORDER_CANCEL_REASON_TYPE_REFUND_BY_SERVER = "08";
    public static final String ORDER_CANCEL_REASON_TYPE_NON_REFUND_BY_SERVER = "09";
    public static final String ORDER_CANCEL_REASON_TYPE_NO_SHOW = "10";
    public static final String ORDER_CANCEL_REASON_TYPE_DEFAULT = "11";
    public static final String ORDER_CANCEL_REASON_TYPE_OUTSIDE_BAD_WEATHER = "12";
    /**
     * Flag key for the login mode, holding its own name.
     */
    public static final String IS_LEGACY_LOGIN = "IS_LEGACY_LOGIN";

    public static final String PUSH_U_SUBSCRIPTION_CANCELLED = "U_SUBSCRIPTION_CANCELLED";

    public static final String PUSH_U_SUBSCRIPTION_RENEW = "U_SUBSCRIPTION_RENEW";

    public static final String PUSH_U_SUBSCRIPTOIN_PAYMENT_REQUIRED = "U_SUBSCRIPTOIN_PAYMENT_REQUIRED";

    public static final String FIRSTNAME = "FIRSTNAME";
    public static final String LASTNAME = "LASTNAME";
    public static final String EMAIL_YN = "EMAIL_YN";
    public static final String KEY_KIA_DIGITAL_KEY_APP_AUTHORIZED = "key_kia_digital_key_app_authorized";
    public static final String IS_HMG_DIGITAL_KEY = "is_hmg_digital_key";

    public static final String INCLUDE_4_5 = "INCLUDE_4_5_YN";
    /**
     * Login types from 1 to 8, one per method; email is 1.
     */
    public static final int LOGIN_TYPE_EMAIL = 1;
    public static final int LOGIN_TYPE_SNS_FB = 2;
    public static final int LOGIN_TYPE_SNS_Google = 3;
    public static final int LOGIN_TYPE_SNS_KAKAO = 4;
    public static final int LOGIN_TYPE_SNS_NAVER = 5;
    public static final int LOGIN_TYPE_SNS_TW = 6;
    public static final int LOGIN_TYPE_SNS_APPLE = 7;
    public static final int LOGIN_TYPE_SNS_LINE = 8;
    public static final String REQUEST_CODE = "REQUEST_CODE";
    /**
     * Location request code 1000, apart from the permission codes 1002 and 1003.
     */
    public static final int REQUEST_CODE_MY_LOCATION = 1000;
    /**
     * Result codes 2, 3 and 4 for the settings screens.
     */
    public static final int RESULT_GPS_SETTING = 2;
    public static final int RESULT_NETWORK_GPS_SETTING = 3;
    public static final int RESULT_LOCATION_PERMISSION_SETTING = 4;

    public static final String ADDRESS = "ADDRESS";
    public static final String ADDR2_HINT = "ADDR2_HINT";

    public static final String IS_PAYMENT_PROCESSING = "is_payment_processing";
    public static final String PROCESSING_ORDER_NO = "ProcessingOrderNo";


    public static final String SHOULD_MOVE_MAIN_WHEN_FINISH = "SHOULD_MOVE_MAIN_WHEN_FINISH";
    /**
     * A long of 400, the debounce delay for address input in milliseconds.
     */
    public static final long SEARCH_ADDRESS_INPUT_DEBOUNCE = 400; // 400ms
    /**
     * Not final, so any code may reassign these link strings at runtime, and readers get whatever
     * was last written.
     */
    public static String PLUS_KAKAO = "https://pf.kakao.com/_exampleChannel";
    /**
     * 60 * 1000 gives 60000 ms.
     */
    public static final int GALAXIA_PAYMENT_TIMEOUT = 60 * 1000; // 1분
    public static final String DEVICEID = "DEVICEID";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String DYNAMIC_LINK_EVENT = "event";
    public static final String DYNAMIC_LINK_EVENT_TYPE = "type";
    public static final String DYNAMIC_LINK_EVENT_VALUE = "value";
    public static final String DYNAMIC_LINK_EVENT_TYPE_COSMO = "cosmo";
    public static String KAKAO_PLUS_DEEP_LINK = "kakaoplus://plusfriend/home/@examplechannel";
    public static String LINE_CONTACT_US_LINK = "https://links.example/contactjp";
    public static final String LINE_ACCESS_TOKEN = "LINE_ACCESS_TOKEN";
    public static String JP_HOMEPAGE_VIEW = "www.homepage.example";
    public static String JP_HOMEPAGE_LINK = "https://www.homepage.example";
    public static String TECHNICIAN_FEEDBACK_LINK = "https://forms.gle/EXAMPLE_FORM_ID";

    /**
     * A String, so it must be parsed before any arithmetic: Integer.parseInt("5") gives 5.
     */
    public static final String EMPLOYEE_DEFAULT_AVG_RATE = "5";
    /**
     * Two-letter ISO 3166-1 alpha-2 country codes.
     */
    public static final String COUNTRY_CODE_KR = "KR";
    public static final String COUNTRY_CODE_JP = "JP";
    public static final String COUNTRY_CODE_TH = "TH";
    public static final String MAIN_ZOOM_LEVEL = "MAIN_ZOOM_LEVEL";
    public static final int LIST_ITEM_FADE_DURATION = 500;

    public static final String IS_EDIT_MODE = "is_edit_mode";
    public static final String IS_EDIT_MODE_BY_EMPLOYEE = "is_edit_mode_by_employee";

    public static final String WASH_ADDRESS_LOCATION_DATA = "wash_address_location_data";
    public static final String PERCENT_COUPON_PRODUCT_TYPE_NONE = "NONE";


    /**
     * Mutable process-wide state, not final: the upload limit starts at 3 and the two flags at
     * false, and any code can change them.
     */
    public static int IMG_UPLOAD_MAX_COUNT = 3;
    public static boolean isAppOpened = false;
    public static boolean disableSound = false;

    /**
     * 10 * 1000 gives 10000 ms.
     */
    public static final int CHECK_PAYMENT_DURATION = 10 * 1000; // 10초

    /**
     * 1,000,000 fits well inside the int maximum of 2,147,483,647.
     */
    public static final int BLUEMEMBERS_POINT_MAX = 1000000; // 블루멤버스 적립금 최대 금액
    /**
     * App status values, followed by the three update modes.
     */
    public static final String APP_STATUS_MAINTENANCE = "MAINTENANCE";
    public static final String APP_STATUS_UPDATE = "UPDATE";
    public static final String APP_UPDATE_MODE_RECOMMEND="RECOMMEND";
    public static final String APP_UPDATE_MODE_FORCE_TO_UPDATE="FORCE_TO_UPDATE";
    public static final String APP_UPDATE_MODE_NONE="NONE";
    /**
     * Refund type codes, "0" and "1", as strings.
     */
    public static final String PAYMENT_REFUND_TYPE_POINT = "0";
    public static final String PAYMENT_REFUND_TYPE_BANK_ACCOUNT = "1";

    /**
     * A boxed Float; unboxing to float is automatic, but comparing two Float objects with == tests
     * identity, not value.
     */
    public static final Float DEFAULT_ZOOM_VALUE = 16f;
}
