/*
 * Handles the screen after the user submits a rating. A rating below four only closes the
 * activity. A higher rating shows a Yes/No dialog that offers a Play Store review, unless the
 * AppPrefs store-rate flag is already set. Choosing Yes calls rate, which sets that flag, copies
 * the comment to the clipboard and opens the store listing. Either button then dismisses the
 * dialog and finishes the activity passed to the constructor, which every method uses.
 */
package app.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valvalix.InstaWash.R;

import app.util2.AppPrefs;

public class PlayStoreRater
{
	private Activity activity;

	public PlayStoreRater( Activity activity )
	{
		this.activity = activity;
	}

	public void alertDialog( int rating, final String comment )
	{
		if( activity == null )
			return;

		// Ratings below 4 just close the screen without asking for a store review
		if( rating < 4 )
		{
			if(!activity.isFinishing())
				activity.finish();
			return;
		}

		// Once rate has set this flag, later high ratings return here without a dialog and without
		// finishing the activity.
		if( AppPrefs.isPlayStoreRate(activity ))
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder( activity );
		builder.setMessage( R.string.alert_playstore_rate_title )
				.setPositiveButton( activity.getString( R.string.yes ), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick( DialogInterface dialog, int id )
					{
						if (activity.isFinishing())
							return;

						rate( comment );
						if(!activity.isFinishing())
						{
							dialog.dismiss();
							activity.finish();
						}
					}
				} )
				.setNegativeButton( activity.getString( R.string.no ), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick( DialogInterface dialog, int id )
					{
						if(!activity.isFinishing())
						{
							dialog.dismiss();
							activity.finish();
						}
					}
				} );

		// Skips showing the dialog when the activity has started finishing while the dialog was
		// being built.
		if (activity.isFinishing())
			return;

		AlertDialog dialog = builder.create();
		// The dialog is not cancelable, so the user must pick Yes or No, and both choices finish
		// the activity.
		dialog.setCancelable( false );
		dialog.show();
	}

	public void copyComment( String comment )
	{
		ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService( Context.CLIPBOARD_SERVICE );
		ClipData clipData = ClipData.newPlainText( activity.getString( R.string.app_name ), comment );

		clipboardManager.setPrimaryClip( clipData );
	}

	/**
	 * Tries the market: URI first. If no app handles it, the ActivityNotFoundException falls
	 * through to the web listing for the same package.
	 */
	public void movePlayStoreRate()
	{
		try
		{
			Intent intent = new Intent( Intent.ACTION_VIEW );
			String url = "market://details?id=";
			String name = "com.valvalix.InstaWash";

			intent.setData( Uri.parse( url +name ) );
			activity.startActivity( intent );
		}
		catch( android.content.ActivityNotFoundException anfe )
		{
			// No store app installed: fall back to the web page
			activity.startActivity(
					new Intent( Intent.ACTION_VIEW, Uri.parse( "https://play.google.com/store/apps/details?id=com.valvalix.InstaWash" ) ) );
		}
	}

	public void rate( String comment )
	{
		AppPrefs.setPlayStoreRate( activity );
		// The comment is copied before the store opens, so it is already on the clipboard when the
		// listing appears.
		copyComment( comment );
		movePlayStoreRate();
	}
}
