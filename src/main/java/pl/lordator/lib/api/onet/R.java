package pl.lordator.lib.api.onet;

public final class R
{
	private R() {
	}
}
