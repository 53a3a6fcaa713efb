/*
 * Robolectric tests of meal plans, run from the app's start through Browse, the plan editor and
 * the screens it opens. Browse, with its grid of plans, recipes and day headers, is reached
 * through AppLauncher. Most helpers read the shared browse field, which normally holds the main
 * screen's Browse view. pickRecipe points it at the recipe picker while a recipe is chosen, then
 * puts it back. Screens opened for a result are followed with AppLauncher.follow and answered back
 * with returnTo, as Android would deliver onActivityResult. Editor rows are read by position in
 * the RecyclerView, where the tests rely on this layout: 0 the plan header, then each day followed
 * by its meals and an add-meal row, with the add-day row last.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditMealPlanActivity;
import com.zenvebex.perfectcommon.activity.SelectRecipeActivity;
import com.zenvebex.perfectcommon.activity.StartMealPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Jobs M1–M4: meal plans, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MealPlanJobsTest {

    /**
     * The main activity that start() last opened; launchStart, returnTo callers and openEditor
     * read its started intents.
     */
    private Activity main;
    /**
     * The view that find, text, grid, cells and tapCell search; set by start() and swapped only
     * inside pickRecipe.
     */
    private View browse;

    @Test
    public void m1_startAPlanAndFollowItInBrowse() throws Exception {
        start();
        pickFromPopup(R.id.tvFilterName, "Meal Plans");
        // The Meal Plans filter lists plans in this order; the same list is checked again after
        // edits and cancels.
        assertEquals(Arrays.asList("Weekend Party", "Dry Days"), cells());
        tapCell("Weekend Party");
        // Start plan opens StartMealPlanActivity for a result; its Start button finishes it, and
        // returnTo hands the result to Browse.
        ShadowActivity.IntentForResult asked = launchStart();
        Activity when = AppLauncher.follow(asked.intent);
        when.findViewById(R.id.btnStart).performClick();
        returnTo(main, asked, when);

        // the plan's days, dated from today, each with what its drinks add up to
        assertEquals("Weekend Party", text(R.id.tvFilterName));
        // Day one is dated today and day two tomorrow, formatted like "Fri, Mar 1" in English
        // whatever the device locale.
        DateTimeFormatter date = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.ENGLISH);
        List<List<String>> days = headers();
        // Each header reads day name, date, then label and value pairs; Saturday's 2451 calories
        // include Piña Colada's 1671 checked in m4.
        assertEquals(Arrays.asList("Friday", LocalDate.now().format(date), "Cal ", "1084", "Carbs ", "70 g", "Fat ", "0 g",
                "Protein ", "1 g"), days.get(0));
        assertEquals(Arrays.asList("Saturday", LocalDate.now().plusDays(1).format(date), "Cal ", "2451", "Carbs ", "255 g",
                "Fat ", "43 g", "Protein ", "6 g"), days.get(1));
        assertEquals(2, days.size());
        assertEquals(Arrays.asList("Moscow Mule", "Old Fashioned", "Piña Colada", "Mojito"), cells());
    }

    @Test
    public void m2_editANamePhotoAndDescriptionThenSave() throws Exception {
        Activity edit = editPlan("Dry Days");
        edit.findViewById(R.id.btnReference).performClick();
        AppLauncher.idle(200);
        WebView help = edit.getFragmentManager().findFragmentById(R.id.EditMealPlanHelp).getView().findViewById(R.id.wvRecipe);
        assertTrue(shadowOf(help).getLastLoadDataWithBaseURL().data.contains("Editing a meal plan"));
        ((EditMealPlanActivity) edit).getViewPager().setCurrentItem(0);
        AppLauncher.idle(200);
        View header = row(edit, 0);
        EditText name = header.findViewById(R.id.etMealPlanName);
        assertEquals("Dry Days", name.getText().toString());
        name.setText("Dry Week");
        ((EditText) header.findViewById(R.id.etMealPlanDescription)).setText("Seven days without alcohol.");

        // a photo from the gallery, cropped
        header.findViewById(R.id.flImageSection).performClick();
        AppLauncher.idle(100);
        // Tapping the image area opens a popup; Use existing there asks for a gallery pick with
        // ACTION_GET_CONTENT.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnUseExisting).performClick();
        AppLauncher.idle(100);
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The gallery answer points at a solid green PNG in the app's files, so the photo that
        // ends up shown can be told apart by colour.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(greenPhoto(edit))));
        AppLauncher.idle(100);
        DialogFragment crop = (DialogFragment) edit.getFragmentManager().findFragmentByTag("editor_dialog_fragment");
        crop.getView().findViewById(R.id.btnDone).performClick();
        // The header decodes the photo on a background thread (Util.loadImage); until then it
        // may still show the plan's own (drawable resource) photo.
        for (int i = 0; i < 500 && !(((ImageView) row(edit, 0).findViewById(R.id.ivMealPlanImage)).getDrawable() instanceof BitmapDrawable); i++) {
            AppLauncher.idle(10);
            Thread.sleep(10);
        }
        Bitmap shown = ((BitmapDrawable) ((ImageView) row(edit, 0).findViewById(R.id.ivMealPlanImage)).getDrawable()).getBitmap();
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // A centre pixel with green above 200 and red below 60 shows that the cropped lime photo,
        // not the plan's old image, is in the header.
        assertTrue(Color.green(centre) > 200 && Color.red(centre) < 60);

        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        AlertDialog said = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dry Week is saved.", shadowOf(said).getMessage().toString());
        // Saving only shows the dialog; the editor stays open until Back, and Back then finishes
        // it because nothing is left unsaved.
        said.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit.findViewById(R.id.fbBack).performClick();
        assertTrue(edit.isFinishing());
        AppLauncher.idle(500);
        assertEquals(Arrays.asList("Weekend Party", "Dry Week"), cells());
        tapCell("Dry Week");
        // Tapping the renamed plan shows its info page, which must carry the new description.
        assertTrue(infoPage().contains("Seven days without alcohol."));
    }

    @Test
    public void m3_addDaysAndMealsPickTheirRecipesAndRemoveThem() throws Exception {
        Activity edit = editPlan("Weekend Party");
        // Row 9 of Weekend Party is the add-day row; the new Day 3 takes position 9, with its
        // add-meal row at 10 and a new add-day row after it.
        row(edit, 9).findViewById(R.id.fbAddDay).performClick();
        AppLauncher.idle(200);
        assertEquals(Arrays.asList("Day 3", "Cal ", "0", "Carbs ", "0g", "Fat ", "0g", "Protein ", "0g"), AppLauncher.texts(row(edit, 9)));

        // a meal for the new day, its recipe picked in the plan's browser
        row(edit, 10).findViewById(R.id.llAddMeal).performClick();
        pickRecipe(edit, "Cuba Libre");
        // The day's stats are all zero before a meal is added; after Cuba Libre, the meal's 167
        // calories become the day's whole total.
        assertEquals(Arrays.asList("Meal 1", "Cuba Libre", "Serving size: 6 fl oz", "Change size", "Cal ", "167", "Carbs ", "15g",
                "Fat ", "0g", "Protein ", "0g"), AppLauncher.texts(row(edit, 10)));
        assertEquals("167", statOf(row(edit, 9), R.id.tvCaloriesStat));
        ((EditText) row(edit, 10).findViewById(R.id.etMealName)).setText("Late snack");

        // another recipe for Friday's night cap (tap its photo); then Friday's welcome drink goes
        row(edit, 3).findViewById(R.id.ivMealPhoto).performClick();
        pickRecipe(edit, "Margarita");
        assertEquals("Margarita", ((TextView) row(edit, 3).findViewById(R.id.tvRecipeName)).getText().toString());
        // Deleting Friday's first meal moves Margarita up to row 2; with one meal left, Friday's
        // total equals that meal's calories.
        row(edit, 2).findViewById(R.id.ibDelete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Margarita", ((TextView) row(edit, 2).findViewById(R.id.tvRecipeName)).getText().toString());
        assertEquals(statOf(row(edit, 2), R.id.tvCaloriesStat), statOf(row(edit, 1), R.id.tvCaloriesStat));

        // collapse Saturday: its meals go; then Friday goes
        row(edit, 4).findViewById(R.id.ivExpander).performClick();
        AppLauncher.idle(200);
        assertEquals(Arrays.asList("Friday", "Saturday", "Day 3"), dayNames(edit));
        assertEquals(9, rows(edit).getAdapter().getItemCount());
        row(edit, 1).findViewById(R.id.ibDelete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Saturday", "Day 3"), dayNames(edit));
        // After Friday's three rows go, Day 3's renamed meal is at row 3: header, Saturday, Day 3,
        // then the meal.
        assertEquals("Late snack", ((EditText) row(edit, 3).findViewById(R.id.etMealName)).getText().toString());

        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        assertEquals("Weekend Party is saved.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void m4_changeAMealsPortionOnTheBuildScreen() throws Exception {
        Activity edit = editPlan("Weekend Party");
        // Row 6 is Saturday's Piña Colada meal, served at 4 servings, 28.5 fl oz and 1671
        // calories.
        View meal = row(edit, 6);
        assertEquals("Serving size: 28.5 fl oz", ((TextView) meal.findViewById(R.id.tvServingSize)).getText().toString());
        assertEquals("1671", statOf(meal, R.id.tvCaloriesStat));
        meal.findViewById(R.id.fbChangeSize).performClick();
        AppLauncher.idle(100);
        ShadowActivity.IntentForResult asked = shadowOf(edit).getNextStartedActivityForResult();
        // startsWith also accepts nested BuildActivity subclasses, such as a portrait variant.
        assertTrue(asked.intent.getComponent().getClassName().startsWith(BuildActivity.class.getName()));
        Activity build = AppLauncher.follow(asked.intent);
        assertEquals("Piña Colada", ((TextView) build.findViewById(R.id.tvRecipeName)).getText().toString());
        assertEquals("4", ((TextView) build.findViewById(R.id.tvServings)).getText().toString());
        build.findViewById(R.id.btnServings).performClick();
        AppLauncher.idle(100);
        PopupWindow servings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the recipe's own batch (2 servings) instead of the meal's 4
        servings.getContentView().findViewById(R.id.btnSingle).performClick();
        AppLauncher.idle(200);
        assertEquals("2", ((TextView) build.findViewById(R.id.tvServings)).getText().toString());
        servings.dismiss();
        // leaving with Back answers OK, so the new size is applied
        build.onBackPressed();
        returnTo(edit, asked, build);

        meal = row(edit, 6);
        assertEquals("Serving size: 14.25 fl oz", ((TextView) meal.findViewById(R.id.tvServingSize)).getText().toString());
        // The halved calories are 835 (1671 / 2 = 835.5, shown as 835), and Saturday's total drops
        // from 2451 to 2451 - 1671 + 835 = 1615.
        assertEquals("835", statOf(meal, R.id.tvCaloriesStat));
        assertEquals("1615", statOf(row(edit, 5), R.id.tvCaloriesStat));
    }

    // ---- the rules the jobs rest on ----------------------------------------------------------

    /** M1: Cancel starts nothing, a plan id of -1 is turned away, and Back leaves a started plan. */
    @Test
    public void startRules_cancelOrNoPlanStartsNothingAndBackLeavesThePlan() throws Exception {
        start();
        pickFromPopup(R.id.tvFilterName, "Meal Plans");
        tapCell("Dry Days");
        ShadowActivity.IntentForResult asked = launchStart();
        Activity when = AppLauncher.follow(asked.intent);
        // Cancel finishes the start screen, and Browse stays on the Meal Plans list.
        when.findViewById(R.id.btnCancel).performClick();
        returnTo(main, asked, when);
        assertEquals("Meal Plans", text(R.id.tvFilterName));
        assertEquals(Arrays.asList("Weekend Party", "Dry Days"), cells());

        // A mealPlanId of -1 makes the start screen finish at once with RESULT_CANCELED.
        Activity none = AppLauncher.follow(new Intent(main, StartMealPlanActivity.class).putExtra("mealPlanId", -1));
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());

        tapCell("Dry Days");
        asked = launchStart();
        when = AppLauncher.follow(asked.intent);
        when.findViewById(R.id.btnStart).performClick();
        returnTo(main, asked, when);
        assertEquals("Dry Days", text(R.id.tvFilterName));
        assertEquals("Monday", headers().get(0).get(0));
        assertEquals("Tuesday", headers().get(1).get(0));
        // Back on the started plan's Browse returns to the Meal Plans list.
        find(R.id.btnBack).performClick();
        AppLauncher.idle(200);
        assertEquals("Meal Plans", text(R.id.tvFilterName));
        assertEquals(Arrays.asList("Weekend Party", "Dry Days"), cells());
    }

    /** M2: Back with changes asks first (No stays, Yes drops them); a plan with no name is not saved. */
    @Test
    public void editRules_backWithChangesAsksFirstAndANamelessPlanIsNotSaved() throws Exception {
        Activity edit = editPlan("Weekend Party");
        // With no changes, Back closes the editor without asking.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        AppLauncher.idle(200);

        edit = openEditor("Weekend Party");
        EditText name = row(edit, 0).findViewById(R.id.etMealPlanName);
        // An empty name is refused on save with a dialog instead of saving.
        name.setText("");
        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        AlertDialog said = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A meal plan needs a name.", shadowOf(said).getMessage().toString());
        said.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The cleared name counts as a change, so Back now asks first: No keeps the editor open
        // and Yes closes it and drops the change, so both plans keep their names.
        edit.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(edit.getString(R.string.meal_plan_prompt_modified_should_exit), shadowOf(ask).getMessage().toString());
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(edit.isFinishing());
        edit.onBackPressed();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
        AppLauncher.idle(500);
        assertEquals(Arrays.asList("Weekend Party", "Dry Days"), cells());
    }

    /** M3: Cancel keeps a meal and a day; leaving the picker without a choice adds nothing. */
    @Test
    public void mealRules_cancelKeepsAMealOrADayAndBackInThePickerAddsNothing() throws Exception {
        Activity edit = editPlan("Dry Days");
        row(edit, 2).findViewById(R.id.ibDelete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Prompts name the item: the meal's own name for a meal row and the day name for a day
        // row.
        assertEquals("Delete Lunch?", shadowOf(ask).getMessage().toString());
        confirm(DialogInterface.BUTTON_NEGATIVE);
        row(edit, 1).findViewById(R.id.ibDelete).performClick();
        assertEquals("Delete Monday?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm(DialogInterface.BUTTON_NEGATIVE);
        // Row count after both cancels, compared once the picker is left without a choice.
        int count = rows(edit).getAdapter().getItemCount();
        assertEquals(Arrays.asList("Monday", "Tuesday"), dayNames(edit));
        assertEquals("Virgin Mojito", ((TextView) row(edit, 2).findViewById(R.id.tvRecipeName)).getText().toString());

        row(edit, 3).findViewById(R.id.llAddMeal).performClick();
        AppLauncher.idle(100);
        Activity select = AppLauncher.follow(shadowOf(edit).getNextStartedActivity());
        // Leaving the picker with its Back button finishes it and adds no meal.
        select.findViewById(R.id.btnBack).performClick();
        assertTrue(select.isFinishing());
        AppLauncher.idle(200);
        assertEquals(count, rows(edit).getAdapter().getItemCount());
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }

    /** M3: after a meal or a day is deleted, every row shows what the plan holds then. */
    @Test
    public void mealRules_afterADeleteTheRowsMatchThePlan() throws Exception {
        Activity edit = editPlan("Weekend Party");
        // Scrolls to the last row and back to the top, so rows are laid out before the delete and
        // the later checks see rows rebound to the changed plan.
        row(edit, 9);
        row(edit, 0);
        row(edit, 6).findViewById(R.id.ibDelete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // With Piña Colada gone, Mojito's meal, named Sundown, moves up to row 6, followed by
        // Saturday's add-meal row and the add-day row.
        assertEquals("Sundown", ((EditText) row(edit, 6).findViewById(R.id.etMealName)).getText().toString());
        assertNotNull(row(edit, 7).findViewById(R.id.llAddMeal));
        assertNotNull(row(edit, 8).findViewById(R.id.fbAddDay));
        // Deleting the Saturday day row at 5 leaves Friday as the only day.
        row(edit, 5).findViewById(R.id.ibDelete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Friday"), dayNames(edit));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Browse: Meal Plans, the plan, then Edit in its edit menu; the editor the app opens. */
    private Activity editPlan(String plan) throws Exception {
        start();
        pickFromPopup(R.id.tvFilterName, "Meal Plans");
        return openEditor(plan);
    }

    /**
     * Expects main to already show the Meal Plans list; the plan is selected and Edit is tapped in
     * the popup from the edit-menu button.
     */
    private Activity openEditor(String plan) throws Exception {
        tapCell(plan);
        find(R.id.ibEditMenu).performClick();
        AppLauncher.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnEdit).performClick();
        AppLauncher.idle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("no editor opened", next);
        // startsWith also accepts nested EditMealPlanActivity subclasses.
        assertTrue(next.getComponent().getClassName().startsWith(EditMealPlanActivity.class.getName()));
        return AppLauncher.follow(next);
    }

    /** Taps the launch button of the selected plan; the start screen that the app asks for. */
    private ShadowActivity.IntentForResult launchStart() {
        TextView launch = find(R.id.btnBuild);
        assertEquals("Start plan", launch.getText().toString());
        launch.performClick();
        AppLauncher.idle(100);
        // Only a start-for-result counts here, since the start screen must send its answer back to
        // Browse.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(StartMealPlanActivity.class.getName(), asked.intent.getComponent().getClassName());
        return asked;
    }

    /** Hands the result of a finished screen back to the one that asked for it, as Android does. */
    private static void returnTo(Activity caller, ShadowActivity.IntentForResult asked, Activity done) {
        assertTrue(done.isFinishing());
        // Passes the finished screen's result code and data to the caller, then idles so the
        // caller's onActivityResult work has run.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppLauncher.idle(500);
    }

    /** In the picker the app opened: tap the recipe, then the launch button. */
    private void pickRecipe(Activity edit, String recipe) throws Exception {
        AppLauncher.idle(100);
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().startsWith(SelectRecipeActivity.class.getName()));
        Activity select = AppLauncher.follow(next);
        // browse is pointed at the picker so tapCell and find act on its grid, and set back
        // afterwards so later calls see the main screen again.
        View before = browse;
        browse = select.getWindow().getDecorView();
        tapCell(recipe);
        TextView add = find(R.id.btnBuild);
        // In the picker, the launch button reads Add to plan instead of Start plan; tapping it
        // must finish the picker.
        assertEquals("Add to plan", add.getText().toString());
        add.performClick();
        AppLauncher.idle(200);
        assertTrue(select.isFinishing());
        browse = before;
    }

    private static void confirm(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppLauncher.idle(200);
    }

    private static String statOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The editor's day names, in order. */
    private static List<String> dayNames(Activity edit) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(edit).getAdapter().getItemCount(); i++) {
            // Only day rows have tvDayNumber, so header, meal and add rows are skipped.
            TextView day = row(edit, i).findViewById(R.id.tvDayNumber);
            if (day != null)
                out.add(day.getText().toString());
        }
        return out;
    }

    private String infoPage() {
        return shadowOf((WebView) find(R.id.wvContent)).getLastLoadDataWithBaseURL().data;
    }

    private static File greenPhoto(Activity a) throws Exception {
        File photo = new File(a.getFilesDir(), "lime.png");
        // A 64 by 64 image filled with pure green and saved as a lossless PNG.
        Bitmap lime = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        lime.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            lime.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private static RecyclerView rows(Activity edit) {
        return edit.findViewById(R.id.rvEditMealPlanItems);
    }

    /** The editor's row at a position, as laid out on the screen. */
    private static View row(Activity edit, int position) {
        RecyclerView rv = rows(edit);
        // Scrolls to the row first so the RecyclerView has a view holder for it; rows never laid
        // out have none and would fail the assert.
        rv.scrollToPosition(position);
        AppLauncher.idle(100);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", h);
        return h.itemView;
    }



    private void start() throws Exception {
        main = AppLauncher.start();
        browse = AppLauncher.browse(main);
        // Drains intents the app started while launching, so later getNextStartedActivity calls
        // see only what the test triggered.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // Searches the current browse view; the unchecked cast lets callers take any View
        // subclass.
        T v = (T) browse.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private RecyclerView grid() {
        return find(R.id.gridItems);
    }

    private RecyclerView.ViewHolder bound(int position) {
        return AppLauncher.bound(grid(), position);
    }

    private List<String> cells() {
        return AppLauncher.cells(grid());
    }

    /** The texts of the grid's header rows (day, date, nutrition), in order. */
    private List<List<String>> headers() {
        List<List<String>> out = new ArrayList<>();
        // Header rows are those for which AppLauncher.cellName gives null; their texts are read
        // from the bound view holder.
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++)
            if (AppLauncher.cellName(grid(), i) == null)
                out.add(AppLauncher.texts(bound(i).itemView));
        return out;
    }

    private void tapCell(String name) {
        AppLauncher.tapCell(grid(), name);
    }

    private void pickFromPopup(int label, String name) {
        find(label).performClick();
        AppLauncher.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lvFilterList);
        // Rows are built fresh from the popup list's adapter and matched on their tvName text; the
        // half-second idle lets Browse reload for the chosen filter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppLauncher.idle(500);
                return;
            }
        }
        throw new AssertionError(name + " is not in the popup");
    }
}
