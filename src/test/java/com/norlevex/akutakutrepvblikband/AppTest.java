/*
 * Runs the aapt tool on the packaged archive target/app.ap_ and checks its text dumps against the
 * expected label, icon and every generated resource id.
 */
package com.norlevex.akutakutrepvblikband;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppTest {
	static String aapt(String what) throws Exception {
		// Reads the tool's standard output until it closes; standard error is not read.
		return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
	}

	@Test
	public void startsAsProgramWithItsIcon() throws Exception {
		assertTrue(aapt("badging").contains("application: label='Program' icon='res/drawable/app_icon.png'"));
	}

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// Drops the package prefix and turns dots into underscores so dumped names match R field
		// names, e.g. "Theme.App" becomes "Theme_App".
		String dump = aapt("resources").replace(R.class.getPackageName(), "").replace('.', '_');
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (var f : c.getFields())
					assertTrue(f.getName(), dump.contains(String.format("0x%08x :%s/%s:", f.getInt(null), c.getSimpleName(), f.getName())));
	}
}
