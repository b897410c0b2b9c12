/*
 * Data-access helper that runs inserts, updates and queries on the copied city database for users,
 * businesses, goods and cities. Every public method first calls getdb, which copies the database
 * if needed and opens a fresh handle into the shared db field, then uses that handle for its one
 * statement. Query methods hand back the open Cursor, so the caller reads it and owns closing it.
 */
package com.gd.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gd.vo.Business;
import com.gd.vo.Goods;
import com.gd.vo.Users;

public class DBHelper {
	SQLiteDatabase db;
	Context context;
	public DBHelper(Context context){
		this.context=context;
	}
	/**
	 * 获得数据库
	 */
	private void getdb(){
		// Each call opens a new handle and overwrites db, so no method depends on a handle opened
		// by an earlier call.
		db = new Copydb(context).copyDB();
	}
	public long insert(Users user){
		long n=-1;
		 getdb();
		ContentValues values = new ContentValues();
		values.put("Uname", user.getUname());
		values.put("Upwd", user.getUpwd());
		// ContentValues keys must match Users_tab column names exactly, including Ueamil as
		// spelled here.
		values.put("Ueamil", user.getUemail());
		values.put("Uphone",user.getUphone());
		// SQLiteDatabase.insert returns the new row id, or -1 when SQLite rejects the row, because
		// it logs the error instead of throwing.
		n=db.insert("Users_tab", null, values);
		return n;
	}
/**
 * 类型：dao > DBHelper 
 * 作用：向表Goods_tab中插入数据
 * @param good    Goods对象的信息
 * @return 插入结果
 */
	public long insertGoods(Goods good){
		long n=-1;
		ContentValues values =new ContentValues();
		values.put("Gimage", good.getGimage());
		values.put("Gname", good.getGname());
		values.put("Gsubtitle", good.getGsubtitle());
		values.put("Gprice", good.getGprice());
		values.put("Gscore",good.getGscore());
		values.put("Gdetails",good.getGdetails());
		values.put("Gshowpic",good.getGshowpic());
		values.put("Gcategroy", good.getGcategroy());
		values.put("B_id",good.getB_id());
		getdb();
		n=db.insert("Goods_tab", null, values);
		return n;
		
		}
	/**
	 * 
	 * 插入Business_tab表
	 * @param business
	 * @return
	 */
	
	public long insertBusiness(Business business){
		long n=-1;
		ContentValues values=new ContentValues();
		values.put("Bimage", business.getBimage());
		values.put("Bname", business.getBname());
		values.put("Bappraise", business.getBappraise());
		values.put("Bdescription", business.getBdescription());
		values.put("Battention", business.getBattention());
		values.put("Baddress", business.getBaddress());
		values.put("Bphone", business.getBphone());
		values.put("Bcategroy", business.getBcategroy());
		values.put("Bsales",business.getBsales());
		values.put("Bscore", business.getBscore());
		getdb();
		n=db.insert("Business_tab", null, values);
		return n;
		
	}

	/**
	 * 功能： 通过输入的用户名和密码查询信息
	 *
	 */
	public Cursor findBynameAndpwd(String uname,String upwd){
		getdb();
		String sql = "select * from Users_tab where Uname=? and Upwd=?";
		// String.valueOf turns a null argument into the text "null" rather than a SQL NULL, so a
		// null name looks for a user literally called null.
		Cursor c = db.rawQuery(sql, new String[] { String.valueOf(uname), String.valueOf(upwd) });
		return c;

	}
	/**
	 * 功能：点击不同分类查看分类对应的商家内容，通过分类名查询对应分类的数据
	 * @param catagroy 传入分类名
	 * @return
	 *
	 */

	public Cursor findbycategroy(String catagroy){
	
		getdb();
		String sql = "select * from Business_tab where Bcategroy=?";
		Cursor c = db.rawQuery(sql, new String[] { String.valueOf(catagroy) });
		return c;
	}
	/**
	 * 功能：传入商品名：搜索出所有含有商品名的商品
	 ****/
	public Cursor findbysousu(String sousu){
		
		getdb();
		String sql = "select * from Goods_tab where Gname like ?";
		// Wrapping the term in % gives a substring match: "tea" becomes "%tea%" and matches any
		// Gname containing tea. An empty term matches every row.
		Cursor c = db.rawQuery(sql, new String[] { "%" + sousu + "%" });
		return c;
	}
	/**
	 * 功能：查询出所有月销量为0的商家
	 * @return
	 */
	public Cursor findsales(){
		getdb();
		String sql="select * from Business_tab where Bsales=0";
		Cursor c=db.rawQuery(sql, null);
		return c;
	}

	/**
	 * 功能：根据传递的商家信息的id 向商家表更新关注的值
	 * @param attention 关注的值
	 * @param id   传入的是要点击的该商家的id
	 * @return 更新的行数
	 */
	public int updateAttention(int attention,int id){
		getdb();
		ContentValues values = new ContentValues();
		values.put("Battention",attention);
		// The where clause is built from the int, so id 5 gives _id=5. The returned count is 0
		// when no business has that id.
		int n = db.update("Business_tab",values,"_id="+id,null);
		return n;
	}
	/**
	 * 功能：传递id查询出该id的商家信息
	 * @param id 传递进来的要点击的商家的id
	 * @return	该商家id下的商家信息
	 */
	public Cursor findbusiness(int id){
		getdb();
		String s="select * from Business_tab where _id="+id;
	   Cursor c=db.rawQuery(s,null);
	   return c;
	}
	/**
	 * 功能：查询出所有已经关注的商家
	 * @return
	 */
	public Cursor findattention(){
		getdb();
		String s="select * from Business_tab where Battention=0";
		Cursor c=db.rawQuery(s, null);
		return c;
	}
	/**
	 * 功能：根据商家查询出所有该商家的商品信息
	 * @param id
	 * @return
	 */
	public Cursor findGoodBybusiness(int id){
		getdb();
		// The subquery yields the id itself when that business exists and nothing otherwise. With
		// id 3, goods with B_id 3 come back only if Business_tab has _id 3.
		String s="select  * from Goods_tab  where B_id  in (select _id from Business_tab where _id="+id+")";
       Cursor c=db.rawQuery(s, null);
       return c;
	}
	/**
	 * 功能：传参商品id查询相对应的商品信息
	 * @param id
	 * @return
	 */
	public Cursor findGood(int id){
		getdb();
		String s="select  * from Goods_tab  where  _id="+id;
		Cursor c=db.rawQuery(s, null);
		return c;
	}
	/**
	 * 功能：获取热门城市
	 * @return
	 */
	public Cursor findHotCity(){
		getdb();
		// between is inclusive, so hot values 1 through 9 are returned, while 0 and anything above
		// 9 are left out.
		String s="select * from city where hot between 1 and 9";
		Cursor c=db.rawQuery(s, null);
		return c;
	}
	/**
	 * 功能：获取所有城市
	 * @return
	 */
	public Cursor findAllCity(){
		getdb();
		String s="select * from city";
		Cursor c=db.rawQuery(s, null);
		return c;
	}
}
