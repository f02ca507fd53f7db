/*
 * Holds a flat table of named int constants and no behavior; other code reads them by name. Within
 * a run of names the values rise by one in alphabetical name order, and some values between runs
 * are not listed. Each field is a static final int with a literal initializer, so it is a
 * compile-time constant that javac copies into every class that uses it. A changed value therefore
 * has no effect on already compiled users until they are rebuilt.
 */
package com.brirovia.adlibs;

/**
 * Final with only static members, so callers read the constants through the class name and never
 * need an instance.
 */
public final class DrawableIds {
    /**
     * The five cast names take consecutive values from 2130837513 to 2130837517.
     */
    public static final int cast_ic_notification_0 = 2130837513;
    public static final int cast_ic_notification_1 = 2130837514;
    public static final int cast_ic_notification_2 = 2130837515;
    public static final int cast_ic_notification_connecting = 2130837516;
    public static final int cast_ic_notification_on = 2130837517;
    public static final int common_full_open_on_phone = 2130837518;
    public static final int common_google_signin_btn_icon_dark = 2130837519;
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837520;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837521;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837522;
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837523;
    public static final int common_google_signin_btn_icon_light = 2130837524;
    public static final int common_google_signin_btn_icon_light_disabled = 2130837525;
    public static final int common_google_signin_btn_icon_light_focused = 2130837526;
    public static final int common_google_signin_btn_icon_light_normal = 2130837527;
    public static final int common_google_signin_btn_icon_light_pressed = 2130837528;
    public static final int common_google_signin_btn_text_dark = 2130837529;
    public static final int common_google_signin_btn_text_dark_disabled = 2130837530;
    public static final int common_google_signin_btn_text_dark_focused = 2130837531;
    public static final int common_google_signin_btn_text_dark_normal = 2130837532;
    public static final int common_google_signin_btn_text_dark_pressed = 2130837533;
    public static final int common_google_signin_btn_text_light = 2130837534;
    public static final int common_google_signin_btn_text_light_disabled = 2130837535;
    public static final int common_google_signin_btn_text_light_focused = 2130837536;
    public static final int common_google_signin_btn_text_light_normal = 2130837537;
    public static final int common_google_signin_btn_text_light_pressed = 2130837538;
    public static final int common_ic_googleplayservices = 2130837539;
    /**
     * Two values are skipped here: common_ic_googleplayservices is 2130837539 and this name is
     * 2130837542, so values cannot be computed as a fixed offset from an earlier group.
     */
    public static final int common_plus_signin_btn_icon_dark = 2130837542;
    public static final int common_plus_signin_btn_icon_dark_disabled = 2130837543;
    public static final int common_plus_signin_btn_icon_dark_focused = 2130837544;
    public static final int common_plus_signin_btn_icon_dark_normal = 2130837545;
    public static final int common_plus_signin_btn_icon_dark_pressed = 2130837546;
    public static final int common_plus_signin_btn_icon_light = 2130837547;
    public static final int common_plus_signin_btn_icon_light_disabled = 2130837548;
    public static final int common_plus_signin_btn_icon_light_focused = 2130837549;
    public static final int common_plus_signin_btn_icon_light_normal = 2130837550;
    public static final int common_plus_signin_btn_icon_light_pressed = 2130837551;
    public static final int common_plus_signin_btn_text_dark = 2130837552;
    public static final int common_plus_signin_btn_text_dark_disabled = 2130837553;
    public static final int common_plus_signin_btn_text_dark_focused = 2130837554;
    public static final int common_plus_signin_btn_text_dark_normal = 2130837555;
    public static final int common_plus_signin_btn_text_dark_pressed = 2130837556;
    public static final int common_plus_signin_btn_text_light = 2130837557;
    public static final int common_plus_signin_btn_text_light_disabled = 2130837558;
    public static final int common_plus_signin_btn_text_light_focused = 2130837559;
    public static final int common_plus_signin_btn_text_light_normal = 2130837560;
    public static final int common_plus_signin_btn_text_light_pressed = 2130837561;
    /**
     * Another gap: the previous name ends at 2130837561 and this one starts at 2130837564.
     */
    public static final int ic_plusone_medium_off_client = 2130837564;
    public static final int ic_plusone_small_off_client = 2130837565;
    public static final int ic_plusone_standard_off_client = 2130837566;
    public static final int ic_plusone_tall_off_client = 2130837567;
    /**
     * Names sort as strings, so inappad_10 falls between inappad_1 and inappad_2. A value
     * therefore does not follow from its number suffix: inappad_10 is 2130837572, while inappad_9
     * is 2130837580. Code that picks one of these by number has to map it by name.
     */
    public static final int inappad_1 = 2130837571;
    public static final int inappad_10 = 2130837572;
    public static final int inappad_2 = 2130837573;
    public static final int inappad_3 = 2130837574;
    public static final int inappad_4 = 2130837575;
    public static final int inappad_5 = 2130837576;
    public static final int inappad_6 = 2130837577;
    public static final int inappad_7 = 2130837578;
    public static final int inappad_8 = 2130837579;
    public static final int inappad_9 = 2130837580;
    /**
     * Each world name is exactly 10 above the plain name with the same suffix. For example,
     * inappad_1 is 2130837571 and inappad_world_1 is 2130837581, and inappad_10 is 2130837572 and
     * inappad_world_10 is 2130837582.
     */
    public static final int inappad_world_1 = 2130837581;
    public static final int inappad_world_10 = 2130837582;
    public static final int inappad_world_2 = 2130837583;
    public static final int inappad_world_3 = 2130837584;
    public static final int inappad_world_4 = 2130837585;
    public static final int inappad_world_5 = 2130837586;
    public static final int inappad_world_6 = 2130837587;
    public static final int inappad_world_7 = 2130837588;
    public static final int inappad_world_8 = 2130837589;
    public static final int inappad_world_9 = 2130837590;
    /**
     * The sequence jumps from 2130837590 to 2130837599 here.
     */
    public static final int mk_icon = 2130837599;
    public static final int openxad_initialize = 2130837600;
    public static final int places_ic_clear = 2130837601;
    public static final int places_ic_search = 2130837602;
    public static final int powered_by_google_dark = 2130837603;
    /**
     * Java does not check these values for uniqueness, so a new name given an existing value would
     * compare equal to that other name.
     */
    public static final int powered_by_google_light = 2130837604;
}
