/*
 * Asks for a birth date and lets the user continue only if the core app context rules that date
 * legal for the country of the device locale. Otherwise it hides the form and shows a notice, and
 * the back key closes the whole task.
 */
package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;

import java.util.Locale;

public class AgeVerificationActivity extends BaseActivity
{
	private TextView tvTitle;
	private TextView tvMessage;
	private TextView tvNotice;
	private DatePicker dpBirthdayPicker;
	private View btnOk;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// BaseActivity.onCreate may redirect to the splash screen and finish, in which case no
		// layout is set and the view fields stay null.
		if( !isFinishing() )
		{
			setContentView( R.layout.activity_age_verify );
			tvTitle = ( TextView )findViewById( R.id.tvTitle );
			tvMessage = ( TextView )findViewById( R.id.tvMessage );
			tvNotice = ( TextView )findViewById( R.id.tvNotice );
			dpBirthdayPicker = ( DatePicker )findViewById( R.id.dpBirthdayPicker );
			// Capping the picker at the current time keeps future birth dates from being chosen.
			dpBirthdayPicker.setMaxDate( System.currentTimeMillis() );
			btnOk = findViewById( R.id.btnOk );
		}
	}

	@Override
	public void onBackPressed()
	{
		// Closes every activity in this task, so backing out cannot skip past the check.
		finishAffinity();
	}

	public void onContinue( View v )
	{
		@SuppressWarnings( "deprecation" )
		final String cc = Locale.getDefault().getCountry();
		final int year = dpBirthdayPicker.getYear();
		// DatePicker months run from 0, so January becomes 1 before the core check.
		final int month = dpBirthdayPicker.getMonth() + 1;
		final int day = dpBirthdayPicker.getDayOfMonth();
		if( PerfectCommon.coreAppContext.legalToDrink( year, month, day, cc ) )
		{
			// On success this screen finishes and whatever lies beneath it shows again.
			finish();
		}
		else
		{
			// On refusal the title, message, picker and button are hidden and only the notice
			// stays, with nothing here to bring the form back.
			tvTitle.setVisibility( View.INVISIBLE );
			tvMessage.setVisibility( View.INVISIBLE );
			dpBirthdayPicker.setVisibility( View.INVISIBLE );
			btnOk.setVisibility( View.INVISIBLE );
			tvNotice.setVisibility( View.VISIBLE );
		}
	}
}
