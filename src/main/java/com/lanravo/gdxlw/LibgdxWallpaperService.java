package com.lanravo.gdxlw;

import android.service.wallpaper.WallpaperService;

/**
 * Wallpaper service whose engines are GdxWallpaperEngines.
 */
public abstract class LibgdxWallpaperService extends WallpaperService {
}
