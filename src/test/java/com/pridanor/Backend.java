package com.pridanor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.payment.R;
import com.pridanor.ui.LoginActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * Starts the stub backend (stubs/ApiServer.java) once per test run, on the address that the hosts
 * file gives its names, and stops it when the run ends; reset() brings back its seeded data.
 */
public final class Backend {
	private static Process server;

	/** Starts the server if this run has not yet, then resets its data. */
	public static synchronized void reset() throws Exception {
		if (server == null) {
			String address = InetAddress.getByName("api.example").getHostAddress();
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			server = new ProcessBuilder(java, "stubs/ApiServer.java", address, "target/stub.p12")
					.redirectErrorStream(true).start();
			final Process started = server;
			Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
			BufferedReader out = new BufferedReader(new InputStreamReader(started.getInputStream()));
			String line;
			while ((line = out.readLine()) != null && !line.equals("ApiServer ready")) {
				System.out.println("[stub] " + line);
			}
			if (line == null) {
				throw new IllegalStateException("the stub backend did not start");
			}
			Thread log = new Thread(() -> out.lines().forEach(l -> System.out.println("[stub] " + l)));
			log.setDaemon(true);
			log.start();
		}
		HttpURLConnection reset = (HttpURLConnection) new URL("http://api.example/reset").openConnection();
		if (reset.getResponseCode() != 200) {
			throw new IllegalStateException("reset refused");
		}
	}

	/**
	 * Signs in through LoginActivity, which keeps the token in "userinfo", and drops the main
	 * screen that it opens; answers the token.
	 */
	public static String signIn(String phone, String password) throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edt_username)).setText(phone);
		((EditText) login.findViewById(R.id.edt_password)).setText(password);
		final String before = login.getSharedPreferences("userinfo", 0).getString("token", "");
		login.findViewById(R.id.btn_login).performClick();
		await(() -> !before.equals(login.getSharedPreferences("userinfo", 0).getString("token", "")));
		while (shadowOf(login).getNextStartedActivity() != null) {
			// drops the main screen the sign-in opened
		}
		return login.getSharedPreferences("userinfo", 0).getString("token", "");
	}

	/**
	 * Runs the main looper until condition holds (the app's requests answer on other threads and
	 * call back on the main looper), failing after ten seconds.
	 */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
		}
	}
}
