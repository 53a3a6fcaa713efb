/*
 * Lets the user choose which categories a recipe belongs to, and create, rename or delete
 * user-made categories. The chosen set lives in mCategories, a TagDeque rebuilt from an id list in
 * the arguments or saved state. The list shows every non-restricted child of the category root
 * tag, with rows checked by membership. Tapping a row toggles membership and makes that category
 * active. The button either creates a category or, when the active one is user-made, opens a popup
 * to add, rename or delete. On save the set goes to the recipe fragment of the hosting
 * EditActivity; on revert that fragment receives null.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Tag;
import com.zenvebex.perfectcommon.jni.TagDeque;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;

import java.util.ArrayList;

public class DialogEditCategories extends BaseEditDialogFragment implements AdapterView.OnItemClickListener {
	public static final String ARG_CATEGORIES = "categories";
	private static final String LOG_TAG = "DialogEditCategories";

	/**
	 * The current selection; it is the only state sent back on save and is written to saved state
	 * as ids.
	 */
	private TagDeque mCategories;
	private CategoryAdapter ca = new CategoryAdapter();
	private EditRecipeFragment mParent;
	private ListView lvCategories;
	/**
	 * Last category tapped or added. It decides the button label and is the target of rename and
	 * delete.
	 */
	private Tag mActiveCategory;
	private Button btnNew;
	private PopupWindow pwCategoryMenu;
	/**
	 * Cached from mActiveCategory by updateCategoryButton. When true, the button opens the edit
	 * menu instead of creating a category.
	 */
	private boolean mUserCategory = false;

	public DialogEditCategories() {
		super();
		fullWidth = true;
		mHelpLoc = edit_help_location_t.EDIT_CATEGORIES;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Saved state is merged over the arguments, so after recreation the saved selection
		// replaces the one passed in under the same key.
		Bundle bundle;
		if (getArguments() == null) {
			bundle = new Bundle();
		} else {
			bundle = getArguments();
		}
		if (savedInstanceState != null) {
			bundle.putAll(savedInstanceState);
		}
		
		// The host must be an EditActivity; its recipe fragment receives the result on dismiss.
		mParent = ((EditActivity)getActivity()).getEditRecipeFragment();
		
		mCategories = toTagDeque(bundle.getIntegerArrayList(ARG_CATEGORIES));
		View view = inflater.inflate(R.layout.dialog_edit_categories, container);
		lvCategories = (ListView) view.findViewById(R.id.lvCategories);
		lvCategories.setAdapter(ca);
		lvCategories.setOnItemClickListener(this);

		btnNew = (Button) view.findViewById(R.id.btnNew);
		if(btnNew != null) {
			btnNew.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onNewClicked();
				}
			});
			btnNew.setVisibility(View.VISIBLE);
		}
		onCreateView(view);
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The selection is stored as an id list under the argument key, so onCreateView reads it
		// back the same way after recreation.
		outState.putIntegerArrayList(ARG_CATEGORIES, toArrayList(mCategories));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {		
		// The row's checked state after the tap decides whether the tag is added or removed.
		if (view != null) {
			CheckedTextView cb = (CheckedTextView) view;
			final Tag t = (Tag) cb.getTag();
			setCategory(t, cb.isChecked());
		}
	}

	@Override
	protected void onSaveDismiss() {
		// Passes the edited set with false. Revert passes null with true instead.
		mParent.onFinishCategories(mCategories, false);
	}

	@Override
	protected void onRevertDismiss() {
		mParent.onFinishCategories(null, true);
	}

	private void onNewClicked() {
		if(!mUserCategory)
			editCategory(false);
		else
			showCategoryMenu();
	}

	/**
	 * Copies tag ids in deque order; for example, tags with ids 4 and 9 give [4, 9].
	 */
	public static ArrayList<Integer> toArrayList(TagDeque tags) {
		ArrayList<Integer> ids = new ArrayList<Integer>((int)tags.size());
		for (int i = 0; i < tags.size(); i++) {
			ids.add(tags.getitem(i).id());
		}
		return ids;
	}

	/**
	 * Each id is looked up again in the database, so only ids need to survive recreation.
	 */
	private static TagDeque toTagDeque(ArrayList<Integer> ids) {
		TagDeque tags = new TagDeque();
		for (Integer i : ids)
			tags.push_back(PerfectCommon.getDB().tag(i));
		return tags;
	}

	/**
	 * Linear scan of the selection, using Tag.equal for membership.
	 */
	private boolean inCategory(Tag t) {
		for (int i = 0; i < mCategories.size(); i++) {
			Tag t2 = mCategories.getitem(i);
			if (t2.equal(t))
				return true;
		}

		return false;
	}

	/**
	 * Removal deletes only the first equal tag, and adding skips tags already present, so this
	 * method never adds a duplicate. In both cases the tag becomes active and the button label is
	 * refreshed.
	 */
	private void setCategory(Tag t, boolean isIn) {
		if (!isIn)
		{
			for (int i = 0; i < mCategories.size(); i++) {
				Tag t2 = mCategories.getitem(i);
				if (t2.equal(t)) {
					mCategories.delitem(i);
					break;
				}
			}
		} else if (!inCategory(t)) {
			mCategories.push_back(t);
		}

		mActiveCategory = t;
		updateCategoryButton();
	}

	/**
	 * List model over the non-restricted children of the category root tag. It is loaded when the
	 * adapter is created and reloaded by updateCategories after a create, rename or delete.
	 */
	private class CategoryAdapter extends BaseAdapter {
		private TagDeque allCategories = Tag.remove_restricted(
				Tag.children(PerfectCommon.getDB(), Tag.category(PerfectCommon.getDB())));

		public CategoryAdapter() {

		}

		void updateCategories() {
			notifyDataSetInvalidated();
			allCategories = Tag.remove_restricted(Tag.children(PerfectCommon.getDB(), Tag.category(PerfectCommon.getDB())));
			notifyDataSetChanged();
		}

		/**
		 * Matches by id and returns -1 when no listed tag has the same id.
		 */
		int getPosition(Tag t) {
			for(int i = 0; i < allCategories.size() ;i++) {
				if(t.id() == allCategories.getitem(i).id()) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public int getCount() {
			return (int) allCategories.size();
		}

		@Override
		public long getItemId(int position) {
			return allCategories.getitem(position).id();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CheckedTextView view = (CheckedTextView) convertView;
			ListView lv = (ListView) parent;

			if (view == null) {
				view = (CheckedTextView) getActivity().getLayoutInflater().inflate(
						R.layout.list_item_category, parent, false);
			}

			// getItem fetches a fresh Tag from the database by id, so renamed names appear after
			// updateCategories.
			Tag t = getItem(position);

			view.setText(t.display_name());
			// The checked state is set on the ListView from current membership, so recycled rows
			// never keep a stale check.
			lv.setItemChecked(position, inCategory(t));
			view.setTag(t);

			// The active category's row is marked activated, so it is drawn as highlighted.
			view.setActivated((mActiveCategory != null && t != null
					&& t.id() == mActiveCategory.id()) ? true : false);

			return view;
		}

		@Override
		public Tag getItem(int position) {
			int id = allCategories.getitem(position).id();
			return PerfectCommon.getDB().tag(id);
		}
	}

	/**
	 * Prompts for a name. With existing true, it prefills the active category's name and renames
	 * it in place, updating both name and display name before saving. Otherwise the text goes to
	 * addCategory. Closing the prompt without OK changes nothing.
	 */
	private void editCategory(final boolean existing) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.enter_new_category_name);

		// Set an EditText view to get user input 
		final EditText input = new EditText(getActivity());
		input.setInputType(InputType.TYPE_CLASS_TEXT);

		if(existing) {
			input.setText(mActiveCategory.display_name());
		}

		builder.setView(input);

		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(existing) {
					PerfectCommon.checkpoint_hit("FindRecipe", "rename_category", mActiveCategory.name() + "->" + input.getText().toString());
					mActiveCategory.name(input.getText().toString());
					mActiveCategory.display_name(input.getText().toString());
					PerfectCommon.getDB().save(mActiveCategory);
					ca.updateCategories();
					updateCategoryButton();
				} else {
					addCategory(input.getText().toString());
				}
			}
		});
		builder.show();
	}

	/**
	 * On confirmation, the tag is stripped from all recipes, dropped from the selection and then
	 * destroyed. setCategory briefly makes it active again before mActiveCategory is cleared and
	 * the button reverts to creating.
	 */
	private void deleteCategory() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.delete_category_verbose);

		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				PerfectCommon.checkpoint_hit("FindRecipe", "destroy_category", mActiveCategory.name());
				PerfectCommon.getDB().remove_tag_from_all_recipes(mActiveCategory);
				setCategory(mActiveCategory, false);
				PerfectCommon.getDB().destroy(mActiveCategory);
				mActiveCategory = null;
				ca.updateCategories();
				updateCategoryButton();
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	private void updateCategoryButton() {
		mUserCategory = mActiveCategory != null && mActiveCategory.user();
		if(btnNew != null) {
			btnNew.setText(mUserCategory ? R.string.edit : R.string.new_button_text);
		}
	}

	/**
	 * An empty name is ignored. The lookup returns an existing category with that name or a new
	 * one. An id of 0 is treated as not yet stored, so the tag gets the user's author string, is
	 * saved, and the list is reloaded before the tag is selected and scrolled to.
	 */
	private void addCategory(String name) {
		if (name.length() == 0) {
			return;
		}

		Tag t = Tag.category_tag_find_or_create(name, PerfectCommon.getDB());

		if (t.id() == 0) {
			PerfectCommon.checkpoint_hit("FindRecipe", "create_category", name);
			t.author(core.getUserAuthorString());
			Log.d(LOG_TAG, t.author());
			PerfectCommon.getDB().save(t);
			ca.updateCategories();
		}

		setCategory(t, true);

		int pos = ca.getPosition(t);
		if(pos >= 0) {
			lvCategories.smoothScrollToPosition(pos);
		}
	}

	/**
	 * Builds and shows the popup only when none is open. Dismissing it clears pwCategoryMenu, so
	 * the next call builds a fresh one.
	 */
	@SuppressLint("InflateParams")
	private void showCategoryMenu() {
		if(pwCategoryMenu == null) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.popup_category_edit,null);
			if(view != null) {
				Button btn = (Button)view.findViewById(R.id.btnNew);
				if(btn != null) {
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							closeCategoryMenu();
							editCategory(false);
						}
					});
				}

				btn = (Button)view.findViewById(R.id.btnEditCategory);
				if(btn != null) {
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							closeCategoryMenu();
							editCategory(true);
						}
					});
				}

				btn = (Button)view.findViewById(R.id.btnDeleteCategory);
				if(btn != null) {
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							closeCategoryMenu();
							deleteCategory();
						}
					});
				}

				// The popup is measured within the dialog's current size, so its window can be
				// created with that width and height.
				view.measure(
						View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
						View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));

				// The last argument makes the popup focusable; together with the background set
				// next, a touch outside dismisses it.
				pwCategoryMenu = new PopupWindow(view, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
				pwCategoryMenu.setBackgroundDrawable(view.getBackground());
				pwCategoryMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						pwCategoryMenu = null;
					}
				});

				pwCategoryMenu.showAsDropDown(btnNew);
			}
		}
	}

	/**
	 * Each menu action closes the popup before opening its own dialog.
	 */
	private void closeCategoryMenu() {
		if(pwCategoryMenu != null) {
			pwCategoryMenu.dismiss();
		}
	}
}
