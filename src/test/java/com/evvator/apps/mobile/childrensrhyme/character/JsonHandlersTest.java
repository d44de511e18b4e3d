/*
 * Feeds hand-built JSON to VideoListHandler and PkgConfigHandler, then checks order, skipping,
 * partial results and defaults.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvator.apps.mobile.childrensrhyme.character.bean.PkgConfigBean;
import com.evvator.apps.mobile.childrensrhyme.character.bean.VideoBean;
import com.evvator.apps.mobile.childrensrhyme.character.json.PkgConfigHandler;
import com.evvator.apps.mobile.childrensrhyme.character.json.VideoListHandler;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonHandlersTest {

	/**
	 * Builds one contents entry keyed by the id. For example, video(1, "") gives
	 * "1":{"id":"1","fee_type":"free","name":"song1"}, and extra is spliced in before the closing
	 * brace.
	 */
	private static String video(int id, String extra) {
		return "\"" + id + "\":{\"id\":\"" + id + "\",\"fee_type\":\"free\",\"name\":\"song" + id + "\"" + extra + "}";
	}

	/**
	 * Wraps the entries in the answer shape the handler reads: data, then key "7", holding
	 * start_index 1, order_list as a string, and the contents object.
	 */
	private static JSONObject videoList(String orderList, String contents) throws Exception {
		return new JSONObject("{\"data\":{\"7\":{\"start_index\":1,\"order_list\":\"" + orderList
				+ "\",\"contents\":{" + contents + "}}}}");
	}

	@Test
	public void videoListFollowsOrderListSkipsMissingIdsAndFindsCursor() throws Exception {
		String files = ",\"mp4_720p\":{\"url\":\"http://v/3.mp4\"},\"icon_108x81\":{\"url\":\"http://i/3s.png\"},"
				+ "\"icon_140x105\":{\"url\":\"http://i/3l.png\"}";
		VideoListHandler handler = new VideoListHandler();
		// The order is [3,4,1,2] over contents 1, 2 and 3. Id 4 has no entry and is dropped, so
		// the result is 3, 1, 2 in order-list order, not key order.
		List<VideoBean> videos = handler.parseJSON(videoList("[3,4,1,2]",
				video(1, "") + "," + video(2, "") + "," + video(3, files)));

		assertEquals(3, videos.size());
		assertEquals("3", videos.get(0).getId());
		assertEquals("1", videos.get(1).getId());
		assertEquals("2", videos.get(2).getId());
		assertEquals("free", videos.get(0).getFee_type());
		assertEquals("song3", videos.get(0).getName());
		assertEquals("http://v/3.mp4", videos.get(0).getMp4().getUrl());
		assertEquals("http://i/3s.png", videos.get(0).getIcon_108x81().getUrl());
		assertEquals("http://i/3l.png", videos.get(0).getIcon_140x105().getUrl());
		assertEquals(2, handler.getCursor());

		// Video 1 was built without file objects, so all three stay null.
		assertNull(videos.get(1).getMp4());
		assertNull(videos.get(1).getIcon_108x81());
		assertNull(videos.get(1).getIcon_140x105());
	}

	@Test
	public void malformedEntryKeepsTheVideosBeforeIt() throws Exception {
		// Entry 1 holds only an id. The list stops there but keeps video 2, which came first in
		// the order.
		List<VideoBean> videos = new VideoListHandler().parseJSON(videoList("[2,1]",
				video(2, "") + ",\"1\":{\"id\":\"1\"}"));
		assertEquals(1, videos.size());
		assertEquals("2", videos.get(0).getId());
	}

	@Test
	public void spacedOrEmptyOrderListAndEmptyDataGiveNoCrash() throws Exception {
		// A space after the comma in the order list is tolerated.
		List<VideoBean> videos = new VideoListHandler().parseJSON(videoList("[2, 1]", video(1, "") + "," + video(2, "")));
		assertEquals(2, videos.size());
		assertEquals("2", videos.get(0).getId());
		assertEquals("1", videos.get(1).getId());

		assertTrue(new VideoListHandler().parseJSON(videoList("[]", video(1, ""))).isEmpty());
		// Data without the "7" key gives an empty list instead of an exception.
		assertTrue(new VideoListHandler().parseJSON(new JSONObject("{\"data\":{}}")).isEmpty());
	}

	@Test
	public void packageConfigKeepsDefaultsForAbsentFieldsAndNeedsData() throws Exception {
		PkgConfigBean bean = new PkgConfigHandler().parseJSON(new JSONObject("{\"data\":{\"show_ad\":true,\"ad_show_interval\":9}}"));
		assertEquals(5, bean.getDownload_limit());
		assertTrue(bean.isShow_ad());
		assertFalse(bean.isShow_layer());
		assertEquals(9, bean.getAd_show_interval());

		// There is no "data" object, so the handler returns null.
		assertNull(new PkgConfigHandler().parseJSON(new JSONObject("{\"code\":1}")));
	}

}
