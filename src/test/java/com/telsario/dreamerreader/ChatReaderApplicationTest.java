/*
 * Robolectric test that the application built from the manifest is ChatReaderApplication, the
 * class that holds the shared user state.
 */
package com.telsario.dreamerreader;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatReaderApplicationTest {

	@Test
	public void hostCreatesApplicationFromManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof ChatReaderApplication);
	}
}
