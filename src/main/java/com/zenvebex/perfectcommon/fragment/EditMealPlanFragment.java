/*
 * Edits the app context's EditMealPlan in a RecyclerView, with back, help and save buttons, and
 * stores a cropped photo handed back by DialogCropImage. onCreateView fetches editMealPlan and db,
 * and onResume then connects two core slots that call onRefreshPlan and onFocusItem by name.
 * onPause drops only the focus slot, so full refreshes still arrive while the fragment is paused;
 * onDestroy drops both. Both the back button and onBackPressed go through promptForExitIfDirty,
 * which asks for confirmation before unsaved changes are lost.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditMealPlanActivity;
import com.zenvebex.perfectcommon.adapter.EditMealPlanAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.core;

import java.io.ByteArrayOutputStream;

public class EditMealPlanFragment extends BaseFragment implements DialogCropImage.OnSaveListener {

    private final static String LOG_TAG = "EditMealPlanFragment";

    private EditMealPlan editMealPlan;
    private RecyclerView rvEditMealPlanItems;
    private PerfectDB db;
	/**
	 * Package-private, not private like the other fields.
	 */
	EditMealPlanAdapter editMealPlanAdapter;
    private long hEMPRefreshCallback = 0;
    private long hEMPFocusItemCallback = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Disconnects any earlier handle before reconnecting, so repeated resumes do not stack
        // duplicate slots.
        core.disconnectSlot(hEMPRefreshCallback);
        hEMPRefreshCallback = core.connectEditMealPlanRefresh(this, "onRefreshPlan", editMealPlan);
        core.disconnectSlot(hEMPFocusItemCallback);
        hEMPFocusItemCallback = core.connectEditMealPlanFocusItem(this, "onFocusItem", editMealPlan);
    }

	@Override
	public void onPause() {
        super.onPause();
        // Only the focus slot is dropped here; the refresh slot stays connected until onDestroy.
        hEMPFocusItemCallback = core.disconnectSlot(hEMPFocusItemCallback);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppContext ac = PerfectCommon.coreAppContext;
        // Set here rather than in onCreate. The slots connected in onResume depend on these values
        // being present first.
        editMealPlan = ac.getEditMealPlan();
        db = ac.getDB();

        View view = inflater.inflate(R.layout.fragment_edit_meal_plan, container, false);


        View btn = view.findViewById(R.id.fbBack);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A false return means there is nothing unsaved, so the activity finishes at
                    // once. Otherwise the dialog decides.
                    if (!promptForExitIfDirty()) {
                        getActivity().finish();
                    }
                }
            });
        }

        btn = view.findViewById(R.id.btnReference);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the host to be EditMealPlanActivity; any other host throws
                    // ClassCastException.
                    EditMealPlanActivity activity = (EditMealPlanActivity) getActivity();
                    activity.showHelp();
                }
            });
        }

        rvEditMealPlanItems = (RecyclerView)view.findViewById(R.id.rvEditMealPlanItems);
        editMealPlanAdapter = new EditMealPlanAdapter(getActivity(), editMealPlan);
        rvEditMealPlanItems.setAdapter(editMealPlanAdapter);
        rvEditMealPlanItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        btn = view.findViewById(R.id.fbSave);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // save returns a message string, which is shown whatever the outcome.
                    String result = editMealPlan.save(db);
                    showSaveResult(result);
                }
            });
        }

        return view;
	}

    private void showSaveResult(String msg) {
        (new AlertDialog.Builder(getActivity()))
                .setMessage(core.capitalize(msg))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), null)
                .show();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		
        hEMPRefreshCallback = core.disconnectSlot(hEMPRefreshCallback);
        hEMPFocusItemCallback = core.disconnectSlot(hEMPFocusItemCallback);

		PerfectCommon.setOverrideBrowser(null);
	}
	

    @Override
    public boolean onBackPressed() {
        return promptForExitIfDirty();
    }

    /**
     * Returns true when the confirm dialog was shown, and a null plan counts as modified. "Yes"
     * clears the image cache and finishes the activity; "No" only dismisses the dialog.
     */
    public boolean promptForExitIfDirty() {
        boolean result = false;
        if (editMealPlan == null || editMealPlan.modified()) {
            result = true;

            (new AlertDialog.Builder(getActivity()))
                    .setMessage(getResources().getString(R.string.meal_plan_prompt_modified_should_exit))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Util.clearImageCache();
                            getActivity().finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        return result;
    }


    /**
     * Ends portion scaling against the database, then rebuilds every row, since any row's display
     * may change.
     */
    public void endSetPortionScale() {
        editMealPlan.endSetPortionScale(db);
        onRefreshPlan();
    }

    public void onRefreshPlan() {
        // All child views and recycled rows are dropped and the full data set is notified, so
        // every row is built again from editMealPlan: a row's view keeps the item it was built with.
        rvEditMealPlanItems.removeAllViews();
        editMealPlanAdapter.notifyItemRangeChanged(0, (int)editMealPlan.item_count()-1);
        editMealPlanAdapter.notifyDataSetChanged();
        rvEditMealPlanItems.getRecycledViewPool().clear();
    }

    /**
     * The index comes from the core's focus slot, and only that row is rebound.
     */
    public void onFocusItem(int index) {
        editMealPlanAdapter.notifyItemChanged(index);
    }

    @Override
    public void onSaveImage(Bitmap cropped) {
        // A null bitmap is ignored. Otherwise the image is scaled to the core's custom recipe size
        // without keeping its aspect ratio, compressed to JPEG at quality 100, and Base64-encoded
        // with DEFAULT flags, which insert line breaks. The image cache is cleared so rows load
        // the new photo.
        if (cropped != null) {
            Bitmap bitmap = Bitmap.createScaledBitmap(cropped, (int) core.getCustom_recipe_image_width(),
                    (int) core.getCustom_recipe_image_height(), false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String sImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            editMealPlan.setPhoto(sImage, "jpg");
            Util.clearImageCache();
            editMealPlanAdapter.notifyDataSetChanged();
        }
    }
}
