/*
 * Keeps static references to the app's screens so that one call can finish them all. Screens
 * register through the setters. exitFromMain and exitFromFeed finish the named screen and the
 * caller, then finishAll finishes every reference that is not null. consumeFirstShow returns true
 * at most once for each tracked screen, and only while consumeEnabled is set.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.app.Activity;

public class ActivityCloser {

	/**
	 * Each static field keeps its Activity until a setter overwrites it, so a reference lives on
	 * after its screen has finished.
	 */
	private static Activity mainActivity = null;
	private static Activity subActivity = null;
	private static Activity portalActivity = null;
	private static Activity feedActivity = null;
	private static Activity otherActivity = null;

	private static boolean consumeEnabled = false;
	private static boolean portalConsumed = false;
	private static boolean feedConsumed = false;
	private static boolean otherConsumed = false;
	
    public static void setMainActivity(Activity activity) {
    	mainActivity = activity;
    }
	
    /**
     * setMainActivity must have run first. mainActivity is used without a null check, so a null
     * reference throws NullPointerException before any screen is finished.
     */
    public static void exitFromMain(Activity activity) {
    	mainActivity.finish();
    	activity.finish();
    	
    	finishAll();
    }
	
	public static void setSubActivity(Activity activity) {
		subActivity = activity;
	}
	
    public static void setFeedActivity(Activity activity) {
    	feedActivity = activity;
    }
	
    public static void exitFromFeed(Activity activity) {
    	feedActivity.finish();
    	activity.finish();
    	
    	finishAll();
    }

    private static void finishAll() {
    	
    	if (mainActivity != null) {
    		mainActivity.finish();
    	}
    	if (subActivity != null) {
    		subActivity.finish();
    	}    
    	
    	if (portalActivity != null) {
    		portalActivity.finish();
    	}	
    	if (feedActivity != null) {
    		feedActivity.finish();
    	}
    	if (otherActivity != null) {
    		otherActivity.finish();
    	}
    }
    
    /**
     * On its first match, each of the portal, feed and other flags turns true, so a second call
     * with the same activity returns false. A null activity, or consumeEnabled being false,
     * returns false and leaves every flag as it was.
     */
    public static boolean consumeFirstShow(Activity activity) {
        boolean result = false;

        if (consumeEnabled && activity != null) {

            if (portalActivity == activity && !portalConsumed) {
            	portalConsumed = true;
                result = true;
            } else if (feedActivity == activity && !feedConsumed) {
            	feedConsumed = true;
                result = true;
            } else if (otherActivity == activity && !otherConsumed) {
            	otherConsumed = true;
                result = true;
            }
        }

        return result;
    }
	
}
