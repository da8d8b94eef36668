/*
 * Supplies a string-to-string map for Dagger by asking the module on every get call. The factory
 * holds only the module and keeps no other state.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory implements Factory<Map<String, String>> {

	private final OnetKontoModule module;

	@Override
	public Map<String, String> get() {
		return providesUserAgentHeaders$onetkonto_release(module);
	}

	public OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory(OnetKontoModule module) {
		this.module = module;
	}

	public static OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory create(OnetKontoModule module) {
		return new OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory(module);
	}

	public static Map<String, String> providesUserAgentHeaders$onetkonto_release(OnetKontoModule instance) {
		// If the module returns a null map, this throws instead of injecting null.
		return Preconditions.checkNotNullFromProvides(instance.providesUserAgentHeaders$onetkonto_release());
	}
}
