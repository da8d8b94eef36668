package pl.lordator.android.lib.paywall;

public final class R {
	//region CONSTRUCTOR 

	private R() {
	}

	//endregion CONSTRUCTOR
}
