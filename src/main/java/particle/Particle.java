/*
 * A single sprite that starts at a point, moves by a fixed random velocity on each update and
 * fades until it is marked dead. Each instance scales its own copy of one shared bitmap, which is
 * decoded from a drawable on the first construction. Callers call update once per frame and call
 * draw while isAlive holds.
 */
package particle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import selberel.bokehphotoeditor.R;

public class Particle {
	public static final int STATE_ALIVE = 0; // particle is alive
	public static final int STATE_DEAD = 1; // particle is dead

	/**
	 * Shared by every Particle and filled by the first constructor call. Later constructors reuse
	 * it and do not use their Context.
	 */
	private static Bitmap sourceBitmap = null;
	
	private float x, y;
	private Bitmap bitmap;
	private double velocityX, velocityY;
	private float age;
	private float lifeLength;
	private int state;
	private Paint paint;
	private int alpha;

	public Particle (int x, int y, int speedLimit, int radius, int scaleFactor, Context context) {
		this.x = x;
		this.y = y;
		this.state = Particle.STATE_ALIVE;

		if (Particle.sourceBitmap == null) {
			Particle.sourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.particle);
		}
		// Width and height get separate random factors in [1.01, scaleFactor), so the aspect ratio
		// varies. With a 10 px side and scaleFactor 4, the side becomes 10 to 39 px after
		// truncation.
		int width = (int)(Particle.sourceBitmap.getWidth() * (randomBetween(1.01, scaleFactor)));
		int height = (int)(Particle.sourceBitmap.getHeight() * (randomBetween(1.01, scaleFactor)));
		this.bitmap = Bitmap.createScaledBitmap(Particle.sourceBitmap, width, height, true);
		
		// lifeLength is taken from speedLimit and is measured in update calls.
		this.lifeLength = speedLimit;
		this.age = 0;
		this.alpha = 255;
		// Each velocity component is uniform in [-radius, radius).
		this.velocityX = randomBetween(0, 2 * radius) - radius;
		this.velocityY = randomBetween(0, 2 * radius) - radius;
		this.paint = new Paint();
		
		// This is the squared speed. A vector outside the circle of the given radius is cut by
		// 0.7, so the largest one, radius·√2, becomes about 0.99·radius; for example, (30, 30)
		// becomes (21, 21).
		double magnitude = velocityX * velocityX + velocityY * velocityY;
		if (magnitude > radius * radius) {
			velocityX *= 0.7;
			velocityY *= 0.7;
		}
	}
	
	public void update () {
		if (this.state != Particle.STATE_DEAD) {
			x = (float)(x + velocityX);
			y = (float)(y + velocityY);
			
			if (alpha <= 0) {
				state = Particle.STATE_DEAD;
			} else {
				// timeNow / lifeLength = 1 / 2
				alpha = (int)(255 - (++age) / lifeLength * 2 * 255);
				this.paint.setAlpha(alpha);
			}

			// With a positive lifeLength, the alpha check above marks the particle dead first, at
			// about half its life.
			if (age >= lifeLength) {
				state = Particle.STATE_DEAD;
			}
		}
	}
	
	private double randomBetween (double a, double b) {
		return a + (b - a) * Math.random();
	}
	
	/**
	 * Draws with x, y as the top-left corner and does not check state. ParticleEmitter calls it
	 * only for live particles.
	 */
	public void draw (Canvas canvas) {
		canvas.drawBitmap(bitmap, x, y, paint);
	}
	
	public boolean isAlive () {
		return (state == Particle.STATE_ALIVE);
	}
}
