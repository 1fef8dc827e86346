/*
 * Application subclass that holds the current user for the whole process in one static field.
 */
package com.telsario.dreamerreader;

import android.app.Application;

import com.telsario.dreamerreader.bean.UserInfo;

public class ChatReaderApplication extends Application {

	/** 当前登录用户, username 为空表示未登录 */
	public static UserInfo userInfo = new UserInfo();
}
