/*
 * Implements the cache manager by building loaders and flushers whose methods hand texture work to
 * static native calls in NativeCacheManagerFactory. Each call gets a file path from the shared
 * storage manager. Font data uses the path for "line", image tiles the path for "tile", and single
 * bitmaps a path named after the texture. Bitmap flushing, bitmap loading and tile loading fall
 * back to the inherited implementation when the native call returns false. Font loading and
 * flushing return the native result, and tile flushing ignores it.
 */
package com.welrira.opengl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import gl.CacheManager;
import gl.FontRequest;
import gl.FontTextureFlusher;
import gl.FontTextureLoader;
import gl.GlErrorChecker;
import gl.ImageRequest;
import gl.ImageTileLoader;
import gl.ImageTileParams;
import gl.StorageManager;
import gl.TextureFlusher;

public final class NativeCacheManager implements CacheManager {
    /**
     * Passed in as a NativeStorageManager. Every generated loader and flusher reads its paths from
     * this one instance.
     */
    public final StorageManager storageManager;

    @Override
    public final FontTextureLoader createFontLoader(FontRequest request) {
        return new FontTextureLoader(request, this.storageManager) {
            @Override
            public final boolean loadFontTexture(int x, int y, int width, int height, boolean grayscale) {
                return NativeCacheManagerFactory.loadFontTexture(NativeCacheManager.this.storageManager.getPath("line"), x, y, width, height, grayscale);
            }


            @Override
            public final boolean loadFontTextureRegion(String path, int x, int y, int width, int height) {
                return NativeCacheManagerFactory.loadFontTextureRegion(path, x, y, width, height);
            }

        };
    }

    @Override
    public final TextureFlusher createBitmapFlusher() {
        return new TextureFlusher() {
            @Override
            public final void flushTexture(Bitmap bitmap, boolean grayscale, String name) {
                if (!NativeCacheManagerFactory.flushTexture(bitmap, grayscale, NativeCacheManager.this.storageManager.getPath(name))) {
                    super.flushTexture(bitmap, grayscale, name);
                }

            }

            @Override
            public final boolean loadTexture(String name, Resources resources, int resourceId, int width, int height, boolean grayscale) {
                // Only width, height and grayscale reach the native loader. resources and
                // resourceId matter only to the inherited fallback.
                if (NativeCacheManagerFactory.loadTexture(NativeCacheManager.this.storageManager.getPath(name), width, height, grayscale)) {
                    return true;
                } else {

                    return super.loadTexture(name, resources, resourceId, width, height, grayscale);
                }
            }

        };
    }

    @Override
    public final ImageTileLoader createImageTiler(ImageRequest request, ImageTileParams tileParams) {
        return new ImageTileLoader(request, tileParams) {
            @Override
            public final void loadImagesTexture(ImageTileParams params) {
                if (!NativeCacheManagerFactory.loadImagesTexture(NativeCacheManager.this.storageManager.getPath("tile"), params.width, params.height, params.tileWidth, params.tileHeight, params.columns, params.rows)) {
                    super.loadImagesTexture(params);
                }

            }

            @Override
            public final void flushImagesTextureTile(Bitmap bitmap, int x, int y, int width, int height) {
                // Tiles are written to the same "tile" path that loadImagesTexture reads, and the
                // native result is discarded.
                NativeCacheManagerFactory.flushImagesTextureTile(bitmap, x, y, width, height, NativeCacheManager.this.storageManager.getPath("tile"));
            }

        };
    }

    @Override
    public final FontTextureFlusher createFontFlusher() {
        return new FontTextureFlusher(this.storageManager) {
            @Override
            public final boolean flushFontTextureLine(Bitmap bitmap, int x, int y, boolean grayscale) {
                return NativeCacheManagerFactory.flushFontTextureLine(bitmap, x, y, grayscale, NativeCacheManager.this.storageManager.getPath("line"));
            }

            @Override
            public final boolean flushFontTextureRegion(Bitmap bitmap, int y, String path) {
                // The native call always gets x = 0; only y comes from the caller.
                return NativeCacheManagerFactory.flushFontTextureRegion(bitmap, 0, y, path);
            }

            @Override
            public final void allocateTexture(int width, int height, boolean grayscale) {
                // GL_LUMINANCE_ALPHA for grayscale, GL_RGBA otherwise
                int format = grayscale ? 6410 : 6408;
                // The same format serves as internal and pixel format. Null data allocates width
                // by height storage without uploading pixels.
                GLES20.glTexImage2D(3553, 0, format, width, height, 0, format, 5121, null);
                GlErrorChecker.check("glTexImage2D");
            }

        };
    }

    @Override
    public final StorageManager getStorageManager() {
        return this.storageManager;
    }

    public NativeCacheManager(NativeStorageManager storageManager) {
        this.storageManager = storageManager;
    }
}
