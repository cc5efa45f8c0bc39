/*
 * Two phases: Setup makes the next frame rebuild the scene, and Running draws it.
 */
package com.lanravo.livewallpaper.holoringpro;

enum RenderState {

	Setup, 
	Running
}
