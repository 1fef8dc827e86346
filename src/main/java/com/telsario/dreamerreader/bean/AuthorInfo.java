/*
 * Bean for an author profile, in which the fan count is the only numeric field.
 */
package com.telsario.dreamerreader.bean;

public class AuthorInfo {
	public String userid;
	public String nickname;
	public String introduce;
	public int fanscount;
}
