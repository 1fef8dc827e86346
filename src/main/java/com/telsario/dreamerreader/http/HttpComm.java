/*
 * Central table of server endpoint addresses, kept as string constants that request classes pass
 * to their HTTP calls, as the recharge-record and author requests do with ADDMONEY_URL and
 * USER_INFO_URL. All but the two billing addresses are built by appending a relative path to HOST,
 * so one system property moves the whole set to another server. The class has no methods and no
 * mutable state, and every value is fixed once, when the class initializes.
 */
package com.telsario.dreamerreader.http;

/**
 * Only static final fields live here, so there is nothing to instantiate. HOST comes from a method
 * call, so it is not a compile-time constant, and neither is any URL built from it. Those URLs are
 * computed when this class is first initialized instead of being inlined into callers, so setting
 * the system property after that point has no effect. REWARD_LIST_URL and NOVEL_REWARD_RANK_URL
 * resolve to the same Rank/Novel/List.aspx path, so editing one leaves the other pointing at the
 * old address.
 */
public class HttpComm {

	private static final String HOST = System.getProperty("dreamerreader.host", "http://if.api.example/");

	/**
	 * 获取支付的提交验证码
	 */
	public static final String CONN_RDO_GETVERCODE = "http://rdo.billing.example/VerificationCode.aspx";

	/**
	 * 支付的提交验证码
	 */
	public static final String CONN_RDO_SUBCODE = "http://rdo.billing.example/ConfirmPayment.aspx";

	/**
	 * 获取首页分类小说接口
	 */
	public static final String GET_NOVEL_LIST_URL = HOST + "Product/List.aspx";

	public static final String GET_FEE_LIST_URL = HOST + "user/order/feelist.aspx";

	/**
	 * 登录接口
	 */
	public static final String LOGIN_URL = HOST + "user/login.aspx";

	/** 绑定手机 注册接口 */
	public static final String REGISTER_URL = HOST
			+ "User/I/BindPhone.aspx";

	/** 获取验证码 */
	public static final String GET_VCODE_URL = HOST
			+ "User/ValidateCode.aspx";

	/** 忘记密码 */
	public static final String FORGETPWD_URL = HOST + "User/I/ForgetPwd.aspx";

	/** 获取用户信息 接口 */
	public static final String GET_USERINFO_URL = HOST + "User/I/Detail.aspx";
	// 修改性别
	public static final String CHANGE_SEX_URL = HOST
			+ "User/I/UpdateSex.aspx";
	// 修改城市地址
	public static final String CHANGE_CITY_URL = HOST
			+ "User/I/UpdateCity.aspx";
	// 修改昵称
	public static final String CHANGE_NICKNAME_URL = HOST
			+ "User/I/UpdateNickName.aspx";
	// 修改简介
	public static final String CHANGE_INTRODUCE_URL = HOST
			+ "User/I/UpdateIntroduce.aspx";

	/** 获取打赏的金币数 */
	public static final String GET_FEE_USER_URL = HOST
			+ "User/I/GetFee.aspx";

	/** 添加关注 */
	public static final String ADDFOLLOWER_URL = HOST
			+ "User/Follower/Add.aspx";

	/** 取消关注 */
	public static final String CANCELFOLLOWER_URL = HOST
			+ "User/Follower/Cancel.aspx";

	/** 获取关注列表 */
	public static final String GETFOLLOWER_URL = HOST
			+ "User/Follower/List.aspx";

	/** 获取粉丝列表 */
	public static final String GETFANS_URL = HOST
			+ "User/Fans/List.aspx";

	/** 获取热词 */
	public static final String GETKEYWORDS_URL = HOST
			+ "Product/HotSearch/List.aspx";

	/** 获取小说信息 */
	public static final String BOOK_DETAIL_URL = HOST + "Product/Detail.aspx";

	/** 查询未读是否更新 */
	public static final String IS_BOOK_UPDATE_URL = HOST + "Product/CheckList.aspx";

	/** 获取小说章节 */
	public static final String CHAPTER_LIST_URL = HOST + "Product/Chapter/List.aspx";

	/** 获取章节详细 */
	public static final String CHAPTER_DETAIL_URL = HOST + "Product/Chapter/Read.aspx";

	/** V2获取最新章节详细*/
	public static final String NEW_CHAPTER_DETAIL_URL = HOST + "Product/Chapter/Content.aspx";

	/** 获取充值记录 */
	public static final String ADDMONEY_URL = HOST + "User/Order/List.aspx";

	/** 获取消费记录列表 */
	public static final String COSTLIST_URL = HOST + "User/Order/ConsumeList.aspx";

	/** 获取pay字符串订单 */
	public static final String GET_PAY_ODER_URL = HOST + "User/Order/Generate.aspx";

	/** 支付宝充值回调接口*/
	public static final String ALIPAY_CALLBACK = HOST + "User/Order/Alipay/Notify_2_0.aspx";

	/** 微信充值回调接口*/
	public static final String WEICHAT_CALLBACK_URL = HOST + "User/Order/WeChat/Notify.aspx";

	/** 获取推荐列表的栏目 */
	public static final String RECOMMENT_CLASS_URL = HOST + "Product/Recommend/Class/List.aspx";

	/**获取道具列表*/
	public static final String REWARD_PROPS_LIST_URL = HOST + "Product/Props/List.aspx";

	/**道具打赏*/
	public static final String REWARD_URL = HOST + "User/Order/Present.aspx";

	/**获取打赏排行榜*/
	public static final String REWARD_LIST_URL = HOST + "Rank/Novel/List.aspx";

	/**获取作家排行榜*/
	public static final String AUTHOR_REWARD_RANK_URL = HOST + "Rank/Author/List.aspx";

