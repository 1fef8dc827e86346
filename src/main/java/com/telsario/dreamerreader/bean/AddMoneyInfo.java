/*
 * Bean for one recharge record, with order id, amount and time all kept as strings.
 */
package com.telsario.dreamerreader.bean;

/** 充值记录 */
public class AddMoneyInfo {
	public String orderid;
	public String money;
	public String time;
}
