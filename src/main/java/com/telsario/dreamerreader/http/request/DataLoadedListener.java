/*
 * Callback for a request result: success with or without a page count, or failure.
 */
package com.telsario.dreamerreader.http.request;

public interface DataLoadedListener {
	void onSuccess(String code, String message, Object data);

	void onSuccess(String code, String message, int pageCount, Object data);

	void onFailure(String code, String message);
}