	/**PayNow支付回调接口*/
	public static final String PAYNOW_NOTIFY_URL = HOST + "User/Order/PayNow/Notify.aspx";

	/** 获取推荐列表 */
	public static final String RECOMMENT_LIST_URL = HOST + "Product/Recommend/List.aspx";

	/** 获取用户信息  */
	public static final String USER_INFO_URL = HOST + "User/Detail.aspx";

	/**获取我的消息列表  */
	public static final String REMIND_LIST_URL = HOST + "User/Remind/List.aspx";

	/**查询未读消息的数目  */
	public static final String UNREAD_REMIND_COUNTS_URL = HOST + "User/Remind/GetUnReadCount.aspx";

	/**查询服务器的时间  */
	public static final String SERVICE_SYSTEM_TIME = HOST + "Product/GetTime.aspx";

	/** 获取原价钱和实际价格  */
	public static final String CHAPTER_RANGE_URL = HOST + "Product/Chapter/Range.aspx";

	/** 获取书籍评论*/
	public static final String COMMENT_LIST_URL = HOST + "Product/Comment/List.aspx";

	/** 获取评论详情*/
	public static final String COMMENT_DETAIL_URL = HOST + "Product/Comment/Detail.aspx";

	/** 获取回复评论列表*/
	public static final String REPLY_COMMENT_LIST_URL = HOST + "Product/Comment/Reply/List.aspx";

	/** 回复评论 */
	public static final String REPLY_COMMENT_URL = HOST + "Product/Comment/Reply/Send.aspx";

	/** 发表评论*/
	public static final String COMMENT_URL = HOST + "Product/Comment/Send.aspx";

	/** 获取读书记录*/
	public static final String READRECORD_LIST_URL = HOST + "Product/Chapter/ReadRecordList.aspx";

	/** 获取用户打赏排行 */
	public static final String USER_REWARD_RANK_URL = HOST + "Rank/User/List.aspx";

	/** 获取小说排行 */
	public static final String NOVEL_REWARD_RANK_URL = HOST + "Rank/Novel/List.aspx";

	/** 获取点赞*/
	public static final String PRAISE_LIST_URL = HOST + "Product/Comment/Good/List.aspx";

	/** 点赞*/
	public static final String PRAISE_URL = HOST + "Product/Comment/Good/ModifyStatus.aspx";

	/** 全本购买书籍*/
	public static final String ORDER_NOVEL_URL = HOST + "User/Order/Novel.aspx";

	/**修改头像*/
	public static final String CHANGE_ICON_URL = HOST + "User/I/UpdateIcon.aspx";

	/**获取书籍订购详细*/
	public static final String ORDER_DERAIL_URL = HOST + "User/Order/Detail.aspx";

	/** 按章购买小说 */
	public static final String ORDER_CHAPTER_URL = HOST + "User/Order/Chapter.aspx";

	/**添加书签*/
	public static final String BOOKMARK_ADD_URL = HOST + "User/Bookmark/Add.aspx";

	/** 删除书签 */
	public static final String BOOKMARK_DELETE_URL = HOST + "User/Bookmark/Delete.aspx";

	/**查询书签 */
	public static final String BOOKMARK_LIST_URL = HOST + "User/Bookmark/List.aspx";

	/**二维码扫描接口*/
	public static final String QRCODE_SCANNER_URL = HOST + "User/Auth/Qr/Scanning.aspx";

	/** 查询二维码状态*/
	public static final String QRCODE_STATE_URL = HOST + "User/Auth/Qr/ConfirmWait.aspx";

	/**确认二维码登录 */
	public static final String QRCODE_LOGIN_URL = HOST + "User/Auth/Qr/ConfirmLogin.aspx";

	/**第三方帐号绑定手机*/
	public static final String SECONDREGUSER_URL = HOST
			+ "User/Auth/SecondRegUser.aspx";

	/**第三方帐号登录*/
	public static final String THIRD_AUTH_LOGIN_URL = HOST
			+ "User/Auth/Login.aspx";

	/**第三方帐号注册接口*/
	public static final String THIRD_AUTH_REGISTER_URL = HOST
			+ "User/Auth/SecondReg.aspx";

	/** 第三方帐号查询绑定*/
	public static final String THIRD_BIND_URL = HOST + "User/Auth/List.aspx";

	/**查询快捷道具列表按钮**/
	public static final String REWARD_TYPE_LIST_URL = HOST+"product/props/shortcutlist.aspx";

	//查询发红包列表
	public static final String REDPACKET_LIST = HOST+"RedPacket/List.aspx";
	/**
	 * 上线接口
	 */
	public static final String ONLINE_URL = HOST+"User/Push/Present/Online.aspx";
	//下线接口
	public static final String OFFLINE_URL = HOST+"User/Push/Present/Offline.aspx";
	//查询发红包详情
	public static final String REDPACKET_DETAIL = HOST + "RedPacket/Detail.aspx";
	//查询红包USER列表
	public static final String REDPACKET_USER_LIST = HOST + "RedPacket/User/List.aspx";
	//抢红包接口
	public static final String REDPACKET_OPEN = HOST + "RedPacket/Open/Update.aspx";
	//抢红包用户列表接口
	public static final String REDPACKET_OPEN_LIST = HOST + "RedPacket/Open/List.aspx";
	//同步个推ID
	public static final String GETUISYNC_URL = HOST+"User/GeTuiSync.aspx";

	//检测版本升级
	public static final String VERSON_CHECK_URL = HOST + "User/VersionCheck.aspx";
	/**
	 * 监测版本同时统计
	 */
	public static final String VERSON_CHECKNOUSER_URL = HOST+"User/VersionCheckNoUser.aspx";
}
