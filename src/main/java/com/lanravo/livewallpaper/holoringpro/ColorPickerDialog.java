/*
 * Color picker dialog in which each of three seek bars starts at one RGB channel of the given
 * color. OK rebuilds a color from the bar positions and passes it to the listener. Cancel has no
 * handler, so it only closes the dialog, and the given color's alpha is never shown or returned.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Dialog with a red, a green and a blue bar; OK hands the chosen opaque color to the listener.
 */
public class ColorPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

	final IntListener listener;
	final SeekBar red, green, blue;

	public ColorPickerDialog(Context context, IntListener listener, int color) {
		super(context);
		this.listener = listener;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		red = addBar(layout, Color.red(color));
		green = addBar(layout, Color.green(color));
		blue = addBar(layout, Color.blue(color));
		setView(layout);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
	}

	private SeekBar addBar(LinearLayout layout, int value) {
		SeekBar bar = new SeekBar(getContext());
		// A range of 0 to 255 matches the channel range Color.rgb expects, so progress needs no
		// scaling.
		bar.setMax(255);
		bar.setProgress(value);
		layout.addView(bar);
		return bar;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the OK button is routed here. Color.rgb forces full alpha, so bars at 16, 32 and 48
		// give 0xff102030.
		listener.accept(Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress()));
	}
}
