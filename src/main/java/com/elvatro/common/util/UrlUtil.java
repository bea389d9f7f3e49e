package com.elvatro.common.util;

import android.net.Uri;
import android.text.TextUtils;

import com.elvatro.common.net.utils.PlatformUtil;

import java.util.HashMap;
import java.util.Locale;

public class UrlUtil
{
	public static class UrlEntity
	{
		public String baseUrl;
		public HashMap<String, String> params;
	}

	public static UrlEntity parse(String url)
	{
		UrlEntity entity = new UrlEntity();

		// Null or blank input returns an entity whose baseUrl and params are both null.
		if (url == null || (url = url.trim()).equals(""))
			return entity;

		String[] da = url.split("\\?");
		entity.baseUrl = da[0];
		// Without a '?', params stays null.
		if (da.length == 1)
			return entity;

		da = da[1].split("&");
		entity.params = new HashMap<String, String>();

		for (int i = 0; i < da.length; i++)
		{
			String[] ds = da[i].split("=");
			entity.params.put(ds[0], ds.length > 1 ? ds[1] : "");
		}

		return entity;
	}

	/** Whether page has the scheme and host of origin; false when either is empty. */
	public static boolean isSameOrigin(String origin, String page)
	{
		if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(page))
			return false;
		Uri from = Uri.parse(origin);
		Uri shown = Uri.parse(page);
		return from.getHost() != null && from.getHost().equalsIgnoreCase(shown.getHost())
				&& TextUtils.equals(from.getScheme(), shown.getScheme());
	}

	/** Whether page is one of the app's own: https on shop.example or a host under it, or on the server the elvatro.server setting names. */
	public static boolean isAppPage(String page)
	{
		String server = PlatformUtil.INSTANCE.getServer();
		if (server != null && isSameOrigin(server, page))
			return true;
		if (TextUtils.isEmpty(page))
			return false;
		Uri shown = Uri.parse(page);
		String host = shown.getHost() == null ? "" : shown.getHost().toLowerCase(Locale.ROOT);
		return "https".equalsIgnoreCase(shown.getScheme()) && (host.equals("shop.example") || host.endsWith(".shop.example"));
	}
}
