package com.gd.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.obdelin.city.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @category  拷贝数据库到sd
 * 源文件为<项目目录>/res/raw/city.db。调用copyDB()时，判断city.db文件是否被拷贝到sd卡中，
 * 如果没有拷贝，则拷贝。路径为<外部存储目录>/copydb/city.db。
 * 拷贝后打开并返回该数据库（一个SQLiteDatabase对象）
 */
public class Copydb {
	private final String DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() +"/"+"copydb";
	private final String DATABASE_NAME="city.db"; 
	private String databasefilename=DATABASE_PATH+"/"+DATABASE_NAME;
    Context context;
    public Copydb(Context context){
		this.context=context;
	}
    
    
	public SQLiteDatabase copyDB(){
		// 判断文件夹是否存在，不存在则创建文件夹
		File dir = new File(DATABASE_PATH);
		if (!dir.exists()) {
			dir.mkdir();
		}
		 
		// 判断数据库文件是否存在，不存在则执行导入，否则直接打开数据库
		if (!(new File(databasefilename)).exists()) {
			// 欲导入的数据库
			InputStream is = this.context.getResources().openRawResource(
					R.raw.city);
			FileOutputStream fos;
			try {
				fos = new FileOutputStream(databasefilename);
				byte[] buffer = new byte[1024];
				int count = 0;
				
				while ((count = is.read(buffer)) != -1) {
					fos.write(buffer, 0, count);
				}
				is.close();
				fos.close();
		 
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(databasefilename,
				null);
		return db;
		}
	}
