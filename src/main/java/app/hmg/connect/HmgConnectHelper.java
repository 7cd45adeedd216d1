package app.hmg.connect;

import android.content.Context;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;

import app.config.CountryFeatures;

/**
 * HMG 노출 결정에 필요한 도우미 클래스
 */
public class HmgConnectHelper {
	/**
	 * 해당 국가에서 HMG API를 사용하고 차량 제조사가 현대자동차그룹인가?
	 *
	 * @param countryCode	국가 코드
	 * @param carMakerName	차량 제조사
	 *
	 * @return	연동 가능 여부
	 */
	public boolean canConnectCarMaker( String countryCode, String carMakerName ) {
		// The country gate comes first, so supported maker names still give false where the HMG
		// API is off.
		if( !CountryFeatures.useHMGDevelopersApi( countryCode ) ) return false;

		// A null maker name matches none of these, so the result is false.
		return "현대".equalsIgnoreCase( carMakerName ) || // 현대
				"기아".equalsIgnoreCase( carMakerName ) || // 기아
				"제네시스".equalsIgnoreCase( carMakerName ); // 제네시스
	}

	/**
	 * HMG 연동 UI 노출 여부 확인
	 *
	 * @param carData		차량 정보
	 * @param userData		사용자 정보
	 *
	 * @return	노출 여부
	 */
	public boolean showHmgConnectUi( UserCarData carData, UserData userData ) {
		if( carData == null || userData == null ) {
			return false;
		}

		if( "현대".equalsIgnoreCase( carData.getMakerName() ) ) { // 현대자동차
			// Shows the UI when the brand account is not connected or the car has no HMG id. This
			// is the exact negation of isConnected for these three makers. Other makers give false
			// in both methods.
			return !userData.isHyundaiConnected() || carData.getHmgCarId() == null;
		} else if( "기아".equalsIgnoreCase( carData.getMakerName() ) ) { // 기아자동차
			return !userData.isKiaConnected() || carData.getHmgCarId() == null;
		} else if( "제네시스".equalsIgnoreCase( carData.getMakerName() ) ) { // 제네시스
			return !userData.isGenesisConnected() || carData.getHmgCarId() == null;
		}

		return false;
	}

	/**
	 * 현대 차량 연동 여부 확인
	 *
	 * @param carData		차량 정보
	 * @param userData		사용자 정보
	 *
	 * @return	연동 여부
	 */
	public boolean isConnected( UserCarData carData, UserData userData ) {
		if( carData == null || userData == null ) {
			return false;
		}

		if( "현대".equalsIgnoreCase( carData.getMakerName() ) ) { // 현대자동차
			return userData.isHyundaiConnected() && carData.getHmgCarId() != null;
		} else if( "기아".equalsIgnoreCase( carData.getMakerName() ) ) { // 기아자동차
			return userData.isKiaConnected() && carData.getHmgCarId() != null;
		} else if( "제네시스".equalsIgnoreCase( carData.getMakerName() ) ) { // 제네시스
			return userData.isGenesisConnected() && carData.getHmgCarId() != null;
		}

		return false;
	}

	/**
	 * 버튼 문자열
	 *
	 * @return	버튼 문자열
	 */
	public int btnTitleForHMGConnect( String makerName ) {
		// Only the Latin name "kia", in any case, gets the digital key label. The Korean name
		// falls through to the generic label.
		if( "kia".equalsIgnoreCase( makerName ) ) {
			return R.string.btn_kia_connect_digital_key;
		}

		return R.string.link_to_connected_car;
	}

	public boolean isHmgCarOrder( OrderData orderData ) {
		if( orderData == null )
			return false;

		if( !CountryFeatures.useHMGDevelopersApi( orderData.getCountryCode() ) )
			return false;

		// Needed because switching on a null String throws NullPointerException.
		if( orderData.getOrderCarMakerName() == null )
			return false;

		// Unlike the other checks, this match is case-sensitive and exact.
		switch( orderData.getOrderCarMakerName() ) {
		case "현대":
		case "기아":
		case "제네시스":
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns HTML markup, so the caller must render it as HTML. "기아" gets the digital key text;
	 * any other maker name is put into the format string.
	 */
	public String getConnectToHmgAlertMessage( Context context, String makerName ) {
		StringBuilder sb = new StringBuilder();

		if( "기아".equalsIgnoreCase( makerName ) ) {
			sb.append( context.getString( R.string.alert_confirm_hmg_kia_digital_key_desc_html ) );
			sb.append( "<br><br>" );
			sb.append( context.getString( R.string.alert_please_select_service ) );
		} else {
			sb.append( String.format( context.getString( R.string.hmg_connected_car_desc_s1 ), makerName ) );
			sb.append( "<br />" );
			sb.append( context.getString( R.string.alert_hmg_connected_car_confirm ) );
			sb.append( "<br /><br /><b>" );
			sb.append( context.getString( R.string.hmg_available_service ) );
			sb.append( "</b><br />" );
			sb.append( context.getString( R.string.connected_car_feature1 ) );
			sb.append( "<br />" );
			sb.append( context.getString( R.string.connected_car_feature2 ) );
		}

		return sb.toString();
	}
}
