package com.zenvebex.perfectcommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.ContainerQueryResult;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.view.EditPanView;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

/**
 * Edits the container of a step: which container, and its shape and size where the core allows.
 * With contentsOf the step's own node is the container node ("contents of"); otherwise the step
 * places a container and the edit goes to the item's container node.
 */
public class DialogEditContainer extends BaseEditDialogFragment implements OnItemSelectedListener {

    public static final String ARG_CONTENTS_OF = "contentsOf";
    public static final String ARG_DELETE_ALLOWED = "deleteAllowed";

    private static final String LOG_TAG = "DialogEditContainer";

    private RecipeStepEditView mParent;
    private EditRecipe.edit_location_t mEditLocation;
    private boolean mContentsOf;
    private boolean mDeleteAllowed;
    /**
     * All edits go to these copies. They are handed back to the item only in onSaveDismiss, so
     * revert and delete never touch the item's nodes. With contentsOf both are the same node.
     */
    private RecipeNode mNode;
    private RecipeNode mContainerNode;
    private Spinner spContainer;
    private ArrayAdapter<Container> mContainers;
    private TextView tvTitle;
    private TextView tvShapeDim;
    private EditPanView pvShapeEditor;
    private region_t region;
    private Unit regionUnit;

    public DialogEditContainer() {
        mHelpLoc = edit_help_location_t.EDIT_CONTAINERS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_container, container);

        tvTitle = (TextView)view.findViewById(R.id.tvTitle);
        spContainer = (Spinner)view.findViewById(R.id.spContainer);
        spContainer.setOnItemSelectedListener(this);
        tvShapeDim = (TextView)view.findViewById(R.id.tvShapeDim);
        pvShapeEditor = (EditPanView)view.findViewById(R.id.pvShapeEditor);

        onCreateView(view);

        return view;
    }

    /**
     * Called once the activity is created, so interaction with the view can happen.
     * Load up the container and its shape once the view is there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        EditActivity ea = ((EditActivity) getActivity());
        Bundle args = getArguments();
        mEditLocation = (EditRecipe.edit_location_t) args.getSerializable("editLocation");
        mParent = ea.getEditRecipeFragment().getRecipeStep(mEditLocation, args.getIntegerArrayList("itemPath"));
        mContentsOf = args.getBoolean(ARG_CONTENTS_OF);
        mDeleteAllowed = args.getBoolean(ARG_DELETE_ALLOWED);
        if (mContentsOf)
            mHelpLoc = edit_help_location_t.EDIT_CONTENTS_OF;

        mNode = new RecipeNode(mParent.getItem().node());
        mContainerNode = mContentsOf ? mNode : new RecipeNode(mParent.getItem().container());

        region = PerfectCommon.coreAppContext.region();
        regionUnit = region == region_t.METRIC ? core.centimeter() : core.inch();

        if (tvTitle != null)
            tvTitle.setText(mContentsOf ? R.string.edit_contents_of_title : R.string.edit_container_title);
        if (tvNote != null)
            tvNote.setText(mNode.note());

        // Limits are stored in centimetres and converted to the unit the editor shows for the
        // region. The range must be set before the editor loads any size.
        Unit cm = core.centimeter();
        pvShapeEditor.setSizeRange(
                core.amount(regionUnit, cm, AppBehavior.user_pan_dimension_min_cm()),
                core.amount(regionUnit, cm, AppBehavior.user_pan_dimension_max_cm()),
                core.amount(regionUnit, cm, AppBehavior.user_pan_increment_cm()));
        loadShape();

        // The spinner lists the known containers and is preselected at the node's container. If
        // none matches, it keeps its first entry, and onItemSelected switches the node to it.
        mContainers = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        mContainers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spContainer.setAdapter(mContainers);
        PerfectDB db = PerfectCommon.getDB();
        ContainerQueryResult containers = db.allContainers();
        for (int i = 0; i < containers.count(); i++) {
            mContainers.add(db.container(containers.id(i)));
            if (containers.id(i) == mContainerNode.container().id()) {
                spContainer.setSelection(i, false);
            }
        }

        if (ibDelete != null) {
            ibDelete.setEnabled(mDeleteAllowed && mParent.canDelete());
        }

        // And finally, call the superclass onActivityCreated() method.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Container c = mContainers.getItem(position);
        // Setting the selection in onActivityCreated also reports the current container. Comparing
        // ids keeps that call from resetting the node's shape and size.
        if (c.id() != mContainerNode.container().id()) {
            mContainerNode.item(c);
            // The new container starts from the region's default values.
            EditRecipe.set_container_values(mContainerNode, region);
            loadShape();
            if (!PerfectCommon.portraitMode)
                showContextHelp();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Shows the node's shape and size. The editor is shown only when the container's shape or size
     * is editable.
     */
    private void loadShape() {
        Container c = mContainerNode.container();
        boolean editable = EditRecipe.container_size_editable(c) || EditRecipe.container_shape_editable(c);
        int shapeVisibility = editable ? View.VISIBLE : View.GONE;
        pvShapeEditor.setVisibility(shapeVisibility);
        if (tvShapeDim != null)
            tvShapeDim.setVisibility(shapeVisibility);
        pvShapeEditor.loadFromNode(mContainerNode, regionUnit);
    }

    @Override
    protected void onSaveDismiss() {
        String note = tvNote.getText().toString();
        mNode.note(note);
        // The editor's shape and size are written only where the user could change them.
        if (pvShapeEditor.getVisibility() == View.VISIBLE)
            pvShapeEditor.saveToNode(mContainerNode, regionUnit);
        mParent.getItem().node(mNode);
        if (!mContentsOf)
            mParent.getItem().container(mContainerNode);
        mParent.onFinishDialog(false, false);
    }

    @Override
    protected void onRevertDismiss() {
        mParent.onFinishDialog(false, true);
    }

    @Override
    protected void onDeleteDismiss() {
        mParent.onFinishDialog(true, false);
    }

    @Override
    protected Item getItem() {
        return mContainerNode.container();
    }
}
