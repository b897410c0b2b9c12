/*
 * Drives the user screens the way a user does: logging in from the My tab, registering by email
 * through the two-tab register screen, recovering a password and opening each My page. Helpers
 * chain screens through started Intents. A registration within a test decides whether a later
 * login in that test succeeds, and the toasts and finishing state show the outcome.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;

import com.md.tools.Config;
import com.my.FindpwdActivity;
import com.my.LoginActicity;
import com.my.MyCollectActicity;
import com.my.MyCouponsActivity;
import com.my.PaidActicity;
import com.my.RegActivity;
import com.my.RegByEmailActivity;
import com.my.RegByPhone;
import com.my.UnpayActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static LoginActicity openLogin() throws Exception {
		// tab() launches the main screen afresh each time, so every call gets a new My tab.
		click(tab(R.id.main_tab_myExam), R.id.login);
		return openStarted();
	}

	private static LoginActicity logIn(String name, String pwd, boolean remember) throws Exception {
		LoginActicity login = openLogin();
		type(login, R.id.username, name);
		type(login, R.id.pwd, pwd);
		((CheckBox) login.findViewById(R.id.rem_pwd)).setChecked(remember);
		click(login, R.id.go);
		return login;
	}

	/** Registers by email from the login screen's 注册, and gives the email page. */
	private static RegByEmailActivity register(String name, String pwd, String again) throws Exception {
		// zhuce on the login screen starts the register screen.
		click(openLogin(), R.id.zhuce);
		TabHost tabs = ((RegActivity) openStarted()).getTabHost();
		// The register screen has two tabs and opens on the phone one.
		assertEquals(2, tabs.getTabWidget().getTabCount());
		assertTrue(((RegActivity) tabs.getContext()).getCurrentActivity() instanceof RegByPhone);
		// Tab index 1 is the email form, which becomes the current activity.
		tabs.setCurrentTab(1);
		RegByEmailActivity email = (RegByEmailActivity) ((RegActivity) tabs.getContext()).getCurrentActivity();
		type(email, R.id.uname, name);
		type(email, R.id.uemail, name + "@example.com");
		type(email, R.id.upwd, pwd);
		type(email, R.id.pwdagain, again);
		click(email, R.id.you);
		return email;
	}

	@Test
	public void wrongNameOrPasswordIsRefusedAndTheScreenStays() throws Exception {
		LoginActicity login = logIn("nobody", "secret", false);
		assertEquals("用户名或密码错误，请重新登录", toast());
		assertFalse(login.isFinishing());
	}

	@Test
	public void registeredUserLogsInIsRememberedAndExits() throws Exception {
		RegByEmailActivity email = register("xiaowang", "123456", "123456");
		assertEquals("注册成功！", toast());
		assertTrue(email.isFinishing());
		// Registering must not leave a copy of the database on external storage.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "copydb/city.db").exists());

		LoginActicity login = logIn("xiaowang", "123456", true);
		assertEquals("登录成功", toast());
		assertTrue(login.isFinishing());
		// Opening the login screen again shows whether the remembered name, password and box state
		// were restored.
		login = openLogin();
		assertEquals("xiaowang", text(login, R.id.username));
		assertEquals("123456", text(login, R.id.pwd));
		assertTrue(((CheckBox) login.findViewById(R.id.rem_pwd)).isChecked());

		Activity my = tab(R.id.main_tab_myExam);
		// After a login, the login button shows the user name and the exit button appears.
		assertEquals("xiaowang", text(my, R.id.login));
		assertEquals(View.VISIBLE, my.findViewById(R.id.exit).getVisibility());
		click(my, R.id.exit);
		assertEquals("登录", text(my, R.id.login));
		assertEquals(View.GONE, my.findViewById(R.id.exit).getVisibility());
		// Exit restores the button and hides exit, and the cached status then reads as offline.
		assertEquals(Config.OFFLINE, Config.getCachedStatus(app()));
	}

	@Test
	public void differentPasswordsRegisterNobody() throws Exception {
		RegByEmailActivity email = register("xiaoli", "123456", "654321");
		assertEquals("两次密码输入不一致，请重新输入", toast());
		assertFalse(email.isFinishing());
		// The same name and password then fail to log in, showing the mismatch stored no user.
		logIn("xiaoli", "123456", false);
		assertEquals("用户名或密码错误，请重新登录", toast());
	}

	@Test
	public void findPasswordAsksForThePhoneAndTheCode() throws Exception {
		click(openLogin(), R.id.wang_pwd);
		FindpwdActivity find = openStarted();
		// Clicking with an empty phone field asks for the number first.
		click(find, R.id.huoqu);
		assertEquals("请输入手机号", toast());
		type(find, R.id.phoneNum, "13800000000");
		click(find, R.id.huoqu);
		// With a number entered, the test expects the code request to fail.
		assertEquals("验证码获取失败", toast());
		click(find, R.id.nextStep);
		assertEquals("请输入验证码", toast());
	}

	@Test
	public void myPagesOpenWithTheirTitlesAndClose() throws Exception {
		Activity my = tab(R.id.main_tab_myExam);
		// The buttons, pages and titles arrays line up by index.
		int[] buttons = { R.id.dfk1, R.id.yfk1, R.id.djj, R.id.collect };
		Class<?>[] pages = { UnpayActicity.class, PaidActicity.class, MyCouponsActivity.class, MyCollectActicity.class };
		String[] titles = { "待付款", "已付款", "电子券", "收藏" };
		for (int i = 0; i < buttons.length; i++) {
			click(my, buttons[i]);
			Activity page = openStarted();
			assertEquals(pages[i], page.getClass());
			assertEquals(titles[i], text(page, R.id.title));
			// Each page's back button must finish it before the next button is tried.
			click(page, R.id.rollback);
			assertTrue(page.isFinishing());
		}
	}
}
