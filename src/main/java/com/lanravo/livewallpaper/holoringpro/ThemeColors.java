package com.lanravo.livewallpaper.holoringpro;

/**
 * Colors are ARGB ints stored as signed values, so -16777216 is opaque black and -1 is opaque
 * white. These statics are shared mutable state, changed only by applyTheme.
 */
public class ThemeColors {
	public static int primaryColor          = -14112611;
	public static int secondaryColor        = -16711702;
	public static int backgroundColor       = -13908782;
	public static int accentColor           = -16721665;
	public static int highlightColor        = -15483963;
	
	/**
	 * Matches the theme key by exact string. Any unlisted value, including "1", restores the
	 * initial defaults, and a null value throws NullPointerException.
	 */
	public static void applyTheme(String value)
    {
        if (value.equals("2")) {
            primaryColor = -61681;
        	secondaryColor = -55770;
            backgroundColor = -16777216;
            accentColor = -7003867;
            highlightColor = -6419697;
        }
        else if (value.equals("3")) {
            primaryColor = -3704290;
        	secondaryColor = -3584;
            backgroundColor = -15063;
            accentColor = -3584;
            highlightColor = -1865958;
        }
        else if (value.equals("4")) {
            primaryColor = -14037188;
        	secondaryColor = -16711936;
            backgroundColor = -14047962;
            accentColor = -13381548;
            highlightColor = -524504;
        }
        else if (value.equals("5")) {
            primaryColor = -13439659;
            secondaryColor = -15538871;
            backgroundColor = -13905318;
            accentColor = -16711870;
            highlightColor = -15481514;
        }
        else if (value.equals("6")) {
            primaryColor = -45129;
            secondaryColor = -1310580;
            backgroundColor = -440912;
            accentColor = -1310580;
            highlightColor = -1239973;
        }
        else if (value.equals("7")) {
            primaryColor = -3723009;
            secondaryColor = -4980481;
            backgroundColor = -14614207;
            accentColor = -8126209;
            highlightColor = -8304969;
        }
        else if (value.equals("8")) {
            primaryColor = -1;
            secondaryColor = -1;
            backgroundColor = -4339512;
            accentColor = -1;
            highlightColor = -3813679;
        }
        else if (value.equals("9")) {
            primaryColor = -9090012;
            secondaryColor = -3761043;
            backgroundColor = -16777216;
            accentColor = -3689831;
            highlightColor = -9215145;
        }
        else if (value.equals("10")) {
            primaryColor = -16738561;
            secondaryColor = -16738561;
            backgroundColor = -16777216;
            accentColor = -16738561;
            highlightColor = -14855016;
        } else {
	    	// default
            primaryColor = -14112611;
        	secondaryColor = -16711702;
            backgroundColor = -13908782;
            accentColor = -16721665;
            highlightColor = -15483963;
        }
    }
}
