/*
 * Shows a RecyclerView list of cars, one row per HMGMainCarResponse, and forwards taps to a
 * CarListListener set through setListener. onCreateViewHolder inflates each row, CarViewHolder
 * looks its views up once, and onBindViewHolder then styles the row in one of two modes. A car
 * with no HMG type becomes a centered "other vehicles" entry that calls onOthersClick. Any other
 * car shows a brand icon, an arrow and press feedback, and calls onItemClick with its adapter
 * position. While no listener is set, taps do nothing.
 */
package app.hmg.carlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainCarResponse;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.util2.AppPrefs;

public class CarListAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

	private final Context context;
	/**
	 * May be null; getItemCount then reports zero and binding returns early.
	 */
	private ArrayList< HMGMainCarResponse > carList;

	private CarListListener listener;

	public CarListAdapter( Context context, ArrayList< HMGMainCarResponse > carList ) {
		this.carList = carList;
		this.context = context;
		AppPrefs.getUserData( context );
	}

	private void onOthersClicked( View view ) {
		if( listener == null ) return;

		listener.onOthersClick();
	}

	/**
	 * Dims the row to half opacity while a finger is down or moving, and restores full opacity on
	 * any other action, such as up or cancel.
	 */
	private static boolean onLayoutTouch( CarViewHolder holder, View view, MotionEvent event ) {
		if( event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE ) {

			holder.layoutRoot.setAlpha( 0.5f );
		} else {
			holder.layoutRoot.setAlpha( 1.0f );
		}
		
		// 이벤트를 소비하지 않아 클릭 리스너도 반응하도록 함
		return false;
	}

	private void onItemClicked( CarViewHolder holder, View view ) {
		if( listener == null ) return;

		// getAdapterPosition can return NO_POSITION (-1) if the row is being removed or the data
		// changed since the last layout; that value is passed on unchanged.
		listener.onItemClick( holder.getAdapterPosition() );
	}

	/**
	 * 목록 갯수 반환
	 *
	 * @return	목록 갯수
	 */
	@Override
	public int getItemCount() {
		if( carList == null ) return 0;

		return carList.size();
	}

	/**
	 * 화면 출력
	 *
	 * @param holder	홀더
	 * @param position	위치
	 */
	@Override
	@SuppressLint( "ClickableViewAccessibility" )
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
		CarViewHolder vh = ( CarViewHolder ) holder;
		if( carList == null ) return;

		HMGMainCarResponse carData = carList.get( position );
		if( carData == null ) return;

		// The number is appended in parentheses, so a car name "A" with number "123" shows
		// "A(123)"; without a number only the name is shown.
		String makerName = carData.getCarName();

		if( carData.getCarNumber() != null ) {
			makerName += String.format( "(%s)", carData.getCarNumber() );
		}
		vh.textViewCarName.setText( makerName );

		// A null HMG type marks the "other vehicles" row; its text replaces the name set above,
		// and the touch listener is cleared so only the click reaches onOthersClick.
		if( carData.getHmgType() == null ) {
			vh.imageViewIcon.setVisibility( View.GONE );
			vh.imageViewArrow.setVisibility( View.GONE );

			vh.textViewCarName.setText( context.getString( R.string.title_wash_other_vehicles ) );
			vh.textViewCarName.setTextColor( ContextCompat.getColor( context, R.color.col_888888 ) );
			vh.textViewCarName.setGravity( Gravity.CENTER );

			vh.layoutContents.setElevation( 0 );
			vh.layoutContents.setBackgroundResource( R.drawable.bg_hmg_car_list_others );
			vh.layoutContents.setOnTouchListener( null );
			vh.layoutContents.setOnClickListener( this::onOthersClicked );
			vh.textViewDigitalKey.setVisibility( View.GONE );
		} else {
			// Each branch resets visibility, text color, gravity, background, elevation and
			// listeners, because a recycled holder keeps whatever the previous row set.
			vh.imageViewIcon.setVisibility( View.VISIBLE );
			vh.imageViewArrow.setVisibility( View.VISIBLE );

			// Matching ignores case, so "KIA" and "Kia" both select the kia icon.
			if( "hyundai".equalsIgnoreCase( carData.getHmgType() ) ) {
				vh.imageViewIcon.setImageResource( R.drawable.icon_hmg_main_brand_hyundai );
			} else if( "kia".equalsIgnoreCase( carData.getHmgType() ) ) {
				vh.imageViewIcon.setImageResource( R.drawable.icon_hmg_main_brand_kia );
			} else if( "genesis".equalsIgnoreCase( carData.getHmgType() ) ) {
				vh.imageViewIcon.setImageResource( R.drawable.icon_hmg_main_brand_genesis );
			}

			vh.textViewCarName.setGravity( Gravity.LEFT | Gravity.CENTER_VERTICAL );
			vh.textViewCarName.setTextColor( ContextCompat.getColor( context, R.color.col_444444 ) );

			vh.layoutContents.setBackgroundResource( R.drawable.bg_hmg_car_list );
			vh.layoutContents.setElevation( 10 );
			// The lambdas capture the holder, so onItemClicked reads the position at click time
			// rather than at bind time.
			vh.layoutContents.setOnTouchListener( ( view, event ) -> onLayoutTouch( vh, view, event ) );
			vh.layoutContents.setOnClickListener( ( view ) -> onItemClicked( vh, view ) );

			vh.textViewDigitalKey.setVisibility( carData.canUseKiaDigitalKey() ? View.VISIBLE : View.GONE );
		}
	}

	/**
	 * 홀더 반환
	 *
	 * @param parent	부모 컨트롤
	 * @param viewType	유형
	 *
	 * @return	홀더
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself; passing
		// the parent still lets the row's own layout params apply.
		View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.list_hmg_main_type, parent, false );
		return new CarViewHolder( view );
	}

	/**
	 * 이벤트리스너 설정
	 *
	 * @param listener	이벤트리스너
	 */
	public void setListener( CarListListener listener ) {
		this.listener = listener;
	}

	/**
	 * 이벤트리스너
	 */
	public interface CarListListener {

		void onItemClick( int position );

		void onOthersClick();

	}

	/**
	 * 차량 홀더
	 */
	public static class CarViewHolder extends RecyclerView.ViewHolder {
		public final ConstraintLayout layoutRoot;
		public final LinearLayout layoutContents;
		public final ImageView imageViewIcon;
		public final TextView textViewCarName;
		public final ImageView imageViewArrow;
		public final TextView textViewDigitalKey;

		/**
		 * The views are looked up once per holder, so binding needs no further findViewById
		 * searches.
		 */
		public CarViewHolder( View itemView ) {
			super( itemView );

			layoutRoot = itemView.findViewById( R.id.layoutRoot );
			layoutContents = itemView.findViewById( R.id.layoutContents );
			imageViewIcon = itemView.findViewById( R.id.imageViewHmgIcon );
			textViewCarName = itemView.findViewById( R.id.textViewHmgCarName );
			imageViewArrow = itemView.findViewById( R.id.imageViewArrow );
			textViewDigitalKey = itemView.findViewById( R.id.textViewDigitalKey );
		}
	}

}
