/*
 * Creates a fixed array of particles at one start point. updateAndDraw advances and draws them as
 * a group each frame and switches to FINISHED once a pass finds none alive.
 */
package particle;

import android.content.Context;
import android.graphics.Canvas;

public class ParticleEmitter {
	public static final int IDLE = 0;
	public static final int FINISHED = 1;

	private static final int SPEED_LIMIT = 50;
	private static final int SCALE_FACTOR = 4;
	private static final int RADIUS = 30;
	
	private Particle[] particles;
	private int state;
	
	public ParticleEmitter (int numOfParticles, int startX, int startY, Context context) {
		state = ParticleEmitter.IDLE;
		
		particles = new Particle[numOfParticles];
		for (int i = 0; i < particles.length; i++) {
			particles[i] = new Particle(startX, startY, ParticleEmitter.SPEED_LIMIT, ParticleEmitter.RADIUS, ParticleEmitter.SCALE_FACTOR, context);
		}
	}
	
	public void draw (Canvas canvas) {
		for (int i = 0; i < particles.length; i++) {
			if (particles[i].isAlive()) {
				particles[i].draw(canvas);
			}
		}
	}
	
	public void updateAndDraw (Canvas canvas) {
		if (state != FINISHED) {
			// A particle counts only if it is alive before its update. The pass that kills the
			// last particles still sees them alive, so FINISHED is set on the following call; with
			// zero particles it is set on the first call.
			boolean allAreDead = true;
			for (int i = 0; i < particles.length; i++) {
				if (particles[i].isAlive()) {
					particles[i].update();
					allAreDead = false;
				}
			}
			if (allAreDead) {
				state = ParticleEmitter.FINISHED;
			}
		}
		// Drawing happens even after FINISHED, but by then every particle is dead, so nothing is
		// drawn.
		draw(canvas);
	}
	
	public boolean isFinished () {
		if (state == ParticleEmitter.FINISHED) {
			return true;
		}
		
		return false;
	}
}
