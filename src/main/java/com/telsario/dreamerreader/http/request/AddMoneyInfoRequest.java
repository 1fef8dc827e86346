/*
 * Fetches the current user's recharge records with a GET to ADDMONEY_URL and reports back through
 * a DataLoadedListener kept on the instance. getAddMoneyInfos stores the listener and fills in the
 * parameters. The asynchronous client then calls one of the onSuccess or onFailure overrides,
 * which parse the reply into AddMoneyInfo objects with Gson and pass them on with the server's
 * page count.
 */
package com.telsario.dreamerreader.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telsario.dreamerreader.ChatReaderApplication;
import com.telsario.dreamerreader.bean.AddMoneyInfo;
import com.telsario.dreamerreader.http.HttpComm;
import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyInfoRequest extends PZAsynnClientJson {
	/**
	 * Set per request and read by every callback, so a second request on the same instance
	 * replaces it.
	 */
	private DataLoadedListener listener;

	public void getAddMoneyInfos(RequestParams params,
			DataLoadedListener listener) {
		this.listener = listener;
		// Mutates the caller's params object. A null username is sent as an empty string, but
		// ChatReaderApplication.userInfo itself must be non-null.
		params.put("UN",ChatReaderApplication.userInfo.username==null?"":ChatReaderApplication.userInfo.username);
		params.put("Status", "yes");
		get(HttpComm.ADDMONEY_URL, params);
	}

	@Override
	public void onSuccess(int statusCode, org.apache.http.Header[] headers,
			JSONObject jsonObject) {
		super.onSuccess(statusCode, headers, jsonObject);
		try {
			if (!jsonObject.isNull("ret_result")) {
				JSONObject jResult = jsonObject.getJSONObject("ret_result");
				// A ret_code of 0 goes straight back through the three-argument onSuccess with
				// code "0" and no data, while a missing or non-zero code falls through to list
				// parsing. Without ret_result, no listener method runs at all.
				if (!jResult.isNull("ret_code")
						&& jResult.getInt("ret_code") == 0) {
					if (null != listener) {
						listener.onSuccess(""
								+ jResult.optInt("ret_code"),
								jResult.optString("ret_message"), null);
					}
				} else {
					if (jsonObject.has("list")) {

						int pageCount = 0;
						// A list that is not a JSON object fails the cast, and the generic catch
						// reports it as a parse failure.
						JSONObject jList = (JSONObject) jsonObject.get("list");
						if (jList.has("pagecount"))
							pageCount = jList.getInt("pagecount");

						if (jList.isNull("item")) {
							sendFailMsg(statusCode + "", "充值记录列表数据为空");
						} else {
							
							JSONArray jItems = jList.getJSONArray("item");
							List<AddMoneyInfo> morelists = null;
							if (null != jItems) {
								GsonBuilder builder = new GsonBuilder();
								Gson gson = builder.create();
								// The anonymous TypeToken subclass keeps List<AddMoneyInfo> at
								// runtime, so Gson builds AddMoneyInfo elements.
								Type type = new TypeToken<List<AddMoneyInfo>>() {
								}.getType();
								morelists = gson.fromJson(
										jItems.toString(), type);
							}
							if (null != listener) {
								listener.onSuccess("1", "加载成功!",pageCount,
										morelists);
							}
						}
					} else {
						sendFailMsg(statusCode + "", "充值记录列表数据为空");
					}
				}
			}
		} catch (JSONException e) {
			sendFailMsg("0", "数据解析失败!");
		} catch (Exception e) {
			sendFailMsg("0", "数据解析失败!");
		}
	}

	@Override
	public void onSuccess(int statusCode, org.apache.http.Header[] headers,
			org.json.JSONArray jsonArray) {
		super.onSuccess(statusCode, headers, jsonArray);
		System.out.println(jsonArray);
	}

	@Override
	public void onFailure(int statusCode, org.apache.http.Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		sendFailMsg(statusCode + "", "请求失败");
	}

	@Override
	public void onFailure(int statusCode, org.apache.http.Header[] headers,
			Throwable throwable, org.json.JSONArray errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		sendFailMsg(statusCode + "", "请求失败");
	}

	@Override
	public void onFailure(int statusCode, org.apache.http.Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		sendFailMsg(statusCode + "", "请求失败");
	}

	private void sendFailMsg(String code, String errorMessage) {
		if (null != listener) {
			listener.onFailure(code, errorMessage);
		}
	}
}
