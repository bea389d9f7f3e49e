/*
 * Static helpers shared across the shop app, grouped around a few jobs: keeping serialized objects
 * in SharedPreferences (save, read, SPclear, SaveSearchText), formatting and rounding money,
 * percentages and dates, building confirm and captcha dialogs, running simple view animations, and
 * connecting to and uploading files over FTP. Most methods are independent and stateless, but
 * several read or write global state. setbasedata fills SHOPSetting's device fields that the
 * captcha dialogs later use. GetMainActivity stores the activity and the AQuery instance that the
 * captcha dialog's click handlers reach through the static aq field. CheckToken decides from a
 * TokenInfo whether a request can go ahead or must first refresh the token through NetData.
 */
package com.elvatro.shop.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.flyco.tablayout.widget.MsgView;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.invoice.InvoiceDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Connect;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.view.PictureVerificationDiaglog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * All members used by other classes are static; the only state is the static fields below plus
 * SHOPSetting values written by setbasedata.
 */
public class MyTool {

	/**
	 * Created by GetMainActivity; CreateYZMAlertDialog's refresh and confirm handlers go through
	 * this field, so GetMainActivity must have run before those buttons are pressed.
	 */
	public static AQuery aq;
	public static android.app.Activity maincontext;

	// 起订量原始值
	public static int minordernum;
	public static Handler mainhandler;
	// 动画是否结束的HANDLER
	public static Handler animhandler;
	// ITEM动画代码
	public static Handler animitemhandler;

	public static int countnum;

	private boolean mShouldScroll;
	private int mToPosition;

	/**
	 * Binds the static context and AQuery to one activity; calling it again replaces both.
	 */
	public static void GetMainActivity(android.app.Activity activity) {
		maincontext = activity;
		aq = new AQuery(maincontext);
	}

	/**
	 * Strips the XML string envelope that wraps a JSON body, covering both a double-quoted header
	 * followed by CRLF and a single-quoted header, plus the closing tag. Text without the envelope
	 * comes back unchanged.
	 */
	public static String FilterJson(String json) {
		String  filtstr = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://ns.example/\">";
		 json=json.replace(filtstr,"");
		 json=json.replace("</string>","");
		 json=json.replace("<?xml version='1.0' encoding='utf-8'?><string xmlns='http://ns.example/'>","");
		return json;
	}

