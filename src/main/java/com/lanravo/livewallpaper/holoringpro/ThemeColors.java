/*
 * Keeps the background color and four ring colors as public statics, and applyTheme replaces all
 * five at once from a theme id string. Ids "2" through "10" each select a fixed palette; any other
 * id, "1" included, restores the starting values.
 */
package com.lanravo.livewallpaper.holoringpro;

/**
 * Colors are ARGB ints stored as signed values, so -16777216 is opaque black and -1 is opaque
 * white. These statics are shared mutable state: applyTheme sets them, and so do the wallpaper's
 * custom colors.
 */
public class ThemeColors {
	/**
	 * These starting values are the same as the else branch of applyTheme, so an untouched class
	 * and an unknown theme id give the same colors.
	 */
	public static int backgroundColor = -14112611;
	public static int ring1Color      = -16711702;
	public static int ring2Color      = -13908782;
	public static int ring3Color      = -16721665;
	public static int ring4Color      = -15483963;
	
	/**
	 * Every branch sets all five fields, so no color from an earlier theme survives a switch.
	 * value must not be null, because value.equals is called on it.
	 */
	public static void applyTheme(String value)
    {
        if (value.equals("2")) {
            backgroundColor = -61681;
        	ring1Color = -55770;
            ring2Color = -16777216;
            ring3Color = -7003867;
            ring4Color = -6419697;
        }
        else if (value.equals("3")) {
            backgroundColor = -3704290;
        	ring1Color = -3584;
            ring2Color = -15063;
            ring3Color = -3584;
            ring4Color = -1865958;
        }
        else if (value.equals("4")) {
            backgroundColor = -14037188;
        	ring1Color = -16711936;
            ring2Color = -14047962;
            ring3Color = -13381548;
            ring4Color = -524504;
        }
        else if (value.equals("5")) {
            backgroundColor = -13439659;
            ring1Color = -15538871;
            ring2Color = -13905318;
            ring3Color = -16711870;
            ring4Color = -15481514;
        }
        else if (value.equals("6")) {
            backgroundColor = -45129;
            ring1Color = -1310580;
            ring2Color = -440912;
            ring3Color = -1310580;
            ring4Color = -1239973;
        }
        else if (value.equals("7")) {
            backgroundColor = -3723009;
            ring1Color = -4980481;
            ring2Color = -14614207;
            ring3Color = -8126209;
            ring4Color = -8304969;
        }
        else if (value.equals("8")) {
            // Theme "8" sets the background, ring 1 and ring 3 all to -1.
            backgroundColor = -1;
            ring1Color = -1;
            ring2Color = -4339512;
            ring3Color = -1;
            ring4Color = -3813679;
        }
        else if (value.equals("9")) {
            backgroundColor = -9090012;
            ring1Color = -3761043;
            ring2Color = -16777216;
            ring3Color = -3689831;
            ring4Color = -9215145;
        }
        else if (value.equals("10")) {
            // Theme "10" uses one value, -16738561, for the background, ring 1 and ring 3, with
            // ring 2 set to -16777216 as in themes "2" and "9".
            backgroundColor = -16738561;
            ring1Color = -16738561;
            ring2Color = -16777216;
            ring3Color = -16738561;
            ring4Color = -14855016;
        } else {
	    	// default
            backgroundColor = -14112611;
        	ring1Color = -16711702;
            ring2Color = -13908782;
            ring3Color = -16721665;
            ring4Color = -15483963;
        }
    }
}
