/*
 * Runs the step-by-step build screen for the global active recipe. It inflates the layout, wires
 * the header and footer buttons to popups and dialogs, and builds one step view and container
 * image per active item. It keeps the screen in step with the native core through signal slots
 * whose handles sit in long fields, where zero means not connected. activate connects them when
 * the fragment resumes or becomes visible and disconnects them on pause or hide. setRecipe is the
 * central reload path: it runs after the activity is created, after the editor returns, when the
 * blender mode flips and when the core reports a new build recipe. Scale events either move
 * between items or open a calibration dialog, and the active recipe stops listening to the scale
 * until onCalibrateDone.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.ActiveItem;
import com.zenvebex.perfectcommon.jni.ActiveItemDeque;
import com.zenvebex.perfectcommon.jni.ActiveRecipe;
import com.zenvebex.perfectcommon.jni.AddToShoppingListWebInterface;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Arrow;
import com.zenvebex.perfectcommon.jni.ArrowVec;
import com.zenvebex.perfectcommon.jni.BuildNotificationItem;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.Preferences;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.RecipeCard;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.RecipeShoppingList;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.Tag;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;
import com.zenvebex.perfectcommon.view.BaseRecipeStepView;
import com.zenvebex.perfectcommon.view.ContainerArrowView;
import com.zenvebex.perfectcommon.view.EditPanView;
import com.zenvebex.perfectcommon.view.MultiServingSelectorView;
import com.zenvebex.perfectcommon.view.NotificationView;
import com.zenvebex.perfectcommon.view.RecipeStepView;

import java.util.HashMap;
import java.util.Locale;

/**
 * Uses llRecipe, cvContainers, svRecipe, btnServings, tvServings, the pan views and the popup
 * helpers, none of which are declared here, so they come from the base fragment. Implementing the
 * calibrate listener lets DialogCalibrate report back through onCalibrateDone.
 */
public class BuildStepFragment extends BaseRecipeFragment implements DialogCalibrate.OnCalibrateDoneListener {
	private static final String LOG_TAG = "BuildStep";
	
	/**
	 * Bundle key for the active recipe's state string: written in onSaveInstanceState and read
	 * back in setRecipe when the fragment is recreated.
	 */
	private static final String RECIPE_STATE = "RecipeState";
	/**
	 * Slot handles returned by the core.connect calls, one per signal. Zero means not connected,
	 * which is how enableCallbacks avoids connecting the same signal twice. On disconnect each
	 * field is replaced by whatever disconnectSlot returns.
	 */
	private long hBuildTriggered = 0;
	private long hShopTriggered = 0;
	private long hActiveRecipeChanged = 0;
	private long hBuildRecipeChanged = 0;
	private long hShareTriggeredCallback = 0;
	private long hScaleWeightCallback = 0;
	
	/**
	 * Calibration dialog currently shown, or null. While it is non-null, calibrateScale opens no
	 * second dialog and onHardwareButton ignores every button. onCalibrateDone sets it back to
	 * null.
	 */
	private DialogCalibrate mCalibrate = null;
	/**
	 * My Menu dialog while it is open; its onDismiss callback sets this back to null, so
	 * showMyMenu can open it again.
	 */
	private MyMenuDialog dMyMenu = null;
	/**
	 * Servings step size for the number picker. Picker rows are servings divided by this value; it
	 * is refreshed from the active recipe in each setRecipe.
	 */
	private float amtIncrement = 1;
	/**
	 * True when the personal blender mode is chosen. It is read from preferences in onCreateView
	 * and flipped by the blender selector popup.
	 */
	private boolean mPersonalBlender = false;
	/**
	 * Maps each active item to the step view built for it, so loop arrows and the current step can
	 * be found by item. displayRecipe clears and refills it on every rebuild.
	 */
	private HashMap<ActiveItem, View> mItems = new HashMap<>();
	
