package com.android.vending.licensing;

/**
 * Stand-in for the licence library's application error code.
 */
public class m {
}
