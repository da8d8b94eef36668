package app.capture;

import com.jalvibex.library.StringResources;

public final class ReleaseTask implements Runnable {
	public final ImageAvailableHandler owner;

	public ReleaseTask(ImageAvailableHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Releases the semaphore after this call, which lets onImageAvailable go on.
		StringResources.getInstance().getMidaNor().updateMidaNor();

		owner.frameSemaphore.release();
	}
}