	/**
	 * With READ_PHONE_STATE granted the device id comes from getIMEI; otherwise the ANDROID_ID
	 * setting is used, so DEVICEID is written on both paths.
	 */
	public static void setbasedata(Activity activity) {
		SHOPSetting.DEVICE = android.os.Build.DEVICE;
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			SHOPSetting.DEVICEID = MyTool.getIMEI(activity);
		} else {
			SHOPSetting.DEVICEID = android.provider.Settings.System.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		}
	}

	/**
	 * Unlike the one-argument overload, DEVICEID is only overwritten when the phone permission is
	 * granted and otherwise keeps its previous value. ordertype is recomputed from the customer
	 * type only while SHOPSetting.needupdate is true, and the flag is cleared so later calls skip
	 * it.
	 */
	public static void setbasedata(Activity activity, User user) {
		SHOPSetting.DEVICE = android.os.Build.DEVICE;

		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			SHOPSetting.DEVICEID = MyTool.getIMEI(activity);
		}
		if (user != null && !TextUtils.isEmpty(user.getCustomer_type())) {
			// 获取当前用户的用户类型
			if (SHOPSetting.needupdate) {
				SHOPSetting.ordertype = MyData.GetOrderType(user
						.getCustomer_type());
				SHOPSetting.needupdate = false;
			}

		}
	}

	/**
	 * Falls back to the Wi-Fi MAC address with its colons removed when the telephony id is empty;
	 * the result can still be null or empty if Wi-Fi is unavailable.
	 */
	public static String getIMEI(Context context) {
		String imei = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (TextUtils.isEmpty(imei)) {
			imei = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (TextUtils.isEmpty(imei)) {
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				if (wifi != null) {
					WifiInfo info = wifi.getConnectionInfo();
					imei = info.getMacAddress().replaceAll(":", "");
				}
			}
		}
		return imei;
	}

	/**
	 * Java-serializes data, Base64-encodes the bytes and stores the text in a preferences file
	 * named "base64" plus filename, under the key filename; read reverses exactly this layout.
	 * data must be Serializable, or the IOException is printed and nothing is stored.
	 */
	public static void save(Object data, Context cxt, String filename) {
		SharedPreferences settings = null;
		settings = cxt.getSharedPreferences("base64" + filename, 0);
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		try {
			oos = new ObjectOutputStream(bao);
			oos.writeObject(data);
			byte[] ba = bao.toByteArray();
			ba = Base64.encodeBase64(ba);
			String s = new String(ba);
			SharedPreferences.Editor edit = settings.edit();
			edit.putString(filename, s);
			edit.commit();
		} catch (IOException e) {
			System.out.print(e.toString());
		}

		Log.i("ok", "存储成功");
	}

	/**
	 * Wipes the User, TokenInfo and WheelData preference files written by save; other keys such as
	 * SearchList are kept.
	 */
	public static void SPclear(Context cxt) {
		SharedPreferences settings = null;
		List<String> listdata = new ArrayList<String>();
		listdata.add("User");
		listdata.add("TokenInfo");
		listdata.add("WheelData");

		for (String data : listdata) {
			settings = cxt.getSharedPreferences("base64" + data, 0);
			SharedPreferences.Editor edit = settings.edit();
			edit.clear();
			edit.commit();
		}
		Log.i("ok", "存储成功");
	}

	/**
	 * A missing key gives an empty string, which decodes to zero bytes; the ObjectInputStream then
	 * throws an IOException and obj stays null. Failures are only printed, and the defaults below
	 * are applied afterwards.
	 */
	public static Object read(Context cxt, String dataKey) {
		SharedPreferences data = null;
		Object obj = null;

		data = cxt.getSharedPreferences("base64" + dataKey, 0);
		String base64Str = data.getString(dataKey, "");

		try {
			byte[] base64 = Base64.decodeBase64(base64Str.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64);

			ObjectInputStream ois = new ObjectInputStream(bais);
			try {
				obj = ois.readObject();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Only User, UserType and TokenInfo get a non-null default; any other key, such as
		// SearchList, can return null and callers must check.
		if (dataKey.equals("User")) {
			if (obj == null) {
				obj = new User();

			}
		} else if (dataKey.equals("UserType")) {
			if (obj == null) {
				obj = "";
			}
		} else if (dataKey.equals("TokenInfo")) {
			if (obj == null) {
				obj = new TokenInfo();

			}
		}
		return obj;

	}

	/**
	 * 获取TimeDistance 几天
	 * 
	 * @param td
	 *            时间间隔
	 * @return
	 */
	public static int getDeadDays(long td) {
		// The four getDead* methods split one millisecond span into parts; for example 90061000 ms
		// gives 1 day, 1 hour, 1 minute and 1 second.
		return (int) (td / (1000 * 60 * 60 * 24));
	}

	/**
	 * 获取TimeDistance 几个小时
	 * 
	 * @param td
	 *            时间间隔
	 * @return
	 */
	public static int getDeadHour(long td) {
		// The remainder after whole days, divided into hours, so the result is 0 to 23.
		return (int) ((td % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
	}

	/**
	 * 获取TimeDistance 几分钟
	 * 
	 * @param td
	 *            时间间隔
	 * @return
	 */
	public static int getDeadMinute(long td) {
		// Strips whole days and hours, leaving 0 to 59 minutes.
		return (int) (((td % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60));
	}

	/**
	 * 获取TimeDistance 几秒
	 * 
	 * @param td
	 *            时间间隔
	 * @return
	 */
	public static int getDeadMills(long td) {
		// Strips days, hours and minutes, leaving 0 to 59 seconds; any milliseconds are dropped.
		return (int) ((((td % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
	}

	/**
	 * 返回属性
	 * 
	 * @param str
	 * @return
	 */
	public static String GetTargetProperty(String str) {
		String text = "";
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		// A non-integer string throws NumberFormatException; codes 1 to 4 map to the luck,
		// stamina, experience and slot-capacity labels, and every other code gives "".
		int type = Integer.valueOf(str);
		switch (type) {
		case 1:
			text = "幸运值 + ";
			break;
		case 2:
			text = "体力值 + ";
			break;
		case 3:
			text = "经验值 + ";
			break;
		case 4:
			text = "格子容量 + ";
			break;
		default:
			text = "";
			break;
		}
		return text;
	}

	/**
	 * 返回幸运值
	 * 
	 * @param str
	 * @return
	 */
	public static String GetEffectiveness(String str) {
		// Values below 1 are treated as fractions and shown as percentages, so "0.25" becomes
		// "25.0%"; values of 1 or more return the input string unchanged.
		double value = Double.valueOf(str);
		String text = "";
		if (value < 1) {
			value = value * 100;
			text = (value) + "%";
		} else {
			text = str;
		}

		return text;
	}

	/**
	 * 动画效果
	 * 
	 * @param aniview
	 */
	public static void addshopcartAnim(View aniview) {
		// Shrinks the view from 2x to 0.2x while fading out, moving it from the left toward the
		// right edge and from one fifth of the screen height up to its start row, and spinning it.
		AnimationSet animationset = new AnimationSet(true);

		ScaleAnimation scaleanim = new ScaleAnimation(2.0f, 0.2f, 2.0f, 0.2f);
		scaleanim.setDuration(1000);
		AlphaAnimation anim = new AlphaAnimation(0.8f, 0.0f);
		// 设置渐变的时间
		anim.setDuration(1000);
		TranslateAnimation animtrt = new TranslateAnimation(0,
				SHOPSetting.SCREEN_WIDTH - 50, SHOPSetting.SCREEN_HEIGHT / 5, 0);
		animtrt.setDuration(1000);
		// 旋转
		RotateAnimation rotateanim = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateanim.setRepeatCount(5);
		rotateanim.setDuration(500);

		animationset.addAnimation(scaleanim);
		animationset.addAnimation(anim);
		animationset.addAnimation(animtrt);
		animationset.addAnimation(rotateanim);

		// Visibility is set right after the animation starts so the view stays hidden once the
		// animation ends.
		if (aniview != null) {
			aniview.startAnimation(animationset);
			aniview.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Same flight as above but without rotation, ending partly transparent and 100 px short of the
	 * screen width.
	 */
	public static void addshopcartAnim(View aniview, Activity activity) {
		AnimationSet animationset = new AnimationSet(true);

		ScaleAnimation scaleanim = new ScaleAnimation(2.0f, 0.2f, 2.0f, 0.2f);
		scaleanim.setDuration(1000);
		AlphaAnimation anim = new AlphaAnimation(0.8f, 0.3f);
		// 设置渐变的时间
		anim.setDuration(1000);
		TranslateAnimation animtrt = new TranslateAnimation(0,
				SHOPSetting.SCREEN_WIDTH - 100, SHOPSetting.SCREEN_HEIGHT / 5,
				0);
		animtrt.setDuration(1000);

		animationset.addAnimation(scaleanim);
		animationset.addAnimation(anim);
		animationset.addAnimation(animtrt);
		if (aniview != null) {
			aniview.startAnimation(animationset);
			aniview.setVisibility(View.INVISIBLE);
		}

	}

	public static void showView(View view) {

		AnimationSet animationset = new AnimationSet(true);
		// Grows from half size about the top centre while fading in, so the view appears to drop
		// open.
		ScaleAnimation scaleanim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.0F);
		scaleanim.setDuration(500);

		AlphaAnimation anim = new AlphaAnimation(0.2f, 1.0f);
		// 设置渐变的时间
		anim.setDuration(500);

		animationset.addAnimation(scaleanim);
		animationset.addAnimation(anim);
		view.startAnimation(animationset);
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * Mirror of showView in half the time; GONE is set right after the animation starts so the
	 * view leaves the layout afterwards.
	 */
	public static void hideView(View view) {
		AnimationSet animationset = new AnimationSet(true);
		ScaleAnimation scaleanim = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.0F);
		scaleanim.setDuration(250);

		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		// 设置渐变的时间
		anim.setDuration(250);

		animationset.addAnimation(scaleanim);
		animationset.addAnimation(anim);
		if (view != null) {
			view.startAnimation(animationset);
			view.setVisibility(View.GONE);
		}

	}

	/**
	 * 将彩色图转换为黑白图
	 * 
	 * @param bmp 位图
	 * @return 返回转换好的位图
	 */
	public static Bitmap convertToBlackWhite(Bitmap bmp) {
		int width = bmp.getWidth(); // 获取位图的宽
		int height = bmp.getHeight(); // 获取位图的高
		int[] pixels = new int[width * height]; // 通过位图的大小创建像素点数组

		bmp.getPixels(pixels, 0, width, 0, 0, width, height);
		int row = width;
		int gray = 0;
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int index = row * i + j;
				int color = pixels[index];
				int red = ((color & 0x00FF0000) >> 16);
				int green = ((color & 0x0000FF00) >> 8);
				int blue = color & 0x000000FF;
				// Weighted luminance, so pure red at 255 becomes gray 76 after truncation; alpha
				// is forced opaque.
				gray = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
				pixels[index] = (0xff000000 | (gray << 16) | (gray << 8) | gray);
			}
		}
		// The result is RGB_565, so the 8-bit gray levels are stored with reduced precision.
		Bitmap btp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		btp.setPixels(pixels, 0, width, 0, 0, width, height); // 新建图片
		bmp = ThumbnailUtils.extractThumbnail(btp, width, height); // 从位图中截取部分，生成新的内容
		return bmp;
	}

	/**
	 * The Intent is only used to obtain the external images content URI, which is queried for the
	 * file path column of every image.
	 */
	public static ArrayList<String> listAlldir(Context mcontext) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		Uri mImageUri = intent.getData();
		ArrayList<String> dirs = new ArrayList<String>(); // 创建一个list集合，保存图片路径

		String[] projection = { MediaStore.Images.Media.DATA };

		Cursor mCursor = mcontext.getContentResolver().query(mImageUri,
				projection, null, null, null);
		if (mCursor == null) {
			return dirs;
		}
		try {
		while (mCursor.moveToNext()) {
			// 获取图片的路径
			String path = mCursor.getString(0);

			File file = new File(path);
			String dirPath = file.getAbsolutePath(); // 获取图片绝对路径
			dirs.add(dirPath); // 把路径添加到集合中

		}
		} finally {
			mCursor.close();
		}
		return dirs;

	}

	public static String getfileinfo(String filepath) {

		// Returns the parent folder name: "/sdcard/DCIM/a.jpg" splits into "", "sdcard", "DCIM",
		// "a.jpg" and gives "DCIM". A path with no slash throws ArrayIndexOutOfBoundsException.
		String[] strarry = filepath.split("/");
		if (strarry != null) {
			return strarry[strarry.length - 2];
		}

		return null;
	}

	public static String getfilename(String filepath) {

		// Returns the last path segment, for example "a.jpg" from the path above.
		String[] strarry = filepath.split("/");
		if (strarry != null) {
			return strarry[strarry.length - 1];
		}

		return null;
	}

	/**
	 * Reverses the order returned by listAlldir, so the last row of the query comes first.
	 */
	public static List<String> LocalCameraFileList(Context pcontext) {
		List<String> list = listAlldir(pcontext);

		List<String> list2 = new ArrayList<String>();
		if (list != null) {
			for (int i = list.size() - 1; i >= 0; i--) {
				list2.add(list.get(i));
			}

		}

		return list2;
	}

	/**
	 * 保留两位小数
	 * 
	 * @param d
	 * @return
	 */
	public static double get2double(double d) {
		// BigDecimal(double) keeps the exact binary value, so rounding applies to that value
		// rather than to the written decimal; 3.14159 becomes 3.14.
		BigDecimal b = new BigDecimal(d);
		d = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return d;
	}

	/**
	 * 保留两位小数位 0.00
	 * 
	 * @param d
	 * @return
	 */
	public static String get2double0(double d) {
		// Uses the default locale's symbols and HALF_EVEN rounding, so 5 gives "5.00" and the
		// separator may be a comma in some locales.
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String str = decimalFormat.format(d);
		return str;
	}

	/**
	 * Locale.US guarantees a '.' separator. The result is the integer part with the dot, so 12.5
	 * gives "12.".
	 */
	public static String TextViewMax(double d) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		String str = decimalFormat.format(d);

		String doubleString = str.substring(0, str.lastIndexOf(".") + 1);

		return doubleString;
	}

	/**
	 * Returns the two fraction digits after the dot, so 12.5 gives "50"; it pairs with TextViewMax
	 * for split price text.
	 */
	public static String TextViewMin(double d) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		String str = decimalFormat.format(d);
		String doubleString = str.substring(str.lastIndexOf(".") + 1,
				str.length());
		return doubleString;
	}
	
	/**
	 * 保留两位小数位 0.00
	 * 
	 * @param str
	 * @return
	 */
	public static String get2double0(String str) {
		// Only pure digit strings are reformatted, so "12" becomes "12.00", while "12.5" or "-3"
		// fail isNumeric and are returned as given. null or empty gives "0.00".
		if (!TextUtils.isEmpty(str)) {
			if(isNumeric(str)){
				DecimalFormat decimalFormat = new DecimalFormat("0.00");
				str = decimalFormat.format(Double.parseDouble(str));
			}else {
				str = str;
			}
		}else {
			str="0.00";
		}
		
		
		
		return str;
	}
	
	public static boolean isNumeric(String str){
		// Accepts digits only, with no sign or dot, and the empty string matches.
		Pattern pattern = Pattern.compile("[0-9]*");
		if (!pattern.matcher(str).matches()) {
			return false;
		}
		return true;
	}
	
	public static boolean isPhoneNumber(String str){
		if(str.length()!=11){//手机号码长度不正确
			return false;
		}
		// Together with the length check this requires exactly 11 digits starting with 1.
		Pattern p = Pattern.compile("^((1[0-9]))\\d{9}$");
		Matcher m = p.matcher(str);
		boolean isMatch = m.matches();
		if (!isMatch) {
			return false;
		}
		return true;
	}

	/**
	 * 保留两位小数
	 * 
	 * @param s
	 * @return
	 */
	public static double get2double(String s) {
		// Parses the decimal text directly, so unlike the double overload "1.005" rounds to 1.01;
		// a non-numeric string throws NumberFormatException.
		BigDecimal b = new BigDecimal(s);
		double d = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return d;
	}

	/**
	 * 转换百分比
	 * 
	 * @param s
	 * @return
	 */
	public static String getpecent(double s) {
		String data;
		try {
			// Rounds to 2 places, scales by 100 and rounds to a whole percent: 0.1234 becomes
			// 0.12, then "12.0" and then "12%". NaN or infinite input makes the BigDecimal
			// constructor throw, which is caught as "0%".
			data = get2double(s) * 100 + "";
			BigDecimal b = new BigDecimal(data);
			int data2 = b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
			data = data2 + "%";
		} catch (Exception e) {
			data = "0%";
		}
		return data;
	}

	/**
	 * @Description: 保留两位小数的方法
	 * @param doubleStr
	 * @return String
	 */
	public static String formatDouble(String doubleStr) {
		// RoundingMode.UP rounds away from zero, so "3.001" gives 3.01. Whole results drop the
		// fraction, so "2.000" gives "2", while "1.5" stays "1.5".
		double d = new BigDecimal(doubleStr).setScale(2, RoundingMode.UP)
				.doubleValue();
		return Math.round(d) - d == 0 ? String.valueOf((long) d) : String
				.valueOf(d);
	}
	
	
	
	

	/**
	 * @Description: 保留两位小数的方法
	 * @param doubleStr
	 * @return String
	 */
	public static String formatDouble(double doubleStr) {
		// Same rule for a double; the BigDecimal holds its exact binary value, so a double just
		// above a two-place value is pushed up to the next one.
		double d = new BigDecimal(doubleStr).setScale(2, RoundingMode.UP)
				.doubleValue();
		return Math.round(d) - d == 0 ? String.valueOf((long) d) : String
				.valueOf(d);
	}

	public static String getString(InputStream is) {
		// First create a new InputStreamReader object
		InputStreamReader isr = null;
		try {
			// If the charset were rejected, isr would stay null and the BufferedReader constructor
			// would throw.
			isr = new InputStreamReader(is, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// Create a new BufferedReader and pass it the InputStreamReader to
		// bind it
		BufferedReader br = new BufferedReader(isr);
		String readerLine;
		// Create a new StringBuffer to store what each line read out of the
		// BufferedReader.
		StringBuffer responseText = new StringBuffer("");
		try {
			// Each line is re-joined with "\n", so CRLF input is normalized and the result always
			// ends with a newline when any line was read. The stream is left open for the caller.
			while ((readerLine = br.readLine()) != null) {
				responseText.append(readerLine);
				responseText.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Convert the StringBuffer into a String object and return it
		return responseText.toString();

	}

	/**
	 * 搜索历史记录
	 * 
	 * @param pcontext
	 * @param searchText
	 */
	@SuppressWarnings("unchecked")
	public static void SaveSearchText(Context pcontext, String searchText) {
		if (searchText != null) {
			// read has no default for this key, so a first call gets null and starts a new list.
			List<String> searchlist = (List<String>) read(pcontext,
					"SearchList");
			if (searchlist != null && searchlist.size() > 0) {
				// An existing equal entry is removed so that re-adding moves it to the end; the
				// loop breaks at once, so removing during iteration does not fail.
				for (String string : searchlist) {
					if (searchText.equals(string)) {
						searchlist.remove(string);
						break;
					}
				}
			} else {
				searchlist = new ArrayList<String>();
			}
			searchlist.add(searchText);
			// The list is kept to 10 entries, newest last, by dropping index 0 when an eleventh is
			// added.
			if (searchlist.size() > 10) {
				searchlist.remove(0);
			}
			save(searchlist, pcontext, "SearchList");
		}

	}

	/** 地图缩放比例与缩放级别的对应表 */

	private static final int[] SCALES = {

	20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000,

	200000, 500000, 1000000, 2000000 };

	/**
	 * Maps a scale to a zoom level from the first table entry larger than it: scale 300 first
	 * falls below 500 at index 4, giving zoom 16. Scales below 20 give 20, and scales of 2000000
	 * or more also return 20.
	 */
	public static int returnMapZoom(double scale) {

		for (int i = 0; i < SCALES.length; i++) {

			if (SCALES[i] > scale) {

				if (i == 0)
					return 20;

				return 20 - i;
			}
		}
		return 20;
	}

	/**
	 * 得到双位小数
	 * 
	 * @param d
	 * @return
	 */
	public static double gettwodouble(double d) {
		BigDecimal b = new BigDecimal(d);
		d = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		// Like get2double but clamps negative results to 0.
		if (d < 0)
			d = 0;
		return d;
	}

	public static String getSaveAmount(String UserAmount) {

		if (UserAmount.contains("@")) {
			UserAmount = UserAmount.substring(0, 3)
					+ "*****"
					+ UserAmount.substring(UserAmount.lastIndexOf("@"),
							UserAmount.length());
		} else if (UserAmount.length() > 6) {
			UserAmount = UserAmount.substring(0, 3) + "*****"
					+ UserAmount.substring(UserAmount.length() - 3);
		} else if (UserAmount.length() >= 2) {
			UserAmount = UserAmount.substring(0, 1)
					+ "******"
					+ UserAmount.substring(UserAmount.length() - 1,
							UserAmount.length());
		}
		return UserAmount;
	}

	/**
	 * Returns the dialog unshown. type picks what each button does: 1 dials typetext, 4 opens
	 * invoice details, 5 opens details or shows a one-qualification notice. typetext is the phone
	 * number or the SmiId depending on type.
	 */
	public static android.app.AlertDialog CreateAlertDialog(
			final Activity activity, String msg, String left, String right,
			final int type, final String typetext) {

		// 判断是否确定取消
		final android.app.AlertDialog mydialog = new android.app.AlertDialog.Builder(
				activity, android.app.AlertDialog.THEME_HOLO_LIGHT).create();
		mydialog.setMessage(msg);
		mydialog.setButton2(left,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Left button: for types 4 and 5 it opens invoice details for typetext
						// with invoice type "0".
						if (type == 4 || type == 5) {
							Intent intent = new Intent(activity,
									InvoiceDetailActivity.class);
							Bundle bundle = new Bundle();

							Invoice invoice = new Invoice();
							invoice.setType("0");
							intent.putExtra("SmiId", typetext);
							bundle.putSerializable("invoice", invoice);
							intent.putExtra("Invoice", bundle);
							activity.startActivity(intent);
						}
					}
				});

		mydialog.setButton(right,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Without CALL_PHONE the button only requests the permission and returns,
						// so the user must press it again after granting.
						if (type == 1) {
							// 拨号
							if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
									!= PackageManager.PERMISSION_GRANTED) {
								ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 0);
								return;
							}
							Intent intent = new Intent(Intent.ACTION_CALL, Uri
									.parse("tel:" + typetext));
							activity.startActivity(intent);
						} else if (type == 4) {
							Intent intent = new Intent(activity,
									InvoiceDetailActivity.class);
							Bundle bundle = new Bundle();

							Invoice invoice = new Invoice();
							invoice.setType("1");
							intent.putExtra("SmiId", typetext);
							bundle.putSerializable("invoice", invoice);
							intent.putExtra("Invoice", bundle);
							activity.startActivity(intent);
						} else if (type == 5) {

							Toast.makeText(activity, "目前账户仅支持唯一增值税资质，如需添加请修改或删除后重新提交审核",
									Toast.LENGTH_LONG).show();
						}

					}
				});

		return mydialog;
	}

	/**
	 * 返回 字符串 包含几个目标字符串
	 * 
	 * @param str
	 * @param target
	 * @return
	 */
	public static int backcharNum(String str, String target) {
		if (TextUtils.isEmpty(str)) {
			return 0;
		}
		// Because the removed span is subtracted, a one-character target yields occurrences plus
		// one, the number of pieces: "a,b,c" with "," gives 5 - 3 + 1 = 3. target is a regular
		// expression, so characters such as "." or "|" need escaping.
		int num = str.length() - (str.replaceAll(target, "")).length() + 1;

		return num;
	}
	
	
	/**
	 * 连接到服务器
	 */
	public static boolean FtpConnect(FTPClient FTP,String remoteDir,String ftpHost,int ftpPort,String ftpUserName,String ftpPassword)throws Exception
	{

		// Connects, switches to active mode, logs in and sets binary transfers before checking the
		// reply; that code is from the last command sent.
		FTP.connect(ftpHost,ftpPort);
		FTP.enterLocalActiveMode();//使用主动模式
		
		FTP.login(ftpUserName, ftpPassword);
		FTP.setFileType(FTP.BINARY_FILE_TYPE);
		int code = FTP.getReplyCode();
		// On a non-positive reply the connection is closed and false returned; otherwise the
		// session moves to remoteDir, where upload will write.
		if (!FTPReply.isPositiveCompletion(code)) { // 检验返回的应答码是否接受
			FTP.disconnect();
		
			return false;
		}
		FTP.changeWorkingDirectory(remoteDir);
		return true;
	}

	/**
	 * 上传目录或文件
	 * @param FTP
	 * @param fileOrDir
	 * @throws Exception
	 */
	public static  void upload(FTPClient FTP,File fileOrDir) throws Exception
	{
		// Expects a session opened by FtpConnect. A directory is recreated under the current
		// remote directory and entered, and its children are uploaded into it.
		if(fileOrDir.isDirectory())//如果是目录
		{
			FTP.makeDirectory(fileOrDir.getName());
			FTP.changeWorkingDirectory(fileOrDir.getName());
			String[] list = fileOrDir.list();
			for(int i=0;i<list.length;i++)
			{
				File file = new File(fileOrDir.getPath()+File.separator+list[i]);
				if(file.isDirectory())
				{
					// After recursing into a subdirectory the session steps back up so siblings
					// land in the right place; the outermost call does not step back, leaving the
					// session inside the top directory.
					upload(FTP,file);
					FTP.changeToParentDirectory();
				}
				else
				{
					File file1 = new File(fileOrDir.getPath()+File.separator+list[i]);
					FileInputStream input = new FileInputStream(file1);
					try {
						FTP.storeFile(file1.getName(), input);
					} finally {
						input.close();
					}
				}
			}
		}
		else
		{
			// A plain file is stored under its own name in the current remote directory, and the
			// stream is closed even if the store fails.
			File file2 = new File(fileOrDir.getPath());
			FileInputStream input = new FileInputStream(file2);
			try {
				FTP.storeFile(file2.getName(), input);
			} finally {
				input.close();
			}
		}
	}

    //获取万的单位
	public static String getWan(String value1) {
		// Empty or null becomes 0; other non-numeric text throws NumberFormatException.
		if(TextUtils.isEmpty(value1)){
			value1 = "0";
		}
		Double value = Double.valueOf(Double.parseDouble(value1));

		return getWan(value);
	}
	
	public static String getWan(double value1) {

		String data = "";
		// Values with magnitude of at least 10000 are shown in units of 10000, rounded to 2
		// places, so 123456 gives "12.35"; smaller values print as a double, so 500 gives "500.0".
		if (value1 >= 10000 || value1<=-10000) {
			
			data += get2double(value1/(double)10000);
		}else {
			data+=value1;
		}

		return data;
	}
	
	//获取万的单位
		public static String getWanText(String value1) {
			if(TextUtils.isEmpty(value1)){
				value1 = "0";
			}
			Double value = Double.valueOf(Double.parseDouble(value1));

			return getWanText(value);
		}
		
		public static String getWanText2(String value1,String value2) {
			// Both empty inputs default to 0 before the sum is rounded, so "1.5" and "2" give
			// "3.50".
			if(TextUtils.isEmpty(value1)){
				value1 = "0";
			}
			if(TextUtils.isEmpty(value2)){
				value2 = "0";
			}
			double value = Double.parseDouble(value1)+Double.parseDouble(value2);

			return getWanText(get2double(value));
		}
		
		public static String getWanText(double value) {

			String data = "";
			// Like getWan but always with two decimals and the 万 suffix on scaled values: 123456
			// gives "12.35万", 500 gives "500.00".
			if (value >= 10000 || value<=-10000) {
				
				data += get2double0(get2double(value/(double)10000))+"万";
			}else {
				data+=get2double0(value);
			}

			return data;
		}
	
	
	//是否是万的单位
		public static boolean isWan(String value1) {

			if(TextUtils.isEmpty(value1)){
				value1 = "0";
			}
			
			Double value = Double.valueOf(Double.parseDouble(value1));
			
			// Uses the same 10000 threshold as getWan and getWanText, so it tells callers whether
			// those methods scaled the value.
			if (value >= 10000 || value<=-10000) {
				get2double(value/(double)10000);
	        	return true;
			}

			return false;
		}


		/**
		 * 将月份（从0开始）或日期格式化为两位字符串
		 * 
		 * @param value
		 * @param type "month" 或 "day"
		 * @return
		 */
		public static String GetMonthDay(int value,String type){
			String text="";
			// month is zero-based: 0 gives "01", 8 gives "09" and 9 gives "10". day is used as
			// given, 5 giving "05". Any other type returns "".
			if (type.equals("month")) {
				if (value<9) {
					text="0"+(value+1);
				}else {
					text=(value+1)+"";
				}				
			}else if (type.equals("day")) {
				if (value<10) {
					text="0"+(value);
				}else {
					text=(value)+"";
				}
			}
			return text;
		}
		
		
		public static String GetDateText(int year,int month,int day){
			// Joins without separators, so month 2 and day 7 give the year followed by "0307".
			return year+GetMonthDay(month, "month")+GetMonthDay(day, "day");
					
		}
		
		public static String GetDateText2(int year,int month,int day){
			return year+"-"+GetMonthDay(month, "month")+"-"+GetMonthDay(day, "day");
			
		}
		
		public static String GetDateText2(int year,int month){
			return year+"-"+GetMonthDay(month, "month");
			
		}

	/**
	 * Returns the dialog unshown; cancel does nothing and confirm posts msg2 to handler, so the
	 * caller's handler carries out the delete.
	 */
	public static AlertDialog CreateDeleteDialog(final Activity activity,
			String msg, final Handler handler, final Message msg2) {
		// 判断是否确定取消
		final android.app.AlertDialog mydialog = new android.app.AlertDialog.Builder(
				activity,android.app.AlertDialog.THEME_HOLO_LIGHT).create();
		mydialog.setMessage(msg);
		mydialog.setButton2("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		mydialog.setButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						handler.sendMessage(msg2);
					}
				});

		return mydialog;

	}
	
	
	/**
	 * Visible range comes from the first and last attached children, so it assumes the list has
	 * children laid out.
	 */
	public static void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {  
        // 第一个可见位置  
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));  
        // 最后一个可见位置  
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));  
        if (position < firstItem) {  
            // 第一种可能:跳转位置在第一个可见位置之前  
            mRecyclerView.smoothScrollToPosition(position);  
        } else if (position <= lastItem) {  
            // 第二种可能:跳转位置在第一个可见位置之后  
            int movePosition = position - firstItem;  
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {  
                int top = mRecyclerView.getChildAt(movePosition).getTop();  
                mRecyclerView.smoothScrollBy(0, top);  
            }  
        } else { //当要跳转的位置在最后可见项之后,则调用smoothScrollToPosition将要跳转的位置滚动到可见位置  
            // smoothScrollToPosition only brings a row into view at the bottom edge; aiming two
            // rows further scrolls the target further up.
            mRecyclerView.smoothScrollToPosition(position + 2);  
        }  
    }  
	
	/**
     * 验证码
     */
    public static android.app.AlertDialog CreateYZMAlertDialog(final Activity activity,
    		final String telephone,final Handler handler,final String optimiserCode) {
    	
    	// 判断是否确定取消
		final AlertDialog picDialog = new AlertDialog.Builder(activity).create();
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		// The first captcha load uses a local AQuery, while the refresh and confirm handlers use
		// the static aq from GetMainActivity.
		final View layout = inflater.inflate(R.layout.yzm_dialog, null);
		
		   AQuery aq = new AQuery(activity);
		   aq.id(layout.findViewById(R.id.mydialog_text)).text("将发送验证短信至"+telephone);
		   // The captcha image is keyed by SHOPSetting.DEVICEID, so setbasedata must have filled
		   // it; both false flags turn off AQuery's memory and file caches so each load is fresh.
		   aq.id(layout.findViewById(R.id.yanzhenma_img)).image("https://api.store.example/v0.2/captcha/" + SHOPSetting.DEVICEID,false, false);
		   aq.id(layout.findViewById(R.id.change_img)).clicked(new View.OnClickListener() {
			   @Override
			     public void onClick(View v) {
				MyTool.aq.id(layout.findViewById(R.id.yanzhenma_img)).image("https://api.store.example/v0.2/captcha/" + SHOPSetting.DEVICEID,false, false);
			}
		});
		aq.id(layout.findViewById(R.id.canel)).clicked(new View.OnClickListener() {
			   @Override
			     public void onClick(View v) {
			    	   picDialog.cancel();
			}
		});
		aq.id(layout.findViewById(R.id.confirm)).clicked(new View.OnClickListener() {
			    @Override
			     public void onClick(View v) {
			    	 MyTool.aq.id(layout.findViewById(R.id.editcode)).getText().toString(); //输入的验证码
			    		// Confirm reads the code field and closes the dialog.
			    		picDialog.cancel();
			}
		});
		picDialog.setView(layout, 0, 0, 0, 0);
		return picDialog;
    	
    }
    
    
    
    
    /**
     * 验证码
     */
    public static PictureVerificationDiaglog VerificationCodeDialog(final Activity activity,
    		final String telephone,final Handler messagehandler,final String typeflag) {
    	
    	final PictureVerificationDiaglog picDialog = new PictureVerificationDiaglog(activity);
		picDialog.setLeftListner(new PictureVerificationDiaglog.OnButtonClickListener() {
			
			@Override
			public void onClick(PictureVerificationDiaglog dialog) {
				dialog.dismiss();
			}
		});
		picDialog.setRightListner(new PictureVerificationDiaglog.OnButtonClickListener() {
			
			@Override
			public void onClick(PictureVerificationDiaglog dialog) {
			
				// The entered code is sent with the phone, typeflag and device id in the SMS
				// request; NetData receives messagehandler, which the caller supplies to act on
				// the reply.
				String code = picDialog.getVerificationCode(); //输入的验证码
		      	// 获取验证码
		     	new NetData(messagehandler,activity).runAction_Register_Sendnote(telephone, typeflag, code, SHOPSetting.DEVICEID);

				dialog.dismiss();
			}
		});
		picDialog.setSwitchListner(new PictureVerificationDiaglog.OnButtonClickListener() {
			
			@Override
			public void onClick(PictureVerificationDiaglog dialog) {
				
				// The switch button reloads the captcha for the same device id.
				picDialog.setImageView("https://api.store.example/v0.2/captcha/"
						+ SHOPSetting.DEVICEID, false, false);
			}
		});
		
		picDialog.setSendToText(telephone);
		picDialog.setImageView("https://api.store.example/v0.2/captcha/"
				+ SHOPSetting.DEVICEID, false, false);
		
		return picDialog;
    	
    }
    
    
    public static byte[] decodeBase64 (String str)throws Exception
    {
        //解码Base64字符串，返回类型为byte[]  
    byte[] array = Base64.decodeBase64(str.getBytes()); 
     
    return array;
    
    }
    
    
    
    /**
     * 显示购物车数量
     * 
     * @param tv_msg
     * @param num
     */
    @SuppressWarnings("deprecation")
	public static void showCart(MsgView tv_msg, int num) {
		if (tv_msg == null)
			return;
		// The badge's parent must be a RelativeLayout, or this cast throws ClassCastException.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_msg
				.getLayoutParams();
		DisplayMetrics dm = tv_msg.getResources().getDisplayMetrics();
		tv_msg.setVisibility(View.VISIBLE);
		// Text size grows with density, for example 7.5 at density 3.
		tv_msg.setTextSize((float) (dm.density * 2+1.5));
		tv_msg.setGravity(Gravity.CENTER);
		// Zero or negative counts hide the badge and shrink it to a 5 dp dot.
		if (num <= 0){// 隐藏
			tv_msg.setStrokeWidth(0);
			tv_msg.setText("");
			tv_msg.setVisibility(View.GONE);
			lp.width = (int) (5 * dm.density);
			lp.height = (int) (5 * dm.density);
		}else {
			lp.height = (int) (12 * dm.density);
			// Counts 1 to 9 get a 12 dp square, drawn as a circle; 10 to 99 widen to fit with 3 dp
			// side padding; 100 and above show "99+".
			if (num > 0 && num < 10) {//圆
				lp.width = (int) (12 * dm.density); 
				tv_msg.setText(num + "");
			} else if (num > 9 && num < 100) {//椭圆
				lp.width = (int) RelativeLayout.LayoutParams.WRAP_CONTENT;
				tv_msg.setPadding((int) (3 * dm.density), 0,(int) (3 * dm.density), 0);
				tv_msg.setText(num + "");
			} else {//末尾显示
				lp.width = (int) RelativeLayout.LayoutParams.WRAP_CONTENT;
				tv_msg.setPadding((int) (3 * dm.density), 0,(int) (3 * dm.density), 0);
				tv_msg.setText("99+");
			}
		}	
		tv_msg.setLayoutParams(lp);
	}
    
    
    