	private BuildActivity ba;
	/**
	 * Each popup field is non-null only while that popup is showing, because every dismiss
	 * listener sets it back to null. The show methods use this to avoid opening a second copy, and
	 * isDialogVisible uses it to detect an open popup.
	 */
	private PopupWindow pwEditMenu;
	private PopupWindow pwTagMenu;
	private PopupWindow pwFooterMenu;
	private PopupWindow pwServings;
	private PopupWindow pwBlender;
	private ImageButton ibScaleSelect;
	private TextView tvRecipeName;
	private ImageButton ibFavorites;
	private ImageButton ibEditMenu;
	private ImageButton ibBlenderSelect;
	private ImageButton ibFooterMenu;
	private ImageButton ibLock;
	private ContainerArrowView containerArrowView;
	private Button btnMenuShow;
	private TextView tvCaloriesStat,tvCarbsStat,tvFatStat,tvProteinStat;
	private View btnSettings;
	
	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment depends on its host being a BuildActivity, whose recipe card fragment and
		// view pager are fetched in onActivityCreated.
		ba = (BuildActivity)getActivity();
		resourceId = R.layout.fragment_build_step;
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Listeners and view fields are set up only while the activity is not finishing. Otherwise
		// the view is returned unwired and the fields stay null, which is why most later code
		// null-checks them.
		if (!getActivity().isFinishing()) {
			View btn = view.findViewById(R.id.btnBack);
			if (btn != null) {
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Going back passes through checkPartial, so a build in progress asks for
						// confirmation before returning to the browser.
						checkPartial(browserClickListener);
					}
				});
			}
			btnMenuShow = (Button)view.findViewById(R.id.btnMyMenu);
			if (btnMenuShow != null) {
				// When My Menu is unavailable the button is hidden rather than wired.
				if (!AppBehavior.my_menu_available())
					btnMenuShow.setVisibility(View.GONE);
				else
					btnMenuShow.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							showMyMenu();
						}
					});
			}
			ibEditMenu = (ImageButton)view.findViewById(R.id.ibEditMenu);
			if (ibEditMenu != null) {
				ibEditMenu.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showEditMenu();
					}
				});
			}
			btn = view.findViewById(R.id.ibShare);
			if (btn != null) {
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PerfectCommon.coreAppContext.share(PerfectCommon.getRecipe(),"");
					}
				});
			}
			ibFavorites = (ImageButton)view.findViewById(R.id.ibFavorites);
			if (ibFavorites != null) {
				// Without My Menu, the favorites button toggles the favorite tag directly. With
				// it, the button opens a tag popup that offers both the favorite toggle and the My
				// Menu toggle.
				if (!AppBehavior.my_menu_available())
					ibFavorites.setOnClickListener(favoritesListener);
				else
					ibFavorites.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showTagMenu();
						}
					});
			}
			btn = view.findViewById(R.id.ibShoppingList);
			if (btn != null) {
				btn.setOnClickListener(shoppingListListener);
			}
			btn = view.findViewById(R.id.ibRecipeCard);
			if (btn != null) {
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Builds recipe card HTML for the current recipe in the database's
						// language, logs a checkpoint, then shows the HTML in a popup.
						RecipeCard rc = new RecipeCard(PerfectCommon.getRecipe(), PerfectCommon.getDB());
						String html = core.recipeCardHTML(rc, PerfectCommon.getDB().language());
						PerfectCommon.recipeCheckpoint("EditRecipe","recipe_card_hit");
						showPopupHtml(getActivity(), html, true);
					}
				});
			}
			ibScaleSelect = (ImageButton) view.findViewById(R.id.ibScaleSelect);
			if (ibScaleSelect != null) {
				ibScaleSelect.setOnClickListener(scaleSelectListener);
			}
			// llRecipe receives the step views built by displayRecipe; containerArrowView draws
			// loop arrows between those views, looked up through mItems.
			llRecipe = (LinearLayout) view.findViewById(R.id.llRecipe);
			containerArrowView = (ContainerArrowView) view.findViewById(R.id.containerArrowView);
			ibLock = (ImageButton) view.findViewById(R.id.ibLock);
			if (ibLock != null) {
				ibLock.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Inverts the active recipe's current lock; lockRecipe also dims the
						// servings controls and makes them unclickable.
						lockRecipe(!PerfectCommon.getActiveRecipe().isLocked());
					}
				});
			}
			ibFooterMenu = (ImageButton) view.findViewById(R.id.ibFooterMenu);
			if (ibFooterMenu != null) {
				ibFooterMenu.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showFooterMenu();
					}
				});
			}
			ibBlenderSelect = (ImageButton) view.findViewById(R.id.ibBlenderSelect);
			if (ibBlenderSelect != null) {
				ibBlenderSelect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showBlendSelector();
					}
				});
			}
			
			// The four nutrition text views are looked up only when nutrition is shown in blocks.
			// Otherwise the bar is hidden and the fields stay null, which onScaleWeightChanged
			// tolerates. The call fills in the first values before any weight signal arrives.
			if(AppBehavior.show_nutrition_in_blocks()) {
				tvCaloriesStat = (TextView) view.findViewById(R.id.tvCaloriesStat);
				tvCarbsStat = (TextView) view.findViewById(R.id.tvCarbsStat);
				tvFatStat = (TextView) view.findViewById(R.id.tvFatStat);
				tvProteinStat = (TextView) view.findViewById(R.id.tvProteinStat);
				onScaleWeightChanged();
			}else{
				View stat = view.findViewById(R.id.vNutritionBar);
				if(stat != null)
					stat.setVisibility(View.GONE);
			}
			tvRecipeName = (TextView)  view.findViewById(R.id.tvRecipeName);
			btn = view.findViewById(R.id.btnNav);
			if(btn != null) {
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showInfo();
					}
				});
			}
			NotificationView notifications =(NotificationView)view.findViewById(R.id.notification);
			if(notifications != null){
				notifications.setOnInfoClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The info tap can come when no active recipe exists, so it returns early.
						if (PerfectCommon.getActiveRecipe() == null)
							return;
						BuildNotificationItem item = PerfectCommon.getActiveRecipe().notifications().currentNotification();
						if(item != null){
							// The notification's own callback always runs first; a help page is
							// shown only when the notification carries a non-empty info URL.
							item.callBack();
							if(!item.infoURL().isEmpty()){
								String html = core.htmlFile(item.infoURL(), PerfectCommon.getDB().language());
								showPopupHtml(getActivity(),html,false);
							}
						}
					}
				});
			}

			// Restores the saved blender mode. The selector icon uses image level 1 for personal
			// and 0 for normal, the same levels showBlendSelector sets.
			mPersonalBlender = 	PerfectCommon.coreAppContext.getPreferences().getMPersonalBlenderToggled();
			if(mPersonalBlender)
				ibBlenderSelect.setImageLevel(mPersonalBlender?1:0);
		}
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the active recipe's progress as a string so setRecipe can restore it after the
		// fragment is recreated.
		outState.putString(RECIPE_STATE, PerfectCommon.getActiveRecipe().getState());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The recipe card fragment and pager must be linked before setRecipe, because
		// displayRecipe hands recipeCardFragment to every step view it builds.
		recipeCardFragment = ba.getRecipeCard();
		viewPager = ba.getViewPager();
		recipeCardFragment.setViewPager(viewPager);
		// savedInstanceState is null on first creation, so build progress is restored only after a
		// recreation.
		setRecipe(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// If the global database no longer matches the active recipe's database, the activity is
		// closed instead of reactivated.
		if (!PerfectCommon.getDB().equals(PerfectCommon.getActiveRecipe().getDB())) {
			getActivity().finish();
		}
		else if (!isHidden()) { // Only active if visible.
			activate(true);
		}
	}
	
	@Override
	public void onPause() {
		// Core callbacks are disconnected before the base pause runs, so no signal reaches this
		// fragment while it is paused.
		activate(false);
		super.onPause();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding closes every popup and dialog this fragment opens, so none stays anchored to a
		// view that is no longer shown.
		if (hidden)  {
			// Close the menus if they are open.
			closeEditMenu();
			closeFooterMenu();
			closeServingSize();
			closeMyMenu();
			closeSettings();
		}
		// Visibility drives callback connection the same way onResume and onPause do.
		activate(!hidden);
	}

	/**
	 * Turns the keep-awake flag, the scale icon and all core callbacks on or off together. On
	 * activation it also picks up any calibration dialog the fragment manager restored, then
	 * checks whether the scale needs calibrating.
	 */
	private void activate(boolean active) {
		if (getView() != null) {
			getView().setKeepScreenOn(active && PerfectCommon.coreAppContext.getPreferences().getMPreventSleep());
		}
		if (ibScaleSelect != null) {
			Scale scale = PerfectCommon.scale.currentScale();
			// With no current scale the icon shows the disconnected level; otherwise the image
			// level equals the scale status's native enum value.
			ibScaleSelect.setImageLevel(((scale != null) ? scale.status() : Scale.scale_status_t.SCALE_DISCONNECTED).swigValue());
		}
		enableCallbacks(active);
		if (active) {
			// Reattaching a restored dialog before initialScaleCalibrate matters: calibrateScale
			// opens a new dialog only while mCalibrate is null, so this prevents a duplicate.
			mCalibrate = (DialogCalibrate)getFragmentManager().findFragmentByTag("dialog_calibrate");
			initialScaleCalibrate();
		}
	}

	/**
	 * Public way to leave for the browser, with the same in-progress confirmation as the back
	 * button.
	 */
	public void checkPartial() {
		checkPartial(browserClickListener);
	}

	/**
	 * When no build is in progress, runs onClick at once with a null dialog and 0. Otherwise it
	 * asks the user and runs onClick only from the leave button. Listeners passed here must
	 * therefore accept a null dialog.
	 */
	private void checkPartial(final DialogInterface.OnClickListener onClick) {
		if (!PerfectCommon.getActiveRecipe().inProgress())
			onClick.onClick(null, 0);
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(getResources().getString(R.string.leaving_now))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(R.string.leave), onClick)
				.setNegativeButton(getResources().getString(R.string.cancel),
			    		new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
			builder.show();
		}
	}

	/**
	 * Shows the info page of the pager.
	 */
	private void showInfo(){
		if(viewPager != null)
			viewPager.setCurrentItem(1);
	}

	/**
	 * Only measurable items are reset; other items, and a null active item, are left as they are.
	 */
	private void resetActiveItem() {
		ActiveItem item = PerfectCommon.getActiveRecipe().getActiveItem();
		if (item != null && item.measurable())
			item.reset();
	}

	/**
	 * Asks before calling resetActiveItem. Cancel only dismisses the dialog, and the dialog cannot
	 * be dismissed by tapping outside it.
	 */
	private void showZeroConfirmation() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getResources().getString(R.string.reset_ingredient))
			.setCancelable(false)
			.setPositiveButton(getResources().getString(R.string.zero),
	    		new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						resetActiveItem();
						dialog.dismiss();
					}
				})
			.setNegativeButton(getResources().getString(R.string.cancel),
		    		new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
		builder.show();
	}

	@SuppressLint("InflateParams")
	private void showEditMenu() {
		// Does nothing while the popup is already open, since pwEditMenu is set back to null only
		// on dismiss.
		if (pwEditMenu == null) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.popup_edit_menu, null);
			if (view != null) {
				pwEditMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				pwEditMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
				pwEditMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
					public void onDismiss() {
						pwEditMenu = null;
					}
				});

				// Edit appears only for recipes the user may edit. Variation is always offered,
				// and delete is always hidden on this screen.
				boolean isUserAuthored = PerfectCommon.coreAppContext.user_editable(PerfectCommon.getRecipe());
				Button b = (Button)view.findViewById(R.id.btnEdit);
				if (b != null) {
					if (isUserAuthored)
						b.setOnClickListener(editListener);
					else
						b.setVisibility(View.GONE);
				}
				b = (Button)view.findViewById(R.id.btnVariation);
				if (b != null)
					b.setOnClickListener(variationListener);
				b = (Button)view.findViewById(R.id.btnDelete);
				if (b != null)
					b.setVisibility(View.GONE);
				beforePopupShow(pwEditMenu);
				pwEditMenu.showAsDropDown(ibEditMenu);
				Util.darkenBackground(pwEditMenu);
			}
		}
	}

	private void closeEditMenu() {
		if (pwEditMenu != null)
			pwEditMenu.dismiss();
	}

	@SuppressLint("InflateParams")
	private void showTagMenu() {
		if (pwTagMenu == null) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.popup_tag_menu, null);
			if (view != null) {
				pwTagMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				pwTagMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
				pwTagMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
					public void onDismiss() {
						pwTagMenu = null;
					}
				});
				Button b = (Button)view.findViewById(R.id.btnFavorite);
				if (b != null) {
					b.setOnClickListener(favoritesListener);
				}
				b = (Button)view.findViewById(R.id.btnMyMenu);
				if (b != null) {
					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// toggle_tag's result picks the checkpoint name, add when true and
							// remove when false. The recipe is saved straight after toggling.
							boolean hasTag = PerfectCommon.getDB().toggle_tag(PerfectCommon.getRecipe(),
										  Tag.system(PerfectCommon.getDB(), Tag.system_t.MENU));
							PerfectCommon.getDB().save(PerfectCommon.getRecipe(),false,false);
							PerfectCommon.recipeCheckpoint("FindRecipe", hasTag ? "my_menu_add" : "my_menu_remove");
							closeTagMenu();
						}
					});
					// The label reads minus when the recipe already has the My Menu tag and plus
					// otherwise. It is set once, when the popup is built.
					b.setText(PerfectCommon.getDB().has_tag(PerfectCommon.getRecipe(),Tag.
							system(PerfectCommon.getDB(), Tag.system_t.MENU)) ? R.string.my_menu_minus : R.string.my_menu_plus);
				}
				beforePopupShow(pwTagMenu);
				pwTagMenu.showAsDropDown(ibFavorites);
			}
		}
	}

	private void closeTagMenu() {
		if (pwTagMenu != null)
			pwTagMenu.dismiss();
	}

	@SuppressLint("InflateParams")
	private void showFooterMenu() {
		// The footer popup is rebuilt on each opening and needs the fragment's view to measure
		// against.
		if (pwFooterMenu == null) {
			if (getView() != null) {
				View view = getActivity().getLayoutInflater().inflate(R.layout.popup_footer_menu, null);
				if (view != null) {
					Button b = (Button)view.findViewById(R.id.btnScaleSelector);
					if (b != null) {
						b.setOnClickListener(scaleSelectListener);
					}
					b = (Button)view.findViewById(R.id.btnBuildAgain);
					if (b != null) {
						b.setOnClickListener(againListener);
					}
					b = (Button)view.findViewById(R.id.btnResize);
					if (b != null) {
						b.setOnClickListener(resizeListener);
					}
					b = (Button)view.findViewById(R.id.btnReset);
					if (b != null) {
						// Zero is offered only when the active item is an ingredient. In other
						// cases the button is hidden and gets no listener.
						ActiveItem item = PerfectCommon.getActiveRecipe().getActiveItem();
						if (item != null && item.asIngredient() != null) {
							b.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									showZeroConfirmation();
									closeFooterMenu();
								}
							});
						}
						else
							b.setVisibility(View.GONE);
					}
					b = (Button)view.findViewById(R.id.btnShoppingList);
					if (b != null) {
						b.setOnClickListener(shoppingListListener);
					}
					// AT_MOST specs bounded by the fragment view's size make the popup wrap its
					// content while never growing beyond the fragment view.
					view.measure(View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
								 View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));
					pwFooterMenu = new PopupWindow(view, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
					pwFooterMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
					pwFooterMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
						public void onDismiss() {
							pwFooterMenu = null;
							if (ibFooterMenu != null)
								ibFooterMenu.setActivated(false);
						}
					});
					beforePopupShow(pwFooterMenu);
					int yOffset = 0;
					int xOffset = 0;
					// In landscape the popup moves right by the button's width and up by its
					// height, so it opens beside the button instead of below it. A 48 by 48 button
					// gives offsets of 48 and -48.
					if (!PerfectCommon.portraitMode) {
						yOffset = -ibFooterMenu.getHeight();
						xOffset = ibFooterMenu.getWidth();
					}
					pwFooterMenu.showAsDropDown(ibFooterMenu, xOffset, yOffset);
					Util.darkenBackground(pwFooterMenu);
					// The footer button shows as activated while the popup is open; the dismiss
					// listener clears that state.
					if (ibFooterMenu != null)
						ibFooterMenu.setActivated(true);
				}
			}
		}
	}

	private void closeFooterMenu() {
		if (pwFooterMenu != null)
			pwFooterMenu.dismiss();
	}

	/**
	 * Toggles only when the footer button exists. Any open popup or dialog counts as visible, so
	 * pressing it then closes the footer menu instead of opening it.
	 */
	public void toggleFooterMenu() {
		if (ibFooterMenu != null) {
			if (isDialogVisible())
				closeFooterMenu();
			else
				showFooterMenu();
		}
	}
	
	@Override	
	protected boolean isDialogVisible() {
		// Counts this fragment's popups and My Menu dialog as well as whatever the base class
		// reports.
		return pwEditMenu != null || pwTagMenu != null || pwFooterMenu != null || pwServings != null || dMyMenu != null || super.isDialogVisible();
	}

	private View.OnClickListener editListener = new View.OnClickListener() {
		public void onClick(View v) {
			PerfectCommon.recipeCheckpoint("EditRecipe","edit_user_recipe");
			closeEditMenu();
			checkPartial(editorClickListener);
		}
	};

	private View.OnClickListener variationListener = new View.OnClickListener() {
		public void onClick(View v) {
			PerfectCommon.recipeCheckpoint("EditRecipe","edit_new_variation");
			closeEditMenu();
			checkPartial(variationClickListener);
		}
	};

	private View.OnClickListener againListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Building again resets progress, rebuilds all steps, closes the menu and logs the
			// database's build count for the recipe.
			PerfectCommon.getActiveRecipe().reset();
			displayRecipe();
			closeFooterMenu();
			long timesMade = PerfectCommon.getDB().build_count(PerfectCommon.getRecipe());
			PerfectCommon.checkpoint_hit("MakeRecipe", "BuildStartedAgain", PerfectCommon.getRecipe().name(), timesMade);
		}
	};

	private View.OnClickListener scaleSelectListener = new View.OnClickListener() {
		public void onClick(View v) {
			closeFooterMenu();
			PerfectCommon.checkpoint_hit("Config", "scale_select_hit", "build");
			showScaleSelector();
		}
	};

	private View.OnClickListener resizeListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ActiveRecipe recipe = PerfectCommon.getActiveRecipe();
			// When the final container is user-editable, resizing is refused with a message
			// instead of calling resize.
			if(recipe.userEditableContainer()) {
				new AlertDialog.Builder(getActivity())
						.setMessage(R.string.scale_to_ingredient_disallowed_error)
						.setPositiveButton(getResources().getString(R.string.ok), null)
						.show();
			} else {
				recipe.resize();
			}
			closeFooterMenu();
		}
	};

	private View.OnClickListener favoritesListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Tag tagFavorites = Tag.system(PerfectCommon.getDB(), Tag.system_t.FAVORITE);
			// The icon and checkpoint follow the state toggle_tag returns. The tag popup is closed
			// in case the toggle came from there; closeTagMenu does nothing when it is not open.
			boolean hasTag = PerfectCommon.getDB().toggle_tag(PerfectCommon.getRecipe(), tagFavorites);

			PerfectCommon.getDB().save(PerfectCommon.getRecipe(), false, false);
			ibFavorites.setImageResource(hasTag ? R.drawable.favorites_active : R.drawable.favorites_inactive);
			PerfectCommon.recipeCheckpoint("FindRecipe", hasTag ? "favorite_add" : "favorite_remove");
			closeTagMenu();
		}
	};

	private View.OnClickListener shoppingListListener = new View.OnClickListener() {
		public void onClick(View v) {
			PerfectCommon.coreAppContext.shop_for(PerfectCommon.getActiveRecipe());
			closeFooterMenu();
		}
	};

	/**
	 * The three dialog listeners ignore their arguments, as they must, because checkPartial may
	 * call them with a null dialog.
	 */
	private DialogInterface.OnClickListener browserClickListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			backToBrowser();
		}
	};

	private DialogInterface.OnClickListener variationClickListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			openEditor(true);
		}
	};

	private DialogInterface.OnClickListener editorClickListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			openEditor(false);
		}
	};

	private void clearRecipe() {
		ActiveRecipe ar = PerfectCommon.getActiveRecipe();
		if (ar != null)
			ar.reset();
	}

	/**
	 * Resets progress and returns RESULT_OK to the calling activity before finishing.
	 */
	private void backToBrowser() {
		clearRecipe();
		getActivity().setResult(Activity.RESULT_OK);
		getActivity().finish();
	}

	/**
	 * Resets progress, then starts the editor (the nested P class in portrait) with the recipe's
	 * name, remote id and edit mode. Its result returns to onActivityResult under
	 * edit_recipe_request.
	 */
	private void openEditor(boolean variation) {
		clearRecipe();
		Recipe r = PerfectCommon.getRecipe();
		if (r != null) {
			Intent intent = new Intent(getActivity(), PerfectCommon.portraitMode ? EditActivity.P.class : EditActivity.class);
			intent.putExtra("purei:RECIPE_NAME_EXTRA", r.name());
			intent.putExtra("purei:RECIPE_ID_EXTRA", r.remote_id());
			intent.putExtra("purei:EDIT_MODE_EXTRA", variation ? EditActivity.EditMode.VARIATION : EditActivity.EditMode.EXISTING);
			startActivityForResult(intent, R.id.edit_recipe_request);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case R.id.edit_recipe_request :
				Recipe r = PerfectCommon.getRecipe();
				// A recipe that still exists and is valid after editing is reloaded without saved
				// state. Otherwise the build screen closes with RESULT_CANCELED.
				if (r != null && r.valid())
					setRecipe(null);
				else {
					getActivity().setResult(Activity.RESULT_CANCELED);
					getActivity().finish();
				}
				break;
		}
	}

	/**
	 * Reloads the screen from the global active recipe: favorite icon, name, servings, a full step
	 * rebuild, lock, preferences and picker increment. The active-recipe signal is off throughout,
	 * so the changes made here do not fire onActiveRecipeChanged mid-rebuild. Saved state is
	 * applied after the reset and rebuild, so it overrides the fresh start. If either the active
	 * recipe or the recipe is null, nothing happens.
	 */
	private void setRecipe(Bundle savedInstanceState) {
		ActiveRecipe ar = PerfectCommon.getActiveRecipe();
		Recipe r = PerfectCommon.getRecipe();
		if (ar != null && r != null) {
			enableRecipeCallbacks(false);
			if (ibFavorites != null) {
				boolean hasTag = PerfectCommon.getDB().has_tag(r, Tag.system(PerfectCommon.getDB(), Tag.system_t.FAVORITE));
				ibFavorites.setImageResource(hasTag ? R.drawable.favorites_active : R.drawable.favorites_inactive);
			}
			setEditable(r);
			if (tvRecipeName != null) {
				tvRecipeName.setText(r.display_name());
			}
			updateServingDisplay(ar);
			enableServingsButton();
			// The reset comes before displayRecipe, so the steps are built from a fresh start of
			// the build.
			ar.reset();
			displayRecipe();
			lockRecipe(ar.isLocked());
			loadPrefs();
			amtIncrement = ar.servingsIncrement();
			if (savedInstanceState != null) {
				// A missing key gives an empty state string; colours are refreshed once the
				// restored state is applied.
				ar.restoreState(savedInstanceState.getString(RECIPE_STATE, ""));
				ar.refreshColors();
			}
			// Reconnecting here binds the signal to whatever active recipe object is current now.
			enableRecipeCallbacks(true);
		}
	}

	private void setEditable(Recipe r) {
		if (ibEditMenu != null)
			ibEditMenu.setEnabled(true); // EditButton is always enabled
	}

	/**
	 * Rebuilds the loop arrows. Each arrow is added only if both its start and end items have step
	 * views in mItems, so this must run after displayRecipe has filled the map.
	 */
	private void loadArrows() {
		if (containerArrowView != null) {
			ActiveRecipe ar = PerfectCommon.getActiveRecipe();
			containerArrowView.clearArrows();
			ArrowVec arrows = ar.getLoopArrows();
			for (int i = 0; i < arrows.size(); i++) {
				Arrow a = arrows.getitem(i);
				View startView = mItems.get(a.getStartItem());
				View endView = mItems.get(a.getEndItem());
				if (startView != null && endView != null)
					containerArrowView.addArrow(startView, endView, a.getColor());
			}
			containerArrowView.postInvalidate();
		}
	}

	/**
	 * Stores the lock in the active recipe and mirrors it on the lock icon, level 1 for locked and
	 * 0 for unlocked.
	 */
	private void lockRecipe(boolean lock) {
		PerfectCommon.getActiveRecipe().setLocked(lock);
		if (ibLock != null)
			ibLock.setImageLevel(lock ? 1 : 0);
		enableServingsButton();
	}

	/**
	 * Applies the auto-advance and keep-awake preferences, then redraws the arrows. Keep-awake is
	 * set only while the fragment is visible.
	 */
	private void loadPrefs() {
		Preferences p = PerfectCommon.coreAppContext.getPreferences();
		PerfectCommon.getActiveRecipe().setAutoAdvance(p.getMAutoAdvance());
		if (isVisible() && getView() != null)
			getView().setKeepScreenOn(p.getMPreventSleep());
		loadArrows();
	}

	/**
	 * A locked recipe makes the servings button unclickable and dims both servings views to 60
	 * percent opacity; unlocking restores full opacity.
	 */
	private void enableServingsButton() {
		if (PerfectCommon.getActiveRecipe() != null) {
			boolean isLocked = PerfectCommon.getActiveRecipe().isLocked();
			if (btnServings != null) {
				btnServings.setClickable(!isLocked);
				btnServings.setAlpha(isLocked ? .6f: 1.0f);
			}
			if (tvServings != null)
				tvServings.setAlpha(isLocked ? .6f: 1.0f);
		}
	}

	@SuppressLint("InflateParams")
	private void showMyMenu() {
		// Checked again here because hardware buttons call this directly. A second call while the
		// dialog is open does nothing.
		if (AppBehavior.my_menu_available()) {
			if (dMyMenu == null) {
				PerfectCommon.checkpoint_hit("FindRecipe","my_menu_displayed","");
				dMyMenu = new MyMenuDialog();
				dMyMenu.setTargetFragment(this, -1);
				dMyMenu.setMyMenuListener(new MyMenuDialog.MyMenuListener() {
					public void onDismiss(DialogInterface dialog) {
						dMyMenu = null;
						if (btnMenuShow != null)
							btnMenuShow.setActivated(false);
					}
					// A chosen menu item's action goes through checkPartial, so leaving a build in
					// progress needs confirmation.
					public void onItemSelected(DialogInterface.OnClickListener doit) {
						checkPartial(doit);
					}
					public void onNoItemHelp() {
						String html = core.htmlFile("topics/My_Menu.html", PerfectCommon.getDB().language());
						showPopupHtml(getActivity(), html, false);
						// The help page replaces the menu, so the dialog is dismissed, which also
						// runs the onDismiss above.
						dMyMenu.dismiss();
					}
				});
				dMyMenu.show(getFragmentManager(), "menu");
			}
		}
	}

	private void closeMyMenu() {
		if (dMyMenu != null)
			dMyMenu.dismiss();
	}

	/**
	 * Converts servings to a picker row by dividing by the increment and rounding to the nearest
	 * whole. With an increment of 0.5, 3 servings gives row 6, and amountFromRow(6) gives 3.0
	 * back. With increment 1, rows equal servings.
	 */
	private int rowFromAmount(float val) {
		return Math.round(val / amtIncrement);
	}

	private float amountFromRow(int row) {
		return row * amtIncrement;
	}

	/**
	 * Shows servings and portion name. The pan view and pan size are hidden unless the container
	 * is user-editable and the product is not equal to the AT_BLEND value.
	 */
	private void updateServingDisplay(ActiveRecipe ar) {
		if (tvServings != null)
			tvServings.setText(core.number_string_nt(ar.getServings(),1, true));
		if (tvServingsLabel != null) {
			tvServingsLabel.setText(PerfectCommon.getActiveRecipe().portionName());
		}
		if (!ar.userEditableContainer() || AppBehavior.getAT_BLEND().equals(AppBehavior.PRODUCT())) {
			if (ivPanShape != null)
				ivPanShape.setVisibility(View.GONE);
			if (tvPanSize != null)
				tvPanSize.setVisibility(View.GONE);
		}
		else {
			if (ivPanShape != null && tvPanSize != null) {
				ivPanShape.setVisibility(View.VISIBLE);
				tvPanSize.setVisibility(View.VISIBLE);
				// Container sizes come from the core in centimetres. core.amount takes the target
				// unit first, so outside metric regions width and length become inches. The step
				// is converted as well and then rounded to 0.5 with core.roundTo.
				float width = ar.finalContainerWidth();
				float length = ar.finalContainerLength();
				float inc = AppBehavior.user_pan_increment_cm();
				Unit cm = core.centimeter();
				String unitText;
				if (ar.getContext().region() == region_t.METRIC)
					unitText = cm.display_name(true);
				else {
					Unit in = core.inch();
					unitText = in.display_name(true);
					width = core.amount(in, cm, width);
					length = core.amount(in, cm, length);
					inc = core.roundTo(core.amount(in, cm, inc), .5f);
				}

				// Dimensions are snapped to the step. A step under 1 prints one decimal, as in
				// 22.5 × 33.0 cm; otherwise none is printed, as in 9 × 13 in.
				width = core.roundTo(width, inc);
				length = core.roundTo(length, inc);
				String formatString;
				// Rectangular pans show width by length; every other shape uses the round image
				// and shows only the width.
				if (ar.finalContainerShape() == Container.flags_t.RECTANGULAR.swigValue()) {
					ivPanShape.setImageResource(R.drawable.build_pan_rect);
					formatString = inc < 1 ? "%.1f × %.1f %s" : "%.0f × %.0f %s";
					tvPanSize.setText(String.format(formatString, width, length, unitText));
				}
				else {
					ivPanShape.setImageResource(R.drawable.build_pan_circ);
					formatString = inc < 1 ? "%.1f %s" : "%.0f %s";
					tvPanSize.setText(String.format(formatString, width, unitText));
				}
			}
		}
	}

	private void updateContainerImages(ActiveRecipe ar) {
		// The container image views are tagged with their step view. Reload the image of the
		// final container with its current shape and size.
		RecipeNode node = ar.finalContainerNode();
		// The match needs both container id and container index, because displayRecipe gives the
		// same container a separate image when it appears again at a different index.
		if (node != null) {
			Container container = node.container();
			ImageView iv = null;
			for (int i = 0; i < cvContainers.getChildCount(); i++) {
				View v = cvContainers.getChildAt(i);
				if (v instanceof ImageView && v.getTag() instanceof RecipeStepView) {
					RecipeStepView step = ((RecipeStepView)v.getTag());
					ActiveItem item = step.getItem();
					Container c = step.getContainer(); // container when list is built
					if (c != null && c.id() == container.id() && item.getContainerIndex() == node.index()) {
						iv = (ImageView)v;
						break;
					}
				}
			}
			if (iv != null) {
				Util.loadContainerImage(getActivity(), container, ar.finalContainerShape(), iv, iv.getWidth(), iv.getHeight());
			}
		}
	}

	/**
	 * Popup with two blender images. The unselected image has its background removed, so only the
	 * selected image keeps the highlight.
	 */
	private void showBlendSelector() {
		if (pwBlender == null) {
			if (getView() != null) {
				View view = getActivity().getLayoutInflater().inflate(R.layout.popup_blender_select, null);
				final ImageView ibBlenderNormal = (ImageView)view.findViewById(R.id.ibBlenderNormal);
				final ImageView ibBlenderPersonal = (ImageView)view.findViewById(R.id.ibBlenderPersonal);
				final Drawable background = ibBlenderNormal.getBackground();
				View.OnClickListener clickListener = new View.OnClickListener() {
					public void onClick(View v) {
						// Acts only when the tapped image is not the current mode: normal while
						// personal is on, or personal while normal is on. It flips the recipe's
						// blend blocks, swaps the highlight, updates the header icon and reloads
						// everything through setRecipe.
						if(mPersonalBlender == (v == ibBlenderNormal)) {
							PerfectCommon.getActiveRecipe().flipBlendBlocks();
							mPersonalBlender = !mPersonalBlender;
							v.setBackground(background);
							(mPersonalBlender ? ibBlenderNormal : ibBlenderPersonal).setBackground(null);
							ibBlenderSelect.setImageLevel(mPersonalBlender ? 1 : 0);
							setRecipe(null);
						}
					}
				};
				ibBlenderNormal.setOnClickListener(clickListener);
				ibBlenderPersonal.setOnClickListener(clickListener);
				// Level 1 is the level the header icon uses for personal mode.
				ibBlenderPersonal.setImageLevel(1);
				(mPersonalBlender ? ibBlenderNormal : ibBlenderPersonal).setBackground(null);
				view.measure(View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
							 View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));
				pwBlender = new PopupWindow(view, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
				pwBlender.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
				pwBlender.setOnDismissListener(new PopupWindow.OnDismissListener() {
					public void onDismiss() {
						pwBlender = null;
					}
				});
				int yOffset = 0;
				int xOffset = 0;
				if (!PerfectCommon.portraitMode) {
					// In landscape the popup sits to the right of the button, centred on it
					// vertically. A 60 px button and a 200 px popup give a y offset of -(60+200)/2
					// = -130, so both centres line up.
					yOffset = -(ibBlenderSelect.getHeight() + view.getMeasuredHeight()) / 2;
					xOffset = ibBlenderSelect.getWidth();
				}
				beforePopupShow(pwBlender);
				pwBlender.showAsDropDown(ibBlenderSelect, xOffset, yOffset);
				Util.darkenBackground(pwBlender);
			}
		}
	}

	@Override
	protected void showServingSize() {
		if (pwServings == null) {
			View view;
			LayoutInflater layoutInflater = getActivity().getLayoutInflater();
			ActiveRecipe ar = PerfectCommon.getActiveRecipe();
			if (ar.userEditableContainer() && !AppBehavior.PRODUCT().equals(AppBehavior.getAT_BLEND()))
				view = layoutInflater.inflate(R.layout.popup_pan_size, null);
			else
				view = layoutInflater.inflate(R.layout.popup_serving_size, null);
				final NumberPicker npServings = (NumberPicker)view.findViewById(R.id.npServings);
			 final MultiServingSelectorView vMultiServingSelector = (MultiServingSelectorView)view.findViewById(R.id.vMultiServingSelector);
			// Limits are rounded to the nearest row here, but floored and ceiled in onChanged. Min
			// 1.2 and max 7.7 at increment 0.5 give rows 2 to 15 here, but 2 to 16 after a pan
			// change.
			npServings.setMinValue(rowFromAmount(ar.minServings()));
			npServings.setMaxValue(rowFromAmount(ar.maxServings()));
			if (amtIncrement != 1.0) {
				npServings.setFormatter(new NumberPicker.Formatter() {
					@Override
					public String format(int value) {
						return core.number_string_nt(amountFromRow(value), 1, true);
					}
				});
				// Stops the picker's text field from taking focus, so only the wheel changes the
				// value while the formatter shows amounts instead of row numbers.
				npServings.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			}
			// Without wrapping, scrolling past the maximum stops there instead of jumping to the
			// minimum.
			npServings.setWrapSelectorWheel(false);
			npServings.setValue(rowFromAmount(ar.getServings()));
			npServings.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					setServings(amountFromRow(newVal));
					if( vMultiServingSelector != null)
						vMultiServingSelector.updateVolumeText();
				}
			});
			boolean metric = ar.getContext().region() == region_t.METRIC;
			final EditPanView pvShapeEditor = (EditPanView)view.findViewById(R.id.pvShapeEditor);
			if (pvShapeEditor != null) {
				final Unit cm = core.centimeter();
				// The editor works in the display unit u while the recipe stores centimetres;
				// every exchange converts with core.amount, target unit first.
				final Unit u = metric ? cm : core.inch();
				pvShapeEditor.setUnitsText("(" + u.plural_name() + ")");
				float panSizeMin = core.amount(u, cm, AppBehavior.user_pan_dimension_min_cm());
				float panSizeMax = core.amount(u, cm, AppBehavior.user_pan_dimension_max_cm());
				float inc = core.amount(u, cm, AppBehavior.user_pan_increment_cm());
				pvShapeEditor.setSizeRange(panSizeMin, panSizeMax, inc);
				pvShapeEditor.setIsRect(ar.finalContainerShape() == Container.flags_t.RECTANGULAR.swigValue());
				pvShapeEditor.setOnPanChangeListener(new EditPanView.OnPanChangeListener() {
					public void onWidthChanged(float width) {
						float amount = core.amount(cm, u, width);
						ActiveRecipe ar = PerfectCommon.getActiveRecipe();
						ar.finalContainerWidth(amount);
						// The recipe may clamp the width. When the stored value differs from the
						// request, the editor is set back to the clamped size in display units, so
						// it never shows a size the recipe did not accept.
						float clamp = ar.finalContainerWidth();
						if (clamp != amount) {
							pvShapeEditor.setPanWidth(core.amount(u, cm, clamp));
						}
					}
					public void onLengthChanged(float length) {
						float amount = core.amount(cm, u, length);
						ActiveRecipe ar = PerfectCommon.getActiveRecipe();
						ar.finalContainerLength(amount);
						float clamp = ar.finalContainerLength();
						if (clamp != amount) {
							pvShapeEditor.setPanLength(core.amount(u, cm, clamp));
						}
					}
					public void onShapeChanged(boolean rect) {
						PerfectCommon.getActiveRecipe().finalContainerShape((rect ? Container.flags_t.RECTANGULAR : Container.flags_t.ROUND).swigValue());
					}
					// Any pan change can alter the servings range, so the limits are recomputed
					// with floor and ceil over the increment, and the value is pulled inside them.
					// When the minimum exceeds the maximum, the value is left alone.
					public void onChanged() {
						ActiveRecipe ar = PerfectCommon.getActiveRecipe();
						npServings.setMinValue((int)Math.floor(ar.minServings() / amtIncrement));
						npServings.setMaxValue((int)Math.ceil(ar.maxServings() / amtIncrement));
						if (npServings.getMinValue() <= npServings.getMaxValue()) {
							if (npServings.getValue() > npServings.getMaxValue())
								npServings.setValue(npServings.getMaxValue());
							else if (npServings.getValue() < npServings.getMinValue())
								npServings.setValue(npServings.getMinValue());
						}
					}
				});
				pvShapeEditor.setPanWidth(core.amount(u, cm, ar.finalContainerWidth()));
				pvShapeEditor.setPanLength(core.amount(u, cm, ar.finalContainerLength()));
				pvShapeEditor.setEditable(ar.userEditableContainerShape(), ar.userEditableContainerSize());
			}
			// Single restores the recipe's own servings. For editable containers it also restores
			// the default pan and pushes shape and size to the editor, converted to inches outside
			// metric regions.
			View btnSingle = view.findViewById(R.id.btnSingle);
			if (btnSingle != null) {
				btnSingle.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ActiveRecipe ar = PerfectCommon.getActiveRecipe();
						float amt = ar.getRecipeServings();
						setServings(amt);
						npServings.setValue(rowFromAmount(amt));
						if (ar.userEditableContainer()) {
							ar.finalContainerSetToDefault();
							boolean isRect = ar.finalContainerShape() == Container.flags_t.RECTANGULAR.swigValue();
							float w = ar.finalContainerWidth();
							float l = ar.finalContainerLength();
							if (!metric) {
								w = core.amount(core.inch(), core.centimeter(), w);
								l = core.amount(core.inch(), core.centimeter(), l);
							}
							if (pvShapeEditor != null) {
								pvShapeEditor.setIsRect(isRect);
								pvShapeEditor.setPanLength(l);
								pvShapeEditor.setPanWidth(w);
							}
						}
						// Also resets the multi-serving selector when the layout has one.
						if(vMultiServingSelector != null)
							vMultiServingSelector.resetValues();
					}
				});
			}
			view.measure(View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
						 View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));
			pwServings = new PopupWindow(view, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
			pwServings.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
			pwServings.setOnDismissListener(new PopupWindow.OnDismissListener() {
				public void onDismiss() {
					pwServings = null;
				}
			});
			// With vAnchor, the popup is first raised by half its height. If the anchor's top plus
			// that offset plus the popup height would pass the fragment view's height, the offset
			// is reduced. With view height 1000, popup 400 and anchor top 900: 900-200+400 = 1100,
			// so the offset becomes 1000-400-900 = -300.
			View anchor = getView().findViewById(R.id.vAnchor);
			int xOffset = 0;
			int yOffset = 0;
			if (anchor != null) {
				yOffset = -view.getMeasuredHeight() / 2;
				Rect r = new Rect(0,0,anchor.getWidth(), anchor.getHeight());
				((ViewGroup) getView()).offsetDescendantRectToMyCoords(anchor, r);
				if (r.top + yOffset + view.getMeasuredHeight() > getView().getHeight())
					yOffset = getView().getHeight() - view.getMeasuredHeight() - r.top;
			}
			else {
				// Without an anchor, the popup drops below the servings button, centred on it. A
				// 100 px button with a 300 px popup gives an x offset of -100.
				xOffset = (btnServings.getWidth() - view.getMeasuredWidth()) / 2;
				anchor = btnServings;
			}
			beforePopupShow(pwServings);
			pwServings.showAsDropDown(anchor, xOffset, yOffset);
			Util.darkenBackground(pwServings);
		}
	}

	private void setServings(float amt) {
		// The recipe is updated first. In landscape the recipe card HTML is regenerated as well,
		// so it reflects the new servings.
		PerfectCommon.getActiveRecipe().setUserServings(amt);
		if(!PerfectCommon.portraitMode)
			recipeCardFragment.updateRecipeHTML();
	}
	
	private void closeServingSize() {
		if (pwServings != null)
			pwServings.dismiss();
	}

	public void stepAdd(RecipeStepView rs, ViewGroup parent) {
		super.stepAdd(rs, parent);
		// Also records the view under its item, which loadArrows and displayRecipe use to find
		// step views.
		mItems.put(rs.getItem(), rs);
	}

	/**
	 * Rebuilds every step view and container image from the active recipe's items. An image is
	 * reused only when an item's container id matches the last image made for that id with the
	 * same index. Items in container 5 at indexes 0, 0, 1, 0 give a new image, a reuse, a new
	 * image and another new image, because the arrays then hold index 1 for id 5.
	 */
	private void displayRecipe() {
		llRecipe.removeAllViews();
		cvContainers.pauseAnimations();
		cvContainers.removeAllViews();
		mItems.clear();
		ActiveRecipe ar = PerfectCommon.getActiveRecipe();
		SparseArray<ImageView> containerViews = new SparseArray<ImageView>();
		SparseIntArray containerIndices = new SparseIntArray();
		RecipeNode finalCNode = ar.finalContainerNode();
		// -1 stands for no final container node in both id and index.
		int finalCNodeId = (finalCNode != null ? finalCNode.item().id() : -1);
		int finalCNodeIndex = (finalCNode != null ? finalCNode.index() : -1);
		setCurrentStep(null);
		RecipeStepView prep = null;
		ActiveItemDeque items = ar.getItems();
		for (int i = 0; i < items.size(); i++) {
			long finalContainerShape;
			ImageView ivContainer = null;
			ActiveItem ai = items.getitem(i);
			Container c = ai != null ? ai.getContainer() : null;
			if (c != null) {
				int cindex = ai.getContainerIndex();
				int existing = containerIndices.get(c.id(), -1);
				if (existing != -1 && cindex == existing)
					ivContainer = containerViews.get(c.id());
				else {
					// Only the image of the final container node gets the recipe's chosen shape
					// flags; others start at 0. The inverted flag is added when the container has
					// it and the recipe is flipped.
					finalContainerShape = (finalCNodeId == c.id() && finalCNodeIndex == cindex) ? ar.finalContainerShape() : 0;
					if (core.flag_is_set(c.flags(), Container.flags_t.INVERTED.swigValue()) && ar.isFlipped()) {
						finalContainerShape |= Container.flags_t.INVERTED.swigValue();
					}
					ivContainer = loadContainerImage(c, finalContainerShape);
					cvContainers.addView(ivContainer);
					containerViews.append(c.id(), ivContainer);
					containerIndices.append(c.id(), cindex);
				}
			}
			RecipeStepView s = new RecipeStepView(getActivity(), PerfectCommon.getRecipe(), ai, ivContainer, this, recipeCardFragment);
			stepAdd(s,llRecipe);
			if (prep == null)
				prep = s;
		}
		// Smooth scrolling is turned off so the move to the current item happens at once.
		svRecipe.setSmoothScroll(false);
		// Move directly to the current item
		ActiveItem a = ar.getActiveItem();
		if (a != null) {
			// The active item is read, cleared, and its step view from mItems is made current with
			// 0.
			ar.setActiveItem(null);
			setCurrentStep(((BaseRecipeStepView)mItems.get(a)), 0);
		}
	}

	/**
	 * Connects the active-recipe signal only when its handle is zero; disconnecting stores what
	 * disconnectSlot returns.
	 */
	private void enableRecipeCallbacks(boolean enable) {
		if (enable) {
			if (hActiveRecipeChanged == 0)
				hActiveRecipeChanged = core.connectActiveRecipeChanged(this, "onActiveRecipeChanged", PerfectCommon.getActiveRecipe());
		}
		else {
			hActiveRecipeChanged = core.disconnectSlot(hActiveRecipeChanged);
		}
	}

	@Override
	protected void enableCallbacks(boolean enable) {
		// Each handle is connected only when zero, so repeated activation never stacks
		// connections. The callbacks are named by string, so renaming any private callback below
		// breaks its connection.
		if (enable) {
			if (hBuildTriggered == 0)
				hBuildTriggered = core.connectBuildTriggered(this, "onBuildTriggered", PerfectCommon.coreAppContext);
			if (hShopTriggered == 0)
				hShopTriggered = core.connectShopTriggered(this, "onShopTriggered", PerfectCommon.coreAppContext);
			if (hBuildRecipeChanged == 0)
				hBuildRecipeChanged = core.connectBuildRecipeChanged(this, "onBuildRecipeChanged", PerfectCommon.coreAppContext);
			if (hShareTriggeredCallback == 0) {
				hShareTriggeredCallback = core.connectShareTriggered(this, "onShareTriggered", PerfectCommon.coreAppContext);
			}
			if (hScaleWeightCallback == 0)
				hScaleWeightCallback = core.connectScaleWeightChanged(this, "onScaleWeightChanged", PerfectCommon.scale);
		}
		else {
			hBuildTriggered = core.disconnectSlot(hBuildTriggered);
			hShopTriggered = core.disconnectSlot(hShopTriggered);
			hBuildRecipeChanged = core.disconnectSlot(hBuildRecipeChanged);
			hShareTriggeredCallback = core.disconnectSlot(hShareTriggeredCallback);
			hScaleWeightCallback = core.disconnectSlot(hScaleWeightCallback);
		}
		enableRecipeCallbacks(enable);
		super.enableCallbacks(enable);
	}

	private void initialScaleCalibrate() {
		// Opens SET_EMPTY calibration for a connected scale that is not calibrated. Failing that,
		// it opens RESET_EMPTY when the scale has already reported underweight and is still
		// underweight.
		Scale currScale = PerfectCommon.scale.currentScale();
		boolean isConnected = currScale.is_connected();
		boolean needsCalibration = currScale.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED;
		boolean calibrate = isConnected && needsCalibration;
		DialogCalibrate.ScaleCalibrationMode mode = DialogCalibrate.ScaleCalibrationMode.SET_EMPTY;

		if (!calibrate && currScale.underweight_notified() && currScale.underweight()) {
			calibrate = true;
			mode = DialogCalibrate.ScaleCalibrationMode.RESET_EMPTY;
		}

		if(calibrate) {
			calibrateScale(mode);
		}
	}

	@Override
	protected ImageView loadContainerImage(Container c, long flags) {
		// Tapping any container image opens full calibration.
		ImageView v = super.loadContainerImage(c, flags);
		if (v != null) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					calibrateScale(DialogCalibrate.ScaleCalibrationMode.FULL_CALIBRATE);
				}
			});
		}
		return v;
	}

	/**
	 * Does nothing while a calibration dialog exists. With a current step, passes its container's
	 * id, plus the recipe's shape flags only when that container is the final container node at
	 * the same index. The active recipe stops listening to the scale while the dialog is shown.
	 */
	private void calibrateScale(DialogCalibrate.ScaleCalibrationMode mode){
		if(mCalibrate == null) {
			Container c = null;
			long flags = 0;
			if (getCurrentStep() != null) {
				ActiveRecipe ar = PerfectCommon.getActiveRecipe();
				RecipeNode finalCNode = ar.finalContainerNode();
				int finalCNodeId = (finalCNode != null ? finalCNode.item().id() : -1);
				int finalCNodeIndex = (finalCNode != null ? finalCNode.index() : -1);
				ActiveItem stepItem = ((RecipeStepView) getCurrentStep()).getItem();
				c = getCurrentStep().getContainer();
				flags = (c != null && finalCNodeId == c.id() && finalCNodeIndex == stepItem.getContainerIndex()) ? ar.finalContainerShape() : 0;
			}
			Bundle args = new Bundle();
			args.putSerializable("scaleCalibrationMode", mode);
			if (c != null) {
				args.putInt("containerId", c.id());
				args.putLong("containerFlags", flags);
			}
			mCalibrate = new DialogCalibrate();
			mCalibrate.setArguments(args);
			mCalibrate.setTargetFragment(this, -1);
			ActiveRecipe ar = PerfectCommon.getActiveRecipe();
			if (ar != null)
				ar.listenToScale(false);
			mCalibrate.show(getFragmentManager(), "dialog_calibrate");
		}
	}

	@Override
	public void onCalibrateDone() {
		ActiveRecipe ar = PerfectCommon.getActiveRecipe();
		if (ar != null) {
			ActiveItem ai = ar.getActiveItem();
			ar.setActiveItem(null);
			ar.setActiveItem(ai); // listen to ai again, since removed when dialog was shown
			ar.listenToScale(true);
		}
		// Cleared last, so calibrateScale can open a new dialog after this.
		mCalibrate = null;
	}

	/* Callbacks */
	private void onBuildTriggered(Recipe r) {
		// Makes the triggered recipe the global one, refreshes the card HTML and logs its build
		// count.
		PerfectCommon.setRecipe(r);
		recipeCardFragment.updateRecipeHTML();
		PerfectCommon.checkpoint_hit("MakeRecipe", "BuildStartedMenu", r.name(), PerfectCommon.getDB().build_count(r));
	}

	private void onShopTriggered(RecipeShoppingList list) {
		Bundle args = new Bundle();
		// The shopping list reaches the web view dialog as a serializable builder in its
		// arguments.
		args.putSerializable("InterfaceBuilder", new AddToShoppingListWebInterface.Builder(list));
		WebViewFragment dialog = new WebViewFragment();
		dialog.setArguments(args);
		dialog.show(getFragmentManager(),null);
	}

	private void onActiveRecipeChanged(ActiveRecipe ar) {
		if (tvRecipeName != null) {
			String name = ar.getRecipe().display_name();
			// The text is set only when the display name actually changed.
			if (!name.equals(tvRecipeName.getText()))
				tvRecipeName.setText(name);
		}
		updateServingDisplay(ar);
		updateContainerImages(ar);
		setEditable(ar.getRecipe());
	}
	private void onBuildRecipeChanged(ActiveRecipe ar) {
		// A new build recipe triggers a full reload without saved state.
		setRecipe(null);
	}

	private void onShareTriggered(String url,String browserID) {
		// Sends the URL as plain text through the system chooser.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, url);
		intent.setType("text/plain");
		startActivity(Intent.createChooser(intent, "Share")); // Label the chooser
	}

	@Override
	protected boolean onHardwareButton(standardUpdateBits button, boolean down) {
		// Every button is consumed by returning true, but none acts while calibrating. In
		// portrait, BLE 2.0 and Pro models open info from R and TIMER, while other models open it
		// from L and BT. In landscape all four open My Menu.
		if (mCalibrate == null) {
			boolean helpLeft = false;
			boolean helpRight = false;
			switch (PerfectCommon.scale.currentModel()) {
				case BLE_2_0:
				case BLE_PRO:
					helpRight = PerfectCommon.portraitMode;
					break;
				default:
					helpLeft = PerfectCommon.portraitMode;
					break;
			}
			if (down) {
				switch (button) {
					case UPDATE_ON:
						// ON and OFF move the active item, passing directions true and false.
						PerfectCommon.getActiveRecipe().setActiveItemWithDirection(true);
						break;
					case UPDATE_OFF:
						PerfectCommon.getActiveRecipe().setActiveItemWithDirection(false);
						break;
					case UPDATE_L:
					case UPDATE_BT:
						if (helpLeft)
							showInfo();
						else
							showMyMenu();
						break;
					case UPDATE_R:
					case UPDATE_TIMER:
						if (helpRight)
							showInfo();
						else
							showMyMenu();
						break;
				}
			}
		}
		return true;
	}

	@Override
	protected void onScaleStatusChanged(Scale.scale_status_t status) {
		// The icon level follows the status. Connecting starts SET_EMPTY calibration, underweight
		// starts RESET_EMPTY, and disconnecting dismisses any open calibration dialog.
		if (ibScaleSelect != null) {
			ibScaleSelect.setImageLevel(status.swigValue());
		}
		switch (status) {
			case SCALE_CONNECTED:
				calibrateScale(DialogCalibrate.ScaleCalibrationMode.SET_EMPTY);
				break;
			case SCALE_UNDERWEIGHT:
				calibrateScale(DialogCalibrate.ScaleCalibrationMode.RESET_EMPTY);
				break;
			case SCALE_DISCONNECTED:
				if (mCalibrate != null)
					mCalibrate.dismiss();
				break;
		}
		Log.d("BuildStep", "Scale status changed: " + status.toString());
	}

	private void onScaleWeightChanged() {
		// Recomputes nutrition for the current amounts on each weight change. Values are shown as
		// whole numbers cut by the int cast, so 152.9 kcal shows 152 and 12.7 g carbs shows 12g.
		ActiveRecipe ar = PerfectCommon.getActiveRecipe();
		if( ar != null) {
			NutritionInfo nutrInfo = ar.calcCurrentNutrition();
			if (tvCaloriesStat != null) {
				tvCaloriesStat.setText(String.format(Locale.getDefault(), "%d", (int) (nutrInfo.calories_kcal())));
			}
			if (tvCarbsStat != null) {
				tvCarbsStat.setText(String.format(Locale.getDefault(), "%dg", (int) (nutrInfo.carbohydrates_g())));
			}
			if (tvFatStat != null) {
				tvFatStat.setText(String.format(Locale.getDefault(), "%dg", (int) nutrInfo.fat_g()));
			}
			if (tvProteinStat != null) {
				tvProteinStat.setText(String.format(Locale.getDefault(), "%dg", (int) nutrInfo.protein_g()));
			}
		}
	}

	@Override
	protected void onPrefsSaved() {
		// Preferences saved elsewhere are reapplied: auto-advance, keep-awake and the loop arrows.
		loadPrefs();
	}
}
