/*
 * Turns a space-separated string of image names into Bitmaps decoded from a fixed directory, one
 * entry per name, kept in order.
 */
package com.md.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class GetData {
	
	//分割返回字符串
	public String [] getimagename(String data){
		String [] image=data.split(" ");
		return image;
	}
	//获取对应的图片
	public List<Bitmap> getimage(String[] image){
		List<Bitmap> list = new  ArrayList<Bitmap>();
		for(int i=0;i<image.length;i++){
			String path="/mnt/sdcard/pic/"+image[i];
			// This is null when the file cannot be decoded, and it is still added, so list
			// positions stay aligned with the names.
			Bitmap bitmap=BitmapFactory.decodeFile(path);
			list.add(bitmap);//将对应的图片存入图片的list中
		}
		return list;
	}
}
