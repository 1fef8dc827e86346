/*
 * Loads one user's profile by id with a GET to USER_INFO_URL and reports through a
 * DataLoadedListener kept on the instance. Unlike the recharge-record request, a reply without
 * ret_result or without userinfo still counts as success. In that case onSuccess("1", ...) fires
 * with a null AuthorInfo, so callers must handle null data.
 */
package com.telsario.dreamerreader.http.request;

import com.google.gson.Gson;
import com.telsario.dreamerreader.ChatReaderApplication;
import com.telsario.dreamerreader.bean.AuthorInfo;
import com.telsario.dreamerreader.http.HttpComm;
import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorInfoRequest extends PZAsynnClientJson {
	private DataLoadedListener listener;

	/**
	 * authorId is sent as UserId, and the current username as UN, empty when null.
	 * ChatReaderApplication.userInfo must not be null.
	 */
	public void getAuthorInfo(String authorId, final DataLoadedListener listener) {

		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("UserId", authorId);
		params.put("UN",ChatReaderApplication.userInfo.username==null?"":ChatReaderApplication.userInfo.username);
		get(HttpComm.USER_INFO_URL, params);
	}

	@Override
	public void onSuccess(int statusCode, org.apache.http.Header[] headers,
			JSONObject jsonObject) {
		super.onSuccess(statusCode, headers, jsonObject);
		// Starts null so that every path that skips parsing delivers null to the listener.
		AuthorInfo authorInfo =null;
		try {
			if (!jsonObject.isNull("ret_result")) {
				JSONObject jResult = jsonObject.getJSONObject("ret_result");
				if (!jResult.isNull("ret_code")
						&& jResult.getInt("ret_code") == 0) {
					if (null != listener) {
						listener.onSuccess(""
								+ jResult.optInt("ret_code"),
								jResult.optString("ret_message"), null);
					}
					// Returns here so the ret_code 0 case is reported once, through the
					// three-argument onSuccess with code "0", instead of also reaching the success
					// call below.
					return;
				} else {
					if (jsonObject.has("userinfo")) {
						// optString yields the userinfo object's JSON text, which Gson maps onto
						// AuthorInfo fields.
						authorInfo= new Gson().fromJson(jsonObject.optString("userinfo"), AuthorInfo.class);
					}
				}
			}

			if (null != listener) {
				listener.onSuccess("1", "加载成功!", authorInfo);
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
		// JSON array replies are only printed, and no listener method runs.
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
