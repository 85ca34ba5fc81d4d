/*
 * Animates a GIF, decoded from the file path held in a shared static field, as a live wallpaper.
 * onCreateEngine wraps the decoded Movie in a GifEngine, or returns a plain Engine if opening or
 * decoding throws. The engine keeps the surface holder from onCreate, starts the frame loop when
 * shown, and stops it when hidden or destroyed. The loop runs on a Handler bound to the thread
 * that built the engine.
 */
package com.valdalix.sweetlovewallpaper.utils;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.wallpaper.shared.config.GifPathHolder;

import java.io.FileInputStream;

public class GIFWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        Movie movie = null;
        try {
            movie = Movie.decodeStream(new FileInputStream(GifPathHolder.gifPath));
            return new GifEngine(movie);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Engine();

    }

    public class GifEngine extends Engine {
        public Movie movie;
        public boolean visible;

        public SurfaceHolder surfaceHolder;
        public Handler handler;

        // Draws the current GIF frame and schedules the next one every 20 ms while visible
        public Runnable frameRunnable = new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    // If the surface isn't ready the frame is skipped, but the loop is still
                    // rescheduled below.
                    Canvas canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // save and restore confine the scale to this frame's drawing.
                        canvas.save();
                        float scale = 3f;
                        canvas.scale(scale, scale);
                        movie.draw(canvas, 0, 0);
                        canvas.restore();

                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }

                    int duration = movie.duration();
                    // Frame time follows the wall clock, for example duration 2000 at 123456 ms
                    // gives 1456; a zero duration stays at 0 to avoid division by zero.
                    movie.setTime(duration > 0 ? (int)(System.currentTimeMillis() % duration) : 0);
                    // Clearing pending posts first keeps only one loop alive, even after repeated
                    // visibility posts.
                    handler.removeCallbacks(frameRunnable);
                    handler.postDelayed(frameRunnable, 20);
                }
            }
        };

        public GifEngine(Movie movie) {
            this.movie = movie;
            handler = new Handler();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.surfaceHolder = surfaceHolder;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(frameRunnable);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (this.visible) {
                handler.post(frameRunnable);
            } else {
                handler.removeCallbacks(frameRunnable);
            }
        }
    }

}
