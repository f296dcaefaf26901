/*
 * Holds the server base address and the relative API paths. Each path is a query string on one PHP
 * endpoint that picks a module with m and an action with a, and callers join URL with a path to
 * form a request address. It also has two helpers that read the installed version code and name of
 * a fixed package, returning -1 or "" when that package is not found.
 */
package com.pridanor.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class Common {
	/**
	 * No trailing slash, because every path starts with "/", so URL + login gives exactly one
	 * separator.
	 */
	public static final String URL = "https://api.example";

	public static final String token = "/wxApi.php?m=General&a=getToken";

	public static final String storeCode = "/wxApi.php?m=General&a=storeCode";

	public static final String sendShortMessage = "/wxApi.php?m=Shortmessage&a=sendShortMessage";

	public static final String Version = "/wxApi.php?m=Version&a=info";

	/**
	 * Uses the V2 pay-type action of the Cashier module.
	 */
	public static final String selectPayType = "/wxApi.php?m=Cashier&a=selectPayTypeV2";

	public static final String cashier = "/wxApi.php?m=Cashier&a=index";

	public static final String PayLakala = "/wxApi.php?m=PayLakala&a=index";

	public static final String JPush = "/wxApi.php?m=User&a=upRegistrationID";

	/**
	 * indexV2 and index are separate actions of the same Index module.
	 */
	public static final String indexV2 = "/wxApi.php?m=Index&a=indexV2";

	public static final String index = "/wxApi.php?m=Index&a=index";

	public static final String more = "/wxApi.php?m=Index&a=more";

	public static final String login = "/wxApi.php?m=User&a=login";

	public static final String checkVerify = "/wxApi.php?m=User&a=checkVerify";

	public static final String me = "/wxApi.php?m=User&a=index";

	// 获取商家地址
	public static final String defaultAddress = "/wxApi.php?m=Pos&a=defaultAddress";
	// 我的消息
	public static final String myMessage = "/wxApi.php?m=User&a=myMessage";
	public static final String messageDetail = "/wxApi.php?m=User&a=messageDetail";
	// 获取交付地址
	public static final String deliveryAddress = "/wxApi.php?m=User&a=deliveryAddress";
	public static final String addDeliveryAddress = "/wxApi.php?m=User&a=addDeliveryAddress";
	public static final String delDeliveryAddress = "/wxApi.php?m=User&a=delDeliveryAddress";
	public static final String editDeliveryAddress = "/wxApi.php?m=User&a=editDeliveryAddress";
	public static final String deliveryAddressDetail = "/wxApi.php?m=User&a=deliveryAddressDetail";
	public static final String setDefaultAddress = "/wxApi.php?m=User&a=setDefaultAddress";

	public static final String boughtPosList = "/wxApi.php?m=Pos&a=boughtPosList";

	public static final String getArea = "/wxApi.php?m=Area&a=getArea";

	public static final String getBank = "/wxApi.php?m=Bank&a=getBank";

	public static final String editPassword = "/wxApi.php?m=User&a=editPassword";

	public static final String getBankBranch = "/wxApi.php?m=Bank&a=getBankBranch";

	public static final String authentication = "/wxApi.php?m=User&a=authentication";
	public static final String authenticationSave = "/wxApi.php?m=User&a=authenticationSave";
	public static final String authenticationSaveImg = "/wxApi.php?m=User&a=authenticationSaveImg";

	// 拿到当前应用的版本号
	public static int getVerCode(Context context) {
		// -1 is returned when the lookup below fails.
		int verCode = -1;
		try {
			// Looks up the package by its literal name rather than context.getPackageName(), so it
			// reports that package's version whichever context is passed.
			verCode = context.getPackageManager().getPackageInfo(
					"com.example.payment", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The failure is only logged, not rethrown, so callers must check for -1.
			Log.e("msg", e.getMessage());
		}
		return verCode;
	}

	// 拿到当前应用的版本名称
	public static String getVerName(Context context) {
		// Stays "" when the package is not found, matching the -1 fallback in getVerCode.
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(
					"com.example.payment", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("msg", e.getMessage());
		}
		return verName;
	}

	/**
	 * Image upload action.
	 */
	public static final String upload = "/wxApi.php?m=Upload&a=upload"; // 图片上传

	public static final String specifyPosOrder = "/wxApi.php?m=Pos&a=specifyPosOrder"; // 扫码购买机具

	public static final String posList = "/wxApi.php?m=Pos&a=posList"; // 机具列表

	public static final String orderResult = "/wxApi.php?m=Pos&a=orderResult";

	public static final String posOrderList = "/wxApi.php?m=Pos&a=posOrderList"; // 机具订单列表

	public static final String posOrder = "/wxApi.php?m=Pos&a=posOrder";

	public static final String posOrderDetail = "/wxApi.php?m=Pos&a=posOrderDetail"; // 机具订单详情

	public static final String getUsingTutorials = "/wxApi.php?m=Pos&a=getUsingTutorials"; // 机具使用教程

	/**
	 * Withdrawal request action of the Pos module.
	 */
	public static final String withdraw = "/wxApi.php?m=Pos&a=withdraw"; // 提现申请

	public static final String deleteOrder = "/wxApi.php?m=Pos&a=deleteOrder"; // 删除未支付订单接口

}
