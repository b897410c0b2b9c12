/*
 * Checks NetConnection against a local HTTP server started before each test and stopped after it.
 * The server's handler records each request's method, URI and body in requests. It answers every
 * path with the same JSON body, with status 500 for paths under /down and 200 for the rest. Each
 * test waits for the success or failure callback and then for all Volley dispatcher threads to
 * end.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.app;
import static com.obdelin.city.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.gd.dao.NetConnection;
import com.md.tools.Config;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class NetConnectionTest {

	private HttpServer server;
	/** Method, path with query, and body of each request that the server got. */
	private final List<String[]> requests = new CopyOnWriteArrayList<String[]>();
	/**
	 * One-element array, so the success lambdas can store the reply string while the test reads it
	 * back.
	 */
	private final String[] reply = new String[1];

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which url() reads back from the bound address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(new String[] { exchange.getRequestMethod(), exchange.getRequestURI().toString(),
					new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) });
			byte[] body = "{\"ret\":200}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			// The status depends only on the path prefix, so a failing request gets the same body
			// as a succeeding one.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/down") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		// A delay of 0 closes the server at once rather than waiting for open exchanges.
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	/** No Volley dispatcher thread is left running. */
	private static boolean queuesStopped() {
		return Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher);
	}

	@Test
	public void postSendsPairsAsJsonAndGetAppendsItsData() throws Exception {
		// The trailing arguments are name/value pairs, which the assertions below expect as fields
		// of a JSON request body.
		new NetConnection(app(), url(Config.URL_LOGIN), Config.Method_POST, str -> reply[0] = str, null,
				"Uname", "xiaowang", "Upwd", "123");
		waitFor(() -> reply[0] != null);
		assertEquals("{\"ret\":200}", reply[0]);
		assertEquals("POST", requests.get(0)[0]);
		JSONObject sent = new JSONObject(requests.get(0)[2]);
		assertEquals("xiaowang", sent.getString("Uname"));
		assertEquals("123", sent.getString("Upwd"));

		// Cleared so the next waitFor stops only on the GET's reply, not the POST's.
		reply[0] = null;
		new NetConnection(app(), url(Config.URL_GOODS), Config.Method_GET, str -> reply[0] = str, null, "3");
		waitFor(() -> reply[0] != null);
		assertEquals("{\"ret\":200}", reply[0]);
		assertEquals("GET", requests.get(1)[0]);
		// The single GET argument is expected as an extra path segment after the URL.
		assertEquals("/goods/3", requests.get(1)[1]);
		// Passes only once NetConnection has ended every dispatcher thread after its request.
		waitFor(NetConnectionTest::queuesStopped);
	}

	@Test
	public void aServerErrorCallsFailForPostAndGet() throws Exception {
		// Counts failure callbacks; each waitFor below expects exactly one more.
		int[] failed = new int[1];
		new NetConnection(app(), url("down/" + Config.URL_LOGIN), Config.Method_POST, str -> reply[0] = str,
				() -> failed[0]++, "Uname", "xiaowang", "Upwd", "123");
		waitFor(() -> failed[0] == 1);
		new NetConnection(app(), url("down/" + Config.URL_GOODS), Config.Method_GET, str -> reply[0] = str,
				() -> failed[0]++, "3");
		waitFor(() -> failed[0] == 2);
		// Neither 500 answer may reach the success callback.
		assertNull(reply[0]);
		waitFor(NetConnectionTest::queuesStopped);
	}
}
