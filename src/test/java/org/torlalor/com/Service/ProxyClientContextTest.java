/*
 * Unit test checking that closing a ProxyClientContext also closes the socket channel it was
 * given.
 */
package org.torlalor.com.Service;

import static org.junit.Assert.assertFalse;

import java.nio.channels.SocketChannel;
import org.junit.Test;

public class ProxyClientContextTest {
	@Test
	public void closeReleasesTheChannel() throws Exception {
		// An open but unconnected channel is enough, so no network peer is needed.
		ProxyClientContext context = new ProxyClientContext(1, SocketChannel.open());
		context.close();
		assertFalse(context.mSocketChannel.isOpen());
	}
}
