/*
 * @BeforeClass runs before Robolectric creates the application, so the preset values and the proxy
 * are in place when the application requests its config.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertEquals;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App start with a package config answer that is not JSON: the config statics keep their values.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationBadConfigTest {

	private static HttpServer server;

	@BeforeClass
	public static void serveMalformedConfig() throws Exception {
		// These are non-default values that a successful parse would overwrite, so keeping them
		// shows the truncated answer changed nothing.
		BaseApplication.download_limit = 3;
		BaseApplication.ad_show_interval = 4;
		server = TestServer.proxy(Collections.singletonMap("/mobileErge/packageConfig",
				"{\"data\":{\"download_limit\":".getBytes(StandardCharsets.UTF_8)));
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop(server);
	}

	@Test
	public void malformedAnswerLeavesConfigUnchanged() throws Exception {
		// Waits until something is posted to the main looper, taken here as the delivered answer,
		// and runs it before the checks.
		TestServer.awaitMainLooper();
		assertEquals(3, BaseApplication.download_limit);
		assertEquals(4, BaseApplication.ad_show_interval);
	}

}
