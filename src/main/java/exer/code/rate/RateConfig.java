/*
 * Holds rating and ad settings read from a JSON object and exposes them through getters. parseJSON
 * sets every field in one pass and logs the raw data.
 */
package exer.code.rate;

import com.ully.android.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParsable;

public final class RateConfig implements JsonParsable {

	public final int getRateTop()
	{
		return rateTop;
	}

	public final int getRateTime()
	{
		return rateTime;
	}

	public final int getRateTimes()
	{
		return rateTimes;
	}

	public final int getRateAgain()
	{
		return rateAgain;
	}

	public final int getAdSwitch()
	{
		return adSwitch;
	}

	/**
	 * 解析配置
	 */
	@Override
	public void parseJSON(final JSONObject json) throws JSONException
	{
		// A null or empty object returns at once, so the earlier values, or the field initializers
		// on first use, stay in place.
		if (json == null || json.length() <= 0)
			return;
		config = json;
		// Missing keys fall back to 0, except fun_ratetop and ad_switch, which fall back to 2.
		configureId = json.optInt("configure_id", 0);
		rateTime = json.optInt("fun_ratetime", 0) ;
		rateAgain = json.optInt("fun_rateagain", 0);
		rateTop  = json.optInt("fun_ratetop", 2);
		rateTimes= json.optInt("fun_ratetimes", 0);
		adSwitch = json.optInt("ad_switch", 2);
		LogUtil.i("GpReview", "data:" + json);
	}

	private JSONObject config;
	private int configureId;
	private int rateTop;
	private int rateTime;
	private int rateTimes; // 次数
	private int rateAgain;
	private int adSwitch = 2;
}
