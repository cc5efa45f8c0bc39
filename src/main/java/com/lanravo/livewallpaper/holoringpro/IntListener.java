/*
 * Single-method callback that receives one int value.
 */
package com.lanravo.livewallpaper.holoringpro;

public interface IntListener {
	void accept(int value);
}
