/*
 * Posts to a URL the caller supplies and reports back through an AttentionOrCancelListener stored
 * by post. A ret_code of 0 and any parse problem go to fail, and every other code goes to success
 * with the server's message.
 */
package com.telsario.dreamerreader.http.request;

import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注/取消关注
 */
public class AttentionOrCancelRequest extends PZAsynnClientJson{

	private AttentionOrCancelListener mListener;
	
	public interface AttentionOrCancelListener{
		void success(int code,String message);
		void fail(int code,String message);
	}
	
	public com.loopj.android.http.RequestHandle post(String loadUrl, RequestParams params,AttentionOrCancelListener listener) {
		mListener=listener;
		return super.post(loadUrl, params);
	}
	
	@Override
	public void onFailure(int statusCode, org.apache.http.Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		// Only this failure variant is overridden here, so string or array failure replies reach
		// the superclass alone and the listener is not called.
		super.onFailure(statusCode, headers, throwable, errorResponse);
        if (null != mListener) {

        	this.sendEroMsg(statusCode, "修改信息接口失败");
        }
		
	}

	@Override
	public void onSuccess(int statusCode, org.apache.http.Header[] headers,
			JSONObject jsonObject) {
		super.onSuccess(statusCode, headers, jsonObject);
		try {
			if (jsonObject == null) {
				sendEroMsg(statusCode, "数据加载失败");
			} else {
					// A missing ret_result, ret_code or ret_message throws JSONException and ends
					// up as fail(0, ...).
					JSONObject retuObject = (JSONObject) jsonObject
							.get("ret_result");
					int code = retuObject.getInt("ret_code");
					String message = retuObject.getString("ret_message");

					// ret_code 为 0 表示失败
					if (code==0) {
						sendEroMsg(code, message);
						return;
					} else {

						if (null != mListener) {

							mListener.success(code, message);
						}
					}
				}
		}catch (JSONException e) {
			sendEroMsg(0, "数据解析失败!");
		} catch (Exception e) {
			sendEroMsg(0, "数据解析失败!");
		}
	}

	public void sendEroMsg(int statue, String msg) {

		if (null != mListener) {

			mListener.fail(statue, msg);
		}
	}
}