public static boolean IsLogin(User user,Activity activity){
		
		// A missing user or empty id counts as logged out and opens the login screen, so callers
		// should stop on false.
		if (user==null||TextUtils.isEmpty(user.getId())) {
			
			//登录
			activity.startActivity(new Intent(activity,LoginActivity.class));
			return false;
			
		}
		
		return true;

	}


    /**
     * Clears the input method manager's private fields that still point at a view from
     * destContext, so the activity is no longer referenced after it goes away.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
		if (destContext == null) {
			return;
		}

		// 输入法管理
		InputMethodManager imm = (InputMethodManager) destContext.getSystemService("input_method");
		if (imm == null) {
			return;
		}

		String [] arr = new String[]{"mCurRootView","mServedView","mNextServedView","mLastSrvView"};
		Field f = null;
		Object obj_get = null;
		for (int i = 0; i < arr.length; i++) {
			String param = arr[i];
			try {
				 // getDeclaredField throws rather than returning null when a field is absent; that
				 // throw is caught below and the loop moves on to the next name.
				 f = imm.getClass().getDeclaredField(param);
				if (f == null)  return;
				f.setAccessible(true);
				obj_get = f.get(imm);
				if (obj_get != null && obj_get instanceof View) {
					View v_get = (View) obj_get;
					// A field holding another context's view ends the whole method, so later field
					// names are not checked.
					if (v_get.getContext() == destContext) { 
						f.set(imm, null); 
					} else {  
						return;
					}
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}
    
    
    /**
     * Returns false as soon as any contact matches both name and phone, and true otherwise,
     * including for an empty list.
     */
    public static boolean checkcontect(String name,String phone,List<Connect> countlist){
		boolean flag=false;
		if (countlist.size()>0) {
			for (Connect conect : countlist) {
				if (conect.getContact().equals(name)&&conect.getPhone().equals(phone)) {
					flag=false;
					break;
				}else{
			       flag=true;
				}
			}
		}else {
			flag=true;
		}
		return flag;
	}
    
    /** dp转px ***/   
    public static int Dp2Px(Context context, float dp) {   
        final float scale = context.getResources().getDisplayMetrics().density;  
        // Adding 0.5 before truncating rounds to nearest, so 10 dp at density 2.75 gives 28 px.
        return (int) (dp * scale + 0.5f);  
    }  
  
    /** px转dp ***/  
    public static int Px2Dp(Context context, float px) {  
        final float scale = context.getResources().getDisplayMetrics().density;  
        return (int) (px / scale + 0.5f);  
    }

	/**
	 * Returns true only when a refresh token exists and less than half its lifetime has passed.
	 * Otherwise it starts a time request or a token refresh through NetData and returns false, so
	 * callers retry after the handler reports.
	 */
	public static boolean CheckToken(Handler handler,Activity activity,TokenInfo tokenInfo2){

		Long servicetime = System.currentTimeMillis();//获取当前时间

		if (tokenInfo2==null||TextUtils.isEmpty(tokenInfo2.getRefresh_token())) {
			new NetData(handler,activity).runAction_GetTime();
			return false;
		}else if (TimeUtil.getDistanceTime(servicetime,tokenInfo2.getServicetime()) > tokenInfo2.getExpires_in()/2L) {

			new NetData(handler,activity).runAction_RefreshToken(tokenInfo2);
			return false;
		}else {
			return true;
		}

	}
    
}
