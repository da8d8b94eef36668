package app.capture;

import com.jalvibex.library.c_2;

public final class ReleaseTask implements Runnable {
	public final ImageAvailableHandler owner;

	public ReleaseTask(ImageAvailableHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Releases the semaphore after this call, which lets onImageAvailable go on.
		c_2.v().D().l();

		owner.frameSemaphore.release();
	}
}
