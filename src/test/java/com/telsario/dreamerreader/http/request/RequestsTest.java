/*
 * Runs the three request classes against a local ApiServer that is started once for the class. A
 * Result records each callback and is polled until it arrives, and then the code, message and
 * parsed data are checked. The tests share server state, since follows change the fan counts that
 * author info reads.
 */
package com.telsario.dreamerreader.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.loopj.android.http.RequestParams;
import com.telsario.dreamerreader.ChatReaderApplication;
import com.telsario.dreamerreader.bean.AddMoneyInfo;
import com.telsario.dreamerreader.bean.AuthorInfo;
import com.telsario.dreamerreader.http.HttpComm;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiServer;

/** 三个请求经由替身服务器 stubs/api 的测试 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Starts the local server only when no host is set, so a run can point the requests
		// elsewhere; port 0 lets the system pick a free port.
		if (System.getProperty("dreamerreader.host") == null) {
			System.setProperty("dreamerreader.host", "http://127.0.0.1:" + ApiServer.start(0).getAddress().getPort() + "/");
		}
	}

	/** 记录回调的结果 */
	static class Result implements DataLoadedListener, AttentionOrCancelRequest.AttentionOrCancelListener {
		/**
		 * Stays null until some callback arrives, and await polls on it.
		 */
		Boolean success;
		String code, message;
		int pageCount = -1;
		Object data;

		public void onSuccess(String code, String message, Object data) {
			set(true, code, message, data);
		}

		public void onSuccess(String code, String message, int pageCount, Object data) {
			this.pageCount = pageCount;
			set(true, code, message, data);
		}

		public void onFailure(String code, String message) {
			set(false, code, message, null);
		}

		/**
		 * Integer codes from the follow listener become strings, so is() checks every request the
		 * same way.
		 */
		public void success(int code, String message) {
			set(true, "" + code, message, null);
		}

		public void fail(int code, String message) {
			set(false, "" + code, message, null);
		}

		/**
		 * Each callback overwrites the previous one, so only the last answer is checked.
		 */
		private void set(boolean success, String code, String message, Object data) {
			this.success = success;
			this.code = code;
			this.message = message;
			this.data = data;
		}

		/**
		 * Polls up to 1000 times at 10 ms, about ten seconds, and idles the main looper each round
		 * so that callbacks posted there can run.
		 */
		Result await() throws InterruptedException {
			for (int i = 0; success == null && i < 1000; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertNotNull("no answer", success);
			return this;
		}

		void is(boolean success, String code, String message) {
			assertEquals(success, this.success);
			assertEquals(code, this.code);
			assertEquals(message, this.message);
		}
	}

	private static Result authorInfo(String authorId) throws InterruptedException {
		Result result = new Result();
		new AuthorInfoRequest().getAuthorInfo(authorId, result);
		return result.await();
	}

	@Test
	public void authorInfo() throws Exception {
		// The server answers 获取成功, but the test expects the request to report its own text, 加载成功!.
		Result found = authorInfo("1001");
		found.is(true, "1", "加载成功!");
		assertEquals("墨香", ((AuthorInfo) found.data).nickname);

		// An unknown id still reaches the success callback, with the server's code 0 and no data.
		Result unknown = authorInfo("9999");
		unknown.is(true, "0", "用户不存在");
		assertNull(unknown.data);

		// 用户信息与 AuthorInfo 不符时也须回调失败
		AuthorInfoRequest request = new AuthorInfoRequest();
		Result badShape = new Result();
		// A real request first binds the listener. The crafted reply is then passed straight to
		// onSuccess, where an empty fanscount cannot become an int, so it must end in the
		// parse-failure callback.
		request.getAuthorInfo("1001", badShape);
		badShape.await();
		request.onSuccess(200, null, new JSONObject("{\"ret_result\":{\"ret_code\":1},\"userinfo\":{\"fanscount\":\"\"}}"));
		badShape.is(false, "0", "数据解析失败!");
	}

	private static Result follow(String url) throws InterruptedException {
		RequestParams params = new RequestParams();
		params.put("UN", "reader");
		params.put("UserId", "1002");
		Result result = new Result();
		new AttentionOrCancelRequest().post(url, params, result);
		return result.await();
	}

	@Test
	public void followAndUnfollow() throws Exception {
		// The fan count is read first rather than assumed, so the check does not depend on earlier
		// follows.
		int fans = ((AuthorInfo) authorInfo("1002").data).fanscount;
		follow(HttpComm.ADDFOLLOWER_URL).is(true, "1", "关注成功");
		// Unlike author info, a code 0 here must reach the failure callback.
		follow(HttpComm.ADDFOLLOWER_URL).is(false, "0", "已关注");
		assertEquals(fans + 1, ((AuthorInfo) authorInfo("1002").data).fanscount);
		follow(HttpComm.CANCELFOLLOWER_URL).is(true, "1", "取消关注成功");
		follow(HttpComm.CANCELFOLLOWER_URL).is(false, "0", "未关注");
	}

	private static Result addMoneyInfos(String username, int page) throws InterruptedException {
		// The request takes no user name, so the shared logged-in user is set first.
		ChatReaderApplication.userInfo.username = username;
		RequestParams params = new RequestParams();
		params.put("PageIndex", "" + page);
		params.put("PageSize", "10");
		Result result = new Result();
		new AddMoneyInfoRequest().getAddMoneyInfos(params, result);
		return result.await();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void rechargeRecords() throws Exception {
		Result first = addMoneyInfos("reader", 1);
		first.is(true, "1", "加载成功!");
		// Of 13 stored records, only the 12 with status yes count, so there are (12 + 10 - 1) / 10
		// = 2 pages.
		assertEquals(2, first.pageCount);
		List<AddMoneyInfo> items = (List<AddMoneyInfo>) first.data;
		assertEquals(10, items.size());
		assertEquals("R1001", items.get(0).orderid);
		assertEquals("5", items.get(0).money);

		List<AddMoneyInfo> second = (List<AddMoneyInfo>) addMoneyInfos("reader", 2).data;
		assertEquals(2, second.size());
		// Page two holds records 11 and 12, and the last has money 12 * 5 = 60.
		assertEquals("60", second.get(1).money);

		// With no records the server answers code 1 with pagecount 0 and item null, and the
		// request must turn that into failure code 200.
		addMoneyInfos("newbie", 1).is(false, "200", "充值记录列表数据为空");
		Result signedOut = addMoneyInfos(null, 1);
		// When signed out, the server's code 0 请先登录 comes back as a success callback with no data.
		signedOut.is(true, "0", "请先登录");
		assertNull(signedOut.data);
	}
}
