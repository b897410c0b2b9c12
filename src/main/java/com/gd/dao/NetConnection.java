/*
 * Sends one JSON request over HTTP with Volley and hands the reply text to a success callback, or
 * signals failure through a fail callback. All the work happens in the constructor. It turns the
 * trailing strings into either a URL suffix or a JSON object, picks POST or GET from the type
 * code, queues the request on a fresh queue, and logs the URL and payload. Replies arrive later
 * through the listeners, which stop the queue before calling back.
 */
package com.gd.dao;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.md.tools.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class NetConnection {
	private JsonObjectRequest request;
	private String urls = null;
	private String datas = null;
	private String result = null;
public NetConnection(Context context,String url,int type,final SuccessCallback successCallback,
			final FailCallback failCallback,String ...data){
		// Each instance creates its own request queue, and stops it once its reply or error has
		// arrived, so the queue's threads end.
		RequestQueue mQueue = Volley.newRequestQueue(context);
		JSONObject obj=new JSONObject();
		// One string is kept whole as a URL suffix for GET. Two or more are read as alternating
		// keys and values, so ("id","3","page","1") gives {"id":"3","page":"1"}, and a repeated
		// key keeps its last value. The count of strings must be even.
		if(data.length==1){
			datas = data[0];
		}else if(data.length>1){	
			try {
				for(int i=0;i<data.length;i+=2){
					obj.put(data[i], data[i+1]);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}		
		}else if(data.length == 1 && data[0].equals("")){
			urls = url;
		}
		switch(type){
		// POST with the key/value pairs as JSON body
		case Config.Method_POST:
			// The body is always obj, so a lone string never reaches a POST, which then sends {}.
			urls = url;
			request=new JsonObjectRequest(Request.Method.POST,urls, obj,new Response.Listener<JSONObject>() {
				
				@Override
				public void onResponse(JSONObject response) {
					mQueue.stop();
					result = response.toString();				
					if(result!=null){
						if(successCallback!=null){
							successCallback.onSuccess(result);
						}
					}else{
						if(failCallback!=null){
							failCallback.onFail();
						}
					}
					System.out.println("Return data: "+result);
				}
			}, new Response.ErrorListener() {		
				@Override
				public void onErrorResponse(VolleyError error) {
					System.out.println(error.toString());
					mQueue.stop();
					if(failCallback!=null){
						failCallback.onFail();
					}
				}
			});
			mQueue.add(request);
			break;
		// GET with the data appended to the url
		case Config.Method_GET:
			if(data.length==1){
				// A lone string is appended as is: a url ending in "/list" with "/5" requests
				// "/list/5".
				urls = url+datas.toString();
			}else if(data.length>1){			
				// Pairs go after "?" as raw JSON text, for example ?{"id":"3"}.
				urls = url+"?"+obj.toString();
			}
			request=new JsonObjectRequest(Request.Method.GET,urls, (JSONObject) null,new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					mQueue.stop();
					result = response.toString();
					
					if(result!=null){
						if(successCallback!=null){
							successCallback.onSuccess(result);
						}
					}else{
						if(failCallback!=null){
							failCallback.onFail();
						}
					}
					System.out.println("Return data: "+result);
				}
			}, new Response.ErrorListener() {		
				@Override
				public void onErrorResponse(VolleyError error) {
					System.out.println(error.toString());
					mQueue.stop();
					if(failCallback!=null){
						failCallback.onFail();
					}
				}
			});
			mQueue.add(request);
			break;
		default:
			// No request is queued, so nothing would stop the queue later.
			mQueue.stop();
			break;
		}		
		System.out.println("Request url:"+urls);
		System.out.println("Request data:"+obj.toString());
	}
	
	/**
	 * 数据返回成功时的回调函数
	 * @param str
	 * 			数据返回成功，对返回数据进行解析
	 */
	public interface SuccessCallback{
		public void onSuccess(String str);
	}
	/**
	 * 数据返回失败时的回调函数
	 */
	public interface FailCallback{
		public void onFail();
	}
}
