/*
 * Exposes a native core library to Java as one class of static methods, each of which forwards its
 * arguments to a matching static method on coreJNI and returns that method's result unchanged.
 * Wrapped objects cross the boundary as the native address from their getCPtr together with the
 * Java object itself, and enums cross as their swigValue integers. Native addresses coming back
 * are wrapped in Java objects, with an address of 0 turned into null. The methods cover audio
 * playback and recording, app directories, unit conversion, recipe parsing, HTML rendering, text
 * and number formatting, and signal connections whose returned handles go back to disconnectSlot.
 * The class holds no fields, so all state, and any required call order, lives behind coreJNI.
 */
package com.zenvebex.perfectcommon.jni;

/**
 * Implementing coreConstants makes its constants reachable through this class as well. Nothing
 * here is instantiated or stored; every member is a static pass-through.
 */
public class core implements coreConstants {
  /**
   * Both paths go to native code exactly as given, with no Java-side check for null, existence or
   * overwrite. The method returns nothing, so a caller cannot learn from the return value whether
   * the move happened.
   */
  public static void move_file(String src, String dst) {
    coreJNI.move_file(src, dst);
  }

  /**
   * The item is passed twice, as its native address and as the Java wrapper. The extra reference
   * keeps the wrapper reachable for the whole native call, so its native memory cannot be released
   * while the call is still using that address.
   */
  public static void play(audio_data_t item) {
    coreJNI.play(audio_data_t.getCPtr(item), item);
  }

  /**
   * Same argument shape as play, but it reaches a separate native entry point. Any difference in
   * behaviour between the two is decided natively.
   */
  public static void platform_play(audio_data_t item) {
    coreJNI.platform_play(audio_data_t.getCPtr(item), item);
  }

  /**
   * The request_audio flag is forwarded as is. Whether audio is really opened is decided natively,
   * and no result comes back to Java.
   */
  public static void audio_init(boolean request_audio) {
    coreJNI.audio_init(request_audio);
  }

  /**
   * Two overloads reach two distinct native entry points. Calling enable() without a flag is not
   * the same as calling enable(true); the no-argument form uses whatever the native side does by
   * default.
   */
  public static void enable(boolean v) {
    coreJNI.enable__SWIG_0(v);
  }

  public static void enable() {
    coreJNI.enable__SWIG_1();
  }

  /**
   * Reads the current enabled state back from native code, so it reflects either overload of
   * enable as well as any native change.
   */
  public static boolean enabled() {
    return coreJNI.enabled();
  }

  /**
   * SetFskLow and SetFskHigh take no arguments and each select one setting, while SetFskAuto
   * switches automatic selection on or off. FskFreqHigh later reads back which setting is in
   * effect.
   */
  public static void SetFskLow() {
    coreJNI.SetFskLow();
  }

  public static void SetFskHigh() {
    coreJNI.SetFskHigh();
  }

  public static void SetFskAuto(boolean state) {
    coreJNI.SetFskAuto(state);
  }

  /**
   * The rate in hz is forwarded without any range check in Java; negative or zero values reach
   * native code unchanged.
   */
  public static void SetSampleRate(int hz) {
    coreJNI.SetSampleRate(hz);
  }

  public static void setAmplifierPresent(boolean present) {
    coreJNI.setAmplifierPresent(present);
  }

  /**
   * setInvertOutput and invertOutput form a setter and getter pair for one native flag.
   */
  public static void setInvertOutput(boolean state) {
    coreJNI.setInvertOutput(state);
  }

  public static boolean invertOutput() {
    return coreJNI.invertOutput();
  }

  public static boolean FskFreqHigh() {
    return coreJNI.FskFreqHigh();
  }

  /**
   * The length is computed natively and returned as a float; this method only reads it and does
   * not start any detection.
   */
  public static float DetectedSymbolLength() {
    return coreJNI.DetectedSymbolLength();
  }

  /**
   * The prefix string is stored natively for audio file naming; a null or empty prefix is not
   * checked here.
   */
  public static void audio_setFilePrefix(String prefix) {
    coreJNI.audio_setFilePrefix(prefix);
  }

  /**
   * audio_enableData sets the data flag that dataEnabled reads back.
   */
  public static void audio_enableData(boolean enable) {
    coreJNI.audio_enableData(enable);
  }

  public static boolean dataEnabled() {
    return coreJNI.dataEnabled();
  }

  /**
   * One method serves both directions: true starts recording and false stops it, per the parameter
   * name, with no result returned.
   */
  public static void record(boolean start) {
    coreJNI.record(start);
  }

  /**
   * The new volume goes out as a float and the native setter's float result comes straight back;
   * audio_getVolume reads the stored value later without changing it.
   */
  public static float audio_setVolume(float val) {
    return coreJNI.audio_setVolume(val);
  }

  public static float audio_getVolume() {
    return coreJNI.audio_getVolume();
  }

