/*
 * Lets the user pick a blender and then a jar from a grid, or scan a barcode instead, and stores
 * each choice on the shared core app context. onCreate fills the grid with blenders read from a
 * YAML reference file and pre-checks the one saved in preferences. onItemClick works in two phases
 * switched by selectingJar: the first tap records the blender and, when that blender has more than
 * one container, swaps the grid's adapter to the container list. The second tap records the
 * container. Each tap path that completes sets RESULT_OK and ends through showCompletedAlert or
 * finish.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.ReferenceTopicAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.ReferenceTopic;
import com.zenvebex.perfectcommon.jni.ReferenceTopics;

public class BlenderSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private final static String LOG_TAG = "BlenderSelect";

	private ReferenceTopicAdapter templateAdapter;
	private AbsListView gridItems;
	private TextView tvDirection;

	/**
	 * False while the grid shows blenders. It is set true once the adapter is swapped to
	 * containers, so the next tap in onItemClick is read as a container choice. Nothing in this
	 * class sets it back to false.
	 */
	private boolean selectingJar = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When super.onCreate has left the activity finishing, no views or listeners are set up.
		if (isFinishing())
			return;

		setContentView(R.layout.activity_blender_select);

		final View btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// The scan button is optional in the layout, so its listener is attached only when the
		// view exists.
		final View btnScan = findViewById(R.id.btnBlenderSelect);
		if (btnScan != null) {
			btnScan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Scan for a code
					Intent intent = new Intent("com.google.zxing.client.android.SCAN");
					// Limits the scanner to CODE_128 barcodes. The scanned text later becomes the
					// blender profile in onActivityResult.
					intent.putExtra("SCAN_FORMATS", "CODE_128");
					intent.putExtra("PROMPT_MESSAGE", getString(R.string.scan));
					try {
						// The request code is a resource id, matched again in onActivityResult. If
						// no installed app handles the SCAN action, startActivityForResult throws
						// ActivityNotFoundException and only a toast is shown.
						startActivityForResult(intent, R.id.zxing_scan_request);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(BlenderSelectActivity.this, "No Bar Code Scanner Found", Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

		tvDirection = (TextView) findViewById(R.id.tvDirection);

		// Get list of all blenders
		final ReferenceTopics blenders = ReferenceTopic.from_yaml("hardware/blenders.yaml");
		templateAdapter = new ReferenceTopicAdapter(this, R.layout.item_blender_select_item, R.id.tvName, R.id.ivImage,
				R.id.cbConnectedIndicator, blenders);
		gridItems = (AbsListView) findViewById(R.id.gridItems);
		gridItems.setAdapter(templateAdapter);
		gridItems.setOnItemClickListener(this);

		// have we connected to one yet?
		String currentBlender = PerfectCommon.coreAppContext.getPreferences().getMLastBlenderModel();
		// The saved model is compared with each item's description, not its title. The first match
		// is checked and the loop stops. An empty saved value means no blender was chosen before,
		// so nothing is checked.
		if (!currentBlender.isEmpty()) {
			for (int i = 0; i < templateAdapter.getCount(); i++) {
				if (templateAdapter.getItem(i).getDescription().equals(currentBlender)) {
					gridItems.setItemChecked(i, true);
					break;
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A scan skips the grid entirely. The raw SCAN_RESULT string becomes the blender profile
		// and the screen closes without calling setResult.
		if ((requestCode == R.id.zxing_scan_request) && (resultCode == RESULT_OK)) {
			String bc = data.getStringExtra("SCAN_RESULT");
			PerfectCommon.coreAppContext.setBlenderProfile(bc);
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// get and mark blender selection
		gridItems.setItemChecked(position, true);
		ReferenceTopic topic = templateAdapter.getItem(position);

		// have we chosen the jar yet?
		if (selectingJar == false) {
			// nope, lets do that
			PerfectCommon.coreAppContext.setBlenderProfile(topic.getDescription());

			ReferenceTopics jars = PerfectCommon.coreAppContext.getBlenderContainers();
			// With two or more containers the user must choose; three jars, for example, swap the
			// grid to three items. With exactly one jar it is stored automatically, and with none
			// an empty container type is stored.
			if (jars.size() > 1) {
				// clear the blender selection
				gridItems.setItemChecked(position, false);

				// get list of available containers
				templateAdapter = new ReferenceTopicAdapter(this, R.layout.item_blender_select_item, R.id.tvName, R.id.ivImage,
						R.id.cbConnectedIndicator, jars);
				// The same grid and click listener are kept, so the next tap comes back to
				// onItemClick with a position in the container list.
				gridItems.setAdapter(templateAdapter);

				// have we connected to one yet?
				String container = PerfectCommon.coreAppContext.getPreferences().getMLastContainerType();
				if (!container.isEmpty()) {
					for (int i = 0; i < templateAdapter.getCount(); i++) {
						ReferenceTopic t = templateAdapter.getItem(i);
						// Containers are matched by title, while blenders were matched by
						// description. The title is also what setContainerType receives.
						if (t.getTitle().equals(container)) {
							gridItems.setItemChecked(i, true);
							break;
						}
					}
				}

				// update label to reflect jar selection
				if (tvDirection != null)
					tvDirection.setText(R.string.select_your_container);

				selectingJar = true;
			} else {
				// Only a blender with a single container shows the completion alert. With no
				// containers the screen just finishes.
				PerfectCommon.coreAppContext.setContainerType(jars.size() == 1 ? jars.front().getTitle() : "");
				setResult(RESULT_OK);
				if (jars.size() == 1) {
					showCompletedAlert();
				} else {
					finish();
				}
			}
		} else {
			// This is the second phase: the tapped item is a container, and its title is stored.
			PerfectCommon.coreAppContext.setContainerType(topic.getTitle());
			setResult(RESULT_OK);
			showCompletedAlert();
		}

	}

	private void showCompletedAlert() {
		// Only one specific app skin shows a confirmation dialog. Any other skin finishes at once.
		if (!"vitamix".equals(PerfectCommon.coreAppContext.appSkin())) {
			finish();
		} else {
			// finish() runs from the dismiss listener, and the OK button's null listener just
			// dismisses the dialog. So closing the dialog in any way ends the screen.
			new AlertDialog.Builder(this).setTitle(R.string.vitamix_setup_done).setMessage(R.string.vitamix_setup_done_desc)
					.setPositiveButton(R.string.ok, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							finish();
						}
					}).show();
		}
	}

	public static class P extends BlenderSelectActivity {
	}
}
