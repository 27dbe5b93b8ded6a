/*
 * Holds a session's identifier together with its socket channel, so the pair can be passed around
 * and the channel closed as one unit.
 */
package org.torlalor.com.Service;

import java.io.IOException;
import java.nio.channels.SocketChannel;

//For wrapping a tcp socket channel of a session
class ProxyClientContext {
    public long mSessionGID = 0;
    public SocketChannel mSocketChannel = null;

    ProxyClientContext(long sessionGID, SocketChannel channel){
        this.mSessionGID = sessionGID;
        this.mSocketChannel = channel;
    }

    public void close(){
        try {
            // Any IOException from closing is printed and swallowed, so callers never see close
            // failures.
            mSocketChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
