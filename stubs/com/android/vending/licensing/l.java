package com.android.vending.licensing;

/**
 * Stand-in for the licence library's callback (obfuscated names).
 */
public interface l {
	/** Allow */
	void a();

	/** Don't allow */
	void b();

	/** Application error */
	void a(m error);
}
