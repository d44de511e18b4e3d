/*
 * Starts BaseApplication while a local server stands in for the package config server. It then
 * checks the values set during start and the values the config answer sets later.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseApplication;
import com.evvator.apps.mobile.childrensrhyme.character.util.DavikActivityManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App start: Robolectric creates BaseApplication from the manifest while the test's server
 * answers as the package config server.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

	private static HttpServer server;

	@BeforeClass
	public static void serveConfig() throws Exception {
		// Set up before the application is created, so its config request already goes through
		// this proxy. The server matches only on the path of the absolute request URL.
		server = TestServer.proxy(Collections.singletonMap("/mobileErge/packageConfig",
				"{\"data\":{\"download_limit\":7,\"ad_show_interval\":45}}".getBytes(StandardCharsets.UTF_8)));
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop(server);
	}

	@Test
	public void startLoadsVersionImageLoaderAndPackageConfig() throws Exception {
		// The version name and code, the activity manager and the image loader are set during
		// start, so they are checked before waiting.
		assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
		assertEquals("1.0", BaseApplication.mVersionName);
		assertEquals(1, BaseApplication.mVersionCode);
		assertSame(DavikActivityManager.getScreenManager(), BaseApplication.activityManager);
		assertTrue(ImageLoader.getInstance().isInited());

		// The config values arrive only through a posted callback, so the main looper must run
		// before 7 and 45 can be seen.
		TestServer.awaitMainLooper();
		assertEquals(7, BaseApplication.download_limit);
		assertEquals(45, BaseApplication.ad_show_interval);
	}

}
