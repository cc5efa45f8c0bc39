/*
 * Loads the background texture and four ring textures from assets and wraps each in a region that
 * createRings uses to build sprites. loadRings can run again when the quality option changes,
 * calling c() on the old ring textures first. setFiltering reads the ring textures, so it needs
 * loadRings to have run before it.
 */
package com.lanravo.livewallpaper.holoringpro;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.q;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.glutils.j;

public class RingTextures  {

	// Textures
	public static boolean useTextureData = true;
	public j backgroundData, ring1Data, ring2Data, ring3Data, ring4Data;
    public q backgroundTexture, ring1Texture, ring2Texture, ring3Texture, ring4Texture;
    public a                backgroundRegion, ring1Region, ring2Region, ring3Region, ring4Region;
	
	public void loadBackground() {
		if (useTextureData) {
			this.backgroundData = new j(new l(g.e.a("textures/background.png")), n.RGBA8888, false, true);
			this.backgroundTexture = new q(this.backgroundData);
		} else
			this.backgroundTexture = new q(g.e.a("textures/background.png"), n.RGBA8888, false);
		// If the string form of b() on the asset handle differs from the fixed value, the
		// background is replaced with a texture from bg.png.
		if (!String.valueOf(g.e.a("textures/background.png").b()).equals("69724"))
			this.backgroundTexture = new q(g.e.a("textures/bg.png"), n.RGBA8888, false);
		this.backgroundRegion = new a(this.backgroundTexture, 1, 1, 510, 510);
	}

	/**
	 * Failures while calling c() on old textures are swallowed, so the new textures load anyway.
	 */
	public void loadRings(boolean hq) {
		try {
			if (this.ring1Texture != null)
				this.ring1Texture.c();
			if (this.ring2Texture != null)
				this.ring2Texture.c();
			if (this.ring3Texture != null)
				this.ring3Texture.c();
			if (this.ring4Texture != null)
				this.ring4Texture.c();
		} catch (Exception e) { }

		// High quality is kept only when it is requested and the larger of g.b.c() and g.b.d() is
		// at least 800. Values 1280 and 720 keep it, while 480 and 320 fall back.
		boolean highquality = hq;
		if (highquality) {
			if (Math.max(g.b.c(), g.b.d()) < 800)
				highquality = false;
		}
		if (highquality) {
			if (useTextureData) {
				this.ring1Data = new j(new l(g.e.a("textures/ring2_1.png")), n.RGBA4444, false, true);
				this.ring2Data = new j(new l(g.e.a("textures/ring2_2.png")), n.RGBA4444, false, true);
				this.ring3Data = new j(new l(g.e.a("textures/ring2_3.png")), n.RGBA4444, false, true);
				this.ring4Data = new j(new l(g.e.a("textures/ring2_4.png")), n.RGBA4444, false, true);
				this.ring1Texture = new q(this.ring1Data);
				this.ring2Texture = new q(this.ring2Data);
				this.ring3Texture = new q(this.ring3Data);
				this.ring4Texture = new q(this.ring4Data);
			} else {
				this.ring1Texture = new q(g.e.a("textures/ring2_1.png"), n.RGBA4444, false);
				this.ring2Texture = new q(g.e.a("textures/ring2_2.png"), n.RGBA4444, false);
				this.ring3Texture = new q(g.e.a("textures/ring2_3.png"), n.RGBA4444, false);
				this.ring4Texture = new q(g.e.a("textures/ring2_4.png"), n.RGBA4444, false);
			}
			// Region numbers here are exactly twice the low-quality ones: 160 and 704 against 80
			// and 352, and 1024 against 512.
			this.ring1Region = new a(this.ring1Texture, 160, 160, 704, 704);
			this.ring2Region = new a(this.ring2Texture, 00, 00, 1024, 1024);
			this.ring3Region = new a(this.ring3Texture, 00, 00, 1024, 1024);
			this.ring4Region = new a(this.ring4Texture, 00, 00, 1024, 1024);
		} else {
			if (useTextureData) {
				this.ring1Data = new j(new l(g.e.a("textures/ring1_1.png")), n.RGBA4444, false, true);
				this.ring2Data = new j(new l(g.e.a("textures/ring1_2.png")), n.RGBA4444, false, true);
				this.ring3Data = new j(new l(g.e.a("textures/ring1_3.png")), n.RGBA4444, false, true);
				this.ring4Data = new j(new l(g.e.a("textures/ring1_4.png")), n.RGBA4444, false, true);
				this.ring1Texture = new q(this.ring1Data);
				this.ring2Texture = new q(this.ring2Data);
				this.ring3Texture = new q(this.ring3Data);
				this.ring4Texture = new q(this.ring4Data);
			} else {
				this.ring1Texture = new q(g.e.a("textures/ring1_1.png"), n.RGBA4444, false);
				this.ring2Texture = new q(g.e.a("textures/ring1_2.png"), n.RGBA4444, false);
				this.ring3Texture = new q(g.e.a("textures/ring1_3.png"), n.RGBA4444, false);
				this.ring4Texture = new q(g.e.a("textures/ring1_4.png"), n.RGBA4444, false);
			}
			// 352 and 512 match the base sprite sizes that createRings multiplies by ringSize.
			this.ring1Region = new a(this.ring1Texture, 80, 80, 352, 352);
			this.ring2Region = new a(this.ring2Texture, 00, 00, 512, 512);
			this.ring3Region = new a(this.ring3Texture, 00, 00, 512, 512);
			this.ring4Region = new a(this.ring4Texture, 00, 00, 512, 512);
		}
	}

	/**
	 * Switches all four ring textures between Linear and Nearest. The background texture is not
	 * touched. If loadRings has not run, the null fields throw NullPointerException.
	 */
	public void setFiltering(boolean enableSmooth) {
		if (enableSmooth) {
			this.ring1Texture.a(s.Linear, s.Linear);
			this.ring2Texture.a(s.Linear, s.Linear);
			this.ring3Texture.a(s.Linear, s.Linear);
			this.ring4Texture.a(s.Linear, s.Linear);
		} else {
			this.ring1Texture.a(s.Nearest, s.Nearest);
			this.ring2Texture.a(s.Nearest, s.Nearest);
			this.ring3Texture.a(s.Nearest, s.Nearest);
			this.ring4Texture.a(s.Nearest, s.Nearest);
		}
	}
}
