/*
 * Shows the core app's template topics as a grid, through the adapter and its item-click callback,
 * and as a linear row, built by asking the same adapter for one view per template; the layout may
 * contain either one or both. A tap on either highlights the tapped view, remembers it in
 * clickedItem and goes through itemSelected. itemSelected logs a checkpoint and starts the edit
 * activity in NEW mode, passing the topic description as the template id. When that activity's
 * result returns under the same request code, the highlight is cleared again.
 */
package com.zenvebex.perfectcommon.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.adapter.ReferenceTopicAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.ReferenceTopic;
import com.zenvebex.perfectcommon.jni.ReferenceTopics;

public class NewRecipeFragment extends BaseFragment
    implements AdapterView.OnItemClickListener, View.OnClickListener {

	private static final String LOG_TAG="NewRecipe";
	private ReferenceTopicAdapter templateAdapter;

	/**
	 * Last tapped view; it keeps the selected background until the edit activity started for it
	 * returns a result.
	 */
	private View clickedItem;

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_new_recipe, container, false);

		ReferenceTopics templates = PerfectCommon.coreAppContext.getTemplates();
		templateAdapter = new ReferenceTopicAdapter(getActivity(), R.layout.item_template_item, R.id.tvName, R.id.ivImage, templates);
		AbsListView gridItems = (AbsListView)view.findViewById(R.id.gridItems);
		if (gridItems != null) {
			gridItems.setAdapter(templateAdapter);
			gridItems.setOnItemClickListener(this);
		}

		LinearLayout llRecipes = (LinearLayout)view.findViewById(R.id.llRecipe);
		if (llRecipes != null) {
			// Each row is created with a null convertView, so the adapter builds a fresh view. The
			// template index is stored as a tag so that onClick can map the view back to its
			// topic.
			for (int i = 0; i < templates.size(); ++i) {
				View v = templateAdapter.getView(i, null, llRecipes);
				v.setTag(R.id.tagRecipeTemplate, i);
				v.setOnClickListener(this);
				llRecipes.addView(v);
			}
		}

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results from the request started by itemSelected clear the highlight; results for
		// other request codes are passed on untouched.
		if (requestCode == R.id.new_recipe_request && clickedItem != null) {
			clickedItem.setBackgroundColor(Color.TRANSPARENT);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		// Reads back the boxed index stored on the row in onCreateView.
		ReferenceTopic topic = templateAdapter.getItem((Integer) view.getTag(R.id.tagRecipeTemplate));
		view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.selected_background));
		clickedItem = view;
		itemSelected(topic);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ReferenceTopic topic = templateAdapter.getItem(position);
		clickedItem = view;
		clickedItem.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.selected_background));
		itemSelected(topic);
	}

	private void itemSelected(ReferenceTopic topic) {
		PerfectCommon.checkpoint_hit("EditRecipe", "create_new_recipe", topic.getDescription());
		// portraitMode picks the portrait variant of the edit activity.
		Intent intent = new Intent(getActivity(), PerfectCommon.portraitMode ?
				EditActivity.P.class : EditActivity.class);
		intent.putExtra("purei:TEMPLATE_ID_EXTRA", topic.getDescription());
		intent.putExtra("purei:EDIT_MODE_EXTRA", EditActivity.EditMode.NEW);
		// The request code matches the check in onActivityResult, which is how the highlight gets
		// cleared on return.
		startActivityForResult(intent, R.id.new_recipe_request);
	}
}
