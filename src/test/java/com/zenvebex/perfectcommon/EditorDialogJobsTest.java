package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.zenvebex.perfectcommon.activity.CabinetActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.scale.KitchenScale;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Editor dialog jobs E3, E4, E5, E7 and E8: the step dialogs, and the recipe's name, description, categories and photo. */
@RunWith(RobolectricTestRunner.class)
public class EditorDialogJobsTest {
    private Activity main;
    private EditActivity edit;

    /** E3: an ingredient step gets another ingredient by typing and an amount in a measured unit; Delete takes it out. */
    @Test
    public void e3_ingredientStepTakesATypedIngredientAndAnAmount() throws Exception {
        fromTemplate("Built");
        View dialog = open(step("6 Ice"));
        ((AutoCompleteTextView) dialog.findViewById(R.id.acIngredient)).setText("Gin");
        AppLauncher.idle(10);
        dialog.findViewById(R.id.rbMeasured).performClick();
        AppLauncher.idle(10);
        select(dialog, R.id.spAmount, 2);
        assertTrue(dialog.findViewById(R.id.btnDone).isEnabled());
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("2 fl oz Gin"));
        assertNull(step("6 Ice"));

        // Delete takes this step, and only this one, out of the recipe.
        open(step("2 fl oz Gin")).findViewById(R.id.ibDelete).performClick();
        AppLauncher.idle(10);
        assertNull(step("2 fl oz Gin"));
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Stirred Highball");
        String card = card();
        assertTrue(card, card.contains("Stir") && !card.contains("Gin"));
    }

    /** E3's rules: a typed category is no ingredient, the cabinet in select mode picks one (not a category, and it opens on the step's), and Done needs an amount. */
    @Test
    public void e3_doneNeedsAnIngredientAndAnAmount() throws Exception {
        fromTemplate("Built");
        View dialog = open(step("6 Ice"));
        View done = dialog.findViewById(R.id.btnDone);
        AutoCompleteTextView name = dialog.findViewById(R.id.acIngredient);
        name.setText("Juices");
        AppLauncher.idle(10);
        assertFalse(done.isEnabled());

        dialog.findViewById(R.id.btnIngredient).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertTrue(pick.intent.getBooleanExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECT_MODE", false));
        Activity cabinet = AppLauncher.follow(pick.intent);
        ListView items = cabinet.findViewById(R.id.lvItems);
        tapName(items, "Liqueurs");
        cabinet.findViewById(R.id.btnSelect).performClick();
        assertFalse(cabinet.findViewById(R.id.btnSelect).isEnabled() || cabinet.isFinishing());
        tapName(items, "Triple sec");
        cabinet.findViewById(R.id.btnSelect).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cabinet).getResultCode());
        shadowOf(edit).receiveResult(pick.intent, shadowOf(cabinet).getResultCode(), shadowOf(cabinet).getResultIntent());
        AppLauncher.idle(10);
        assertEquals("Triple sec", name.getText().toString());
        assertTrue(done.isEnabled());
        // Opened again, the cabinet starts on the step's ingredient.
        dialog.findViewById(R.id.btnIngredient).performClick();
        Activity again = AppLauncher.follow(shadowOf(edit).getNextStartedActivityForResult().intent);
        again.findViewById(R.id.btnSelect).performClick();
        assertEquals(shadowOf(cabinet).getResultIntent().getIntExtra(CabinetActivity.EXTRAS_SELECTION, 0),
                shadowOf(again).getResultIntent().getIntExtra(CabinetActivity.EXTRAS_SELECTION, -1));

        select(dialog, R.id.spAmount, 0);
        assertFalse(done.isEnabled());
        select(dialog, R.id.spAmount, 3);
        assertTrue(done.isEnabled());
        done.performClick();
        AppLauncher.idle(10);
        assertNotNull(step("3 Triple sec"));
    }

    /** E3: with the scale connected, a container is set down and tared, then Use reads the ingredient's weight as its amount. */
    @Test
    public void e3_useReadsTheAmountFromTheScale() throws Exception {
        AppLauncher.restartOnScalePhone();
        fromTemplate("Built");
        KitchenScale scale = new KitchenScale("C0:FF:EE:00:00:05", "Bar Scale", 80);
        scale.switchOn();
        AppLauncher.idle(600);
        edit.findViewById(R.id.ibScaleSelect).performClick();
        AppLauncher.idle(1000);
        ListView scales = shownFragment("scale_selector").findViewById(R.id.lvScales);
        scales.performItemClick(scales.getAdapter().getView(0, null, scales), 0, 0);
        AppLauncher.idle(1500);
        shownFragment("scale_selector").findViewById(R.id.btnClose).performClick();
        AppLauncher.idle(200);

        View dialog = open(step("6 Ice"));
        ((AutoCompleteTextView) dialog.findViewById(R.id.acIngredient)).setText("Gin");
        AppLauncher.idle(10);
        dialog.findViewById(R.id.rbMeasured).performClick();
        AppLauncher.idle(10);
        // The scale is not calibrated yet: the dialog asks for the empty scale first.
        shownFragment("dialog_calibrate").findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        scale.put(250f);
        AppLauncher.idle(10);
        TextView status = dialog.findViewById(R.id.tvScaleStatus);
        assertEquals(edit.getString(R.string.scale_status_waiting_for_container), status.getText().toString());
        AppLauncher.idle(1100);
        scale.put(250f + 59.1f);
        AppLauncher.idle(1100);
        dialog.findViewById(R.id.btnUse).performClick();
        AppLauncher.idle(10);
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(card(), step("2 fl oz Gin"));
    }

    /** E4: an action step becomes another valid action, with that action's default time. */
    @Test
    public void e4_actionStepBecomesAnotherActionWithItsTime() throws Exception {
        fromTemplate("Shaken");
        View dialog = open(step("Shake"));
        Spinner actions = dialog.findViewById(R.id.spActions);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < actions.getCount(); i++)
            offered.add(((TextView) actions.getAdapter().getView(i, null, actions)).getText().toString());
        assertTrue(offered.toString(), offered.contains("Muddle") && !offered.contains("Strain"));
        select(dialog, R.id.spActions, offered.indexOf("Muddle"));
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Muddle 10 s"));
    }

    /** E4: a blend step takes a speed from the setting's list, after its "none" entry, and shows it. */
    @Test
    public void e4_blendStepShowsTheChosenSpeed() throws Exception {
        fromTemplate("Blended");
        View dialog = open(step("Blend 30 s"));
        select(((ListView) dialog.findViewById(R.id.lvAction)).getChildAt(1), R.id.spContent, 1);
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Blend 30 s, speed Low"));
    }

    /** E4's rules: an end time before the start is corrected; 0 or letters in a number field remove the attribute. */
    @Test
    public void e4_timesAreKeptInOrderAndBadNumbersRemoveTheAttribute() throws Exception {
        fromTemplate("Shaken");
        View dialog = open(step("Shake"));
        View range = ((ListView) dialog.findViewById(R.id.lvAction)).getChildAt(0);
        select(range, R.id.spBeginSeconds, 40);
        assertEquals(40, ((Spinner) range.findViewById(R.id.spEndSeconds)).getSelectedItemPosition());
        select(range, R.id.spEndSeconds, 50);
        select(range, R.id.spEndMinutes, 0);
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Shake 40–50 s"));

        dialog = open(step("Shake"));
        Spinner actions = dialog.findViewById(R.id.spActions);
        for (int i = 0; i < actions.getCount(); i++)
            if (((TextView) actions.getAdapter().getView(i, null, actions)).getText().toString().equals("Preheat the oven"))
                select(dialog, R.id.spActions, i);
        TextView degrees = ((ListView) dialog.findViewById(R.id.lvAction)).getChildAt(0).findViewById(R.id.etValue1);
        degrees.setText("375");
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Preheat the oven 375"));
        for (String bad : new String[]{"0", "hot"}) {
            dialog = open(step("Preheat the oven"));
            ((TextView) ((ListView) dialog.findViewById(R.id.lvAction)).getChildAt(0).findViewById(R.id.etValue1)).setText(bad);
            dialog.findViewById(R.id.btnDone).performClick();
            AppLauncher.idle(10);
            assertEquals("Preheat the oven", ownText(step("Preheat the oven")));
            open(step("Preheat the oven")).findViewById(R.id.btnDone).performClick();
            AppLauncher.idle(10);
        }
    }

    /** E5: a container step gets another container; the pan editor shows only for pans, whose shape and size can be set. */
    @Test
    public void e5_containerStepGetsAnotherContainer() throws Exception {
        fromTemplate("Shaken");
        View dialog = open(step("Martini glass"));
        assertEquals(View.GONE, dialog.findViewById(R.id.pvShapeEditor).getVisibility());
        select(dialog, R.id.spContainer, containerIndex(dialog, "Baking pan"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pvShapeEditor).getVisibility());
        select(dialog, R.id.spContainer, containerIndex(dialog, "Rocks glass"));
        assertEquals(View.GONE, dialog.findViewById(R.id.pvShapeEditor).getVisibility());
        dialog.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Rocks glass"));
        assertNull(step("Martini glass"));
    }

    /** E5's rules: Cancel leaves the step as it was; Delete only where the step may go. */
    @Test
    public void e5_cancelKeepsTheStepAndDeleteIsOnlyWhereAllowed() throws Exception {
        fromTemplate("Shaken");
        View dialog = open(step("Cocktail shaker"));
        assertFalse(dialog.findViewById(R.id.ibDelete).isEnabled());
        select(dialog, R.id.spContainer, containerIndex(dialog, "Pitcher"));
        dialog.findViewById(R.id.btnCancel).performClick();
        AppLauncher.idle(10);
        assertNotNull(step("Cocktail shaker"));
        assertNull(step("Pitcher"));

        dialog = open(step("Martini glass"));
        assertTrue(dialog.findViewById(R.id.ibDelete).isEnabled());
        dialog.findViewById(R.id.ibDelete).performClick();
        AppLauncher.idle(10);
        assertNull(step("Martini glass"));
    }

    /** E7: the name, the description and a category are set; the card shows the name and description. */
    @Test
    public void e7_nameDescriptionAndCategoryAreSet() throws Exception {
        fromTemplate("Stirred");
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Evening Stir");
        edit.findViewById(R.id.btnDescription).performClick();
        View description = shownFragment("description_dialog_fragment");
        ((TextView) description.findViewById(R.id.etDescription)).setText("Slow and cold.");
        description.findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);

        ListView categories = openCategories();
        assertEquals(List.of("Classics", "Highballs", "Tropical"), rows(categories));
        tapRow(categories, "Classics");
        dialog().findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        categories = openCategories();
        assertTrue(categories.isItemChecked(rows(categories).indexOf("Classics")));
        dialog().findViewById(R.id.btnCancel).performClick();
        AppLauncher.idle(10);

        String card = card();
        assertTrue(card, card.contains("Evening Stir") && card.contains("Slow and cold."));
    }

    /** E7's rules: a user category is created, renamed and deleted; an empty new name is ignored. */
    @Test
    public void e7_userCategoriesAreCreatedRenamedAndDeleted() throws Exception {
        fromTemplate("Built");
        ListView categories = openCategories();
        Button button = dialog().findViewById(R.id.btnNew);
        button.performClick();
        answerName("");
        assertEquals(3, rows(categories).size());

        button.performClick();
        answerName("Brunch");
        assertEquals(List.of("Classics", "Highballs", "Tropical", "Brunch"), rows(categories));
        assertTrue(categories.isItemChecked(3));
        assertEquals(edit.getString(R.string.edit), button.getText().toString());

        button.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnEditCategory).performClick();
        answerName("Late Brunch");
        assertEquals("Late Brunch", rows(categories).get(3));

        button.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnDeleteCategory).performClick();
        AppLauncher.idle(10);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(10);
        assertEquals(List.of("Classics", "Highballs", "Tropical"), rows(categories));
    }

    /** E8: a gallery image is cropped square and kept as the recipe's JPEG photo, saved with it. */
    @Test
    public void e8_galleryPhotoIsCroppedSquareAndSaved() throws Exception {
        fromTemplate("Built");
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Photo Highball");
        menuButton(R.id.btnGallery).performClick();
        AppLauncher.idle(50);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = image(new File(edit.getCacheDir(), "gallery.png"), 300, 200);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppLauncher.idle(50);
        dialog().findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertSquareJpegSaved("Photo Highball");

        // Backing out of the gallery closes the crop dialog without a photo.
        menuButton(R.id.btnGallery).performClick();
        AppLauncher.idle(50);
        pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        AppLauncher.idle(50);
        assertNull(edit.getEditRecipeFragment().getFragmentManager().findFragmentByTag("editor_dialog_fragment"));
    }

    /** E8 from the camera: the camera writes to the app's FileProvider file, and its EXIF turn is kept through a reset; with no camera app a toast says so. */
    @Test
    public void e8_cameraPhotoOrNoCameraApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        fromTemplate("Built");
        ((TextView) edit.findViewById(R.id.etRecipeName)).setText("Camera Highball");
        menuButton(R.id.btnPhoto).performClick();
        AppLauncher.idle(50);
        ShadowActivity.IntentForResult shot = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        // The camera app writes where the app's FileProvider URI points (files-path "files" is getFilesDir()).
        assertEquals(edit.getString(R.string.application_id) + ".fileprovider", out.getAuthority());
        assertEquals("files", out.getPathSegments().get(0));
        // a portrait photo stored sideways, with the EXIF tag that says to turn it 90°
        ExifInterface exif = new ExifInterface(image(new File(edit.getFilesDir(), out.getLastPathSegment()), 320, 240).getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(edit).receiveResult(shot.intent, Activity.RESULT_OK, null);
        AppLauncher.idle(50);
        // turned and then reset, it is upright again
        dialog().findViewById(R.id.btnRotateCropper).performClick();
        dialog().findViewById(R.id.btnResetCropper).performClick();
        Bitmap shown = ((BitmapDrawable) AppLauncher.views(dialog(), ImageView.class).get(0).getDrawable()).getBitmap();
        assertEquals(240, shown.getWidth());
        dialog().findViewById(R.id.btnDone).performClick();
        AppLauncher.idle(10);
        assertSquareJpegSaved("Camera Highball");

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menuButton(R.id.btnPhoto).performClick();
        AppLauncher.idle(50);
        assertEquals(edit.getString(R.string.error_camera_app), ShadowToast.getTextOfLatestToast());
        assertNull(edit.getEditRecipeFragment().getFragmentManager().findFragmentByTag("editor_dialog_fragment"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Starts the app, opens the New recipe tab from the More menu and picks a template there. */
    private void fromTemplate(String template) throws Exception {
        main = AppLauncher.start();
        edit = AppLauncher.openTemplate(main, template);
    }

    /** The step whose own text (not its nested steps') starts with the text given, or null. */
    private RecipeStepEditView step(String text) {
        return AppLauncher.editStep(edit.findViewById(R.id.svRecipe), text);
    }

    /** Taps a step's icon and returns the editor dialog it opens. */
    private View open(RecipeStepEditView step) {
        assertNotNull("no such step", step);
        ((View) ReflectionHelpers.getField(step, "ibIcon")).performClick();
        return dialog();
    }

    private View dialog() {
        AppLauncher.idle(50);
        DialogFragment f = (DialogFragment) edit.getEditRecipeFragment().getFragmentManager().findFragmentByTag("editor_dialog_fragment");
        assertNotNull("no editor dialog", f);
        return f.getView();
    }

    private static void select(View dialog, int spinner, int position) {
        ((Spinner) dialog.findViewById(spinner)).setSelection(position);
        AppLauncher.idle(10);
    }

    private static String ownText(RecipeStepEditView step) {
        return AppLauncher.texts(step.getChildAt(step.getChildCount() - 1)).get(0);
    }

    private static int containerIndex(View dialog, String name) {
        Spinner sp = dialog.findViewById(R.id.spContainer);
        for (int i = 0; i < sp.getCount(); i++)
            if (name.equals(String.valueOf(sp.getItemAtPosition(i))))
                return i;
        throw new AssertionError(name + " is not offered");
    }

    private View shownFragment(String tag) {
        AppLauncher.idle(50);
        DialogFragment f = (DialogFragment) edit.getEditRecipeFragment().getFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, f);
        return f.getView();
    }

    private ListView openCategories() {
        edit.findViewById(R.id.btnCategories).performClick();
        ListView lv = dialog().findViewById(R.id.lvCategories);
        AppLauncher.idle(10);
        return lv;
    }

    private static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(((TextView) lv.getAdapter().getView(i, null, lv)).getText().toString());
        return out;
    }

    private static void tapRow(ListView lv, String name) {
        int i = rows(lv).indexOf(name);
        lv.performItemClick(lv.getChildAt(i - lv.getFirstVisiblePosition()), i, lv.getAdapter().getItemId(i));
        AppLauncher.idle(10);
    }

    /** Types a name into the category name prompt and presses OK. */
    private static void answerName(String name) {
        AppLauncher.idle(10);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        AppLauncher.shown(d.getWindow().getDecorView(), EditText.class).setText(name);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(10);
    }

    /** A button of the editor's edit menu (popup_edit_tools). */
    private View menuButton(int id) {
        edit.findViewById(R.id.ibEditMenu).performClick();
        AppLauncher.idle(10);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** An image file as a camera or gallery app would give one: a bitmap of that size, made here. */
    private static File image(File f, int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(f.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Saves the recipe and checks the photo it was saved with: a square base64 JPEG. */
    private void assertSquareJpegSaved(String name) {
        edit.findViewById(R.id.btnSave).performClick();
        AppLauncher.idle(10);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Recipe saved = PerfectCommon.getDB().findByNameRecipe(name, false);
        assertNotNull(saved);
        byte[] jpeg = Base64.decode(saved.photo_data(), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(photo.getWidth(), photo.getHeight());
    }

    /** Taps the cabinet row of that name. */
    private static void tapName(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                lv.performItemClick(row, i, lv.getAdapter().getItemId(i));
                AppLauncher.idle(200);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The recipe card that ibRecipeCard previews (it toggles with the edit help). */
    private String card() {
        String page = "";
        for (int i = 0; i < 2 && !page.contains("<h1 id=\"name\">"); i++) {
            edit.findViewById(R.id.ibRecipeCard).performClick();
            AppLauncher.idle(100);
            page = shadowOf((WebView) edit.findViewById(R.id.wvRecipe)).getLastLoadDataWithBaseURL().data;
        }
        return page;
    }
}
