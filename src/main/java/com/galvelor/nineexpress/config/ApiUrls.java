/*
 * Holds the app's server and web endpoints as static strings. Several are built when the class
 * initializes, by joining appId, appVersion and scheme into query strings. Values ending in "?" or
 * "=" are prefixes, so callers append parameters or an id. For example, "=" + "cid" means the
 * caller adds the category value.
 */
package com.galvelor.nineexpress.config;

public class ApiUrls {
	/**
	 * appVersion, appId and scheme must stay above the fields built from them. Static initializers
	 * run in textual order, so a field placed earlier would read null and embed the text "null".
	 */
	public static String appVersion="533";
	public static String appId="YOUR_APP_ID";
	public static String scheme="jkjby";
	/**
	 * Evaluated once at class initialization to "?sche=jkjby&app_id=YOUR_APP_ID&app_version=533".
	 * Assigning appId or appVersion later does not rebuild this string or any URL concatenated
	 * from it.
	 */
	public static String schemeQuery="?sche="+scheme+"&app_id="+appId+"&app_version="+appVersion;
	/**
	 * Adds app_id and app_version with no sche parameter, unlike the URLs built with schemeQuery.
	 */
	public static String jifenqiangSwitchUrl="http://api.example/sx/dev/jiekou/jifenqiang_switch/jifenqiang.php?app_id="+appId+"&app_version="+appVersion;
	public static String huodongPageUrl="http://api.example/sx/dev/h5gai/xj_html_huodong/xj_html_huodong.php";
	public static String bannarHuodongUrl="http://api.example/sx/dev/xjbd/xj_bannar/bannar_huodong_h5.php";
	public static String huodongFlagUrl="http://api.example/sx/dev/h5gai/xj_html_huodong/huodong_flag.php?sche="+scheme+"&app_id="+appId+"&app_version="+appVersion;
	/**
	 * Ends in "?", so callers supply the whole query string.
	 */
	public static String tmzkApiUrl="http://catalog.example/jkjby/view/tmzk_api.php?";
	public static String problemUrl="http://api.example/sx/dev/h5gai/problem/problem.php?sche="+scheme+"&app_id="+appId+"&app_version="+appVersion;
	/**
	 * Reuses schemeQuery, so it carries the same sche, app_id and app_version triple as
	 * recommendUrl.
	 */
	public static String chouJiangSwitchUrl="http://api.example/sx/dev/h5gai/chouJiangIndex/chouJiangSwitch.php"+schemeQuery;
	/**
	 * Sends from=android in place of sche, followed by the app id and version.
	 */
	public static String chouJiangDbUrl="http://api.example/sx/dev/h5gai/chouJiangIndex/chouJiangDB.php?from=android&app_id="+appId+"&app_version="+appVersion;
	public static String noHuodongUrl="http://api.example/sx/dev/h5gai/xj_html_huodong/no_huodong.php";
	public static String loginUrl="https://m.example/user/login/?reffer=http://api.example/sx/dev/h5gai/chouJiangIndex/reTao.php";
	public static String recommendUrl="http://api.example/sx/dev/jiekou/jifenqiang_switch/repaiRecommend.php"+schemeQuery;
	public static String cloudXzUrl="http://content.example/yunying/xz.html";
	public static String yunyingZhuantiChangeUrl="http://api.example/sx/dev/jiekou/new_bannar/yunying_zhuanti_change.php";
	/**
	 * Mixes fixed literals with appId and appVersion. appId is sent as app_oid, while app_id is
	 * the literal 10000.
	 */
	public static String afterSalesUrl="http://service.example/index/shop/shouhou?ttid=201200@taobao_iphone_3.3.0&app_id=10000&app_oid="+appId+"&app_version="+appVersion+"&app_channel=app_channel&sche=shop&target=push";
	public static String zuimeiJingxuanUrl="http://api.example/sx/dev/jiekou/zuimei_jingxuan/zuimei_jingxuan_json.php?";
	public static String bannarJsonUrl="http://api.example/sx/dev/xjbd/xj_bannar/bannar_json.php?sche="+scheme+"&app_id="+appId+"&app_version="+appVersion;
	public static String spztJsonUrl="http://discount.example/ops/view/spzt_json.php";
	/**
	 * The query values here are literals written into the string, not the appVersion or appId
	 * fields. Changing those fields leaves this URL as it is. It ends with an empty app_oid= for
	 * callers to fill.
	 */
	public static String yunyingZhuantiUrl="http://cloud.example/yunying/zhuanti.php?sche=jkjby&app_version=525&app_channel=baidu&app_id=YOUR_APP_ID&app_oid=";
	public static String showApiUrl="http://discount.example/jkjby/view/staff/api/show.php";
	/**
	 * Ends in "id=", so the caller appends the item id. Its version and id are literals like
	 * yunyingZhuantiUrl.
	 */
	public static String itemUrl="http://cloud.example/goto/item.php?app_id=YOUR_APP_ID&sche=ceshi&app_version=525&app_channel=baidu&id=";
	public static String zhidemaiShowUrl="http://api.example/sx/dev/jiekou/chaozhigou/zhidemai_show.php";
	public static String xjJsonGaiUrl="http://api.example/sx/dev/xjbd/qita/sptiqu/xj_json_gai.php";
	/**
	 * Category URLs such as this and tmzkListApiUrl end in "cid=", so the caller must append the
	 * category id.
	 */
	public static String listApiUrl="http://catalog.example/jkjby/view/list_api.php?cid=";
	public static String tmzkListApiUrl="http://discount.example/jkjby/view/tmzk19_9_api.php?cid=";
	public static String showJsonUrl="http://api.example/sx/dev/xjbd/showjson.php";
	public static String miaoshaApkUrl="http://downloads.example/download/miaosha.apk?v=1";
	public static String calendarApkUrl="http://calendar.example/calendar-wnl_channel_18.apk";
	public static String tomorrowApiUrl="http://catalog.example/jkjby/view/tomorrow_api.php";
	public static String jupinpaiListUrl="http://deals.example/jinrituangou/view/jupinpai_list.php";
	public static String jupinpaiDataUrl="http://deals.example/jinrituangou/view/jupinpai_data.php?code=";
	public static String getShopsUrl="http://testapp.example/soft/shop/api/get_shops.php?";
	public static String getShopItemsUrl="http://testapp.example/soft/shop/api/get_shop_items.php?";
	public static String menuIpotileUrl="http://discount.example/jkjby/view/ops_aitaobao_menu_ipotile.php";
	/**
	 * The page size is fixed at 20, and the trailing "page=" takes the page number from the
	 * caller.
	 */
	public static String menuIpoUrl="http://discount.example/jkjby/view/ops_aitaobao_menu_ipo.php?pagesize=20&page=";
	/**
	 * The search keyword is appended after "q=". Callers should URL-encode it first.
	 */
	public static String searchTbUrl="http://cloud.example/searchtb/search.php?app_id=YOUR_APP_ID&sche=jkj&q=";
	/**
	 * The keyword goes at the end of the path, not in a query parameter.
	 */
	public static String searchSuggestUrl="http://m.example/search/search_suggest_api/keyword/";
	public static String ph1Url="http://discount.example/jkjby/view/staff/get_data/ph/ph1.php";
	public static String mainKeyUrl="http://cloud.example/items/mainkey.php?number=2&id=";
	public static String topTaobaoMenuUrl="http://catalog.example/jkjby/view/top_taobao_menu_api.php";
	public static String searchMallUrl="http://testapp.example/soft/search.php?tab=mall&q=";
	public static String spJsonUrl="http://api.example/sx/dev/xjbd/qita/sptiqu/xj_spjson.php";
	/**
	 * The page and limit are fixed in the string, so this always asks for the first 50 records.
	 */
	public static String outdataUrl="http://cloud.example/outdata/data.php?page=1&limit=50";
	public static String tmzkMenuTuijianUrl="http://discount.example/jkjby/view/tmzk_menu_api_tuijian.php";
	public static String smzdmItemsUrl="http://discount.example/smzdm/view/smzdm_items.php?c3_id=";
	public static String tuijianIndexUrl="http://api.example/sx/dev/tttj/tuijian/tuijian_index.php?";
	public static String tttjIndexUrl="http://api.example/sx/dev/tttj/tttj_moblie/tttj_index.php?";
	public static String tttjTenUrl="http://api.example/sx/dev/tttj/tttj_moblie/tttj_ten.php";
	public static String chaonvIndexUrl="http://api.example/sx/dev/tttj/chaonv/chaonv_index.php?";
	public static String chongzhiUrl="http://api.example/sx/dev/tttj/chongzhi/chongzhi.php?";
	public static String caipiaoUrl="http://api.example/sx/dev/tttj/caipiao/caipiao.php?";
	public static String meizhuangIndexUrl="http://api.example/sx/dev/tttj/jumeizhuang/meizhuang_index.php?";
	public static String muyinIndexUrl="http://api.example/sx/dev/tttj/muyin/muyin_index.php?";
	/**
	 * The Taobao mobile pages from here to viewItemsUrl use fragment routes after "#". These carry
	 * no app identifiers.
	 */
	public static String myTaobaoUrl="http://h5.m.taobao.com/my/index.htm#!myTaobao";
	public static String orderListUrl="http://h5.m.taobao.com/my/index.htm#!orderList-4/-Z1";
	public static String orderList5Url="http://h5.m.taobao.com/my/index.htm#!orderList-5/-Z1";
	public static String cartUrl="http://h5.m.taobao.com/cart/index.htm#cart";
	public static String viewItemsUrl="http://my.m.taobao.com/view_items.htm";
	/**
	 * Another URL with literal app_version and app_channel values, independent of the fields
	 * above.
	 */
	public static String appListUrl="http://cloud.example/yunying/applist.php?app_id=YOUR_APP_ID&app_version=525&app_channel=baidu";
	public static String shiyongIndexUrl="http://api.example/sx/dev/h5gai/ops_shiyong/shiyong_index.php";
	/**
	 * Same address as chongzhiUrl, and caipiao2Url likewise repeats caipiaoUrl. Editing one does
	 * not change its twin.
	 */
	public static String chongzhi2Url="http://api.example/sx/dev/tttj/chongzhi/chongzhi.php?";
	public static String caipiao2Url="http://api.example/sx/dev/tttj/caipiao/caipiao.php?";
	public static String shoppingMenuUrl="http://discount.example/jkjby/view/shopping_menu.php";
	public static String gameChongzhiUrl="http://api.example/sx/dev/h5gai/Game_chongzhi/game_chongzhi.php";
}