  /**
   * Third playback entry point with the same address-plus-wrapper convention as play and
   * platform_play, each reaching its own native function.
   */
  public static void play_audio(audio_data_t item) {
    coreJNI.play_audio(audio_data_t.getCPtr(item), item);
  }

  /**
   * enableScaleAudio only sets a flag. speakerEnabled is a separate native query and is not shown
   * to read back the same flag.
   */
  public static void enableScaleAudio(boolean enable) {
    coreJNI.enableScaleAudio(enable);
  }

  public static boolean speakerEnabled() {
    return coreJNI.speakerEnabled();
  }

  /**
   * Wraps a sound held by native code as a global. The false flag marks the wrapper as a view that
   * does not own the native memory, so the object must not outlive the native global. An address
   * of 0 becomes null.
   */
  public static audio_data_t getDing_1() {
    long cPtr = coreJNI.ding_1_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  /**
   * Each sound getter from here to getTrojan_timer repeats the pattern of getDing_1: read a native
   * global, return null on 0, otherwise wrap it without taking ownership.
   */
  public static audio_data_t getContainer_off() {
    long cPtr = coreJNI.container_off_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getContainer_on() {
    long cPtr = coreJNI.container_on_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getIngredient() {
    long cPtr = coreJNI.ingredient_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTimer() {
    long cPtr = coreJNI.timer_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTimer_start() {
    long cPtr = coreJNI.timer_start_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTrojan_container_off() {
    long cPtr = coreJNI.trojan_container_off_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTrojan_container_on() {
    long cPtr = coreJNI.trojan_container_on_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTrojan_timer_start() {
    long cPtr = coreJNI.trojan_timer_start_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public static audio_data_t getTrojan_timer() {
    long cPtr = coreJNI.trojan_timer_get();
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  /**
   * Each platform audio switch returns the native boolean result; platform_enabled reads the state
   * set by audio_platformEnable.
   */
  public static boolean audio_platformEnable(boolean enable) {
    return coreJNI.audio_platformEnable(enable);
  }

  public static boolean platform_enabled() {
    return coreJNI.platform_enabled();
  }

  public static boolean audio_platformPlayback(boolean enable) {
    return coreJNI.audio_platformPlayback(enable);
  }

  public static boolean audio_platformRecord(boolean enable) {
    return coreJNI.audio_platformRecord(enable);
  }

  /**
   * The preset is an int passed straight through; its valid values are defined natively.
   */
  public static void audio_platformSetRecordingPreset(int preset) {
    coreJNI.audio_platformSetRecordingPreset(preset);
  }

  /**
   * The directory getters return native strings. resource_dir and library_dir can also be changed
   * by the two setters below or all together by initAndroidFS.
   */
  public static String document_dir() {
    return coreJNI.document_dir();
  }

  public static String resource_dir() {
    return coreJNI.resource_dir();
  }

  public static String library_dir() {
    return coreJNI.library_dir();
  }

  public static String temp_dir() {
    return coreJNI.temp_dir();
  }

  public static String user_dir() {
    return coreJNI.user_dir();
  }

  public static void set_resource_dir(String p) {
    coreJNI.set_resource_dir(p);
  }

  public static void set_library_dir(String p) {
    coreJNI.set_library_dir(p);
  }

  /**
   * The asset manager is typed as Object so this class needs no Android types; it is handed to
   * native code with the four directory paths in the order library, document, temp, resource,
   * which differs from the getter order above.
   */
  public static void initAndroidFS(Object assetManager, String library_dir, String document_dir, String temp_dir, String resource_dir) {
    coreJNI.initAndroidFS(assetManager, library_dir, document_dir, temp_dir, resource_dir);
  }

  /**
   * Three overloads reach three native entry points. Java chooses one by the declared type of the
   * argument when compiling, so a bare null argument is ambiguous and will not compile without a
   * cast.
   */
  public static String type_name(Item i) {
    return coreJNI.type_name__SWIG_0(Item.getCPtr(i), i);
  }

  public static String type_name(Recipe r) {
    return coreJNI.type_name__SWIG_1(Recipe.getCPtr(r), r);
  }

  public static String type_name(Tag r) {
    return coreJNI.type_name__SWIG_2(Tag.getCPtr(r), r);
  }

  /**
   * Unlike the sound getters, the result is wrapped with true, so the new RecipeNode owns the
   * native node it points to. A 0 address, meaning no node was found, comes back as null.
   */
  public static RecipeNode target_container_node(RecipeNode node) {
    long cPtr = coreJNI.target_container_node(RecipeNode.getCPtr(node), node);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  /**
   * region is turned into its integer with swigValue before the native call, so a null region
   * throws NullPointerException in Java. The returned Unit owns its native object, and 0 maps to
   * null.
   */
  public static Unit convert(region_t region, Unit unit, float amount) {
    long cPtr = coreJNI.convert(region.swigValue(), Unit.getCPtr(unit), unit, amount);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  /**
   * Argument order matters: the destination unit comes first and the source unit and amount
   * follow, whereas normalized takes the amount first and the result unit last. Swapping the two
   * Unit arguments still compiles and silently converts the other way.
   */
  public static float amount(Unit dest_unit, Unit src_unit, float src_amount) {
    return coreJNI.amount(Unit.getCPtr(dest_unit), dest_unit, Unit.getCPtr(src_unit), src_unit, src_amount);
  }

  public static float normalized(float amount, Unit src_unit, Unit result_unit) {
    return coreJNI.normalized(amount, Unit.getCPtr(src_unit), src_unit, Unit.getCPtr(result_unit), result_unit);
  }

  /**
   * Adds a specific_gravity value and a region to the normalized conversion; region.swigValue is
   * called before the native call, so a null region throws NullPointerException there.
   */
  public static float normalized_to_scale(float amount, Unit src_unit, float specific_gravity, region_t region, Unit result_unit) {
    return coreJNI.normalized_to_scale(amount, Unit.getCPtr(src_unit), src_unit, specific_gravity, region.swigValue(), Unit.getCPtr(result_unit), result_unit);
  }

  /**
   * Each unit factory from count to blender_speed returns a new owning Unit wrapper on every call,
   * so two calls give two distinct Java objects; 0 from native code gives null.
   */
  public static Unit count() {
    long cPtr = coreJNI.count();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit fluid_ounce() {
    long cPtr = coreJNI.fluid_ounce();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit milliliter() {
    long cPtr = coreJNI.milliliter();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit cup() {
    long cPtr = coreJNI.cup();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit tablespoon() {
    long cPtr = coreJNI.tablespoon();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit teaspoon() {
    long cPtr = coreJNI.teaspoon();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit gram() {
    long cPtr = coreJNI.gram();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit ounce() {
    long cPtr = coreJNI.ounce();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit millimeter() {
    long cPtr = coreJNI.millimeter();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit centimeter() {
    long cPtr = coreJNI.centimeter();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit inch() {
    long cPtr = coreJNI.inch();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit second() {
    long cPtr = coreJNI.second();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit percent() {
    long cPtr = coreJNI.percent();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit part() {
    long cPtr = coreJNI.part();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit fahrenheit() {
    long cPtr = coreJNI.fahrenheit();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit celsius() {
    long cPtr = coreJNI.celsius();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit rotate() {
    long cPtr = coreJNI.rotate();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit program() {
    long cPtr = coreJNI.program();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public static Unit blender_speed() {
    long cPtr = coreJNI.blender_speed();
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  /**
   * Read-only accessors for native conversion constants; kMaxSeconds is the only one returned as
   * int rather than float.
   */
  public static float getKInchesToCM() {
    return coreJNI.kInchesToCM_get();
  }

  public static float getKInchesToMM() {
    return coreJNI.kInchesToMM_get();
  }

  public static float getKFlozToML() {
    return coreJNI.kFlozToML_get();
  }

  public static float getKFlozPerCup() {
    return coreJNI.kFlozPerCup_get();
  }

  public static int getKMaxSeconds() {
    return coreJNI.kMaxSeconds_get();
  }

  /**
   * Three overloads; the shorter ones reach their own native entry points, so omitted
   * validation_options and require_steps take native defaults. The returned Recipe owns its native
   * object, and 0, meaning no recipe was produced, is returned as null.
   */
  public static Recipe parse_recipe(String yaml, PerfectDB db, StringDeque linked_recipe_names, long validation_options, boolean require_steps) {
    long cPtr = coreJNI.parse_recipe__SWIG_0(yaml, PerfectDB.getCPtr(db), db, StringDeque.getCPtr(linked_recipe_names), linked_recipe_names, validation_options, require_steps);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public static Recipe parse_recipe(String yaml, PerfectDB db, StringDeque linked_recipe_names, long validation_options) {
    long cPtr = coreJNI.parse_recipe__SWIG_1(yaml, PerfectDB.getCPtr(db), db, StringDeque.getCPtr(linked_recipe_names), linked_recipe_names, validation_options);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public static Recipe parse_recipe(String yaml, PerfectDB db, StringDeque linked_recipe_names) {
    long cPtr = coreJNI.parse_recipe__SWIG_2(yaml, PerfectDB.getCPtr(db), db, StringDeque.getCPtr(linked_recipe_names), linked_recipe_names);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  /**
   * The HTML builders below all return a String produced natively; this class adds no markup,
   * escaping or caching of its own.
   */
  public static String shopping_list_html(PerfectDB db) {
    return coreJNI.shopping_list_html(PerfectDB.getCPtr(db), db);
  }

  public static String add_to_shopping_list_html(PerfectDB db) {
    return coreJNI.add_to_shopping_list_html(PerfectDB.getCPtr(db), db);
  }

  /**
   * servingSizeScale goes to native code unchanged, with no range check here.
   */
  public static String browse_recipe_html(Recipe recipe, PerfectDB db, float servingSizeScale) {
    return coreJNI.browse_recipe_html(Recipe.getCPtr(recipe), recipe, PerfectDB.getCPtr(db), db, servingSizeScale);
  }

  public static String meal_plan_html(MealPlan mealplan, PerfectDB db) {
    return coreJNI.meal_plan_html(MealPlan.getCPtr(mealplan), mealplan, PerfectDB.getCPtr(db), db);
  }

  public static String active_meal_plan_html(PerfectDB db) {
    return coreJNI.active_meal_plan_html(PerfectDB.getCPtr(db), db);
  }

  /**
   * didMissData and tracker are forwarded alongside the nutrition object and the database; how
   * they change the output is native.
   */
  public static String nutrition_summary_html(NutritionInfo nutritionInfo, boolean didMissData, String tracker, PerfectDB db) {
    return coreJNI.nutrition_summary_html(NutritionInfo.getCPtr(nutritionInfo), nutritionInfo, didMissData, tracker, PerfectDB.getCPtr(db), db);
  }

  /**
   * Takes a file name, a Scale and a language code; the other HTML methods that take a langCode
   * also forward it unchanged.
   */
  public static String topic_html(String file, Scale s, String langCode) {
    return coreJNI.topic_html(file, Scale.getCPtr(s), s, langCode);
  }

  public static String reference_html(Item item, PerfectDB db) {
    return coreJNI.reference_html(Item.getCPtr(item), item, PerfectDB.getCPtr(db), db);
  }

  public static String step_button_html(ActiveItem item, PerfectDB db, String langCode) {
    return coreJNI.step_button_html(ActiveItem.getCPtr(item), item, PerfectDB.getCPtr(db), db, langCode);
  }

  public static String prep_finish_block_html(Recipe recipe, boolean prep, String container_name, String langCode) {
    return coreJNI.prep_finish_block_html(Recipe.getCPtr(recipe), recipe, prep, container_name, langCode);
  }

  public static String buildInfoHTML(ActiveRecipe r, PerfectDB db) {
    return coreJNI.buildInfoHTML(ActiveRecipe.getCPtr(r), r, PerfectDB.getCPtr(db), db);
  }

  public static String htmlFile(String filename, String langCode) {
    return coreJNI.htmlFile(filename, langCode);
  }

  public static String recipeCardHTML(RecipeCard card, String langCode) {
    return coreJNI.recipeCardHTML(RecipeCard.getCPtr(card), card, langCode);
  }

  /**
   * Takes HTML and returns HTML, passing the input string through the native call.
   */
  public static String popupWebviewCommon(String html) {
    return coreJNI.popupWebviewCommon(html);
  }

  /**
   * Both the node and its recipe are passed as address plus wrapper so both stay reachable during
   * rendering.
   */
  public static String rendered_action_node(RecipeNode node, Recipe recipe) {
    return coreJNI.rendered_action_node(RecipeNode.getCPtr(node), node, Recipe.getCPtr(recipe), recipe);
  }

  /**
   * The item overload and the shorter one reach separate native entry points. loc.swigValue is
   * evaluated first, so a null location throws NullPointerException in Java.
   */
  public static String edit_help_html(PerfectDB db, edit_help_location_t loc, Item item) {
    return coreJNI.edit_help_html__SWIG_0(PerfectDB.getCPtr(db), db, loc.swigValue(), Item.getCPtr(item), item);
  }

  public static String edit_help_html(PerfectDB db, edit_help_location_t loc) {
    return coreJNI.edit_help_html__SWIG_1(PerfectDB.getCPtr(db), db, loc.swigValue());
  }

  /**
   * The text helpers below each take and return a String, with all processing done natively.
   */
  public static String expand_vars(String in) {
    return coreJNI.expand_vars(in);
  }

  public static String capitalize(String input) {
    return coreJNI.capitalize(input);
  }

  public static String lowercase(String input) {
    return coreJNI.lowercase(input);
  }

  public static String uppercase(String input) {
    return coreJNI.uppercase(input);
  }

  public static String trim_whitespace(String input) {
    return coreJNI.trim_whitespace(input);
  }

  public static String chomp(String input) {
    return coreJNI.chomp(input);
  }

  /**
   * number_string and number_string_nt each have three overloads by arity, and each overload
   * reaches its own native entry point, so omitted precision and fraction settings take native
   * defaults.
   */
  public static String number_string(double v, int decimal_precision, boolean allow_fractions) {
    return coreJNI.number_string__SWIG_0(v, decimal_precision, allow_fractions);
  }

  public static String number_string(double v, int decimal_precision) {
    return coreJNI.number_string__SWIG_1(v, decimal_precision);
  }

  public static String number_string(double v) {
    return coreJNI.number_string__SWIG_2(v);
  }

  public static String number_string_nt(double v, int decimal_precision, boolean allow_fractions) {
    return coreJNI.number_string_nt__SWIG_0(v, decimal_precision, allow_fractions);
  }

  public static String number_string_nt(double v, int decimal_precision) {
    return coreJNI.number_string_nt__SWIG_1(v, decimal_precision);
  }

  public static String number_string_nt(double v) {
    return coreJNI.number_string_nt__SWIG_2(v);
  }

  /**
   * Returns an int precision for v; the shorter overloads leave max_precision and
   * zero_one_precision to native defaults.
   */
  public static int precision(double v, int max_precision, int zero_one_precision) {
    return coreJNI.precision__SWIG_0(v, max_precision, zero_one_precision);
  }

  public static int precision(double v, int max_precision) {
    return coreJNI.precision__SWIG_1(v, max_precision);
  }

  public static int precision(double v) {
    return coreJNI.precision__SWIG_2(v);
  }

  public static String character_fractions(String s) {
    return coreJNI.character_fractions(s);
  }

  /**
   * Joins the deque's strings natively into one sentence; the deque is passed as address plus
   * wrapper.
   */
  public static String to_sentence(StringDeque items) {
    return coreJNI.to_sentence(StringDeque.getCPtr(items), items);
  }

  /**
   * Returns the file's contents as a String from native code; the result for a missing file is
   * decided natively.
   */
  public static String read_file(String path) {
    return coreJNI.read_file(path);
  }

  /**
   * Rounding is done natively on floats; no Java-side handling of a zero roundAmt.
   */
  public static float roundTo(float val, float roundAmt) {
    return coreJNI.roundTo(val, roundAmt);
  }

  /**
   * All four arguments, including the proper flag, are forwarded unchanged; inflect_noun below
   * likewise takes plain strings.
   */
  public static String dress_noun(String lc, String display_name, String gender, boolean proper) {
    return coreJNI.dress_noun(lc, display_name, gender, proper);
  }

  public static String inflect_noun(String noun, String inflections, String case_type) {
    return coreJNI.inflect_noun(noun, inflections, case_type);
  }

  /**
   * The color is a single int; the float gray level is computed natively.
   */
  public static float grayLevel(int color) {
    return coreJNI.grayLevel(color);
  }

  /**
   * Forwards the test value and returns the native boolean.
   */
  public static boolean assert_wrap(boolean test) {
    return coreJNI.assert_wrap(test);
  }

  /**
   * setDeadbandPct takes one percentage while setDeadbandMin takes a low and a high minimum.
   */
  public static void setDeadbandPct(float pct) {
    coreJNI.setDeadbandPct(pct);
  }

  public static void setDeadbandMin(float low, float high) {
    coreJNI.setDeadbandMin(low, high);
  }

  /**
   * Equality is decided by native code from the two node addresses, not by Java equals or
   * reference identity.
   */
  public static boolean cnode_equal(RecipeNode a, RecipeNode b) {
    return coreJNI.cnode_equal(RecipeNode.getCPtr(a), a, RecipeNode.getCPtr(b), b);
  }

  /**
   * Three overloads by arity, each a separate native entry point; the boolean result comes from
   * native code. connectRecipeUploadComplete registers for the completion signal.
   */
  public static boolean recipe_upload(Recipe recipe, String host, String author, String name) {
    return coreJNI.recipe_upload__SWIG_0(Recipe.getCPtr(recipe), recipe, host, author, name);
  }

  public static boolean recipe_upload(Recipe recipe, String host, String author) {
    return coreJNI.recipe_upload__SWIG_1(Recipe.getCPtr(recipe), recipe, host, author);
  }

  public static boolean recipe_upload(Recipe recipe, String host) {
    return coreJNI.recipe_upload__SWIG_2(Recipe.getCPtr(recipe), recipe, host);
  }

  /**
   * Takes no arguments and returns nothing.
   */
  public static void systemInit() {
    coreJNI.systemInit();
  }

  /**
   * The no-argument overload reads the platform string and the String overload sets it; both map
   * to separate native entry points.
   */
  public static String platform() {
    return coreJNI.platform__SWIG_0();
  }

  public static void platform(String platform) {
    coreJNI.platform__SWIG_1(platform);
  }

  /**
   * Registers one English-to-translated string pair natively.
   */
  public static void addTranslation(String english, String translated) {
    coreJNI.addTranslation(english, translated);
  }

  /**
   * Takes a handle returned by one of the connect methods below and returns the native long
   * result.
   */
  public static long disconnectSlot(long handle) {
    return coreJNI.disconnectSlot(handle);
  }

  /**
   * Read-only author strings held natively; is_perfco_author below tests a given author string
   * natively.
   */
  public static String getPiAuthorString() {
    return coreJNI.piAuthorString_get();
  }

  public static String getPackAuthorString() {
    return coreJNI.PackAuthorString_get();
  }

  public static String getRemoteAuthorString() {
    return coreJNI.RemoteAuthorString_get();
  }

  public static String getUserAuthorString() {
    return coreJNI.UserAuthorString_get();
  }

  /**
   * Each GA getter returns a fixed native string.
   */
  public static String getGA_BROWSE() {
    return coreJNI.GA_BROWSE_get();
  }

  public static String getGA_HOME_SCREEN() {
    return coreJNI.GA_HOME_SCREEN_get();
  }

  public static String getGA_BROWSE_INFO() {
    return coreJNI.GA_BROWSE_INFO_get();
  }

  public static String getGA_REFERENCE() {
    return coreJNI.GA_REFERENCE_get();
  }

  public static String getGA_CABINET() {
    return coreJNI.GA_CABINET_get();
  }

  public static String getGA_EDIT() {
    return coreJNI.GA_EDIT_get();
  }

  public static String getGA_BUILD() {
    return coreJNI.GA_BUILD_get();
  }

  public static String getGA_SHOPPING_LIST() {
    return coreJNI.GA_SHOPPING_LIST_get();
  }

  public static String getGA_SCALE_INTERFACE() {
    return coreJNI.GA_SCALE_INTERFACE_get();
  }

  public static String getGA_ADD_TO_SHOPPING_LIST() {
    return coreJNI.GA_ADD_TO_SHOPPING_LIST_get();
  }

  public static String getGA_RECIPE_PACKS() {
    return coreJNI.GA_RECIPE_PACKS_get();
  }

  /**
   * Weight limits in grams read from native globals as floats.
   */
  public static float getMax_scale_grams() {
    return coreJNI.max_scale_grams_get();
  }

  public static float getSmall_amount_grams() {
    return coreJNI.small_amount_grams_get();
  }

  /**
   * Both take a tested value and flag bits as long; they reach different native functions, and
   * each returns its boolean result.
   */
  public static boolean flag_is_set(long test, long flag) {
    return coreJNI.flag_is_set(test, flag);
  }

  public static boolean flags_set(long test, long flags) {
    return coreJNI.flags_set(test, flags);
  }

  /**
   * Image dimensions are read from native globals and returned as long.
   */
  public static long getCustom_ingredient_image_width() {
    return coreJNI.custom_ingredient_image_width_get();
  }

  public static long getCustom_ingredient_image_height() {
    return coreJNI.custom_ingredient_image_height_get();
  }

  public static long getCustom_recipe_image_width() {
    return coreJNI.custom_recipe_image_width_get();
  }

  public static long getCustom_recipe_image_height() {
    return coreJNI.custom_recipe_image_height_get();
  }

  /**
   * Wraps a native global vector with false, so the IntVector does not own it and edits through it
   * act on the shared native data; 0 becomes null.
   */
  public static IntVector getCustom_ingredient_colors() {
    long cPtr = coreJNI.custom_ingredient_colors_get();
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public static boolean is_perfco_author(String author_string) {
    return coreJNI.is_perfco_author(author_string);
  }

  /**
   * Each image directory helper has a form with a skin and one without; the shorter form reaches a
   * separate native entry point that uses a native default skin.
   */
  public static String items_image_directory(String item_type, String skin) {
    return coreJNI.items_image_directory__SWIG_0(item_type, skin);
  }

  public static String items_image_directory(String item_type) {
    return coreJNI.items_image_directory__SWIG_1(item_type);
  }

  public static String descriptions_image_directory(String skin) {
    return coreJNI.descriptions_image_directory__SWIG_0(skin);
  }

  public static String descriptions_image_directory() {
    return coreJNI.descriptions_image_directory__SWIG_1();
  }

  public static String description_image_directory(long description_id, String skin) {
    return coreJNI.description_image_directory__SWIG_0(description_id, skin);
  }

  public static String description_image_directory(long description_id) {
    return coreJNI.description_image_directory__SWIG_1(description_id);
  }

  public static String recipe_notes_image_directory(String skin) {
    return coreJNI.recipe_notes_image_directory__SWIG_0(skin);
  }

  public static String recipe_notes_image_directory() {
    return coreJNI.recipe_notes_image_directory__SWIG_1();
  }

  public static String recipe_note_image_directory(long recipe_node_id, String skin) {
    return coreJNI.recipe_note_image_directory__SWIG_0(recipe_node_id, skin);
  }

  public static String recipe_note_image_directory(long recipe_node_id) {
    return coreJNI.recipe_note_image_directory__SWIG_1(recipe_node_id);
  }

  /**
   * Every connect method forwards a target object, a method name string and the signal source,
   * with the source passed as address plus wrapper. The returned long is the handle to give to
   * disconnectSlot later; nothing on the Java side records it, so the caller must keep it.
   */
  public static long connectInitUpdateSignal(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectInitUpdateSignal(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectDBChangedSignal(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectDBChangedSignal(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectPopupMessageSignal(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectPopupMessageSignal(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectPromptYesNoSignal(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectPromptYesNoSignal(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectScreenRequested(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectScreenRequested(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectBuildRecipeChanged(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectBuildRecipeChanged(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectExternalLogin(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectExternalLogin(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectAppSkinChanged(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectAppSkinChanged(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectUpgradeCleared(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectUpgradeCleared(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectRequestLocationPermission(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectRequestLocationPermission(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectRequestMicPermission(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectRequestMicPermission(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  /**
   * From here on the signal source varies by method: Preferences, DietarySettings, Browser,
   * ScaleManager and others, each passed as address plus wrapper in the same way.
   */
  public static long connectPreferencesSaved(Object obj, String funcNameJ, Preferences prefs) {
    return coreJNI.connectPreferencesSaved(obj, funcNameJ, Preferences.getCPtr(prefs), prefs);
  }

  public static long connectRefreshDiets(Object obj, String funcNameJ, DietarySettings diets) {
    return coreJNI.connectRefreshDiets(obj, funcNameJ, DietarySettings.getCPtr(diets), diets);
  }

  public static long connectRefreshExcludes(Object obj, String funcNameJ, DietarySettings diets) {
    return coreJNI.connectRefreshExcludes(obj, funcNameJ, DietarySettings.getCPtr(diets), diets);
  }

  public static long connectDisplayExcludeSearchList(Object obj, String funcNameJ, DietarySettings diets) {
    return coreJNI.connectDisplayExcludeSearchList(obj, funcNameJ, DietarySettings.getCPtr(diets), diets);
  }

  public static long connectDisplayExcludeSearchString(Object obj, String funcNameJ, DietarySettings diets) {
    return coreJNI.connectDisplayExcludeSearchString(obj, funcNameJ, DietarySettings.getCPtr(diets), diets);
  }

  public static long connectBuildTriggered(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectBuildTriggered(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectEditTriggered(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectEditTriggered(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectShopTriggered(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectShopTriggered(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectShareTriggered(Object obj, String funcNameJ, AppContext ac) {
    return coreJNI.connectShareTriggered(obj, funcNameJ, AppContext.getCPtr(ac), ac);
  }

  public static long connectBrowserItemSelected(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserItemSelected(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectBrowserItemRefresh(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserItemRefresh(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectBrowserRefreshAll(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserRefreshAll(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  /**
   * Same as the other Browser connections; only the first parameter is named jobj instead of obj.
   */
  public static long connectBrowserDownloadProgress(Object jobj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserDownloadProgress(jobj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectBrowserDisplayFilters(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserDisplayFilters(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectBrowserDisplaySorts(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserDisplaySorts(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectBrowserDisplayBrowser(Object obj, String funcNameJ, Browser b) {
    return coreJNI.connectBrowserDisplayBrowser(obj, funcNameJ, Browser.getCPtr(b), b);
  }

  public static long connectScaleWeightChanged(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectScaleWeightChanged(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  /**
   * The extra atFront flag is passed through after the scale arguments and is the only connect
   * argument beyond the usual three.
   */
  public static long connectHardwareButton(Object obj, String funcNameJ, ScaleManager scale, boolean atFront) {
    return coreJNI.connectHardwareButton(obj, funcNameJ, ScaleManager.getCPtr(scale), scale, atFront);
  }

  public static long connectBatteryStatus(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectBatteryStatus(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  public static long connectScaleManagerStateChanged(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectScaleManagerStateChanged(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  public static long connectScaleManagerStatusChanged(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectScaleManagerStatusChanged(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  /**
   * Takes a single Scale, not the ScaleManager used by the neighbouring scale connections.
   */
  public static long connectScaleStatusChanged(Object obj, String funcNameJ, Scale scale) {
    return coreJNI.connectScaleStatusChanged(obj, funcNameJ, Scale.getCPtr(scale), scale);
  }

  public static long connectAvailableScalesChanged(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectAvailableScalesChanged(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  public static long connectScaleNameChanged(Object obj, String funcNameJ, ScaleManager scale) {
    return coreJNI.connectScaleNameChanged(obj, funcNameJ, ScaleManager.getCPtr(scale), scale);
  }

  public static long connectMixerStatusChanged(Object obj, String funcNameJ, MixerManager mixer) {
    return coreJNI.connectMixerStatusChanged(obj, funcNameJ, MixerManager.getCPtr(mixer), mixer);
  }

  public static long connectAvailableMixersChanged(Object obj, String funcNameJ, MixerManager mixer) {
    return coreJNI.connectAvailableMixersChanged(obj, funcNameJ, MixerManager.getCPtr(mixer), mixer);
  }

  /**
   * The parameter is named scale but is an ActiveRecipe, and it is that recipe's address that goes
   * to native code.
   */
  public static long connectActiveRecipeChanged(Object obj, String funcNameJ, ActiveRecipe scale) {
    return coreJNI.connectActiveRecipeChanged(obj, funcNameJ, ActiveRecipe.getCPtr(scale), scale);
  }

  public static long connectActiveItemChanged(Object obj, String funcNameJ, ActiveItem item) {
    return coreJNI.connectActiveItemChanged(obj, funcNameJ, ActiveItem.getCPtr(item), item);
  }

  public static long connectDisplayTimer(Object obj, String funcNameJ, ActiveStep item) {
    return coreJNI.connectDisplayTimer(obj, funcNameJ, ActiveStep.getCPtr(item), item);
  }

  public static long connectNotificationsChanged(Object obj, String funcNameJ, BuildNotifications notifications) {
    return coreJNI.connectNotificationsChanged(obj, funcNameJ, BuildNotifications.getCPtr(notifications), notifications);
  }

  public static long connectWebViewEvalJS(Object obj, String funcNameJ, WebViewInterface wvi) {
    return coreJNI.connectWebViewEvalJS(obj, funcNameJ, WebViewInterface.getCPtr(wvi), wvi);
  }

  public static long connectWebViewNativeCall(Object obj, String funcNameJ, WebViewInterface wvi) {
    return coreJNI.connectWebViewNativeCall(obj, funcNameJ, WebViewInterface.getCPtr(wvi), wvi);
  }

  public static long connectWebViewBackButton(Object obj, String funcNameJ, WebViewInterface wvi) {
    return coreJNI.connectWebViewBackButton(obj, funcNameJ, WebViewInterface.getCPtr(wvi), wvi);
  }

  public static long connectWebViewReload(Object obj, String funcNameJ, WebViewInterface wvi) {
    return coreJNI.connectWebViewReload(obj, funcNameJ, WebViewInterface.getCPtr(wvi), wvi);
  }

  /**
   * The only connect method with no source object; just the target object and method name are
   * forwarded.
   */
  public static long connectRecipeUploadComplete(Object obj, String funcNameJ) {
    return coreJNI.connectRecipeUploadComplete(obj, funcNameJ);
  }

  public static long connectServerAPIStatus(Object obj, String funcNameJ, RemoteSyncer sync) {
    return coreJNI.connectServerAPIStatus(obj, funcNameJ, RemoteSyncer.getCPtr(sync), sync);
  }

  public static long connectSyncConfigChanged(Object obj, String funcNameJ, RemoteSyncer sync) {
    return coreJNI.connectSyncConfigChanged(obj, funcNameJ, RemoteSyncer.getCPtr(sync), sync);
  }

  public static long connectNewsFeedChanged(Object obj, String funcNameJ, RemoteSyncer sync) {
    return coreJNI.connectNewsFeedChanged(obj, funcNameJ, RemoteSyncer.getCPtr(sync), sync);
  }

  public static long connectNewsStatusChanged(Object obj, String funcNameJ, RemoteSyncer sync) {
    return coreJNI.connectNewsStatusChanged(obj, funcNameJ, RemoteSyncer.getCPtr(sync), sync);
  }

  /**
   * Both native login connections take a RemoteSyncWebInterface as the source.
   */
  public static long connectNativeGoogleLogin(Object obj, String funcNameJ, RemoteSyncWebInterface wv) {
    return coreJNI.connectNativeGoogleLogin(obj, funcNameJ, RemoteSyncWebInterface.getCPtr(wv), wv);
  }

  public static long connectNativeFacebookLogin(Object obj, String funcNameJ, RemoteSyncWebInterface wv) {
    return coreJNI.connectNativeFacebookLogin(obj, funcNameJ, RemoteSyncWebInterface.getCPtr(wv), wv);
  }

  public static long connectEditMealPlanRefresh(Object obj, String funcNameJ, EditMealPlan editMealPlan) {
    return coreJNI.connectEditMealPlanRefresh(obj, funcNameJ, EditMealPlan.getCPtr(editMealPlan), editMealPlan);
  }

  public static long connectEditMealPlanFocusItem(Object obj, String funcNameJ, EditMealPlan editMealPlan) {
    return coreJNI.connectEditMealPlanFocusItem(obj, funcNameJ, EditMealPlan.getCPtr(editMealPlan), editMealPlan);
  }

  public static long connectEditMealPlanDismissDialog(Object obj, String funcNameJ, EditMealPlan editMealPlan) {
    return coreJNI.connectEditMealPlanDismissDialog(obj, funcNameJ, EditMealPlan.getCPtr(editMealPlan), editMealPlan);
  }

  public static long connectCabinetItemUpdatedSignal(Object obj, String funcNameJ, Cabinet c) {
    return coreJNI.connectCabinetItemUpdatedSignal(obj, funcNameJ, Cabinet.getCPtr(c), c);
  }

  /**
   * Passes app and OS version strings, an author string and a tablet flag to native code in one
   * call, returning nothing.
   */
  public static void initAndroidMisc(String app_version, String os_version, String author_string, boolean is_tablet) {
    coreJNI.initAndroidMisc(app_version, os_version, author_string, is_tablet);
  }

}
