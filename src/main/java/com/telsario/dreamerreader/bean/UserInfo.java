/*
 * Holds just a user name; the application keeps the logged-in instance.
 */
package com.telsario.dreamerreader.bean;

public class UserInfo {
	public String username;
}
