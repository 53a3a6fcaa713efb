package com.zenvebex.perfectcommon.fragment;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.adapter.ScalesAvailableAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.ScaleAvailable;
import com.zenvebex.perfectcommon.jni.available_device_t;
import com.zenvebex.perfectcommon.jni.core;

/**
 * Lists the scales the core's ScaleManager has found. Tapping a scale toggles its connection, and
 * holding the connected scale renames it where the scale allows. The list follows the core while
 * the dialog is resumed.
 */
public class DialogScaleSelector extends DialogFragment {

    private static final String LOG_TAG = "DialogScaleSelector";

    private ScalesAvailableAdapter mAdapter;

    // Handles of the scale manager connections
    private long hAvailableScalesChanged = 0;
    private long hScaleStatusChanged = 0;

    // Listener for a dismiss event
    private DialogInterface.OnDismissListener oDL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Use a blank window background when shown as a dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.blank);
        }

        View v = inflater.inflate(R.layout.dialog_scale_selector, container, false);

        // Give BaseActivity a chance to intercept keys
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).interceptKeys(v);
        }

        mAdapter = new ScalesAvailableAdapter(getActivity());

        ListView lvScales = (ListView) v.findViewById(R.id.lvScales);
        lvScales.setAdapter(mAdapter);
        lvScales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Connects the chosen scale, or disconnects it when it is already connected.
                PerfectCommon.scale.toggleScaleConnection(position);
                updateScales();
            }
        });
        lvScales.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the connected scale can be renamed, and only when it allows it; this is
                // the row that shows "hold to rename".
                ScaleAvailable device = mAdapter.getItem(position);
                if (device.getConnect_state() == available_device_t.connect_state_t.CS_CONNECTED &&
                        PerfectCommon.scale.currentScale().canRename()) {
                    showRename(device.getName());
                    return true;
                }
                return false;
            }
        });

        View btnClose = v.findViewById(R.id.btnClose);
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is loaded before listening, so it is current even if no change arrives. Both
        // slots refer to their methods by name, so renaming them breaks the link. Each connect
        // here is paired with the disconnect in onPause.
        updateScales();
        hAvailableScalesChanged = core.connectAvailableScalesChanged(this, "updateScales", PerfectCommon.scale);
        hScaleStatusChanged = core.connectScaleManagerStatusChanged(this, "onScaleStatusChanged", PerfectCommon.scale);
        PerfectCommon.coreAppContext.rescanForDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        hAvailableScalesChanged = core.disconnectSlot(hAvailableScalesChanged);
        hScaleStatusChanged = core.disconnectSlot(hScaleStatusChanged);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (oDL != null) {
            oDL.onDismiss(dialog);
        }
    }

    /**
     * Reloads the list from the scale manager. This is also invoked by name through
     * core.connectAvailableScalesChanged.
     */
    private void updateScales() {
        mAdapter.setDevices(PerfectCommon.scale.availableScales());
    }

    /**
     * This is invoked by name through core.connectScaleManagerStatusChanged in onResume, so
     * renaming it breaks the connection without any compile error.
     */
    private void onScaleStatusChanged(Scale.scale_status_t status) {
        Log.d(LOG_TAG, "Scale status changed: " + status.toString());
        updateScales();
    }

    /**
     * Asks for a new name for the current scale, limited to the length its model allows.
     */
    private void showRename(String name) {
        final EditText etName = new EditText(getActivity());
        etName.setSingleLine();
        etName.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(Scale.maxCustomNameLen(PerfectCommon.scale.currentModel())) });
        etName.setText(name);

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rename_scale)
                .setView(etName)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PerfectCommon.scale.currentScale().setCustomName(etName.getText().toString());
                        updateScales();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Set a listener for a dismiss event
     * @param oDL The OnDismissListener
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener oDL) {
        this.oDL = oDL;
    }
}
