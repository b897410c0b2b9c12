/*
 * Copies the bundled raw database resource into a copydb folder under the app's files directory on
 * first use, then opens that copy for reading and writing. The constructor fixes both paths from
 * the Context. copyDB copies only when no file exists at the target path, so any file already
 * there is opened as is.
 */
package com.gd.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obdelin.city.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @category  拷贝数据库到应用私有目录
 * 源文件为<项目目录>/res/raw/city.db。调用copyDB()时，判断city.db文件是否被拷贝到应用私有目录中，
 * 如果没有拷贝，则拷贝。路径为<应用files目录>/copydb/city.db，其他应用无法读取。
 * 拷贝后打开并返回该数据库（一个SQLiteDatabase对象）
 */
public class Copydb {
	private final String DATABASE_PATH;
	private final String DATABASE_NAME="city.db"; 
	private String databasefilename;
    Context context;
    public Copydb(Context context){
		this.context=context;
		// The folder is <files dir>/copydb and the database file is that folder plus /city.db.
		DATABASE_PATH = context.getFilesDir().getAbsolutePath() +"/"+"copydb";
		databasefilename=DATABASE_PATH+"/"+DATABASE_NAME;
	}
    
    
	public SQLiteDatabase copyDB(){
		// 判断文件夹是否存在，不存在则创建文件夹
		File dir = new File(DATABASE_PATH);
		// mkdir creates a single level, which is enough because getFilesDir returns an existing
		// directory.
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
				// Copies in 1024-byte chunks; count holds how many bytes each read filled, so a
				// final partial chunk of, say, 300 bytes writes exactly 300.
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
				// 拷贝中断时删除不完整的文件，下次调用时重新拷贝
				new File(databasefilename).delete();
			}
		}
		// 只打开拷贝好的数据库：拷贝失败时抛出异常，不新建空库
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databasefilename,
				null, SQLiteDatabase.OPEN_READWRITE);
		return db;
		}
	}
