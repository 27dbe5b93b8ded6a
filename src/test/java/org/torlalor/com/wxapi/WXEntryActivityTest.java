/*
 * Robolectric test that sends a fake WeChat SDK login reply and checks that WXEntryActivity passes
 * it on to MainActivity, then finishes.
 */
package org.torlalor.com.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void loginReplyReachesMainActivity() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "code1";
		resp.state = "state1";
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "org.torlalor.com";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		// Marks the bundle as an SDK message so the entry activity accepts it as a reply.
		args.bundle.putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.send(app, args);
		// Under Robolectric, send only records the intent, which is reused here to launch the
		// activity.
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
			shadowOf(app).getNextStartedActivity()).create().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("org.torlalor.com.MainActivity", started.getComponent().getClassName());
		assertEquals("resp", started.getStringExtra("type"));
		Bundle e = started.getBundleExtra("e");
		// The reply's state comes back under the key reqid, while code keeps its own name.
		assertEquals("state1", e.getString("reqid"));
		assertEquals("code1", e.getString("code"));
		assertTrue(activity.isFinishing());
	}
}
