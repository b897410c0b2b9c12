/*
 * Parses server JSON responses whose payload sits under a "data" key. getUser reads one object
 * into a Users; getBusinessItems reads an array into Business objects. Both swallow parse errors:
 * getUser returns null, and getBusinessItems returns the items built before the failure.
 */
package com.md.tools;

import android.util.Log;

import com.gd.vo.Business;
import com.gd.vo.Users;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonPase {
	
	public static Users getUser(String jsonStr) {
		Users u=null;
		try {
			JSONObject object = new JSONObject(jsonStr);
			JSONObject json=object.getJSONObject("data");
			u=new Users();
			// Each field uses a strict getter, so a missing or mistyped key throws, and the catch
			// turns the whole result into null.
			u.set_id(json.getInt("_id"));
			u.setUname(json.getString("uname"));
			u.setUpwd(json.getString("upwd"));
			u.setUemail(json.getString("uemail"));
			u.setUphone(json.getString("uphone"));
			
		}catch (Exception e) {
			u = null;
		}
		return u;
	}
	
	public static List<Business> getBusinessItems(String str) {
		List<Business> busiList=new ArrayList<Business>();
		try {
			JSONObject object=new JSONObject(str);
			JSONArray jsons=object.getJSONArray("data");
			for(int i=0;i<jsons.length();i++){
				JSONObject json = jsons.getJSONObject(i);
				Business b=new Business();
				b.set_id(json.getInt("_id"));
				b.setBname(json.getString("bname"));
				b.setBimage(json.getString("bimage"));
				b.setBappraise(json.getString("bappraise"));
				b.setBdescription(json.getString("bdescription"));
				// JSON numbers arrive as Integer or Double, never as Float
				b.setBscore((float)json.getDouble("bscore"));
				b.setBattention(json.getInt("battention"));
				// The keys "bsale" here and "badress" below are matched literally against the
				// server JSON, whatever the setter names are.
				b.setBsales(json.getInt("bsale"));
				b.setBcategroy(json.getString("bcategroy"));
				b.setBaddress(json.getString("badress"));
				b.setBphone(json.getString("bphone"));
				busiList.add(b);
			}
		} catch (Exception e) {
			// A bad element ends the loop, so earlier items are kept and later ones are dropped.
			// An unparsable string or a missing "data" array gives an empty list.
			Log.i("JsonPase", "解析出错了啊");
		}
		return busiList;
	}

}
