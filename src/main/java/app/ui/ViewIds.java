/*
 * Holds integer view ids as public static final constants, declared in strictly rising order of
 * value, so no two names share an id. Most take their value where declared; ten are blank finals
 * given their values in the static initializer, which keeps the same rising order.
 */
package app.ui;

/**
 * Resource ids of views.
 */
public final class ViewIds {

    /**
     * Fields with an initializer are compile-time constants that other classes build the number
     * into, so changing a value here requires rebuilding those classes.
     */
    public static final int action0 = 2131296311;
    public static final int action_bar = 2131296314;
    public static final int action_bar_activity_content = 2131296315;
    public static final int action_bar_container = 2131296316;
    public static final int action_bar_root = 2131296317;
    public static final int action_bar_spinner = 2131296318;
    public static final int action_bar_subtitle = 2131296319;
    public static final int action_bar_title = 2131296320;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296326;
    /**
     * A blank final assigned in the static block; not being a compile-time constant, it is read at
     * run time and cannot serve as a switch case label.
     */
    public static final int action_empty_btn;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_up_btn;
    public static final int action_voice_btn;
    public static final int activity_chooser_view_content = 2131296351;
    public static final int alertTitle = 2131296386;
    public static final int always = 2131296389;
    public static final int beginning = 2131296436;
    public static final int bottom = 2131296443;
    public static final int buttonPanel = 2131296474;
    public static final int cancel_action = 2131296488;
    public static final int center = 2131296516;
    public static final int center_horizontal = 2131296517;
    public static final int center_vertical = 2131296518;
    public static final int checkbox = 2131296521;
    public static final int chronometer = 2131296528;
    public static final int clip_horizontal = 2131296530;
    public static final int clip_vertical = 2131296531;
    public static final int collapseActionView = 2131296534;
    public static final int contentPanel = 2131296557;
    public static final int custom = 2131296570;
    public static final int customPanel = 2131296571;
    public static final int decor_content_parent = 2131296577;
    public static final int default_activity_button = 2131296578;
    public static final int design_menu_item_action_area = 2131296587;
    public static final int design_menu_item_action_area_stub = 2131296588;
    public static final int design_menu_item_text = 2131296589;
    public static final int design_navigation_view = 2131296590;
    public static final int disableHome = 2131296597;
    public static final int edit_query = 2131296604;
    public static final int end = 2131296619;
    public static final int end_padder = 2131296620;
    public static final int enterAlways = 2131296621;
    public static final int enterAlwaysCollapsed = 2131296622;
    public static final int exitUntilCollapsed = 2131296625;
    public static final int expand_activities_button = 2131296630;
    public static final int expanded_menu = 2131296633;
    public static final int fill = 2131296649;
    public static final int fill_horizontal = 2131296650;
    public static final int fill_vertical = 2131296651;
    public static final int fixed = 2131296655;
    public static final int home = 2131296683;
    public static final int homeAsUp = 2131296684;
    public static final int icon = 2131296693;
    public static final int ifRoom = 2131296698;
    public static final int image = 2131296700;
    public static final int info = 2131296721;
    public static final int item_touch_helper_previous_elevation = 2131296738;
    public static final int left = 2131296819;
    public static final int line1 = 2131296823;
    public static final int line3 = 2131296824;
    public static final int listMode = 2131296828;
    public static final int list_item = 2131296831;
    public static final int media_actions = 2131296865;
    public static final int middle = 2131296878;
    public static final int mini = 2131296879;
    public static final int multiply = 2131296917;
    public static final int navigation_header_container = 2131296947;
    public static final int never = 2131296950;
    public static final int none = 2131296963;
    public static final int normal = 2131296964;
    public static final int parallax = 2131296984;
    public static final int parentPanel = 2131296990;
    public static final int pin = 2131297007;
    public static final int progress_circular = 2131297028;
    public static final int progress_horizontal = 2131297029;
    public static final int radio = 2131297032;
    public static final int right = 2131297087;
    public static final int screen = 2131297131;
    public static final int scroll = 2131297132;
    public static final int scrollIndicatorDown = 2131297133;
    public static final int scrollIndicatorUp = 2131297134;
    public static final int scrollView = 2131297135;
    public static final int scrollable = 2131297136;
    /**
     * Its static-block value falls between those of scrollable and search_badge, keeping the
     * rising order.
     */
    public static final int searchTextView;
    public static final int search_badge = 2131297139;
    public static final int search_bar = 2131297140;
    public static final int search_button = 2131297141;
    public static final int search_close_btn = 2131297142;
    public static final int search_edit_frame = 2131297143;
    public static final int search_go_btn = 2131297144;
    public static final int search_layout;
    public static final int search_mag_icon = 2131297146;
    public static final int search_plate = 2131297147;
    public static final int search_src_text = 2131297148;
    public static final int search_top_bar;
    public static final int search_voice_btn = 2131297151;
    public static final int select_dialog_listview = 2131297154;
    public static final int shortcut = 2131297170;
    public static final int showCustom = 2131297171;
    public static final int showHome = 2131297172;
    public static final int showTitle = 2131297173;
    public static final int snackbar_action = 2131297185;
    public static final int snackbar_text = 2131297186;
    public static final int snap = 2131297187;
    public static final int spacer = 2131297191;
    public static final int split_action_bar = 2131297194;
    public static final int src_atop = 2131297197;
    public static final int src_in = 2131297198;
    public static final int src_over = 2131297199;
    public static final int start = 2131297201;
    public static final int status_bar_latest_event_content = 2131297202;
    public static final int submit_area = 2131297206;
    /**
     * These three take consecutive values in the static block, between those of submit_area and
     * tabMode.
     */
    public static final int suggestion_icon;
    public static final int suggestion_list;
    public static final int suggestion_text;
    public static final int tabMode = 2131297233;
    public static final int text = 2131297250;
    public static final int text2 = 2131297251;
    public static final int textSpacerNoButtons = 2131297253;
    public static final int time = 2131297289;
    public static final int title = 2131297292;
    public static final int title_template = 2131297294;
    public static final int top = 2131297299;
    public static final int topPanel = 2131297300;
    public static final int transparent_view;
    public static final int up = 2131297396;
    public static final int useLogo = 2131297405;
    public static final int view_offset_helper = 2131297414;
    public static final int withText = 2131297421;
    public static final int wrap_content = 2131297424;

    static {
        // Runs once when the class is initialized, before outside code can read these fields; each
        // blank final must be assigned exactly once here or the class does not compile.
        action_empty_btn = 2131296327;
        action_up_btn = 2131296347;
        action_voice_btn = 2131296348;
        searchTextView = 2131297138;
        search_layout = 2131297145;
        search_top_bar = 2131297149;
        suggestion_icon = 2131297208;
        suggestion_list = 2131297209;
        suggestion_text = 2131297210;
        transparent_view = 2131297312;
    }

}
