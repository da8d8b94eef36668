/*
 * Defers one of two timed CaptureContext calls using a stored time and name. Kind 0 runs
 * processTimed, and any other kind runs finishTimed.
 */
package app.dispatch3;

public final class StringRunnable implements Runnable {
	public final long timestamp;
	public final String name;
	public final int kind;
	public StringRunnable(long time, String label, int kind) {
		this.kind = kind;
		this.timestamp = time;
		this.name = label;
	}
	@Override
	public final void run() {
		switch (kind) {
			default: {
				CaptureContext.finishTimed(timestamp, name);
				return;
			}
			case 0: {
				CaptureContext.processTimed(timestamp, name);
				return;
			}
		}
	}
}
